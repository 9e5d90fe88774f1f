// Stand-in (stubs/google) for Play services maps (com.google.android.gms.maps), which needs the Play services app
// and Google's servers: a view that projects the map's objects onto a plain canvas; only what the app calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() { }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) { return new BitmapDescriptor(bitmap); }
}
