// Stand-in (stubs/google) for Play services fused location (com.google.android.gms.location), which needs the
// Play services app: backed by Android's LocationManager; only what the app calls.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() { }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
