package co.jaldenia.abako.abako.services

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.views.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/** B1: Home starts the GPS tour service; a location fix is saved by the worker chain and sent to the server. */
@RunWith(RobolectricTestRunner::class)
class CaptureGpsServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeStartsTheTourAndAFixReachesTheServer() {
        // The app's main process, where WorkManager runs its work (Robolectric names the process otherwise).
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        org.robolectric.shadows.ShadowLog.stream = System.out
        val server = Sesion.iniciar()
        Sesion.enLinea()
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == CaptureGpsService::class.java.name }

        Robolectric.buildService(CaptureGpsService::class.java, started).create().startCommand(0, 1)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 4.6097; longitude = -74.0817; time = System.currentTimeMillis()
        })

        val sent = Sesion.esperar { server.store().primero("recorridoGps") { it.get("Lat")?.asDouble == 4.6097 } }
            ?: error("no llegó el punto: " + server.store().filas("peticiones").takeLast(3))
        assertEquals(-74.0817, sent.get("Lon").asDouble, 0.0)
        assertEquals("RE", sent.get("Tp").asString)
    }
}
