/*
 * Checks the path from Home to a notification. NotificationHubService must join group 101 on the
 * test hub. A message sent to that group must then be stored with its fecha reformatted, posted
 * with the HTML body reduced to its text, and shown in Home's dialog. Sending the same id again
 * must leave the notification count unchanged.
 */
package co.jaldenia.abako.abako.services

import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import androidx.core.app.NotificationCompat
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.mvp.databases.dto.NotificacionDTO
import co.jaldenia.abako.abako.views.home.HomeActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home starts the notification hub; it joins the user's group; a message the hub sends is stored, notified once and shown in Home's NotifyDialog. */
@RunWith(RobolectricTestRunner::class)
class NotificationHubServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aHubMessageIsStoredAndNotified() {
        val server = Sesion.iniciar()
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        // Polls the services started since Home was built until the hub appears, and fails with
        // Home no inició el hub if it never does.
        val started = Sesion.esperar {
            generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == NotificationHubService::class.java.name }
        } ?: error("Home no inició el hub")
        Robolectric.buildService(NotificationHubService::class.java, started).create().startCommand(0, 1)
        // No message is sent until the hub has registered group 101 on the server.
        Sesion.esperar { server.store().primero("gruposHub") { it.get("grupo").asString == "101" } }
            ?: error("no se unió al grupo del usuario: " + server.store().filas("gruposHub"))

        // The body is HTML and the fecha is an ISO timestamp in UTC; the checks below expect plain
        // text in the notification and a stored fecha with a space in place of the T and no
        // trailing Z.
        val mensaje = JsonParser.parseString("{\"id\":501,\"fecha\":\"2026-12-15T08:00:00Z\",\"titulo\":\"Aviso\"," +
            "\"mensaje\":\"<html><body><p>Reunión a las 9</p></body></html>\",\"estado\":false,\"longitud\":0}").asJsonObject
        assertEquals(1, server.hub().enviar("101", mensaje))

        val manager = app.getSystemService(NotificationManager::class.java)
        // The title is read with getString, so it has to be stored as a String extra, while the
        // text is read as a CharSequence.
        val shown = Sesion.esperar { shadowOf(manager).allNotifications.firstOrNull { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "Aviso" } }
            ?: error("sin notificación")
        assertEquals("Reunión a las 9", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("2026-12-15 08:00:00", NotificacionDTO().getNotificacionById(501)!!.fecha)
        // Home, in the foreground, also shows it in its NotifyDialog.
        assertEquals("Aviso", Sesion.esperar { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.lblTitle)?.text?.toString() })

        // The same message again (an id already stored) is neither stored again nor shown.
        val antes = shadowOf(manager).allNotifications.size
        // The hub still delivers the repeat, so only the app side can drop the id it already
        // stored.
        assertEquals(1, server.hub().enviar("101", mensaje))
        // The block always returns null, so this only waits out the full period, giving a
        // duplicate notification time to appear.
        Sesion.esperar { null }
        assertEquals(antes, shadowOf(manager).allNotifications.size)
    }
}
