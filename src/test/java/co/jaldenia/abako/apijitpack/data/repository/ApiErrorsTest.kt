/*
 * These tests drive VirtualOfferValidUseCase through a real Retrofit service aimed at a
 * MockWebServer. Each test queues a canned response, calls the use case and checks either the
 * parsed answer and the recorded request or the exception type that comes out. JUnit builds a
 * fresh instance for every test, so setUp starts a new server and client each time and tearDown
 * shuts it down, and queued responses never carry over between tests. The failure helper serves
 * the error tests, and the last test passes those exceptions to ErrorProcessorImp to compare the
 * Spanish texts.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.common.utils.ApiAbakoException
import co.jaldenia.abako.apijitpack.data.common.utils.BackEndException
import co.jaldenia.abako.apijitpack.data.common.utils.BadRequest
import co.jaldenia.abako.apijitpack.data.common.utils.NoInternet
import co.jaldenia.abako.apijitpack.data.common.utils.NotFound
import co.jaldenia.abako.apijitpack.data.common.utils.ServerError
import co.jaldenia.abako.apijitpack.data.common.utils.TimeOut
import co.jaldenia.abako.apijitpack.data.common.utils.Unauthorized
import co.jaldenia.abako.apijitpack.data.common.utils.apiGson
import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferRequest
import co.jaldenia.abako.apijitpack.data.network.OrderMobileApiService
import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessorImp
import co.jaldenia.abako.apijitpack.domain.order.usecase.VirtualOfferValidUseCase
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The order repository against a local HTTP server: an answer from test data, and the HTTP
 * errors and time-outs that come back as the package's exceptions with the user's texts.
 * (Robolectric: Retrofit reads android.os.Build, which only the Robolectric sandbox can load.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ApiErrorsTest {

    private val server = MockWebServer()
    private lateinit var useCase: VirtualOfferValidUseCase

    private val request = VirtualOfferRequest(
        12, 3, 44, Date(0), listOf(VirtualOfferDetailRequest(500, 10.0, "UND", 15000.0))
    )

    @Before
    fun setUp() {
        server.start()
        // A one-second read timeout keeps the NO_RESPONSE test short; without it that test would
        // wait out OkHttp's default read timeout.
        val client = OkHttpClient.Builder().readTimeout(1, TimeUnit.SECONDS).build()
        // Retrofit requires a base URL that ends in a slash and resolves relative endpoints
        // beneath it, which is why the recorded path starts with /ApiMovil/Api/.
        val service = Retrofit.Builder()
            .baseUrl(server.url("/ApiMovil/Api/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(apiGson))
            .build()
            .create(OrderMobileApiService::class.java)
        useCase = VirtualOfferValidUseCase(OrderRepositoryImp(service))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call consumes exactly one queued response. If the call succeeds, exceptionOrNull() is
     * null and the !! throws a NullPointerException, so an unexpected success fails the test
     * instead of passing.
     */
    private fun failure(response: MockResponse): Throwable {
        server.enqueue(response)
        // The use case returns a Flow; first() collects only the first emission, and runBlocking
        // bridges it into this non-suspending helper.
        return runCatching { runBlocking { useCase(request).first() } }.exceptionOrNull()!!
    }

    @Test
    fun virtualOfferIsPostedAndReadFromTheAnswer() = runBlocking {
        // The !! fails fast if the JSON fixture is missing from the test classpath.
        val json = javaClass.getResource("/apijitpack/virtual_offer.json")!!.readText()
        server.enqueue(MockResponse().setBody(json))

        val response = useCase(request).first()

        // takeRequest returns the request the server recorded, which has already arrived because
        // the use case completed above.
        val sent = server.takeRequest()
        assertEquals("POST", sent.method)
        assertEquals("/ApiMovil/Api/Ofertas/ValidarOfertaVirtual", sent.path)
        val body = sent.body.readUtf8()
        // The body is passed as the assertion message so a failure shows the actual JSON. The
        // values 12 and 500 come from the request built above.
        assertTrue(body, body.contains("\"idEmpresa\":12") && body.contains("\"idArticulo\":500"))
        // single() also asserts that each list holds exactly one element; the expected values come
        // from the fixture.
        assertEquals(7, response.offersResponse.single().offerId)
        assertEquals("Articulo", response.offersResponse.single().grantType)
        assertEquals("Gaseosa 400 ml", response.articlesOffersResponse.single().articleName)
        assertEquals(500, response.articlesSelectedResponse.single().articleId)
    }

    @Test
    fun httpErrorsBecomeTheirExceptions() {
        assertTrue(failure(MockResponse().setResponseCode(400)) is BadRequest)
        assertTrue(failure(MockResponse().setResponseCode(401)) is Unauthorized)
        assertTrue(failure(MockResponse().setResponseCode(404)) is NotFound)
        assertTrue(failure(MockResponse().setResponseCode(500)) is ServerError)
        // A 200 answer with an HTML body fails JSON parsing, and the repository reports that as
        // BackEndException.
        assertTrue(failure(MockResponse().setBody("<html>no es json</html>")) is BackEndException)
    }

    @Test
    fun timeoutBecomesTimeOut() {
        // With NO_RESPONSE the server accepts the connection but never answers, so the one-second
        // read timeout fires.
        val error = failure(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        assertTrue(error.toString(), error is TimeOut)
    }

    @Test
    fun errorProcessorGivesTheUserText() {
        val processor = ErrorProcessorImp()
        val unreachable = "No pudimos contactar correctamente con el servidor.\nPor favor, inténtelo de nuevo más tarde."
        // 503 is not among the codes checked above. The cast throws ClassCastException if the
        // failure is not an ApiAbakoException.
        val error: ApiAbakoException = failure(MockResponse().setResponseCode(503)) as ApiAbakoException
        assertEquals(unreachable, processor.handlerError(error))
        assertEquals(unreachable, processor.handlerError(TimeOut()))
        // Only the first sentence of these texts is pinned with startsWith.
        assertTrue(processor.handlerError(NoInternet()).startsWith("Su conexión a Internet ha sido interrumpida."))
        assertTrue(processor.handlerError(Unauthorized()).startsWith("Conexión expiró."))
        assertTrue(processor.handlerError(BackEndException()).startsWith("La aplicación se conecto al servicio."))
    }
}
