/*
 * Sets up what the tour needs before HomeActivity is built: a test WorkManager using the app's
 * worker factory, both location permissions, an enabled GPS provider and an online session. The
 * CaptureGpsService that Home starts is picked from the started services and driven through create
 * and startCommand. One simulated fix is then fed in, and its coordinates must come back unchanged
 * in the server's single recorridoGps row.
 */
package co.jaldenia.abako.abako.services

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.views.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Home starts the GPS tour service, which goes to the foreground and hands each location fix to the
 * save → verify → send chain; the chain runs on the app's Hilt workers and the point reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class CaptureGpsServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeStartsTheTourAndAFixIsSentToTheServer() {
        // WorkManager for tests, with the app's own (Hilt) worker factory.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory((app as App).workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build())
        // Permissions and the GPS provider are set before Home starts, so the provider that
        // simulateLocation feeds below is enabled and allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val server = Sesion.iniciar()
        Sesion.enLinea()
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        // Reads started services in order, skipping any others Home started; the sequence ends at
        // null, and first throws if CaptureGpsService never appears.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == CaptureGpsService::class.java.name }

        // startCommand with flags 0 and start id 1 runs onStartCommand once, and the next
        // assertion requires it to have posted a foreground notification.
        val service = Robolectric.buildService(CaptureGpsService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 4.6097; longitude = -74.0817; time = System.currentTimeMillis()
        })

        // Waits for any uploaded row; the single() calls below then also require this fix to be
        // the only point sent.
        val sent = Sesion.esperar { server.store().filas("recorridoGps").takeIf { it.isNotEmpty() } } ?: error("no envió el recorrido")
        assertEquals("101", sent.single().get("_persona").asString) // the logged-in user
        // A delta of 0.0 demands the exact double back, so any rounding between the fix and the
        // server fails the test.
        assertEquals(4.6097, sent.single().get("Lat").asDouble, 0.0)
        assertEquals(-74.0817, sent.single().get("Lon").asDouble, 0.0)
    }
}
