// Stand-in (stubs/google) for Play services maps (com.google.android.gms.maps), which needs the Play services app
// and Google's servers: a view that projects the map's objects onto a plain canvas; only what the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: a new target and/or zoom (null keeps the current one). */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
