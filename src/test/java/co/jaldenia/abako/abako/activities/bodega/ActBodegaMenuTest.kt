package co.jaldenia.abako.abako.activities.bodega

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.Store
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.PurchaseOrderDetailAbakoFragment
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.fragments.bodega.FragmentInicioBodega
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The warehouse as Home's Bodega button opens it, after the logins. */
@RunWith(RobolectricTestRunner::class)
class ActBodegaMenuTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() { Sesion.servidor }
    }

    /** The Intent HomeActivity builds for the Bodega module, with the extras ActBodega adds on return. */
    private fun abrir(tipo: String? = null): ActBodegaMenu {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActBodegaMenu::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (tipo != null) intent.putExtra("validacion", true).putExtra("tipo", tipo)
        return Robolectric.buildActivity(ActBodegaMenu::class.java, intent).setup().get()
    }

    /** Row [n] of a list, laid out as the screen draws it. */
    private fun fila(lista: RecyclerView, n: Int): RecyclerView.ViewHolder? {
        lista.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        lista.layout(0, 0, 1080, 1920)
        return lista.findViewHolderForAdapterPosition(n)
    }

    @Test
    fun landingShowsTheUserAndItsCounters() {
        Sesion.iniciar()
        val bodega = abrir()
        Sesion.esperar { bodega.supportFragmentManager.findFragmentById(R.id.contentPanel) as? FragmentInicioBodega }!!
        val cabecera = bodega.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        assertEquals("Ana Asesora", cabecera.findViewById<TextView>(R.id.nom_usuario_header).text.toString())
        val abiertas = DBHelper.getInstance().selectDataCeertificarOC("", 2)[0].cantOCabiertas
        assertEquals(Math.round(abiertas).toString(), bodega.findViewById<TextView>(R.id.orden_abiertas).text.toString())
    }

    /** Recibos, order [numero] (2 lines) asked for and opened into its count screen. */
    private fun abrirOrden(bodega: ActBodegaMenu, numero: String): PurchaseOrderDetailAbakoFragment {
        bodega.findViewById<Button>(R.id.button_recibos).performClick()
        val pedir = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        pedir.findViewById<EditText>(R.id.editText).setText(numero)
        pedir.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val lista = bodega.findViewById<RecyclerView>(R.id.recycler_factura)
        // Its row (the device keeps the orders taken before).
        val orden = Sesion.esperar { (0 until (lista.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { n -> fila(lista, n)?.itemView?.takeIf { it.findViewById<TextView>(R.id.nombre_comun_clien).text.toString() == "Documento $numero" } } }!!
        // None of its 2 lines certified yet.
        assertEquals("0.0" to "2.0", orden.findViewById<TextView>(R.id.zona_client).text.toString() to orden.findViewById<TextView>(R.id.canal_client).text.toString())
        orden.findViewById<View>(R.id.btn_pedido).performClick()
        return Sesion.esperar { bodega.supportFragmentManager.findFragmentById(R.id.contentPanel) as? PurchaseOrderDetailAbakoFragment }!!
    }

    /** Scans [ean]; an article not yet on a line asks its [cantidad]. Waits for [lineas] lines. */
    private fun escanear(detalle: PurchaseOrderDetailAbakoFragment, ean: String, cantidad: String?, lineas: Int): RecyclerView {
        val antes = ShadowAlertDialog.getLatestAlertDialog()
        detalle.requireView().findViewById<EditText>(R.id.edit_text_EAN).setText(ean)
        detalle.requireView().findViewById<View>(R.id.img_edit_ean).performClick()
        if (cantidad != null) {
            val pide = Sesion.esperar { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && it.findViewById<EditText>(R.id.editText) != null && it != antes } as? AlertDialog }
                ?: error("sin cantidad: " + Sesion.dialogo())
            pide.findViewById<EditText>(R.id.editText).setText(cantidad)
            pide.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        // The dialog's button posts its work behind the pending layout pass: the clock moves so the paused frame runs.
        val lista = detalle.requireView().findViewById<RecyclerView>(R.id.recycler_produc_EAN)
        Sesion.esperar { lista.adapter?.takeIf { it.itemCount == lineas } } ?: error("sin $lineas líneas: " + Sesion.dialogo())
        return lista
    }

    /** Certifies and returns the (idArt, cant) lines the stand-in stored for [documento]. */
    private fun certificar(servidor: BackendServer, detalle: PurchaseOrderDetailAbakoFragment, documento: String): Set<Pair<Double, Double>> {
        detalle.requireView().findViewById<View>(R.id.button_certificar).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val enviada = Sesion.esperar { servidor.store().filas("certificaciones").firstOrNull { it.get("_documento").asString == documento } }
            ?: error("sin certificación: " + Sesion.dialogo())
        return enviada.getAsJsonArray("dll").map { it.asJsonObject.let { l -> l.get("idArt").asDouble to l.get("cant").asDouble } }.toSet()
    }

    @Test
    fun purchaseOrderIsDownloadedCountedByEanAndCertified() {
        val servidor = Sesion.iniciar()
        val detalle = abrirOrden(abrir("OC"), "1001")
        escanear(detalle, "7700000030011", "10", 1)
        // The certification is sent with the counted line (and the uncounted one at 0); the order is certified.
        assertEquals(setOf(3001.0 to 10.0, 3002.0 to 0.0), certificar(servidor, detalle, "5001"))
        assertEquals(1, servidor.store().buscar("peticiones") { it.get("ruta").asString.contains("GetCertificar/5001") }.size)
    }

    @Test
    fun rescanningACountedArticleAddsOneAndKeepsTheOtherLines() {
        val servidor = Sesion.iniciar()
        // Order 1002: the class's tests share one stand-in, and the other test certifies 1001.
        val detalle = abrirOrden(abrir("OC"), "1002")
        escanear(detalle, "7700000030035", "2", 1)
        escanear(detalle, "7700000030028", "3", 2)
        val lista = escanear(detalle, "7700000030028", null, 2)
        Sesion.esperar { fila(lista, 1)?.itemView?.findViewById<TextView>(R.id.conteoOC)?.text?.toString()?.takeIf { it == "4" } }
            ?: error("sin conteo 4: " + fila(lista, 1)?.itemView?.findViewById<TextView>(R.id.conteoOC)?.text)
        assertEquals(setOf(3003.0 to 2.0, 3002.0 to 4.0), certificar(servidor, detalle, "5002"))
    }

    @Test
    fun aCertificationRetriedAfterAFailedSendSendsEachLineOnce() {
        val servidor = Sesion.iniciar()
        // Order 1003, a copy of 1001 as seeded: the class's other tests certify 1001 and 1002.
        val orden = Store.limpia(servidor.store().primero("documentosBodega") { it.get("id").asInt == 5001 })
        orden.addProperty("id", 5003); orden.addProperty("oc", 1003); orden.addProperty("std", "A")
        orden.getAsJsonArray("detalles").forEach { it.asJsonObject.addProperty("id", 5003) }
        servidor.store().insertar("documentosBodega", orden)
        val detalle = abrirOrden(abrir("OC"), "1003")
        escanear(detalle, "7700000030011", "10", 1)
        // The first send fails on the server (500) and the screen stays; the certification is sent again.
        servidor.fallarUnaVez = "SetCertificarOrdenCompra"
        detalle.requireView().findViewById<View>(R.id.button_certificar).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Sesion.esperar { ShadowDialog.getLatestDialog()?.takeIf { servidor.fallarUnaVez == null && !it.isShowing } } ?: error("sin falla: " + Sesion.dialogo())
        assertEquals(setOf(3001.0 to 10.0, 3002.0 to 0.0), certificar(servidor, detalle, "5003"))
        // The retry carries each of the order's lines once, not the failed send's lines again.
        val lineas = servidor.store().filas("certificaciones").first { it.get("_documento").asString == "5003" }.getAsJsonArray("dll")
        assertEquals(listOf(3001.0, 3002.0), lineas.map { it.asJsonObject.get("idArt").asDouble })
    }
}
