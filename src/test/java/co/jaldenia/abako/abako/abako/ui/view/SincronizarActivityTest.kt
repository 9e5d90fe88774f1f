package co.jaldenia.abako.abako.abako.ui.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.general.ResponseEmpleado
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SincronizarOp
import co.jaldenia.abako.abako.presentation.synchronizedDialog.data.SyncronizerOption
import co.jaldenia.abako.common.data.old.UsuarioResponse
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RConfig
import org.robolectric.shadows.ShadowDialog

/**
 * The sync run: the ticked options download their masters from the new API, the route list's
 * clients are stored, and a failed step is offered again alone.
 */
@RunWith(RobolectricTestRunner::class)
@RConfig(sdk = [35])
class SincronizarActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer().start(0)
        // what the business and user logins leave: the API base, the user and the employee
        ConfigDTO().upsertConfig(Config("URLS", "", server.url() + "/"))
        UsuarioDTO().upsetUsuario(UsuarioResponse().apply { idPersona = 101; usuario = "asesor"; nombre = "Ana Asesora" })
        App.myDbHelper.insertEmpleado(ResponseEmpleado().apply { idEmpleado = 101; nombre = "Ana Asesora" }, "asesor", "1234", 1)
    }

    @After
    fun tearDown() = server.stop()

    private fun opcion(entidad: String, codigo: String) =
        SyncronizerOption(R.drawable.ic_cliente, entidad, entidad, codigo, "", isChecked = true)

    private fun abrir(vararg opciones: SyncronizerOption) = Robolectric.buildActivity(
        SincronizarActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), SincronizarActivity::class.java)
            .putExtra("json", Gson().toJson(SincronizarOp(opciones.toMutableList())))
            .putExtra("type", "Pedidos").putExtra("esTodo", "S")
    ).setup().get()

    /** Waits for the run's closing dialog and returns it with its message. */
    private fun dialogoFinal(previo: android.app.Dialog? = null): Pair<android.app.Dialog, String> {
        val fin = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < fin) {
            shadowOf(Looper.getMainLooper()).idle()
            val d = ShadowDialog.getLatestDialog()
            if (d != null && d !== previo && d.isShowing) return d to d.findViewById<TextView>(R.id.tv_message).text.toString()
            Thread.sleep(20)
        }
        throw AssertionError("the run never finished")
    }

    private fun peticiones(ruta: String) =
        server.store().buscar("peticiones") { it.get("ruta").asString.contains(ruta, true) }.size

    @Test
    fun pedidosRunStoresClientsAndRouteAndReturns() {
        val activity = abrir(opcion("GetClients", "CL"), opcion("GetRutero", "RU"))

        val (dialogo, mensaje) = dialogoFinal()
        assertEquals("Sincronizacion finalizada correctamente", mensaje)
        dialogo.findViewById<Button>(R.id.btnSugerencia).performClick()

        val clientes = App.myDbHelper.selectClientesSyncs(0)
        assertEquals(listOf(1, 2, 3), clientes.map { it.orden })
        assertEquals("Tienda La Esquina S.A.S.", clientes[0].razonSocial)
        assertNotNull(App.myDbHelper.getSincronizar("CL"))
        assertNotNull(App.myDbHelper.getSincronizar("GEP"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun failedStepIsOfferedAgainAlone() {
        val barrios = server.store().filas("barrios").toList()
        server.store().borrar("barrios") { true }
        abrir(opcion("GetClients", "CL"), opcion("GetMaestrosLocalizacion", "LC"))

        val (dialogo, mensaje) = dialogoFinal()
        assertEquals("Se sincronizaron 1 De: 2 \nDesea reintentar la sincronizacion?", mensaje)
        barrios.forEach { server.store().insertar("barrios", it) }
        dialogo.findViewById<Button>(R.id.btnSugerencia).performClick()

        assertEquals("Sincronizacion finalizada correctamente", dialogoFinal(dialogo).second)
        assertEquals(1, peticiones("GetClients"))
        assertEquals(2, peticiones("MaestrosLocalizacion"))
        assertEquals(listOf("El Poblado"), App.myDbHelper.getBarrios("Antioquia", "Medellín").map { it.barrio })
    }
}
