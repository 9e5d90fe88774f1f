/*
 * Runs the sync flow as a user does it. GeneralActivity opens on a menu's sync page, the sync card
 * opens SyncronizerDialog, options are ticked, and confirming starts SincronizarActivity with a
 * JSON list of steps and a type. The first test makes one step fail with an unreadable inventory
 * row, retries, and checks that only the failed step is requested again and that the result
 * returns to the caller. The second checks the options and step lists of the Cartera, Location and
 * Bodega runs. Waiting is done through Sesion.esperar.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.activities.general.GeneralActivity
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SincronizarOp
import co.jaldenia.abako.abako.presentation.synchronizedDialog.view.SyncronizerDialog
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sync run as the sync dialogs start it: failures, retry of the failed steps, return to the caller; the dialog's types. */
@RunWith(RobolectricTestRunner::class)
class SincronizarActivityTest {

    companion object {
        /**
         * Reads Sesion.servidor once before any test of the class. Each test then calls
         * Sesion.iniciar and keeps the server it returns for request counts and store edits.
         */
        @JvmStatic @BeforeClass
        fun servidor() { Sesion.servidor }
    }

    private lateinit var server: backend.BackendServer

    @Before
    fun setUp() {
        server = Sesion.iniciar()
    }

    /** GeneralActivity as Home opens it for this menu, on the given sync page. */
    private fun abrirSync(menu: Int, pagina: Int): GeneralActivity {
        // menuId selects the drawer menu, so the page id passed later must belong to that menu.
        val intent = Intent(RuntimeEnvironment.getApplication(), GeneralActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("isFacturacion", false).putExtra("menuId", menu)
        val general = Robolectric.buildActivity(GeneralActivity::class.java, intent).setup().get()
        // Lets queued main-thread work run before the page is selected.
        pausa()
        // Only the Pedidos menu waits for Sesion.esperarDescargaInicial before the page is chosen.
        if (menu == R.menu.menu_act_pedidos) Sesion.esperarDescargaInicial()
        general.onNavigationItemSelected(general.findViewById<NavigationView>(R.id.nav_view).menu.findItem(pagina))
        // Returns once cardSinc exists, meaning the sync page is showing.
        Sesion.esperar { general.findViewById<View>(R.id.cardSinc) }
        return general
    }

    /**
     * Advances the main looper ten times by 100 ms with 30 ms sleeps between steps, about one
     * second of looper time. Background threads get real time to run as well.
     */
    private fun pausa() = repeat(10) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(30)
    }

    /**
     * The dialog fragment is found by its Show_Dialog tag. The !! fails the test if its view never
     * appears.
     */
    private fun dialogo(act: FragmentActivity) = Sesion.esperar { (act.supportFragmentManager.findFragmentByTag("Show_Dialog") as? SyncronizerDialog)?.view }!!

    /** The option rows of the sync dialog: name → row. */
    private fun filas(vista: View): Map<String, View> {
        val lista = vista.findViewById<RecyclerView>(R.id.rcSyncronizer)
        // The list is measured and laid out by hand, 10000 pixels tall, so every row gets a view
        // holder. Without a layout, findViewHolderForAdapterPosition returns null.
        lista.measure(0, 0); lista.layout(0, 0, 1000, 10000)
        return (0 until lista.adapter!!.itemCount).associate { i ->
            val fila = lista.findViewHolderForAdapterPosition(i)!!.itemView
            // Rows are keyed by their label, so rows with the same label would keep only the last
            // one.
            fila.findViewById<TextView>(R.id.lblNombre).text.toString() to fila
        }
    }

    /**
     * Parses the json extra as SincronizarOp and keeps each step's entidad in order.
     */
    private fun entidades(run: Intent) = Gson().fromJson(run.getStringExtra("json"), SincronizarOp::class.java).sincronizar.map { it.entidad }

    /**
     * Counts stored requests whose ruta contains the text, ignoring case.
     */
    private fun peticiones(ruta: String) = server.store().filas("peticiones").count { it.get("ruta").asString.contains(ruta, true) }

