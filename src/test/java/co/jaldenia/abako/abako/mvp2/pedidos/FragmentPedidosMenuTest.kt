/*
 * Opens the route list of the synchronised orders module, taps the first row's menu button and
 * picks an entry by its id, then checks what each entry leads to. The outcomes covered are informe
 * fragments with the expected ids and requests, a new route position in rutero, a survey dialog, a
 * client edit that asks for a location sync first, a GPS point of type CL and a novelty sent from
 * EnvioPedidoActivityOld. The class setup adds a credit note to informe4, plus configuration rows
 * 16 and 20 copied from person 101's setting 9 row. Server state is read through the store getter.
 */
package co.jaldenia.abako.abako.mvp2.pedidos

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.SincronizarActivity
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.fragments.general.FragmentVisualizarInforme
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragmentTest
import co.jaldenia.abako.abako.mvvm.editClient.ShowClientDialog
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesDialog
import co.jaldenia.abako.abako.presentation.editOrdenRut.EditOrdenDialogOld
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.view.EnvioPedidoActivityOld
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DialogInquestas

/** The route row's menu (AdapterRecyclerPedidos → FragmentPedidosCallbackListener). */
@RunWith(RobolectricTestRunner::class)
class FragmentPedidosMenuTest {

    companion object {
        @JvmStatic @BeforeClass fun servidor() {
            val store = Sesion.servidor.store()
            DocumentFragmentTest.servidor() // the route client of the day
            store.insertar("informe4", JsonParser.parseString(
                "{\"NotaCredito\":\"NC-77\",\"Fecha\":\"2026-12-10T10:00:00\",\"Motivo\":\"Averiado\",\"Total\":15000,\"_persona\":\"101\",\"_consulta\":\"7001\"}").asJsonObject)
            synchronized(store) { // setting 16: the advisor may change the route order
                // deepCopy leaves the setting 9 row unchanged. The copy keeps person 101 and its
                // other fields, and only Vrbl and Vlr are replaced.
                store.insertar("configuracion", store.primero("configuracion") { it["Vrbl"].asInt == 9 && it["_persona"].asInt == 101 }!!
                    .deepCopy().apply { addProperty("Vrbl", 16); addProperty("Vlr", "SI") })
                store.insertar("configuracion", store.primero("configuracion") { it["Vrbl"].asInt == 9 && it["_persona"].asInt == 101 }!!
                    .deepCopy().apply { addProperty("Vrbl", 20); addProperty("Vlr", "SI") }) // setting 20: clients may be edited
            }
        }
    }

    /**
     * The getter reads Sesion.servidor.store() again on each use.
     */
    private val store get() = Sesion.servidor.store()

