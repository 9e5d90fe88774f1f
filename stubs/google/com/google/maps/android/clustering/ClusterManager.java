// Stand-in (stubs/google) for android-maps-utils (com.google.maps.android), which works on the Play services map
// left out here: only what the app calls.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Puts one marker per item on the map (no grouping), letting the renderer style each marker. */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;

    public ClusterManager(Context context, GoogleMap map) {
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public DefaultClusterRenderer<T> getRenderer() { return renderer; }

    public void setRenderer(DefaultClusterRenderer<T> renderer) { this.renderer = renderer; }

    public boolean addItems(Collection<T> more) {
        for (T item : more) {
            items.add(item);
            renderer.render(item);
        }
        return true;
    }

    @Override
    public void onCameraIdle() { }

    @Override
    public boolean onMarkerClick(Marker marker) { return false; }
}
