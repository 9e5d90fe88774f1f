package co.jaldenia.abako.abako.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.provider.Settings
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.receivers.AutoStartReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The services the app starts in the background once the user is logged in. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** At boot the receiver starts the notification hub, which goes to the foreground. */
    @Test
    fun bootStartsTheNotificationHub() {
        Sesion.iniciar()
        AutoStartReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        val started = shadowOf(app).nextStartedService
        assertEquals(NotificationHubService::class.java.name, started.component!!.className)
        val hub = Robolectric.buildService(NotificationHubService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(hub).lastForegroundNotification)
    }

    /** The time zone changes on a device without automatic time (asesor's setting 11 asks to check it): the app warns. */
    @Test
    fun aTimeZoneChangeWithoutAutomaticTimeWarns() {
        Sesion.iniciar()
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 0)
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))

        val aviso = Sesion.esperar { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .singleOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Validación" } }
        assertEquals("La hora y fecha deben ser automaticas en el sistema", aviso?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString())
    }
}
