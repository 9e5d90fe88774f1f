// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.components;

/** Common switches of the chart parts (description, legend, axes). */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10f;
    protected float yOffset = 5f;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public boolean isEnabled() { return enabled; }

    public void setTextSize(float size) { this.textSize = size; }

    public float getTextSize() { return textSize; }

    public void setYOffset(float offset) { this.yOffset = offset; }
}
