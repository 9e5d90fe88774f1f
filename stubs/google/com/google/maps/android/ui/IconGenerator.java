// Stand-in (stubs/google) for android-maps-utils (com.google.maps.android), which works on the Play services map
// left out here: only what the app calls.
package com.google.maps.android.ui;

import android.content.Context;
import android.view.View;

/** Holds the view a marker icon is made from (the app draws the icon itself). */
public class IconGenerator {
    private View contentView;

    public IconGenerator(Context context) { }

    public void setContentView(View view) { contentView = view; }
}
