/*
 * Tests SoporteActivity against the server set up by DocumentFragmentTest, which also supplies the
 * route client used for taking an order. The first test fills the form, sees a malformed e-mail
 * refused with no send, then sends and checks the single stored mail with its body and the
 * database attachment. The second keeps the device offline so that a taken order stays pending,
 * then shares the pending orders as a text file through the menu and reads that file back from
 * external storage.
 */
package co.jaldenia.abako.abako.mvvm.soporte

import android.content.Intent
import android.os.BatteryManager
import android.widget.Button
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class SoporteActivityTest {

    companion object {
        @JvmStatic @BeforeClass
        fun servidor() { DocumentFragmentTest.servidor() } // the stand-in, with a route client to take the order from
    }

    /** The assistant's support screen refuses a malformed e-mail, then sends phone, mail, message and the databases. */
    @Test
    fun soporteSeEnviaConCorreoValido() {
        val server = Sesion.iniciar()
        // The device's battery state (a sticky broadcast a phone always holds), which the request reports.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val intent = Intent(RuntimeEnvironment.getApplication(), SoporteActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val soporte = Robolectric.buildActivity(SoporteActivity::class.java, intent).setup().get()
        val correo = soporte.findViewById<TextInputEditText>(R.id.txtEmail)
        soporte.findViewById<TextInputEditText>(R.id.txtTelefono).setText("3001234567")
        soporte.findViewById<TextInputEditText>(R.id.txtMsg).setText("No sincroniza la cartera")
        // An address without a domain suffix must be refused.
        correo.setText("asesor@demo")
        soporte.findViewById<Button>(R.id.btnSend).performClick()
        // The refusal shows as the field's error, and nothing is sent, which the single() further
        // down confirms.
        assertEquals("Correo invalido", correo.error)

        correo.setText("asesor@demo.com")
        soporte.findViewById<Button>(R.id.btnSend).performClick()
        // Sending is asynchronous, so the test polls until the success dialog's text appears.
        val aviso = Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Soporte enviado") } }
        assertTrue(Sesion.dialogo(), aviso != null)
        // single() also proves the earlier refused attempt stored no mail.
        val enviado = server.store().filas("correos").single()
        assertEquals("SUPPORT", enviado.get("type").asString)
        assertTrue(enviado.get("body").asString.contains("No sincroniza la cartera"))
        // The attachments must include the app's database file.
        assertTrue(enviado.getAsJsonArray("attachments").any { it.asJsonObject.get("name").asString == "Abako.db" })
    }

    /** The menu's "archivo plano": an order taken offline (still pending) is shared as a text file with its line. */
    @Test
    fun losPedidosPendientesSeCompartenEnArchivoPlano() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // Empty capabilities make the active network report no internet, so the order taken next
        // stays unsent.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()) // no internet
        DocumentFragmentTest().tomarPedido()
        // A document with Estado = 0 is the pending order the file must carry.
        Sesion.esperar { DocumentDTO().countDocument("Estado = 0").takeIf { it > 0 } } ?: error("sin pendiente: " + Sesion.dialogo())
        val soporte = Robolectric.buildActivity(SoporteActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SoporteActivity::class.java)).setup().get()
        shadowOf(soporte).clickMenuItem(R.id.sendFlatFiles)
        // Confirms the dialog that asks whether to share.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnSugerencia).performClick() // "Si"
        val compartir = shadowOf(soporte).nextStartedActivity ?: error("no compartió: " + Sesion.dialogo())
        val uri = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The file is shared through the app's provider authority under a fixed name.
        assertEquals("co.jaldenia.abako.abako.provider" to "pedidosPendientes.txt", uri.authority to uri.lastPathSegment)
        val texto = java.io.File(soporte.getExternalFilesDir(null), "txt/pedidosPendientes.txt").readText()
        // Checks the file's leading fields and the order's line by the text and tab separators
        // they are written with.
        assertTrue(texto, texto.startsWith("0  101\t7001 ") && texto.contains("\t3001 2 "))
    }
}
