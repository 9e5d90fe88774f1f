// Stand-in (stubs/google) for Play services maps (com.google.android.gms.maps), which needs the Play services app
// and Google's servers: a view that projects the map's objects onto a plain canvas; only what the app calls.
package com.google.android.gms.maps;

/** Switches of the map's controls and gestures. */
public final class UiSettings {
    private boolean zoomControlsEnabled;
    private boolean zoomGesturesEnabled = true;

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }

    public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }

    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
}
