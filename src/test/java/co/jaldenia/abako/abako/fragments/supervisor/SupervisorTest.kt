/*
 * Opens GeneralActivity with the supervisor menu, picks a drawer item and reads the texts of the
 * RecyclerView that the page fills. The pages covered are indicators, sales by advisor, sales by
 * line, activations, start and close of day, and the advisor list. abrir keeps the activity and
 * its controller in fields. SupervisorAsesorTest reads that activity, and the recreation test
 * needs the controller to pause, save and stop. Row actions are checked through what appears in
 * the server's store (informe18, notificaciones, peticiones) and through the dialog fragments that
 * open.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest.Companion.filas
import co.jaldenia.abako.abako.activities.informes.ActInformesMenuTest.Companion.textos
import co.jaldenia.abako.abako.fragments.informes.FragmentVerInformes
import co.jaldenia.abako.abako.mvvm.reportDialog.ListReportDialog
import co.jaldenia.abako.abako.utils.networking.RequestManager
import com.android.volley.RequestQueue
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
import org.robolectric.android.controller.ActivityController

/** Supervisor drawer: each page's informe shown as rows, and the row actions. */
@RunWith(RobolectricTestRunner::class)
class SupervisorTest {
    companion object {
        /**
         * Touching Sesion.servidor sets the server up before the first test of the class.
         */
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    /**
     * This is internal so SupervisorAsesorTest can read it. Some tests here assign it directly
     * instead of through abrir.
     */
    internal lateinit var act: GeneralActivity
    private lateinit var controller: ActivityController<GeneralActivity>

    /** Home "Supervisor" → GeneralActivity, then the drawer item; waits for the page's list [lista] to fill. */
    internal fun abrir(item: Int, lista: Int): RecyclerView {
        controller = Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_supervisor)).setup().visible()
        act = controller.get()
        // The test waits for the start page's view before acting, so the drawer item is selected
        // on a created activity.
        Sesion.esperar { act.supportFragmentManager.findFragmentById(R.id.contentPanel)?.view }
        // Selecting the item through the menu avoids opening the drawer on screen.
        act.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // takeIf keeps waiting while the adapter has no rows. If esperar gives up, the error shows
        // the current dialog text.
        return Sesion.esperar { act.supportFragmentManager.findFragmentById(R.id.contentPanel)?.view?.findViewById<RecyclerView>(lista)
            ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("lista vacía: " + Sesion.dialogo())
    }

    /**
     * All rows' texts are joined into one string, so a single contains check covers every row. The
     * same string serves as the assertion message.
     */
    private fun texto(lista: RecyclerView) = filas(lista).flatMap { textos(it) }.joinToString(" ")

