// Stand-in (stubs/google) for Play services fused location (com.google.android.gms.location), which needs the
// Play services app: backed by Android's LocationManager; only what the app calls.
package com.google.android.gms.location;

/** Receives location updates. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) { }
}
