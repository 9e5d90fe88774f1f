package co.jaldenia.abako.common.view.support

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.BatteryManager
import android.os.Looper
import backend.BackendServer
import co.jaldenia.abako.apijitpack.utils.FileUtils
import co.jaldenia.abako.apijitpack.utils.sendEmail.EmailSender
import co.jaldenia.abako.common.data.old.AgenciaResponse
import co.jaldenia.abako.common.data.old.UsuarioResponse
import co.jaldenia.abako.common.domain.usecase.GetUserUseCase
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import java.net.ServerSocket
import java.net.URI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The delivery drawer's support mail: the user's data, the form fields and the Delivery.db copy go to
 * the mail function of the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class SupportViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    // The stand-in the logged-in tests share (one per run, at abako.backend.url).
    private val server = co.jaldenia.abako.abako.Sesion.servidor

    @After
    fun tearDown() { server.store().borrar("correos") { true } }

    private fun viewModel(): SupportViewModel {
        val preferences = AbakoSharePreferences(context.getSharedPreferences("abako_test", Context.MODE_PRIVATE))
        preferences.putUser(UsuarioResponse().apply {
            usuario = "asesor"; password = "s3creta"; negocio = "DEMO"; nombre = "Ana Asesora"; idPersona = 44
            idAgencia = 1; agencias = listOf(AgenciaResponse("1", "Principal"))
        })
        // The device's sticky battery state, which a phone always has.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100))
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("Delivery.db").apply { parentFile!!.mkdirs() }, null).close()
        return SupportViewModel(context, GetUserUseCase(preferences), EmailSender(), FileUtils(context))
    }

    private fun waitForMail(millis: Long = 10_000): List<com.google.gson.JsonObject> {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            server.store().filas("correos").takeIf { it.isNotEmpty() }?.let { return it }
            Thread.sleep(50)
        }
        return emptyList()
    }

    @Test
    fun supportMailCarriesTheUserTheFieldsAndTheDatabase() {
        val viewModel = viewModel()
        // The screen shows the user's agency before the form is sent.
        val end = System.currentTimeMillis() + 5_000
        while (viewModel.currentState().agencyName.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        viewModel.validFields("3001234567", "ana@demo.co", "No sincroniza", emptyList())

        val mail = waitForMail().single()
        val body = mail.get("body").asString
        assertEquals("SUPPORT", mail.get("type").asString)
        assertTrue(body, body.contains("Agencia: Principal") && body.contains("Negocio: DEMO") &&
            body.contains("Usuario: Ana Asesora") && body.contains("Teléfono: 3001234567") &&
            body.contains("Correo: ana@demo.co") && body.contains("Nivel de batería: 80.0") && body.contains("Mensaje: No sincroniza"))
        // The login password stays out of the mail.
        assertTrue(body, !body.contains("s3creta"))
        assertEquals("Delivery.db", mail.getAsJsonArray("attachments")[0].asJsonObject.get("name").asString)
    }

    @Test
    fun anInvalidEmailSendsNothing() {
        viewModel().validFields("3001234567", "ana-demo", "No sincroniza", emptyList())

        assertTrue(waitForMail(1_000).isEmpty())
    }
}
