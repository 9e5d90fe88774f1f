/*
 * Posts a route request to the local BackendServer's legacy endpoint with a plain
 * HttpURLConnection. The JSON answer goes to ZipUtils.decompressResponse, and Gson parses the
 * result into RuteroResponse. The checks expect three rows in order, with orden read as doubles.
 */
package co.jaldenia.abako.abako.utils.networking

import backend.BackendServer
import co.jaldenia.abako.abako.data.entities.cartera.RuteroResponse
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The legacy server's zipped answer ({"content": Base64 of a length and the gzip of the JSON}) is
 * read back into the route rows the route list is built from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ZipUtilsTest {
    /**
     * Port 0 lets the system pick a free port; server.url() gives the address to call, and
     * tearDown stops the server after each test.
     */
    private val server = BackendServer().start(0)

    @After
    fun tearDown() = server.stop()

    @Test
    fun legacyRouteAnswerDecodes() {
        val conexion = URL(server.url() + "/legacy/GetRutero").openConnection() as HttpURLConnection
        conexion.requestMethod = "POST"
        conexion.doOutput = true
        conexion.setRequestProperty("Content-Type", "application/json")
        conexion.outputStream.use { it.write("{\"EsTodo\":\"S\",\"Fecha\":\"/Date(0+0200)/\",\"IdPersona\":101}".toByteArray()) }
        // Reading the input stream after the body is written is what sends the POST and waits for
        // the answer.
        val respuesta = conexion.inputStream.bufferedReader().readText()

        val rutero = Gson().fromJson(ZipUtils.decompressResponse(JSONObject(respuesta)), RuteroResponse::class.java)

        assertEquals(listOf(7001, 7002, 7003), rutero.rutero.map { it.idEmpresa })
        assertEquals(listOf(1.0, 2.0, 3.0), rutero.rutero.map { it.orden })
    }
}
