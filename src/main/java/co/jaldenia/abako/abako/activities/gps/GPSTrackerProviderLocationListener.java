/*
 * Keeps the device's latest location in one process-wide instance that registers itself for GPS
 * and network updates on the main looper. getInstance builds the instance from the application
 * context and calls iniciar on every call. So a call made once permission is granted starts
 * listening even if earlier calls did not, and after that iniciar returns at once.
 * getCurrentLocation reads whatever iniciar or onLocationChanged stored last.
 */
package co.jaldenia.abako.abako.activities.gps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import co.jaldenia.abako.abako.utils.ToolsKt;

/**
 * One tracker for the app: listens to the GPS and network providers and keeps the newest fix.
 * Updates start on the first getInstance made with location permission granted.
 */
public class GPSTrackerProviderLocationListener implements LocationListener {

    private static GPSTrackerProviderLocationListener instance;
    private final LocationManager locationManager;
    private boolean escuchando = false;
    private Location ubicacion;

    private GPSTrackerProviderLocationListener(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized GPSTrackerProviderLocationListener getInstance(Context context) {
        if (instance == null) {
            instance = new GPSTrackerProviderLocationListener(context);
        }
        instance.iniciar(context);
        return instance;
    }

    @SuppressLint("MissingPermission")
    private void iniciar(Context context) {
        // Returns when already listening or when neither fine nor coarse location is granted; &&
        // binds tighter than ||, so one granted permission is enough to continue.
        if (escuchando || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Only providers present on the device are requested. If neither is present, escuchando
        // stays false and the next getInstance tries again.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                // Asks for updates every 10000 ms with no minimum distance, delivered on the main
                // thread.
                locationManager.requestLocationUpdates(provider, 10000L, 0F, this, Looper.getMainLooper());
                Location ultima = locationManager.getLastKnownLocation(provider);
                // Seeds ubicacion with the newer of the providers' last known fixes by timestamp,
                // so an older cached fix does not replace a fresher one.
                if (ultima != null && (ubicacion == null || ultima.getTime() > ubicacion.getTime())) {
                    ubicacion = ultima;
                }
                escuchando = true;
            }
        }
    }

    /**
     * The newest fix received, or null when none has come yet.
     */
    public Location getCurrentLocation() {
        return ubicacion;
    }

    /**
     * True when the device's location service is on; false means it is switched off.
     */
    public boolean EsServicioGPSApagado(Context context, Activity activity) {
        return ToolsKt.isEnableLocationOf(context);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The latest callback wins, whatever its provider or accuracy.
        ubicacion = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
