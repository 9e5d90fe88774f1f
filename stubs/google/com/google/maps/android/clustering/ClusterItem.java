// Stand-in (stubs/google) for android-maps-utils (com.google.maps.android), which works on the Play services map
// left out here: only what the app calls.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** An item placed on the map by a ClusterManager. */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
