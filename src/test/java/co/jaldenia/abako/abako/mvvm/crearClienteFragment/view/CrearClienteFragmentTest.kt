/*
 * Drives the route list's create-client flow end to end on a Robolectric host and checks its
 * results on the in-process server store and the local database. The class setup turns setting 19
 * on once; each test then uses abrir to open the Pedidos page and, if the device lacks districts,
 * walk the location sync. Next it uses buscar to enter a number in the search dialog and
 * formulario to fill the form through its pick lists and address dialog. The helpers must run in
 * that order, because each one waits for the screen the previous one opened.
 */
package co.jaldenia.abako.abako.mvvm.crearClienteFragment.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.abako.ui.view.PedidoInicioFragment
import co.jaldenia.abako.abako.abako.ui.view.SincronizarActivity
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.base.ISearchCallback
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragmentTest
import co.jaldenia.abako.abako.presentation.searchDialog.data.Search
import co.jaldenia.abako.abako.presentation.searchDialog.view.SearchDialog
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The route list's "crear cliente" button (setting 19 on): location sync, number check, the form and its dialogs, the send. */
@RunWith(RobolectricTestRunner::class)
class CrearClienteFragmentTest {

    /**
     * Runs once before any test, so every test's session already finds the setting on the server.
     */
    companion object {
        /**
         * Copies person 101's row for variable 9 as a template, so the new row keeps that row's
         * other fields and only Vrbl and Vlr change; the !! fails the whole class if that row is
         * missing.
         */
        @JvmStatic @BeforeClass fun servidor() {
            val store = Sesion.servidor.store()
            // Holds the store's monitor across the lookup and the insert, so code that
            // synchronizes on the same store sees both happen as one step.
            synchronized(store) { // setting 19: the advisor may create clients
                store.insertar("configuracion", store.primero("configuracion") { it["Vrbl"].asInt == 9 && it["_persona"].asInt == 101 }!!
                    .deepCopy().apply { addProperty("Vrbl", 19); addProperty("Vlr", "SI") })
            }
        }
    }

