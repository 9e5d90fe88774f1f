package co.jaldenia.abako.abako.services

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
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

    /** B1: the GPS service HomeActivity starts takes a fix; the worker chain saves it and sends it to the server. */
    @Test
    fun aCapturedPointIsSentToTheServer() {
        // As on a device, the app's process is its package's: WorkManager runs work only in that process.
        app.applicationInfo.processName = app.packageName
        val server = Sesion.iniciar()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Robolectric.buildService(CaptureGpsService::class.java, Intent(app, CaptureGpsService::class.java)).create().startCommand(0, 1)

        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 6.2442; longitude = -75.5812; time = System.currentTimeMillis()
        })

        val sent = Sesion.esperar { server.store().filas("recorridoGps").takeIf { it.isNotEmpty() } }
        assertNotNull("no point reached the server: " + androidx.work.WorkManager.getInstance(app)
            .getWorkInfosForUniqueWork(co.jaldenia.abako.common.domain.workers.WorkNames.SEND_GPS_TOUR.uniqueWorkName).get(), sent)
        assertEquals(6.2442, sent!![0].get("Lat").asDouble, 0.0)
        assertEquals("101", sent[0].get("_persona").asString)
    }

    /** B3 + B5: at boot the receiver starts the notification hub, which goes to the foreground. */
    @Test
    fun bootStartsTheNotificationHub() {
        Sesion.iniciar()
        AutoStartReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        val started = shadowOf(app).nextStartedService
        assertEquals(NotificationHubService::class.java.name, started.component!!.className)
        val hub = Robolectric.buildService(NotificationHubService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(hub).lastForegroundNotification)
    }
}
