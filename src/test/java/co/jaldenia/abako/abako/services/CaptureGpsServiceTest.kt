package co.jaldenia.abako.abako.services

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.jaldenia.abako.abako.Sesion
import co.jaldenia.abako.abako.views.home.HomeActivity
import co.jaldenia.abako.common.domain.workers.LATITUDE_KEY
import co.jaldenia.abako.common.domain.workers.LONGITUDE_KEY
import co.jaldenia.abako.common.domain.workers.WorkNames
import java.util.concurrent.Executors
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
 * B1: Home starts the GPS tour service, which goes to the foreground and hands each location fix to the
 * save → verify → send chain (the chain's run is GpsTourWorkersTest).
 */
@RunWith(RobolectricTestRunner::class)
class CaptureGpsServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun servidor() { Sesion.servidor }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeStartsTheTourAndAFixIsQueuedForSending() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Sesion.iniciar()
        Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == CaptureGpsService::class.java.name }

        val service = Robolectric.buildService(CaptureGpsService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 4.6097; longitude = -74.0817; time = System.currentTimeMillis()
        })

        val chain = Sesion.esperar {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(WorkNames.SEND_GPS_TOUR.uniqueWorkName).get().takeIf { it.size == 3 }
        } ?: error("no encoló el recorrido")
        val save = chain.single { it.state == WorkInfo.State.ENQUEUED }
        val input = Executors.newSingleThreadExecutor().submit<androidx.work.Data> {
            WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(save.id.toString())!!.input
        }.get()
        assertEquals(4.6097, input.getDouble(LATITUDE_KEY, 0.0), 0.0)
        assertEquals(-74.0817, input.getDouble(LONGITUDE_KEY, 0.0), 0.0)
    }
}