    /** The route list of the synchronised orders module. */
    private fun ruta(otras: List<String> = emptyList()): Pair<GeneralActivity, FragmentPedidos> {
        InfoWalletFragmentTest.enLinea()
        // otras names extra modules to enable, such as "Encuestas" in the survey test.
        val host = DocumentFragmentTest().abrirPedidosSincronizados(otras = otras)
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_page))
        // The test waits for the newest resumed FragmentPedidos, the one that selecting the page
        // put on screen.
        val pedidos = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<FragmentPedidos>().lastOrNull()?.takeIf { it.isResumed } }!!
        return host to pedidos
    }

    /** Taps the first row's menu button and the [opcion] of its popup. */
    private fun menu(pedidos: FragmentPedidos, opcion: Int) {
        val lista = Sesion.esperar { pedidos.view?.findViewById<RecyclerView>(R.id.recycler_factura)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // Measuring and laying out creates the row views, so getChildAt(0) exists.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        lista.getChildAt(0).findViewById<View>(R.id.img_menu_pedidos).performClick()
        // The row's menu is androidx's PopupMenu (no Robolectric shadow): its list is in the newest window.
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val ventanas = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        // The list is reversed so the newest window is searched first, and the first ListView
        // found there is the popup's.
        val items = ventanas.asReversed().firstNotNullOf { lista(it) }
        // The entry is picked by MenuItem id, so the position of the entry in the popup does not
        // matter.
        items.performItemClick(null, (0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).itemId == opcion }, 0)
    }

    /**
     * This depth-first search returns the first ListView in the tree, or null.
     */
    private fun lista(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lista(g.getChildAt(it)) } }

    /** The informe requests the stand-in got, as (idInforme, idConsulta). */
    private fun informesPedidos() = store.buscar("peticiones") { it["ruta"].asString.lowercase().contains("informes/getinforme") }
        .map { it["cuerpo"].asJsonObject.let { c -> c["idInforme"].asInt to c["idConsulta"].asString } }

    private fun informe(pedidos: FragmentPedidos, id: String) = Sesion.esperar {
        // The newest child fragment with that idInforme is taken, so opening the same report twice
        // finds the latest one.
        pedidos.childFragmentManager.fragments.filterIsInstance<FragmentVisualizarInforme>().lastOrNull { it.idInforme == id }
    } ?: error("no abrió el informe $id: " + Sesion.dialogo())

    @Test
    fun theReportEntriesOpenTheClientsReports() {
        val (_, pedidos) = ruta()
        menu(pedidos, R.id.ver_devoluciones)
        // "ver_devoluciones" opens informe 4.
        val devoluciones = informe(pedidos, "4")
        // The report's rows load after its view, so the test waits for a filled adapter.
        val filas = Sesion.esperar { devoluciones.view?.findViewById<RecyclerView>(R.id.recycler_productos)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        filas.measure(0, 0); filas.layout(0, 0, 1000, 3000)
        assertEquals("Nota Credito NC-77", filas.getChildAt(0).findViewById<TextView>(R.id.nombre_comun_clien).text.toString())

        menu(pedidos, R.id.ult_pedido); informe(pedidos, "1")
        menu(pedidos, R.id.historial); informe(pedidos, "5")
        menu(pedidos, R.id.ver_cartera); informe(pedidos, "3")
        menu(pedidos, R.id.buscar_fac)
        val buscar = informe(pedidos, "2")
        buscar.requireView().findViewById<EditText>(R.id.editTextPedi).setText("F-12")
        // Filtering with "F-12" sends a second informe 2 request with that value as idConsulta.
        // The first one was sent with 7001.
        buscar.requireView().findViewById<View>(R.id.img_filtrar_prod_pedidos).performClick()
        menu(pedidos, R.id.ver_factura)
        // The invoice entry opens DialogOpcionesFactura in the parent fragment manager, and its
        // informeAsesor entry leads to informe 6.
        val opciones = Sesion.esperar { pedidos.parentFragmentManager.fragments.filterIsInstance<co.jaldenia.abako.abako.fragments.pedidos.DialogOpcionesFactura>().lastOrNull()?.view }!!
        opciones.findViewById<View>(R.id.informeAsesor).performClick()
        informe(pedidos, "6")

        val esperados = listOf(4 to "7001", 1 to "7001", 5 to "7001", 2 to "7001", 2 to "F-12", 6 to "7001")
        // containsAll ignores order and extra requests. On timeout, the comparison falls back to
        // the actual list, so the failure shows what was requested.
        assertEquals(esperados, Sesion.esperar { informesPedidos().takeIf { it.containsAll(esperados) }?.let { esperados } } ?: informesPedidos())
    }

    @Test
    fun editingTheRouteOrderSendsTheClientsNewPlace() {
        val (_, pedidos) = ruta()
        menu(pedidos, R.id.editar_orden)
        val dialogo = Sesion.esperar { pedidos.childFragmentManager.fragments.filterIsInstance<EditOrdenDialogOld>().firstOrNull()?.view }!!
        // rbNumero selects placing the client by number. The value 3 is then applied.
        dialogo.findViewById<RadioButton>(R.id.rbNumero).performClick()
        dialogo.findViewById<EditText>(R.id.txtValue).setText("3")
        dialogo.findViewById<Button>(R.id.btnAplicar).performClick()
        // takeIf keeps waiting until client 7001's rutero row has Orden 3.
        assertEquals(3, Sesion.esperar { store.primero("rutero") { it["IdEmpresa"].asInt == 7001 }?.get("Orden")?.asInt?.takeIf { it == 3 } })
    }

    @Test
    fun theSurveyEntryOpensTheClientsSurvey() {
        // Enabling the "Encuestas" module makes the survey entry available on the row.
        val (host, pedidos) = ruta(listOf("Encuestas"))
        menu(pedidos, R.id.encuesta)
        // The survey dialog is looked up by the class name used as its fragment tag.
        assertNotNull(Sesion.esperar { host.supportFragmentManager.findFragmentByTag(DialogInquestas::class.java.name) } ?: Sesion.dialogo())
    }

    @Test
    fun editingAClientSyncsLocationsFirstThenOpensItsForm() {
        val (host, pedidos) = ruta()
        menu(pedidos, R.id.editar)
        Sesion.esperar { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_message)?.text?.toString() ==
            "Debe sincronizar datos de ubicación para editar el cliente.\nDesea hacerlo ?" } }!!.findViewById<Button>(R.id.btnSugerencia).performClick()
        // The started intent is not run by Robolectric, so SincronizarActivity is built from it
        // here.
        Robolectric.buildActivity(SincronizarActivity::class.java, Sesion.esperar { shadowOf(host).nextStartedActivity }!!).setup()
        // validarTabla on "barrio" turns true once the sync has stored neighbourhoods.
        Sesion.esperar { App.myDbHelper.validarTabla("barrio", "").takeIf { it } } ?: error("sin barrios: " + Sesion.dialogo())
        menu(pedidos, R.id.editar)
        // With the locations in place, the second "editar" opens ShowClientDialog under the
        // "editClient" tag.
        assertNotNull(Sesion.esperar { pedidos.childFragmentManager.findFragmentByTag("editClient") as? ShowClientDialog })
    }

    @Test
    fun geolocatingTheClientSendsItsPoint() {
        Sesion.conGps(4.65, -74.05)
        val (_, pedidos) = ruta()
        menu(pedidos, R.id.geolocalizar)
        val punto = Sesion.esperar { store.primero("recorridoGps") { it["tp"].asString == "CL" } } ?: error("sin punto: " + Sesion.dialogo())
        // The CL point carries client 7001 and the coordinates set by conGps.
        assertEquals(Triple(7001, 4.65, -74.05), Triple(punto["idEmp"].asInt, punto["lat"].asDouble, punto["lon"].asDouble))
    }

    /** Novedad: picked in the row's dialog, then sent from EnvioPedidoActivityOld, which "Novedad registrada" opens. */
    @Test
    fun aNoveltyRegisteredFromTheRowIsSentFromThePendingNoveltiesScreen() {
        Sesion.conGps(4.65, -74.05)
        val (host, pedidos) = ruta()
        menu(pedidos, R.id.novedad)
        val novedades = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<NovedadesDialog>().firstOrNull() } ?: error("sin novedades: " + Sesion.dialogo())
        Sesion.esperar { novedades.view }!!.findViewById<View>(R.id.lblC).performClick() // opens the no-purchase list
        // The no-purchase list must be visible and filled before its first row is tapped.
        val lista = Sesion.esperar { novedades.view?.findViewById<RecyclerView>(R.id.rcNoCompra)?.takeIf { it.visibility == View.VISIBLE }?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } } ?: error("lista vacía")
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        lista.getChildAt(0).performClick() // "Cliente cerrado"
        val registrada = Sesion.esperar { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "Novedad registrada" } }
            ?: error("sin novedad: " + Sesion.dialogo())
        registrada.findViewById<Button>(R.id.btnSugerencia).performClick()
        val intent = Sesion.esperar { shadowOf(host).nextStartedActivity }!!
        // The "Novedad registrada" dialog's button opens EnvioPedidoActivityOld with Tipo
        // "Novedades".
        assertEquals(EnvioPedidoActivityOld::class.java.name to "Novedades", intent.component?.className to intent.getStringExtra("Tipo"))

        // The intent is not launched by Robolectric, so the activity is built from it to send the
        // pending novelty.
        val envio = Robolectric.buildActivity(EnvioPedidoActivityOld::class.java, intent).setup().get()
        Sesion.esperar { envio.findViewById<RecyclerView>(R.id.rcPedidos).adapter?.itemCount?.takeIf { it > 0 } }
        envio.findViewById<Button>(R.id.btnEnviar).performClick()
        // On failure, the error adds the last two requests the server got.
        val visita = Sesion.esperar { store.primero("novedadesVisita") { it["IdEmp"]?.asInt == 7001 } } ?: error("no envió: " + Sesion.dialogo() + store.filas("peticiones").takeLast(2))
        assertEquals(1, visita["IdNov"].asInt)
        // After the send, the local list of pending novelties is empty.
        assertEquals(0, Sesion.esperar { App.myDbHelper.getNovedadesPendientes().size.takeIf { it == 0 } })
    }
}
