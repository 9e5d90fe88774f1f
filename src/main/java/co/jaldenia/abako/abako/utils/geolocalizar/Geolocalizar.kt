/*
 * Fetches a single device position and hands it to a GeolocalizarCallback, either as coordinates
 * or as an error message. onLoadLocation checks the context, the location setting and the
 * permissions, then uses a cached passive fix if there is one or else registers this listener with
 * a provider. onLocationChanged stops the updates and forwards the result. The manager field is
 * only set inside onLoadLocation, so onLocationChanged relies on that call having run first.
 */
package co.jaldenia.abako.abako.utils.geolocalizar

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import androidx.core.app.ActivityCompat

import co.jaldenia.abako.abako.utils.isEnableLocation

class Geolocalizar(
    private val context: Context?,
    private val callback: GeolocalizarCallback
): LocationListener {

    private lateinit var manager: LocationManager
    @SuppressLint("MissingPermission")
    fun onLoadLocation() {
        if (context === null) {
            callback.locationError("Error context")
            return
        }

        if (!isEnableLocation(context)) {
            callback.locationError("Gps Desactivado")
            return
        }

        manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Either fine or coarse permission is enough; the error is reported only when both are
        // missing.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.locationError("Debe habilitar los permisos de ubicación")
            return
        }
        val criteria = Criteria()
        val bestProvider = manager.getBestProvider(criteria, true)
        if (!bestProvider.isNullOrEmpty()) {
            // The cached fix comes from the passive provider, not from bestProvider; bestProvider
            // only decides whether this shortcut is tried.
            val location = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            if (location != null) {
                onLocationChanged(location)
                return
            }
        }
        // A zero interval and zero distance deliver the first fix as soon as the provider has one,
        // and onLocationChanged then unregisters, so this works as a one-shot request. GPS is used
        // when no enabled provider was found.
        manager.requestLocationUpdates(
                if (bestProvider.isNullOrEmpty()) {
                    LocationManager.GPS_PROVIDER
                }else {
                    bestProvider
                },
                0L,
                0F,
                this)
    }

    override fun onLocationChanged(location: Location) {
        manager.removeUpdates(this)
        // A fix at exactly 0.0, 0.0 is treated as no location rather than being sent on.
        if (location.latitude == 0.0 && location.longitude == 0.0) {
            callback.locationError("No se encontró la ubicación del dispositivo")
            return
        }
        callback.sendLocation(
            location.latitude,
            location.longitude,
            location.altitude,
            location.speed
        )
    }
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