    /**
     * Matches the showing dialog by its exact message text; lastOrNull takes the newest when
     * several match, and the !! turns "never shown" into a failure here rather than a silent skip.
     */
    private fun boton(texto: String) = Sesion.esperar {
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_message)?.text?.toString() == texto }
    }!!.findViewById<Button>(R.id.btnSugerencia).performClick()

    /**
     * Picks the newest resumed FragmentPedidos that has a view, because the host may also hold
     * older instances after navigation.
     */
    private fun pedidos(host: GeneralActivity) =
        Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<FragmentPedidos>().lastOrNull { it.isResumed && it.view != null } }!!

    /** Home's Pedidos host and its route list, whose create button asks for the location sync while the device has no districts. */
    private fun abrir(): GeneralActivity {
        // Called before Sesion.iniciar, so the session starts with the online state it sets.
        InfoWalletFragmentTest.enLinea()
        Sesion.iniciar()
        // The extras select the Pedidos menu and the non-invoicing mode of the host.
        val host = Robolectric.buildActivity(GeneralActivity::class.java, Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .putExtra("isFacturacion", false).putExtra("menuId", R.menu.menu_act_pedidos)).setup().get()
        // Each answer of the host's daily download (clients → … → route) shows its start page; the route list is opened after the last.
        Sesion.esperar { App.myDbHelper.readableDatabase.rawQuery("SELECT COUNT(*) FROM Rutero", null).use { it.moveToFirst(); it.getInt(0) }.takeIf { it > 0 } }
        // Navigation to the Pedidos page waits until the home start page is resumed after the
        // download.
        Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<PedidoInicioFragment>().firstOrNull { it.isResumed } }
        host.onNavigationItemSelected(host.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_pedidos_page))
        // The more button is tapped first; the create button used below and in buscar is tapped
        // only after it.
        pedidos(host).requireView().findViewById<View>(R.id.fabMore).performClick()
        // The sync walk runs only when validarTabla finds no barrio rows; otherwise the create
        // button is left for buscar to tap.
        if (!App.myDbHelper.validarTabla("barrio", "")) {
            pedidos(host).requireView().findViewById<View>(R.id.fabCrearClient).performClick()
            boton("Debe sincronizar datos de ubicación para crear un cliente.\nDesea hacerlo ?")
            // Answering the dialog starts SincronizarActivity on the host; the test builds that
            // started intent itself so the sync actually runs.
            Robolectric.buildActivity(SincronizarActivity::class.java, Sesion.esperar { shadowOf(host).nextStartedActivity }!!).setup()
            // On failure the message carries the current dialog's text, which shows why the
            // districts never arrived.
            Sesion.esperar { App.myDbHelper.validarTabla("barrio", "").takeIf { it } } ?: error("sin barrios: " + Sesion.dialogo())
        }
        return host
    }

    /** The create button, [numero] in its search dialog. */
    private fun buscar(host: GeneralActivity, numero: String) {
        pedidos(host).requireView().findViewById<View>(R.id.fabCrearClient).performClick()
        // The block waits until the dialog's view is attached to a window, so the text and the tap
        // below reach a live view.
        val busqueda = Sesion.esperar { (host.supportFragmentManager.findFragmentByTag("DialogWhatsapp") as? DialogFragment)?.view?.takeIf { it.isAttachedToWindow } }!!
        busqueda.findViewById<EditText>(R.id.txtIdentificacion).setText(numero)
        busqueda.findViewById<View>(R.id.tv_acep_bina).performClick()
    }

    /** Taps [campo] of [vista] and, in the search dialog it opens, the row [nombre]. */
    private fun elegir(host: GeneralActivity, vista: View, campo: Int, nombre: String) {
        vista.findViewById<View>(campo).performClick()
        val lista = Sesion.esperar { (host.supportFragmentManager.findFragmentByTag("Search") as? DialogFragment)?.view?.findViewById<RecyclerView>(R.id.rcSearch) }!!
        // An unmeasured RecyclerView has no children; laying it out at 1000 × 3000 binds enough
        // rows for the lookup below.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 3000)
        (0 until lista.childCount).map { lista.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.lblNombre).text.toString() == nombre }.findViewById<View>(R.id.card).performClick()
        // Waits for the list dialog to be gone, so the next elegir call cannot find this stale
        // "Search" fragment.
        Sesion.esperar { true.takeIf { host.supportFragmentManager.findFragmentByTag("Search") == null } }
    }

    /**
     * Fills every field, picks zone and channel (and the segment only when segmento is true),
     * builds the address, then taps create; with segmento false the form is sent without a
     * segment.
     */
    private fun formulario(host: GeneralActivity, segmento: Boolean): View {
        val form = Sesion.esperar { host.supportFragmentManager.fragments.filterIsInstance<CrearClienteFragment>().firstOrNull()?.view }!!
        form.findViewById<EditText>(R.id.txtRazonSocial).setText("Granero El Sol S.A.S.")
        form.findViewById<EditText>(R.id.txtNombre).setText("Marta")
        form.findViewById<EditText>(R.id.txtApellido).setText("Ríos")
        form.findViewById<EditText>(R.id.txtCorreo).setText("marta@granero.co")
        form.findViewById<EditText>(R.id.txtTelefono).setText("3001234567")
        elegir(host, form, R.id.lblZona, "Norte")
        elegir(host, form, R.id.lblCanal, "Tienda")
        if (segmento) elegir(host, form, R.id.lblSegmento, "Mayorista")
        form.findViewById<View>(R.id.lblDireccion).performClick()
        // The address is edited in its own "DirClient" dialog, whose pick lists use the same
        // "Search" dialog as the form.
        val dir = Sesion.esperar { (host.supportFragmentManager.findFragmentByTag("DirClient") as? DialogFragment)?.view }!!
        elegir(host, dir, R.id.lblDpto, "Antioquia")
        elegir(host, dir, R.id.lblCiudad, "Medellín")
        elegir(host, dir, R.id.lblBarrio, "El Poblado")
        elegir(host, dir, R.id.lblPrefijo, "CL")
        dir.findViewById<EditText>(R.id.txtNomNum).setText("10")
        dir.findViewById<EditText>(R.id.txtInterseccion).setText("20-5")
        dir.findViewById<View>(R.id.btnAgregar).performClick()
        // The label joins prefix, number and intersection with spaces, then a trailing space, a
        // line break, and neighbourhood, city and department.
        assertEquals("CL 10 20-5 \nEl Poblado, Medellín, Antioquia", form.findViewById<TextView>(R.id.lblDireccion).text.toString())
        form.findViewById<View>(R.id.btnCrear).performClick()
        return form
    }

    @Test
    fun aClientFilledThroughItsDialogsIsSentAndKeptOnTheDevice() {
        val host = abrir()
        buscar(host, "90012345")
        val form = formulario(host, segmento = true)
        // The identification field carries the number entered in the search dialog.
        assertEquals("90012345", form.findViewById<EditText>(R.id.txtIdentificacion).text.toString())
        boton("Cliente enviado con exito, queda pendiente por la aprobación del administrador.")
        // The server keeps what it received under "_enviado" in the client row whose Cod is the
        // searched number.
        val enviado = Sesion.servidor.store().primero("clientes") { it["Cod"].asString == "90012345" }!!["_enviado"].asJsonObject
        // Both the business name and the common name are sent from the single business-name field.
        assertEquals("Granero El Sol S.A.S." to "Granero El Sol S.A.S.", enviado["rzScl"].asString to enviado["nmbCmn"].asString)
        // The ids sent for zone, channel, segment, neighbourhood and prefix are the ids of the
        // rows picked by name in formulario.
        assertEquals(listOf(2.0, 1.0, 1.0, 1.0, 1.0), listOf("idZn", "idCnl", "idSgt", "dirIdBarr", "idPref").map { enviado[it].asDouble })
        assertEquals("10" to "20-5", enviado["dirNum"].asString to enviado["dirInter"].asString)
        // Besides the send, the client is written to the local ClienteSync table.
        App.myDbHelper.readableDatabase.rawQuery("SELECT Razon_Social FROM ClienteSync WHERE Identificacion = ?", arrayOf("90012345")).use {
            assertEquals(true, it.moveToFirst()); assertEquals("Granero El Sol S.A.S.", it.getString(0))
        }
    }

    @Test
    fun anExistingNumberIsRefusedAndAFormWithoutSegmentIsNotSent() {
        val host = abrir()
        // C7001 already exists, so the search refuses it with a message naming the client and
        // never opens the form.
        buscar(host, "C7001")
        assertEquals("El cliente Tienda La Esquina S.A.S. ya existe en el sistema.", Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("existe") } })
        assertNull(host.supportFragmentManager.fragments.filterIsInstance<CrearClienteFragment>().firstOrNull())

        // The same host is reused: the create button is tapped again after the refusal.
        buscar(host, "90099999")
        formulario(host, segmento = false)
        // The refusal happens before any send, so the server store has no client with this Cod.
        assertEquals("Debe seleccionar un segmento", Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("segmento") } })
        assertNull(Sesion.servidor.store().primero("clientes") { it["Cod"].asString == "90099999" })
    }

    /** Rotated while one of the form's lists (zone, channel, address parts) shows, the system rebuilds it without the form's
     * callback: it closes instead of crashing the restore. */
    @Test
    fun aRecreatedSearchListCloses() {
        // A bare AppCompatActivity with the app theme set before setup hosts only the dialog, with
        // no form behind it.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup()
        // A no-op callback; only the rebuilt copy of the dialog matters here.
        SearchDialog(object : ISearchCallback { override fun onItemSelected(search: Search) {} })
            .apply { setSearches(listOf(Search("2", "Norte"))) }.show(controller.get().supportFragmentManager, "Search")
        Sesion.esperar { controller.get().supportFragmentManager.findFragmentByTag("Search")?.view } ?: error("sin lista")
        controller.recreate()
        // Idling the main looper runs the restore's pending fragment work before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("Search"))
    }
}
