/*
 * Checks that each sync step's service turns a local BackendServer's JSON into the app's answer
 * models: routes, contacts, novelties, wallet with its default masters, and location masters.
 * Every service gets its own Retrofit client from cliente. Each call passes a full URL built from
 * the base address, the endpoint enum's path and the path segments the repositories append. A
 * single runBlocking test calls the services one after another.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import backend.BackendServer
import co.jaldenia.abako.abako.abako.data.model.request.GeneralRequest
import co.jaldenia.abako.abako.abako.data.network.apiclient.Cartera
import co.jaldenia.abako.abako.abako.data.network.apiclient.Contactos
import co.jaldenia.abako.abako.abako.data.network.apiclient.Location
import co.jaldenia.abako.abako.abako.data.network.apiclient.LocationMasterApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.ContactsApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.Novedades
import co.jaldenia.abako.abako.abako.data.network.apiclient.NoveltyApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.Rutero
import co.jaldenia.abako.abako.abako.data.network.apiclient.RuteroApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.WalletApiClient
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The new API's route, contacts, novelties, wallet and location-master downloads of the sync run, read by the
 * steps' services into the app's answers (the URLs as the repositories build them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SyncStepAnswersTest {
    /**
     * start(0) lets the server pick a free port, and url() then gives the real address. The
     * trailing slash is needed because Retrofit's baseUrl must end in '/'.
     */
    private val server = BackendServer().start(0)
    private val base = server.url() + "/"

    /** The Retrofit client as NetworkAbakoModule builds it (Gson, full address per call). */
    private fun <T> cliente(clase: Class<T>): T = Retrofit.Builder().baseUrl(base)
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create())).build().create(clase)

    /**
     * Stops the server after each test so its port and threads are released before the next
     * instance starts its own.
     */
    @After
    fun tearDown() = server.stop()

    @Test
    fun stepAnswersAreRead() = runBlocking {
        // Routes, contacts and wallet put S first, then a date and 101 in the path. Novelties
        // below put the date before S.
        val rutero = RuterosService(cliente(RuteroApiClient::class.java))
            .getRutero("$base${Rutero.GETRUTERO.endpoint}/S/2020-10-10/101")
        // Both the status and the three companies are checked, so a 200 answer whose list failed
        // to parse still fails the test.
        assertEquals(200, rutero.apiStatus.code)
        assertEquals(listOf(7001, 7002, 7003), rutero.rutero.map { it.idEmpresa })
        // dia is compared as Doubles, so the model reads it as a floating value.
        assertEquals(listOf(2.0, 2.0, 2.0), rutero.rutero.map { it.dia })

        val contactos = ContactosService(cliente(ContactsApiClient::class.java))
            .getContactos("$base${Contactos.GETCONTACTOS.endpoint}/S/2020-10-10/101")
        // Contacts are read into the contacto list; only the nmbr field is checked.
        assertEquals(listOf("Pedro Tendero"), contactos.contacto.map { it.nmbr })

        val novedades = NovedadesService(cliente(NoveltyApiClient::class.java))
            .getNovedades("$base${Novedades.GETNOVEDADES.endpoint}/2020-10-10/S")
        assertEquals(listOf(1, 2), novedades.novedades.map { it.idnv })

        val cartera = WalletService(cliente(WalletApiClient::class.java))
            .getCartera("$base${Cartera.GETCARTERA.endpoint}/S/2021-01-01/101")
        // The wallet answer holds the invoices and a nested defaultMasters object. The
        // estadoCartera descriptions are read from that nested object.
        assertEquals(listOf(9001), cartera.cartera.map { it.fac })
        assertEquals(listOf("Pendiente"), cartera.defaultMasters.estadoCartera.map { it.description })

        // the location step succeeds only with neighbourhoods in the answer
        val localizacion = LocationService(cliente(LocationMasterApiClient::class.java), cliente(WalletApiClient::class.java))
            .getMaestroLocalizacion("$base${Location.MAESTROSLOCALIZACION.endpoint}", GeneralRequest("2022-01-01", 101, "S"))
        // LocationService is built with two clients, a location-master one and a wallet one. Its
        // request goes as a GeneralRequest object to the bare endpoint instead of as path
        // segments.
        assertEquals(listOf("El Poblado"), localizacion.barrios.map { it.barrio })
        // The mail types are parsed from the same answer as the neighbourhoods, so one call fills
        // both lists.
        assertEquals(listOf(1), localizacion.tipoMail.map { it.idTpMl })
    }
}
