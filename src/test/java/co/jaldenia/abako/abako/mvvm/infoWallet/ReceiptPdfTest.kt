package co.jaldenia.abako.abako.mvvm.infoWallet

import android.content.Intent
import android.net.Uri
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shadows.ShadowPdfDocument

/** B12: a receipt of the day shared as a PDF (GeneratePdf) through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class ReceiptPdfTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theReceiptPdfIsWrittenAndShared() {
        val (act, fila) = ReceiptPrintTest.reciboDelDia()
        fila.findViewById<android.view.View>(R.id.btnShare).performClick()

        val chooser = Sesion.esperar { shadowOf(act).nextStartedActivity } ?: error("no compartió: " + Sesion.dialogo())
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("co.jaldenia.abako.abako.provider", uri.authority)
        val pdf = File(app.getExternalFilesDir(null), "Pdf/" + uri.lastPathSegment)
        val texto = pdf.readText(Charsets.ISO_8859_1)
        assertTrue(texto, texto.startsWith("%PDF") && texto.contains("(: Tienda La Esquina S.A.S.)") && texto.contains("(Asesor: Ana Asesora)") && texto.contains("9001"))
    }
}
