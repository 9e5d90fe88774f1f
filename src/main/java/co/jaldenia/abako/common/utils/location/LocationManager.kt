/*
 * Fetches one device location as soon as the object is built and passes it to a
 * LocationListenerView. Construction first requires fine or coarse location permission. It then
 * asks the fused provider for its cached last location and also subscribes to high-accuracy
 * updates on the main looper. Either source goes through setLocationData, which cancels the update
 * subscription before notifying the listener, so updates stop after the first delivery.
 */
package co.jaldenia.abako.common.utils.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

private const val EXCEPTION_PERMISSION = "Los permisos de ubicación estan denegados."

/**
 * 1000 × 60 = 60,000 ms; the fastest interval below is a quarter of this, 15,000 ms.
 */
private const val ONE_MINUTE = 1000L * 60

class LocationManager(context: Context, private val locationListener: LocationListenerView) {

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Shared by every instance and built once, when the companion is first accessed.
     */
    companion object {
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            interval = ONE_MINUTE
            fastestInterval = ONE_MINUTE / 4
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {

        override fun onLocationResult(location: LocationResult) {
            super.onLocationResult(location)
            setLocationData(location.lastLocation)
        }

        fun onProviderEnabled(provider: String) {
            println("DEBUG 2")
        }

        fun onProviderDisabled(provider: String) {
            println("DEBUG 3")
        }

        fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            println("DEBUG 4")
        }
    }

    /**
     * Throws only when both permissions are denied, so callers must secure one before
     * constructing; either permission alone is enough.
     */
    init {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            throw Exception(EXCEPTION_PERMISSION)
        }

        // No cached location yet: wait for the requested updates instead
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            location?.let { setLocationData(it) }
        }

        fusedLocationClient.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
    }

    /**
     * Removing updates first makes the subscription one-shot; without it the callback would keep
     * notifying the listener every 15 to 60 seconds.
     */
    private fun setLocationData(location: Location) {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        locationListener.getLastLocation(location)
    }
}
