// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: grid lines, label count and the formatter that writes its labels. */
public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private int labelCount = 6;
    private IAxisValueFormatter valueFormatter;
    private Float axisMinimum;

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    public void setLabelCount(int count) { labelCount = count; }

    public void setLabelCount(int count, boolean force) { labelCount = count; }

    public int getLabelCount() { return labelCount; }

    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }

    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    /** The label for a position: the formatter's text, or the number itself. */
    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this)
                : String.valueOf(Math.round(value / granularity) * granularity);
    }
}
