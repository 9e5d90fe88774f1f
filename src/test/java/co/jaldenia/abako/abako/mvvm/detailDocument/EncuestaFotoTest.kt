/*
 * Drives a client document's survey flow under Robolectric, against a fake server whose store the
 * tests read and change. A one-time setup unlinks survey 1 from every company and adds a mandatory
 * free-text question to it. The `encuesta` helper opens a synced order and returns the survey
 * dialog with its laid-out question rows. The tests fill rows, take a photo through a faked camera
 * result, confirm, and check what the store received or that confirming is refused. The last test
 * links the survey to the client's company, so the route shows a mandatory-survey notice instead
 * of the document.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import unnamed.DialogFoto
import unnamed.DialogInquestas

/** The synced encuesta (not tied to companies) shown when a client's document opens: answered, its photo taken (DialogFoto), confirmed and sent. */
@RunWith(RobolectricTestRunner::class)
class EncuestaFotoTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            DocumentFragmentTest.servidor() // the route client of the day
            // The survey tied to no company list: the route's gate lets the order open, and the document asks it.
            Sesion.servidor.store().borrar("encuestasEmpresas") { it["id"].asInt == 1 }
            // A mandatory free-text question (TL) added to the seed's survey 1, whose other questions this module's adapter shows no field for.
            Sesion.servidor.store().insertar("encuestasDetalle", JsonParser.parseString(
                "{\"id\":1,\"etiqueta\":\"comentario\",\"orden\":4,\"metadato\":\"TL\",\"fuente\":\"\",\"obligatoria\":true,\"_encuesta\":\"1\"}").asJsonObject)
        }
    }

    /** Sync (with "Encuestas"), route row → order: the document's survey dialog and its question rows. */
    private fun encuesta(): Pair<DialogInquestas, RecyclerView> {
        InfoWalletFragmentTest.enLinea()
        val prueba = DocumentFragmentTest()
        val host = prueba.abrirPedidosSincronizados(otras = listOf("Encuestas"))
        val fragmento = prueba.abrirDocumento(host, R.id.action_pedido)
        // The dialog counts only once it has a view; if none appears, the error carries
        // Sesion.dialogo() for diagnosis.
        val dialogo = Sesion.esperar { fragmento.requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogInquestas>().firstOrNull()?.takeIf { it.view != null } }
            ?: error("sin encuesta: " + Sesion.dialogo())
        val filas = dialogo.requireView().findViewById<RecyclerView>(R.id.rcProducts)
        // Measuring and laying out in a 1000x3000 box makes the RecyclerView attach child views
        // for its rows; without it childCount stays 0 and fila finds nothing.
        filas.measure(0, 0); filas.layout(0, 0, 1000, 3000)
        return dialogo to filas
    }

    /**
     * Searches only attached child views, so first throws NoSuchElementException when no laid-out
     * row matches.
     */
    private fun RecyclerView.fila(cond: (View) -> Boolean) = (0 until childCount).map { getChildAt(it) }.first(cond)

    @Test
    fun theSurveyIsAnsweredWithAPhotoAndSent() {
        val (dialogo, filas) = encuesta()
        val actividad = dialogo.requireActivity()
        // Matches the label as shown, "comentario" followed by " *", which is the mandatory
        // question seeded in servidor.
        filas.fila { it.findViewById<TextView>(R.id.textTL).text.endsWith("comentario *") }.findViewById<EditText>(R.id.edtTL).setText("Góndola llena")
        // The photo row is picked by the "foto" tag on its button, not by its label.
        filas.fila { it.findViewById<View>(R.id.btnFoto).tag == "foto" }.findViewById<View>(R.id.btnFoto).performClick()
        val foto = Sesion.esperar { actividad.supportFragmentManager.fragments.filterIsInstance<DialogFoto>().firstOrNull()?.view } ?: error("sin diálogo de foto")
        foto.findViewById<View>(R.id.bntFoto).performClick()
        // The camera app (this test) writes a JPEG to the file behind EXTRA_OUTPUT and answers RESULT_OK.
        val camara = shadowOf(actividad).nextStartedActivityForResult ?: error("sin cámara")
        // Only the last segment of the EXTRA_OUTPUT URI is used, and the file is written in the
        // activity's external Pictures directory under that name.
        val salida = camara.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!
        java.io.File(actividad.getExternalFilesDir(Environment.DIRECTORY_PICTURES), salida).outputStream().use {
            // A 40x30 bitmap compressed as JPEG at quality 90 gives a small but valid image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result answers the same intent with RESULT_OK and no data, since the image is
        // already in the file.
        shadowOf(actividad).receiveResult(camara.intent, Activity.RESULT_OK, null)
        (Sesion.esperar { foto.findViewById<View>(R.id.btnContinuar).takeIf { it.visibility == View.VISIBLE } } ?: error("sin vista previa")).performClick()
        // The button text becoming "Imagen Cargada" marks the upload as finished; confirming
        // earlier could send the survey without its photo.
        Sesion.esperar { filas.fila { it.findViewById<View>(R.id.btnFoto).tag == "foto" }.findViewById<TextView>(R.id.btnFoto).takeIf { it.text == "Imagen Cargada" } }
            ?: error("la foto no subió: " + Sesion.dialogo())
        dialogo.requireView().findViewById<View>(R.id.btnAceptar).performClick()

        // singleOrNull yields a row only when exactly one answer is stored; zero or two keep it
        // null and fail.
        val enviada = Sesion.esperar { Sesion.servidor.store().filas("encuestasRespuestas").singleOrNull() }
            ?: error("no se envió: " + ShadowToast.getTextOfLatestToast() + " " + Sesion.dialogo())
        assertEquals("Encuesta envia con exito.", Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("Encuesta") } })
        // 7001 is the route client's company and 1 the survey id from the seed.
        assertEquals(7001 to 1, enviada["idEmp"].asInt to enviada["idEncuesta"].asInt)
        val respuestas = enviada.getAsJsonArray("detalle").associate { it.asJsonObject.let { d -> d["etiqueta"].asString to d["respuesta"].asString } }
        assertEquals("Góndola llena", respuestas["comentario"])
        // The photo answer is a path; the text after "/files/" must start with "ENC/1-" and name a
        // row in the server's archivos table.
        val archivo = respuestas["foto"]!!.substringAfter("/files/")
        assertTrue(archivo, archivo.startsWith("ENC/1-") && Sesion.servidor.store().primero("archivos") { it["nombre"].asString == archivo } != null)
    }

    @Test
    fun confirmingWithAMandatoryQuestionUnansweredIsRefused() {
        val (dialogo, _) = encuesta()
        // Accepting with no field filled, so the mandatory "comentario" is empty.
        dialogo.requireView().findViewById<View>(R.id.btnAceptar).performClick()
        assertEquals("Debe completar las preguntas obligatorias", ShadowToast.getTextOfLatestToast())
        assertTrue(dialogo.isAdded)
        // Idling the main looper for a second lets any delayed send run, so an empty
        // encuestasRespuestas means nothing was sent, not merely not sent yet.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(0, Sesion.servidor.store().filas("encuestasRespuestas").size)
    }

    /** An answer to an optional question does not stand in for the unanswered mandatory ones. */
    @Test
    fun answeringOnlyAnOptionalQuestionIsRefused() {
        // Same shape as the seeded mandatory question, but with label "nota", orden 5 and
        // obligatoria false.
        val opcional = JsonParser.parseString("{\"id\":1,\"etiqueta\":\"nota\",\"orden\":5,\"metadato\":\"TL\",\"fuente\":\"\",\"obligatoria\":false,\"_encuesta\":\"1\"}").asJsonObject
        Sesion.servidor.store().insertar("encuestasDetalle", opcional)
        try {
            val (dialogo, filas) = encuesta()
            filas.fila { it.findViewById<TextView>(R.id.textTL).text.endsWith("nota") }.findViewById<EditText>(R.id.edtTL).setText("Sin novedad")
            dialogo.requireView().findViewById<View>(R.id.btnAceptar).performClick()
            assertEquals("Debe completar las preguntas obligatorias", ShadowToast.getTextOfLatestToast())
            assertTrue(dialogo.isAdded)
        } finally {
            // The predicate matches by reference, so only the object inserted above qualifies and
            // the seeded "comentario" row stays for the other tests.
            Sesion.servidor.store().borrar("encuestasDetalle") { it === opcional }
        }
    }

    /** The route's gate: while a survey listing the client's company is unanswered today, "Pedido" opens no document but the survey. */
    @Test
    fun anOrderForAClientWithItsSurveyUnansweredOpensTheSurveyInstead() {
        // Links survey 1 to company 7001, the route client's company, which turns on the route's
        // gate.
        val empresa = JsonParser.parseString("{\"id\":1,\"idEmpresa\":7001}").asJsonObject
        Sesion.servidor.store().insertar("encuestasEmpresas", empresa)
        try {
            InfoWalletFragmentTest.enLinea()
            val host = DocumentFragmentTest().abrirPedidosSincronizados(otras = listOf("Encuestas"))
            // Opens the orders page through the host's own drawer listener, as a tap on the menu
            // item would.
            host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_page))
            val pedidos = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<FragmentPedidos>().firstOrNull() }!!
            val ruta = Sesion.esperar { pedidos.view?.findViewById<RecyclerView>(R.id.recycler_factura)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
            // Layout is needed so getChildAt(0) returns the first route row.
            ruta.measure(0, 0); ruta.layout(0, 0, 1000, 3000)
            ruta.getChildAt(0).findViewById<View>(R.id.btn_pedido).performClick()
            // When the button showed a popup menu, its listener is called directly with
            // action_pedido; with no popup, ?.let skips the call.
            ShadowPopupMenu.getLatestPopupMenu()?.let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(R.id.action_pedido)) }
            val aviso = Sesion.esperar { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "Encuesta obligatoria" } }
                ?: error("sin aviso: " + Sesion.dialogo())
            // The notice's btnSugerencia is the path from the gate to the survey dialog.
            aviso.findViewById<View>(R.id.btnSugerencia).performClick()
            assertNotNull(Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<DialogInquestas>().firstOrNull()?.view })
            // No started activity means the document did not open alongside the survey.
            assertNull(shadowOf(host).nextStartedActivity)
        } finally {
            // Runs even when an assertion fails, so later tests see the survey unlinked again.
            Sesion.servidor.store().borrar("encuestasEmpresas") { it === empresa }
        }
    }
}