    /**
     * The type parameter is reified so filterIsInstance can use it. takeIf waits until the dialog
     * fragment has created its view.
     */
    private inline fun <reified F : Fragment> dialogo(): F =
        Sesion.esperar { act.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null } }
            ?: error("no abrió ${F::class.simpleName}: " + Sesion.dialogo())

    /**
     * This is a depth-first search that returns the first RecyclerView in the tree, or null.
     * ListReportDialog's list is reached this way rather than by id.
     */
    private fun lista(v: View?): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lista(g.getChildAt(it)) } }

    @Test
    fun indicadoresPorAsesorYSuRecorrido() {
        Sesion.iniciar()
        val asesores = abrir(R.id.indicadores_supervisor, R.id.recycler_textview13_asesor)
        assertTrue(texto(asesores), texto(asesores).contains("Ana Asesora"))
        // Tapping the label in Nelson's row should open his FragmentDialogVerSeguimiento.
        filas(asesores).first { textos(it).contains("Nelson Nuevo") }.findViewById<View>(R.id.tv_lbl_asesor).performClick()
        dialogo<FragmentDialogVerSeguimiento>()
    }

    @Test
    fun ventasPorAsesor() {
        Sesion.iniciar()
        val t = texto(abrir(R.id.ventasxasesor_supervisor, R.id.recycler_supervisor))
        assertTrue(t, t.contains("Nelson Nuevo"))
    }

    @Test
    fun ventasPorLineaYCategoria() {
        Sesion.iniciar()
        val t = texto(abrir(R.id.ventasxcategoria_supervisor, R.id.recycler_factura))
        assertTrue(t, t.contains("Bebidas") && t.contains("Gaseosas"))
    }

    @Test
    fun activacionesEnElInformeDeGrupos() {
        Sesion.iniciar()
        // The activations item opens FragmentVerInformes as a dialog rather than filling a page
        // list, so the activity is built here without abrir and without keeping its controller.
        act = Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_supervisor)).setup().visible().get()
        Sesion.esperar { act.supportFragmentManager.findFragmentById(R.id.contentPanel)?.view }
        act.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.activaciones_supervisor, 0)
        val informe = dialogo<FragmentVerInformes>()
        // The report's rows arrive later than its view, so the test waits for a filled adapter.
        val filas = Sesion.esperar { informe.view?.findViewById<RecyclerView>(R.id.recycler_factura)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("informe vacío")
        val t = texto(filas)
        assertTrue(t, t.contains("Ana Asesora") && t.contains("NORTE"))
    }

    @Test
    fun inicioYCierreBorraElCierreDelAsesor() {
        val server = Sesion.iniciar()
        val lista = abrir(R.id.inicio_cierre_dia_supervisor, R.id.recycler)
        // Ana's row is used for the action below.
        assertTrue(texto(lista), texto(lista).contains("Nelson Nuevo")) // the advisor who has not closed the day
        filas(lista).first { textos(it).contains("Ana Asesora") }.findViewById<View>(R.id.btn_option).performClick()
        Sesion.esperar { true }
        // The answer must be handled in this test: handled late, its showLoading crashed the next test.
        var contestado = false
        // Only the response to the SetBorrarCierreDia request sets the flag.
        val fin = RequestQueue.RequestFinishedListener<Any> { if (it.url.endsWith("/SetBorrarCierreDia")) contestado = true }
        RequestManager.getInstance().requestQueue.addRequestFinishedListener(fin)
        // The row's option menu is a popup window. Its entry is picked by MenuItem id, so the
        // position of the entry in the menu does not matter.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.widget.ListView
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as android.view.MenuItem).itemId == R.id.borrar_cierre_option }, 0)
        // The delete succeeded once person 101's informe18 row has no "Cierre" field.
        Sesion.esperar { server.store().primero("informe18") { it.get("IdPersona")?.asInt == 101 && !it.has("Cierre") } }
            ?: error("no borró el cierre: " + Sesion.dialogo())
        Sesion.esperar { contestado.takeIf { it } } ?: error("sin respuesta")
        // The test waits for a list that still shows Nelson but no longer contains "17:45". That
        // shows the list was reloaded rather than emptied.
        Sesion.esperar { texto(lista).takeIf { "Nelson Nuevo" in it && "17:45" !in it } } ?: error("no recargó: " + texto(lista))
        RequestManager.getInstance().requestQueue.removeRequestFinishedListener(fin)
    }

    @Test
    fun notificarAUnAsesorYVerSusInformes() {
        val server = Sesion.iniciar()
        val lista = abrir(R.id.nav_notificaciones, R.id.rcAsesores)
        // The error reports the adapter count, layout manager, child count and attachment, to tell
        // an empty adapter apart from rows that were never laid out.
        filas(lista).firstOrNull()?.findViewById<Button>(R.id.btnNotify)?.performClick() ?: error("sin filas: ${lista.adapter?.itemCount} ${lista.layoutManager} ${lista.childCount} ${lista.isAttachedToWindow}")
        val notificar = dialogo<co.jaldenia.abako.abako.mvp.dialogs.NotifyDialog>().requireView()
        notificar.findViewById<EditText>(R.id.txtTitle).setText("Ruta")
        notificar.findViewById<EditText>(R.id.txtMsg).setText("Visite La Esquina")
        notificar.findViewById<Button>(R.id.btnEnviar).performClick()
        Sesion.esperar { server.store().primero("notificaciones") { it.get("mensaje")?.asString == "Visite La Esquina" } }
            ?.let { assertEquals("102", it.get("_persona").asString) } ?: error("no notificó: " + Sesion.dialogo())
        // The test waits for a message starting with "Mensaje" or "Error". A failure then shows
        // the error text instead of timing out.
        assertEquals("Mensaje enviado correctamente a Nelson Nuevo", Sesion.esperar { Sesion.dialogo()?.takeIf { it.startsWith("Mensaje") || it.startsWith("Error") } })

        filas(lista).first().findViewById<Button>(R.id.btnReport).performClick()
        // The report list inside ListReportDialog is found by searching its view tree, then the
        // test waits for rows.
        val informes = Sesion.esperar { lista(dialogo<ListReportDialog>().view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("sin informes")
        filas(informes).first().performClick()
        dialogo<FragmentVerInformes>()
    }

    /** Rebuilt by the system (rotation, process restore) while an advisor's report list shows, the list still asks the server for that advisor's report. */
    @Test
    fun informesDeUnAsesorRecreadosSiguenSiendoSuyos() {
        val server = Sesion.iniciar()
        val lista = abrir(R.id.nav_notificaciones, R.id.rcAsesores)
        filas(lista).first().findViewById<Button>(R.id.btnReport).performClick() // Nelson Nuevo (102)
        dialogo<ListReportDialog>()
        // The activity is paused, its state saved into estado and then stopped. A new activity
        // built from the same intent restores that state, and act is pointed at it.
        val estado = Bundle().also { controller.pause().saveInstanceState(it).stop() }
        act = Robolectric.buildActivity(GeneralActivity::class.java, act.intent).setup(estado).visible().get()
        val informes = Sesion.esperar { lista(dialogo<ListReportDialog>().view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("sin informes")
        // Earlier requests are counted and skipped, so only the request made by the tap below is
        // examined.
        val antes = server.store().filas("peticiones").size
        filas(informes).first().performClick()
        val pedida = Sesion.esperar { server.store().filas("peticiones").drop(antes).firstOrNull { it.get("ruta").asString.endsWith("/Informes/GetInforme") } }
            ?: error("no pidió el informe: " + Sesion.dialogo())
        // The request body's idPersona must be 102, the advisor whose report button was tapped
        // before the rebuild.
        assertEquals(102, pedida.getAsJsonObject("cuerpo").get("idPersona").asInt)
    }
}
