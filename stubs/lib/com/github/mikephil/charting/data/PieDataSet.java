// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/** The slices of a pie chart. */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;
    private int valueLineColor = 0xFF000000;
    private float valueLineWidth = 1f;
    private MPPointF iconsOffset = new MPPointF(0, 0);

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * The value is stored unchanged, whereas the library clamps it to 0 to 20 dp and converts it
     * to pixels.
     */
    public void setSliceSpace(float degrees) { sliceSpace = degrees; }

    public float getSliceSpace() { return sliceSpace; }

    public void setSelectionShift(float shift) { selectionShift = shift; }

    public float getSelectionShift() { return selectionShift; }

    public void setValueLineColor(int color) { valueLineColor = color; }

    public int getValueLineColor() { return valueLineColor; }

    public void setValueLineWidth(float width) { valueLineWidth = width; }

    public float getValueLineWidth() { return valueLineWidth; }

    public void setIconsOffset(MPPointF offset) { iconsOffset = offset; }
}
