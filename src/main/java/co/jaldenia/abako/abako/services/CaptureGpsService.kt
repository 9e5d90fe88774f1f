/*
 * A foreground service that keeps a fused-location subscription open and passes each new position
 * to CallWorkerManagerToGPSTourSendUseCase under the SEND_GPS_TOUR work name. onCreate creates a
 * low-importance channel where needed and posts the ongoing notification. onStartCommand
 * subscribes again with a one-minute interval, and onDestroy unsubscribes. Hilt injects the use
 * case during super.onCreate.
 */
package co.jaldenia.abako.abako.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.common.domain.usecase.worker.CallWorkerManagerToGPSTourSendUseCase
import co.jaldenia.abako.common.domain.workers.WorkNames
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val CHANNEL_GPS_ID = "abako_recorrido_gps"
private const val NOTIFICATION_GPS_ID = 1001
/**
 * 60 000 ms is one minute. The fastest interval set below is half of this, 30 s.
 */
private const val INTERVAL_GPS = 60_000L

/**
 * Servicio en primer plano que toma la ubicación del asesor y entrega cada punto a la cadena de
 * WorkManager que lo guarda y envía el recorrido (SEND_GPS_TOUR).
 */
@AndroidEntryPoint(Service::class)
class CaptureGpsService : Hilt_CaptureGpsService() {

    @Inject
    lateinit var callWorkerManagerToGPSTourSendUseCase: CallWorkerManagerToGPSTourSendUseCase

    /**
     * The client is created on first use, in onStartCommand, when the service already has a
     * Context.
     */
    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Only the latest location of a result is sent. A result without one is ignored.
            val location = result.lastLocation ?: return
            callWorkerManagerToGPSTourSendUseCase(WorkNames.SEND_GPS_TOUR, location.latitude, location.longitude)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Iniciado con startForegroundService: debe pasar a primer plano de inmediato.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_GPS_ID, "Recorrido GPS", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // NotificationCompat ignores the channel id before Android O, where no channel was
        // created.
        val notification = NotificationCompat.Builder(this, CHANNEL_GPS_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("Registrando recorrido")
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_GPS_ID, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val request = LocationRequest.create()
        request.interval = INTERVAL_GPS
        request.fastestInterval = INTERVAL_GPS / 2
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Each start command unsubscribes the callback before subscribing again, so repeated
        // starts end with one subscription on the current settings.
        locationClient.removeLocationUpdates(locationCallback)
        // Location callbacks run on the main thread.
        locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
        // START_STICKY has the system recreate the service after it is killed. onStartCommand then
        // receives a null intent, which this code does not read.
        return START_STICKY
    }

    override fun onDestroy() {
        locationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
