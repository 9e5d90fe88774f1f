package co.jaldenia.abako.abako.syncronizers

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.connectionRest.Rest.RestGeneric
import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.data.entities.cartera.RuteroResponse
import co.jaldenia.abako.abako.data.entities.general.ResponseEmpleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.networking.ZipUtils
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The legacy server: its zipped answer read back, and the Volley master chain (clients, novelties,
 * contacts, route) that fills the tables the route list reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LegacySyncTest {
    private lateinit var server: BackendServer
    private lateinit var db: DBHelper

    @Before
    fun setUp() {
        server = BackendServer().start(0)
        App.url = server.url() + "/legacy"
        db = App.myDbHelper
        // the employee the user login leaves
        db.insertEmpleado(ResponseEmpleado().apply { idEmpleado = 101; nombre = "Ana Asesora" }, "asesor", "1234", 1)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun legacyZippedAnswerDecodes() {
        val answer = RestGeneric().PostSync("GetRutero", SincronizarRetrofit(101, "/Date(0+0200)/", "S"))

        val rutero = Gson().fromJson(ZipUtils.decompress(answer.body()!!.content), RuteroResponse::class.java)

        assertEquals(listOf(7001, 7002, 7003), rutero.rutero.map { it.idEmpresa })
    }

    @Test
    fun volleyMasterChainFillsClientsAndRoute() {
        val queue = Volley.newRequestQueue(ApplicationProvider.getApplicationContext())
        val listener = object : ProcessingResponseListener {}
        val clientes = ClientesSyncronizer(ClientesProcessor(db, listener), db, queue, null)
        val novedades = NovedadesSyncronizer(NovedadesProcessor(db, listener), db, queue, null)
        val contactos = ContactosSyncronizer(ContactoProcessor(db, listener), db, queue, null)
        clientes.nextSyncronizer = novedades
        novedades.nextSyncronizer = contactos
        contactos.nextSyncronizer = RuteroSyncronizer(RuteroProcessor(db, listener), db, queue, null)

        clientes.build().execute()
        val fin = System.currentTimeMillis() + 20000
        while (db.getSincronizar("RU") == null && System.currentTimeMillis() < fin) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val lista = db.selectClientesSyncs(0)
        assertEquals(listOf("Tienda La Esquina S.A.S.", "Minimercado El Sol"), lista.take(2).map { it.razonSocial })
        assertEquals(listOf(1, 2, 3), lista.map { it.orden })
        assertTrue(db.getSincronizar("CL") != null && db.getSincronizar("CN") != null)
    }
}
