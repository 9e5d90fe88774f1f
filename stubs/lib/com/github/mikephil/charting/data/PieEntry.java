// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** A pie slice: its value, label and icon. */
public class PieEntry extends Entry {
    private final String label;
    private final Drawable icon;

    public PieEntry(float value) {
        this(value, null, null);
    }

    public PieEntry(float value, String label) {
        this(value, label, null);
    }

    public PieEntry(float value, String label, Drawable icon) {
        super(0f, value);
        this.label = label;
        this.icon = icon;
    }

    public String getLabel() { return label; }

    public float getValue() { return getY(); }
}
