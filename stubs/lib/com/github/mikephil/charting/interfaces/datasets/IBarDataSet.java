// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** A series of bars. */
public interface IBarDataSet {
    List<BarEntry> getValues();

    int getColor(int index);

    String getLabel();
}
