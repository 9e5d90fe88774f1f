// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a chart and how their values are written. */
public abstract class ChartData<T> {
    protected final List<T> dataSets;
    private float valueTextSize = 10f;
    private int valueTextColor = 0xFF000000;
    private Typeface valueTypeface;
    private IAxisValueFormatter valueFormatter;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<T>();
    }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    public List<T> getDataSets() { return dataSets; }

    public void notifyDataChanged() { }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    public int getValueTextColor() { return valueTextColor; }

    public void setValueTypeface(Typeface tf) { valueTypeface = tf; }

    public Typeface getValueTypeface() { return valueTypeface; }

    public void setValueFormatter(IAxisValueFormatter f) { valueFormatter = f; }

    /** A value as text: through the formatter when one is set. */
    public String format(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, null)
                : new java.text.DecimalFormat("###,###,##0.#").format(value);
    }
}
