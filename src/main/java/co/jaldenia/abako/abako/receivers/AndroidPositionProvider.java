/*
 * Supplies device locations to a PositionListener through Android's LocationManager. startUpdates
 * registers this object for repeated fixes from the best enabled provider, and each fix arrives in
 * onLocationChanged and passes through the inherited processLocation filter before reaching the
 * listener. requestSingleLocation instead hands over the passive provider's cached location at
 * once, or asks the network provider for one fix when nothing is cached. RuntimeExceptions raised
 * while registering go to listener.onPositionError rather than to the caller. stopUpdates
 * unregisters this object, so it pairs with an earlier startUpdates.
 */
package co.jaldenia.abako.abako.receivers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import co.jaldenia.abako.abako.data.mvp.Gps.Position;

public class AndroidPositionProvider extends PositionProvider implements LocationListener {

    private final LocationManager locationManager;
    private String providerStatus;
    public AndroidPositionProvider(Context context, PositionListener listener) {
        super(context, listener);

        // The manager is fetched once here and shared by every request and removal below.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startUpdates() {
        try  {

            // With empty Criteria and enabledOnly set to true, any enabled provider may be picked.
            // When none is enabled this can be null, and the following request then throws an
            // IllegalArgumentException that the catch block reports.
            String bestProvider = locationManager.getBestProvider(new Criteria(), true);
            // These are PositionProvider's thresholds of 60000 ms and 10 m, the same values
            // processLocation uses to accept or drop a fix.
            locationManager.requestLocationUpdates(bestProvider, time, distance, this);
        }catch (RuntimeException e){
            // A SecurityException from missing location permission is also a RuntimeException, so
            // it reaches the listener here instead of crashing the caller.
            listener.onPositionError(e);
        }

    }

    @Override
    public void stopUpdates() {
        // Only this object is removed, so the anonymous one-shot listener created in
        // requestSingleLocation is not affected by this call.
        locationManager.removeUpdates(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestSingleLocation() {
        try {

            Location location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            if (location != null) {
                // A cached fix skips processLocation. It reaches the listener unfiltered and
                // leaves lastLocation unchanged.
                listener.onPositionUpdate(new Position(location));
                write(location.getLatitude(), location.getLongitude() );
            }else{
                // The callback is delivered through the calling thread's Looper, so this path
                // needs that thread to have one.
                locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        listener.onPositionUpdate(new Position(location));
                        write(location.getLatitude(), location.getLongitude() );
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        providerStatus = "GI";
                        loadPosition();
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        providerStatus = "G0";
                        loadPosition();
                    }
                }, Looper.myLooper());
            }

        } catch(RuntimeException e) {
            listener.onPositionError(e);
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        // Every repeated update goes through the shared time and distance filter instead of going
        // straight to the listener.
        processLocation(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
        providerStatus = "GI";
        loadPosition();
    }

    @Override
    public void onProviderDisabled(String provider) {
        providerStatus = "GO";
        loadPosition();
    }

    private void loadPosition() {

    }

    private void write(double latitude, double longitude) {

    }
}
