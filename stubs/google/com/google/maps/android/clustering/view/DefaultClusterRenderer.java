// Stand-in (stubs/google) for android-maps-utils (com.google.maps.android), which works on the Play services map
// left out here: only what the app calls.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

/** Styles the marker of each item before it is added; subclasses override onBeforeClusterItemRendered. */
public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap map;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    /** Adds the item's marker (position, title, snippet, then the subclass's styling); the item is its tag. */
    public Marker render(T item) {
        MarkerOptions options = new MarkerOptions().position(item.getPosition())
                .title(item.getTitle()).snippet(item.getSnippet());
        onBeforeClusterItemRendered(item, options);
        Marker marker = map.addMarker(options);
        marker.setTag(item);
        return marker;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) { }
}
