package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.common.utils.apiGson
import co.jaldenia.abako.apijitpack.data.model.request.general.GPSType
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequest
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.apijitpack.data.network.DeliveryOldApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralOldApiService
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetReportResponseUseCase
import co.jaldenia.abako.apijitpack.domain.general.usecase.InsertGpsTourUseCase
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Base64
import java.util.Date
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The GPS tour goes to the legacy service in its names and its zipped answer is read back; the
 * client's quota comes from the first row of the report header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LegacyAndReportTest {

    private val server = MockWebServer().apply { start() }

    private fun <T> service(path: String, clazz: Class<T>): T = Retrofit.Builder()
        .baseUrl(server.url(path))
        .addConverterFactory(GsonConverterFactory.create(apiGson))
        .build()
        .create(clazz)

    /** The legacy answer: Base64 of a 4-byte length and the gzip of the JSON. */
    private fun zipped(json: String): String {
        val bytes = json.toByteArray()
        val gzip = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(bytes) } }.toByteArray()
        val payload = ByteBuffer.allocate(4).putInt(bytes.size).array() + gzip
        return "{\"content\":\"${Base64.getEncoder().encodeToString(payload)}\"}"
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun gpsTourIsSentToTheLegacyServiceAndItsAnswerRead() = runBlocking {
        server.enqueue(MockResponse().setBody(zipped(
            "{\"MsgId\":1,\"MsgStr\":\"1 puntos registrados.\",\"Estado\":{\"MsgId\":1,\"MsgStr\":\"OK\"}}"
        )))
        val repository = GeneralBackupBackupRepositoryImp(
            service("/legacy/", GeneralOldApiService::class.java),
            service("/ApiMovil/Api/", GeneralMobileApiService::class.java)
        )
        val request = GpsTourRequest(44, listOf(GpsDetailRequest(7001, -74.08, 4.6, Date(0), GPSType.DELIVERED.value)))

        val response = InsertGpsTourUseCase(repository)(request).first()

        val sent = server.takeRequest()
        assertEquals("/legacy/SetRecorridoGPS", sent.path)
        val body = sent.body.readUtf8()
        assertTrue(body, body.contains("\"Usr\":44") && body.contains("\"Tp\":\"EN\"") && body.contains("\"IdEmp\":7001"))
        assertEquals(1, response.msgId)
        assertEquals("OK", response.state.msgStr)
    }

    @Test
    fun quotaIsTheFirstHeaderRowOfReport38() = runBlocking {
        server.enqueue(MockResponse().setBody(apiGson.toJson(mapOf(
            "encabezado" to "<InformSync><Resultado><idEmpresa>7001</idEmpresa><cupo>3000000</cupo>" +
                "<pendiente>150000</pendiente><formaPago>CR</formaPago></Resultado></InformSync>",
            "detalle" to "<InformSync></InformSync>"
        ))))
        val repository = DeliveryRepositoryImp(
            service("/legacy/", DeliveryOldApiService::class.java),
            service("/ApiMovil/Api/", GeneralMobileApiService::class.java)
        )

        val quota = GetReportResponseUseCase(repository)(DocumentReportRequest(38, "7001", 44)).first()

        val sent = server.takeRequest()
        assertEquals("/ApiMovil/Api/Informes/GetInformeDocumento", sent.path)
        assertTrue(sent.body.readUtf8().contains("\"idInforme\":38"))
        assertEquals("3000000", quota.cupo)
        assertEquals("150000", quota.pendiente)
        assertEquals("CR", quota.formaPago)
    }
}
