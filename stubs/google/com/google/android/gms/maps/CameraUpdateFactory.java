// Stand-in (stubs/google) for Play services maps (com.google.android.gms.maps), which needs the Play services app
// and Google's servers: a view that projects the map's objects onto a plain canvas; only what the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(target, zoom); }

    public static CameraUpdate newLatLng(LatLng target) { return new CameraUpdate(target, null); }

    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom); }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position.target, position.zoom);
    }
}
