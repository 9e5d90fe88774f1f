/*
 * An MPAndroidChart marker for the highlighted entry. It shows the entry's x label, taken from the
 * given axis formatter, and its y value with grouping and up to two decimals, placed centred above
 * the point.
 */
package co.jaldenia.abako.abako.utils;

import android.content.Context;
import android.widget.TextView;

import co.jaldenia.abako.abako.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * Marker over a selected bar: the x label from the axis formatter and the bar's value.
 */
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;
    /**
     * For example, 1234.5 shows as "1,234.5" and 3 shows as "3", with separators from the default
     * locale.
     */
    private final DecimalFormat format = new DecimalFormat("#,##0.##");

    public XYMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.custom_marker_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The formatter is called with a null axis, so it must not depend on that argument.
        tvContent.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null) + ": " + format.format(e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moving left by half the width and up by the full height puts the marker's bottom centre
        // on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
