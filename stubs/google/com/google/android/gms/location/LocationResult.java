// Stand-in (stubs/google) for Play services fused location (com.google.android.gms.location), which needs the
// Play services app: backed by Android's LocationManager; only what the app calls.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Locations delivered together, oldest first. */
public class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) { this.locations = locations; }

    public static LocationResult create(List<Location> locations) { return new LocationResult(locations); }

    public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }
}
