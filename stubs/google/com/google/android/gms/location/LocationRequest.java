// Stand-in (stubs/google) for Play services fused location (com.google.android.gms.location), which needs the
// Play services app: backed by Android's LocationManager; only what the app calls.
package com.google.android.gms.location;

/** How often location updates are wanted. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int priority = 102;

    public static LocationRequest create() { return new LocationRequest(); }

    public long getInterval() { return interval; }

    public void setInterval(long millis) { interval = millis; }

    public long getFastestInterval() { return fastestInterval; }

    public void setFastestInterval(long millis) { fastestInterval = millis; }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }
}