    /**
     * Clicks a button in whichever dialog was shown last.
     */
    private fun boton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun unPasoFallidoSeReintentaSoloYLaCorridaVuelve() {
        // An inventory row the app cannot read: the Inventarios step fails.
        server.store().insertar("inventario", JsonParser.parseString("{\"IdArt\":{\"roto\":1},\"Agc\":\"1\",\"_agencia\":\"1\"}").asJsonObject)
        val general = abrirSync(R.menu.menu_act_pedidos, R.id.nav_sincronizar_pedidos_page)
        general.findViewById<View>(R.id.cardSinc).performClick()
        val vista = dialogo(general)
        val filas = filas(vista)
        // Ticks exactly Clientes and Inventarios, in the order the run must list GetClients and
        // GetInventario.
        listOf(R.string.clientes, R.string.inventarios).forEach { filas.getValue(general.getString(it)).findViewById<CheckBox>(R.id.cbSelect).performClick() }
        vista.findViewById<Button>(R.id.btnSincronizar).performClick()
        // Confirms the prompt shown after Sincronizar; only then does the next activity start.
        boton(R.id.btnAceptar) // General
        val run = shadowOf(general).nextStartedActivity
        assertEquals(listOf("GetClients", "GetInventario"), entidades(run))
        assertEquals("Pedidos", run.getStringExtra("type"))

        // The run has one failing step out of two, so the end dialog reports 1 of 2 and offers a
        // retry.
        val sync = Robolectric.buildActivity(SincronizarActivity::class.java, run).setup().get()
        val aviso = Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("reintentar") } }
        assertEquals("Se sincronizaron 1 De: 2 \nDesea reintentar la sincronizacion?", aviso)

        // The bad row is removed before the retry so GetInventario can succeed. The counts are
        // taken now so the retry's requests can be measured.
        server.store().borrar("inventario") { it.get("IdArt").isJsonObject }
        val clientes = peticiones("GetClients")
        val inventario = peticiones("GetInventario")
        boton(R.id.btnSugerencia) // Reintentar
        assertEquals("Sincronizacion finalizada correctamente", Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("finalizada") } })
        // Clientes already succeeded and must not be requested again, while Inventarios must be
        // requested exactly once more.
        assertEquals(clientes, peticiones("GetClients"))
        assertEquals(inventario + 1, peticiones("GetInventario"))
        // getSincronizar("IN") returns a record only once the retried step has been recorded.
        assertNotNull(App.myDbHelper.getSincronizar("IN"))

        boton(R.id.btnSugerencia) // Aceptar
        // Accepting the final dialog finishes SincronizarActivity with RESULT_OK.
        assertTrue(sync.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(sync).resultCode)
        // Back in the caller, the dialog closes and the page shows the run's date.
        shadowOf(general).receiveResult(run, Activity.RESULT_OK, null)
        // Gives the caller time to handle the result before the label and the fragment are
        // checked.
        pausa()
        val fecha = App.myDbHelper.getSincronizar("GEP")!!.fecha
        // The label shows the GEP record's fecha through the ult_sinc_ format.
        assertEquals(general.getString(R.string.ult_sinc_, fecha), general.findViewById<TextView>(R.id.lblUltSinc).text.toString())
        assertEquals(null, general.supportFragmentManager.findFragmentByTag("Show_Dialog"))
    }

    @Test
    fun tiposCarteraUbicacionYBodega() {
        // Cartera: its options with their last dates; only the ticked one goes to the run.
        App.myDbHelper.upsertSincronizar("CR")
        // The CR record was just upserted, so the Cartera row has a date to show.
        val cartera = abrirSync(R.menu.menu_act_cartera, R.id.nav_sincronizar_page)
        cartera.findViewById<View>(R.id.cardSinc).performClick()
        val vista = dialogo(cartera)
        val filas = filas(vista)
        // The order of the seven rows is checked, not only the set.
        assertEquals(listOf(R.string.clientes, R.string.cartera, R.string.contactos, R.string.ruteros, R.string.config_cartera,
            R.string.consecutivo, R.string.config_app).map { cartera.getString(it) }, filas.keys.toList())
        val fila = filas.getValue(cartera.getString(R.string.cartera))
        assertEquals(App.myDbHelper.getSincronizar("CR")!!.fecha, fila.findViewById<TextView>(R.id.lblFecha).text.toString())
        fila.findViewById<CheckBox>(R.id.cbSelect).performClick()
        vista.findViewById<Button>(R.id.btnSincronizar).performClick()
        boton(R.id.btnAceptar)
        val run = shadowOf(cartera).nextStartedActivity
        // Only the ticked option is sent, as GetCartera, with type Cartera.
        assertEquals(listOf("GetCartera"), entidades(run))
        assertEquals("Cartera", run.getStringExtra("type"))

        // Location (Pedidos sync page): starts by itself with its one option; the run stores the masters.
        val pedidos = abrirSync(R.menu.menu_act_pedidos, R.id.nav_sincronizar_pedidos_page)
        // The location card starts its run directly, with no option dialog to confirm.
        pedidos.findViewById<View>(R.id.cardSincLocation).performClick()
        val ubicacion = Sesion.esperar { shadowOf(pedidos).nextStartedActivity }!!
        assertEquals(listOf("GetMaestrosLocalizacion"), entidades(ubicacion))
        assertEquals("Location", ubicacion.getStringExtra("type"))
        // Running the location run and accepting its end dialog must leave an LC record.
        Robolectric.buildActivity(SincronizarActivity::class.java, ubicacion).setup()
        Sesion.esperar { Sesion.dialogo()?.takeIf { it.contains("finalizada") } }
        boton(R.id.btnSugerencia)
        assertNotNull(App.myDbHelper.getSincronizar("LC"))

        // Bodega (the warehouse's inventory move): starts by itself with all its options.
        val mover = Robolectric.buildActivity(MoveInventoryActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MoveInventoryActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get()
        // Opening MoveInventoryActivity alone starts a Bodega run with these five steps, in this
        // order.
        val bodega = Sesion.esperar { shadowOf(mover).nextStartedActivity }!!
        assertEquals(listOf("GetInventario", "GetPrecios", "GetArticulos", "GetArticulosFocalizados", "GetConfiguracion"), entidades(bodega))
        assertEquals("Bodega", bodega.getStringExtra("type"))
    }
}
