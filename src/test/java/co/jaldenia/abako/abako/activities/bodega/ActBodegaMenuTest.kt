package co.jaldenia.abako.abako.activities.bodega

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

    @Test
    fun purchaseOrderIsDownloadedCountedByEanAndCertified() {
        val servidor = Sesion.iniciar()
        val bodega = abrir("OC")
        bodega.findViewById<Button>(R.id.button_recibos).performClick()
        val pedir = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        pedir.findViewById<EditText>(R.id.editText).setText("1001")
        pedir.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val lista = bodega.findViewById<RecyclerView>(R.id.recycler_factura)
        val orden = Sesion.esperar { fila(lista, 0) }!!.itemView
        // None of its 2 lines certified yet.
        assertEquals("0.0" to "2.0", orden.findViewById<TextView>(R.id.zona_client).text.toString() to orden.findViewById<TextView>(R.id.canal_client).text.toString())
        orden.findViewById<View>(R.id.btn_pedido).performClick()
        val detalle = Sesion.esperar { bodega.supportFragmentManager.findFragmentById(R.id.contentPanel) as? PurchaseOrderDetailAbakoFragment }!!
        val ean = detalle.requireView().findViewById<EditText>(R.id.edit_text_EAN)
        ean.setText("7700000030011")
        detalle.requireView().findViewById<android.view.View>(R.id.img_edit_ean).performClick()
        val cantidad = Sesion.esperar { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing && it.findViewById<EditText>(R.id.editText) != null && it != pedir } as? AlertDialog }
            ?: error("sin cantidad: " + Sesion.dialogo())
        cantidad.findViewById<EditText>(R.id.editText).setText("10")
        cantidad.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dialog's button posts its work behind the pending layout pass: the clock moves so the paused frame runs.
        val lineas = detalle.requireView().findViewById<RecyclerView>(R.id.recycler_produc_EAN)
        Sesion.esperar { lineas.adapter?.takeIf { it.itemCount == 1 } } ?: error("sin línea contada: " + Sesion.dialogo())
        detalle.requireView().findViewById<View>(R.id.button_certificar).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The certification is sent with the counted line (and the uncounted one at 0); the order is certified.
        val enviada = Sesion.esperar { servidor.store().filas("certificaciones").firstOrNull { it.get("_documento").asString == "5001" } }
            ?: error("sin certificación: " + Sesion.dialogo())
        assertEquals(setOf(3001.0 to 10.0, 3002.0 to 0.0), enviada.getAsJsonArray("dll").map { it.asJsonObject.let { l -> l.get("idArt").asDouble to l.get("cant").asDouble } }.toSet())
        assertEquals(1, servidor.store().buscar("peticiones") { it.get("ruta").asString.contains("GetCertificar/5001") }.size)
    }
}
