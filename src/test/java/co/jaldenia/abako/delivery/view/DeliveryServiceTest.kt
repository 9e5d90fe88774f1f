/*
 * Drives a service visit end to end under Robolectric and checks its effects on the screens and in
 * the server's store. Since Robolectric records started Intents instead of launching them, visita
 * hands each recorded Intent to the next activity by hand: the shell's auto-sync, then the
 * schedule, the client list and finally DeliveryOrReturnActivity. pagina and fila measure and lay
 * out views so that ViewPager2 pages and RecyclerView rows exist before they are searched. The
 * assertions read rows the app sent into store tables such as recorridoGps, archivos,
 * encuestasRespuestas and serviciosRealizados, along with toasts, button texts and the share
 * Intent. Session, network and GPS are set before any activity is built, because the shell starts
 * its sync as soon as it is set up.
 */
package co.jaldenia.abako.delivery.view

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Store
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import co.jaldenia.abako.delivery.view.dialogasesor.DialogFirmaServicios
import co.jaldenia.abako.delivery.view.dialogasesor.DialogFotoServicios
import co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceActivity
import co.jaldenia.abako.delivery.view.syncup.SyncDeliveryActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A service visit from Home's Servicios tile: the schedule's client, check-in, the services with their motive, the encuesta with its photo and signature, sent, the visit's PDF (not drawn here). */
@RunWith(RobolectricTestRunner::class)
class DeliveryServiceTest {
    companion object {
        /**
         * Reads Sesion.servidor once before any test of the class runs, so whatever its first
         * access sets up is in place ahead of every activity.
         */
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Servicios tile, auto-sync, today's schedule, its client La Esquina. */
    private fun visita(): FragmentActivity {
        // Network and GPS must be ready before the shell is built, because its setup starts the
        // sync and check-in later reads the position 6.2518, -75.5636.
        Sesion.iniciar(); Sesion.enLinea(); Sesion.conGps(6.2518, -75.5636)
        val shell = Robolectric.buildActivity(DeliveryMainActivity::class.java,
            Intent(app, DeliveryMainActivity::class.java).putExtra("isService", true)).setup().get()
        // The shell's first recorded Intent is its automatic sync, and it only runs once it is
        // built here.
        val sync = Robolectric.buildActivity(SyncDeliveryActivity::class.java,
            Sesion.esperar { shadowOf(shell).nextStartedActivity } ?: error("sin sincronización automática")).setup().get()
        // The sync activity finishes itself once it is done, so waiting for isFinishing means the
        // day's schedule has been stored before the list is opened.
        Sesion.esperar { sync.isFinishing.takeIf { it } }
        Navigation.findNavController(shell, R.id.nav_host_fragment_content_main_delivery).navigate(R.id.nav_schedule)
        (Sesion.esperar { fila(shell.findViewById(R.id.rcProgramacion)) } ?: error("sin programaciones"))
            .itemView.findViewById<View>(R.id.lblShowProgrammin).performClick()
        val clientes = Robolectric.buildActivity(ShowInvoiceActivity::class.java, shadowOf(shell).nextStartedActivity).setup().get()
        (Sesion.esperar { fila(clientes.findViewById(R.id.rcProgramacion)) } ?: error("sin clientes"))
            .itemView.findViewById<View>(R.id.lblShowProgrammin).performClick()
        // The client row's click records the visit's Intent, which opens the two-tab visit screen
        // that the tests use.
        return Robolectric.buildActivity(DeliveryOrReturnActivity::class.java, shadowOf(clientes).nextStartedActivity).setup().get()
    }

    /**
     * Returns page n's view only once the pager shows it. For n = 1 it selects tab 1 and lays out
     * the window, then looks up the fragment tagged "f1", the tag FragmentStateAdapter gives to
     * item 1 by default.
     */
    private fun pagina(a: FragmentActivity, n: Int): View = Sesion.esperar {
        // Skips tab selection while the pager still has no adapter, so the first tries do nothing
        // until the page content exists.
        a.findViewById<ViewPager2>(R.id.viewPagerNew).takeIf { it.adapter != null }?.let {
            // Selects the tab only when the pager is not already on it, so repeated tries do not
            // select it again.
            if (it.currentItem != n) a.findViewById<TabLayout>(R.id.tabLayoutCustom).getTabAt(n)?.select()
        }
        dibujar(a.window.decorView)
        // The currentItem check rejects a fragment that is still attached while the pager has not
        // yet settled on page n.
        a.supportFragmentManager.findFragmentByTag("f$n")?.view?.takeIf { a.findViewById<ViewPager2>(R.id.viewPagerNew).currentItem == n }
    } ?: error("sin página $n")

    private fun dibujar(v: View) {
        // EXACTLY specs force a 1080×1920 screen whatever the content needs, so lists get a real
        // height and bind their visible rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /**
     * Null when the list is missing or has no items. Otherwise it lays the list out first, because
     * findViewHolderForAdapterPosition(0) only finds a row that has been laid out.
     */
    private fun fila(lista: RecyclerView?): RecyclerView.ViewHolder? = lista?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.let {
        dibujar(it); it.findViewHolderForAdapterPosition(0)
    }

    /** A failed step of the service sync (the schedule fetch answers 500) offers the retry and keeps the sync screen open. */
    @Test
    fun aFailedServiceSyncOffersRetry() {
        val server = Sesion.iniciar()
        Sesion.enLinea(); Sesion.conGps(6.2518, -75.5636)
        // The failure is set after iniciar and before the shell is built, because the shell's
        // setup starts the sync that makes this request.
        server.fallarUnaVez = "Servicios/GetProgramacion/"
        val shell = Robolectric.buildActivity(DeliveryMainActivity::class.java,
            Intent(app, DeliveryMainActivity::class.java).putExtra("isService", true)).setup().get()
        val sync = Robolectric.buildActivity(SyncDeliveryActivity::class.java,
            Sesion.esperar { shadowOf(shell).nextStartedActivity } ?: error("sin sincronización automática")).setup().get()
        // The retry button counts only when it is visible and reads "Reintentar".
        assertNotNull(Sesion.esperar { sync.findViewById<TextView>(R.id.btnRetry).takeIf { it.visibility == View.VISIBLE && it.text.toString() == "Reintentar" } })
        // The sync screen stays open after the failure instead of finishing as it does after a
        // successful sync.
        assertFalse(sync.isFinishing)
    }

    /** An answer to an optional question, one answer for the one mandatory question, does not stand in for it: the survey is refused. */
    @Test
    fun answeringOnlyAnOptionalQuestionIsRefused() {
        // An extra question for survey "1", with obligatoria false, orden 5 and label "nota".
        val opcional = com.google.gson.JsonParser.parseString("{\"id\":1,\"etiqueta\":\"nota\",\"orden\":5,\"metadato\":\"TL\",\"fuente\":\"\",\"obligatoria\":false,\"_encuesta\":\"1\"}").asJsonObject
        Sesion.servidor.store().insertar("encuestasDetalle", opcional)
        // The finally block removes the extra question even when an assertion fails, so the other
        // tests, which share this store, see the survey without it.
        try {
            val visita = visita()
            val servicios = pagina(visita, 1)
            (Sesion.esperar { fila(servicios.findViewById(R.id.rcProgramacion)) } ?: error("sin servicios"))
                .itemView.findViewById<EditText>(R.id.edtServiceMotive).setText("Nevera sin frío")
            servicios.findViewById<View>(R.id.btnEncuestas).performClick()
            val encuesta = Sesion.esperar {
                // The dialog is searched both in the activity's fragments and in their child
                // fragments, and it counts only once its view exists.
                visita.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                    .firstOrNull { it.tag == "MY_DIALOG_TAG" && it.view != null }?.view
            } ?: error("sin encuesta")
            val preguntas = encuesta.findViewById<RecyclerView>(R.id.rcProducts)
            val nota = Sesion.esperar {
                // Scrolls to the last position and lays out the list, so the row near the end is
                // bound before the rows are searched. An adapter that is still null gives position
                // 1 − 1 = 0.
                preguntas.scrollToPosition((preguntas.adapter?.itemCount ?: 1) - 1); dibujar(preguntas)
                (0 until preguntas.childCount).map { preguntas.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.textTL).text.endsWith("nota") }
            } ?: error("sin pregunta opcional")
            nota.findViewById<EditText>(R.id.edtTL).setText("Sin novedad")
            encuesta.findViewById<View>(R.id.btnAceptar).performClick()
            // Only the optional answer is filled in, so accepting must fail with the toast about
            // the mandatory questions.
            assertEquals("Debe completar las preguntas obligatorias", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        } finally {
            // Identity comparison removes only the object inserted above, even if another row
            // holds the same fields.
            Sesion.servidor.store().borrar("encuestasDetalle") { it === opcional }
        }
    }

    /** Check-in and check-out send their GPS points; the service with its motive and observation is sent and stored; the visit's PDF is written and shared. */
    @Test @org.robolectric.annotation.Config(shadows = [shadows.ShadowPdfDocument::class])
    fun aVisitIsCheckedInSentAndItsPdfShared() {
        val visita = visita()
        val boton = pagina(visita, 0).findViewById<TextView>(R.id.btnDelivered)
        // The first tap must find the button already labelled "Check In".
        assertNotNull(Sesion.esperar { boton.text.toString().takeIf { it == "Check In" } })
        boton.performClick()
        // Check-in is proven by a recorridoGps row whose tp is "ON".
        assertNotNull(Sesion.esperar { Sesion.servidor.store().filas("recorridoGps").firstOrNull { Store.texto(it, "tp") == "ON" } })
        // Check-out: the second tap sends the OUT point and hides the button.
        assertEquals("Check Out", boton.text.toString())
        boton.performClick()
        assertNotNull(Sesion.esperar { Sesion.servidor.store().filas("recorridoGps").firstOrNull { Store.texto(it, "tp") == "OUT" } })
        // After check-out the button is GONE, so a third tap is not possible.
        assertEquals(View.GONE, boton.visibility)

        val servicios = pagina(visita, 1)
        val servicio = Sesion.esperar { fila(servicios.findViewById(R.id.rcProgramacion)) } ?: error("sin servicios")
        servicio.itemView.findViewById<EditText>(R.id.edtServiceMotive).setText("Nevera sin frío")
        servicio.itemView.findViewById<EditText>(R.id.edtServiceObservation).setText("Se cambió el termostato")
        // The encuesta: its dialog opens on the synced survey; accepted, the answers go to the server with the client's data.
        servicios.findViewById<View>(R.id.btnEncuestas).performClick()
        val encuesta = Sesion.esperar {
            visita.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .firstOrNull { it.tag == "MY_DIALOG_TAG" && it.view != null }?.view
        } ?: error("sin encuesta")
        // Its photo question: the camera (this test) writes an image to EXTRA_OUTPUT; continued, the photo is uploaded.
        val preguntas = encuesta.findViewById<RecyclerView>(R.id.rcProducts)
        val botonFoto = { dibujar(preguntas); (0 until preguntas.childCount).map { preguntas.getChildAt(it).findViewById<TextView>(R.id.btnFoto) }.firstOrNull { it.tag == "foto" } }
        (Sesion.esperar(botonFoto) ?: error("sin pregunta de foto: " + preguntas.adapter?.itemCount)).performClick()
        val foto = Sesion.esperar { visita.supportFragmentManager.fragments.firstOrNull { it is DialogFotoServicios }?.view } ?: error("sin diálogo de foto")
        foto.findViewById<View>(R.id.bntFoto).performClick()
        // The result-queue entry carries the Intent and request code that receiveResult needs
        // further down.
        val camara = shadowOf(visita).nextStartedActivityForResult ?: error("sin cámara")
        // Drains the same camera Intent from the plain queue, so the later nextStartedActivity
        // returns the PDF share and not the camera.
        shadowOf(visita).nextStartedActivity // the same camera Intent, also in the plain queue
        // The file behind the FileProvider URI (Robolectric's JDK cannot open the provider's descriptor).
        val salida = camara.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!
        // Writes a 40×30 JPEG at quality 90 under the URI's last path segment, where the camera
        // would have saved its photo.
        java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), salida).outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Delivers RESULT_OK to the request the dialog started, after the file exists.
        shadowOf(visita).receiveResult(camara.intent, Activity.RESULT_OK, null)
        (Sesion.esperar { foto.findViewById<View>(R.id.btnContinuar).takeIf { it.visibility == View.VISIBLE } } ?: error("sin vista previa")).performClick()
        // The question shows the photo loaded (and counts it as answered) once the upload answers.
        assertNotNull(Sesion.esperar { botonFoto()?.takeIf { it.text == "Imagen Cargada" } })
        // The uploaded photo is the archivos row whose file name, after its last '/', starts with
        // "1-".
        assertNotNull(Sesion.servidor.store().filas("archivos").firstOrNull { Store.texto(it, "nombre").substringAfterLast('/').startsWith("1-") })
        // Its signature question: a stroke drawn on the signature pad, continued, is uploaded too.
        val laFoto = Sesion.servidor.store().filas("archivos").map { Store.texto(it, "base64") }
        val botonFirma = { dibujar(preguntas); (0 until preguntas.childCount).map { preguntas.getChildAt(it).findViewById<TextView>(R.id.btnFirma) }.firstOrNull { it.tag == "firma" } }
        (Sesion.esperar(botonFirma) ?: error("sin pregunta de firma")).performClick()
        val firma = Sesion.esperar { visita.supportFragmentManager.fragments.firstOrNull { it is DialogFirmaServicios }?.view } ?: error("sin diálogo de firma")
        val trazo = firma.findViewById<View>(R.id.paintView)
        // A stroke down at (20,10), moving to (120,60) and lifting at (200,100), because y is x/2
        // and every event has time 0.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f)
            .forEach { (accion, x) -> trazo.dispatchTouchEvent(MotionEvent.obtain(0, 0, accion, x, x / 2, 0)) }
        firma.findViewById<View>(R.id.btnContinuar).performClick()
        assertNotNull(Sesion.esperar { botonFirma()?.takeIf { it.text == "Imagen Cargada" } })
        // The signature is told apart from the photo by having a base64 body that is not among the
        // rows saved before it.
        assertNotNull(Sesion.servidor.store().filas("archivos").firstOrNull { Store.texto(it, "nombre").substringAfterLast('/').startsWith("1-") && Store.texto(it, "base64") !in laFoto })
        encuesta.findViewById<View>(R.id.btnAceptar).performClick()
        val respuestas = Sesion.esperar { Sesion.servidor.store().filas("encuestasRespuestas").firstOrNull() } ?: error("no se envió la encuesta")
        // The stored answers must carry the client's name, compared without regard to case.
        assertTrue(respuestas.toString(), respuestas.toString().contains("La Esquina", true))
        servicios.findViewById<View>(R.id.btnSend).performClick()

        val enviado = Sesion.esperar { Sesion.servidor.store().filas("serviciosRealizados").firstOrNull() } ?: error("no se envió")
        // The first line of dll holds the motive and the observation joined by " / ".
        assertEquals("Nevera sin frío / Se cambió el termostato", Store.texto(enviado.getAsJsonArray("dll")[0].asJsonObject, "text"))
        // After sending, the activity starts a share whose Intent wraps the real one in
        // EXTRA_INTENT.
        val compartir = Sesion.esperar { shadowOf(visita).nextStartedActivity } ?: error("no se compartió el PDF")
        val pdf = compartir.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The PDF is looked up under Pdf/ in the external files directory by the stream URI's last
        // segment, and it must not be empty.
        assertTrue(java.io.File(app.getExternalFilesDir(null), "Pdf/" + pdf.lastPathSegment).length() > 0)
        // Sending also finishes the visit screen.
        assertTrue(visita.isFinishing)
    }
}
