// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** Vertical bar chart: one bar per entry, x labels through the x axis formatter, values, legend. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /**
     * Only stored: onDraw here never draws bar shadows, whereas the library draws a grey shadow
     * behind each bar when this is on.
     */
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }

    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    protected boolean isHorizontal() { return false; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank, whereas the library draws its no-data text.
        if (data == null) return;
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
            for (BarEntry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float legendHeight = drawLegend(canvas, labels, colors);
        if (minX > maxX || maxY <= 0f) return;
        maxY *= 1f + axisLeft.getSpaceTop() / 100f;
        float label = dp(xAxis.getTextSize()) + dp(4);
        float left = dp(offsetLeft) + (isHorizontal() ? dp(60) : 0), top = dp(offsetTop) + dp(4);
        float right = getWidth() - dp(offsetRight), bottom = getHeight() - dp(offsetBottom) - legendHeight - label;
        float slots = maxX - minX + 1f;
        float along = isHorizontal() ? bottom - top : right - left;
        float across = isHorizontal() ? right - left : bottom - top;
        float slot = along / slots;
        paint.setTextSize(dp(xAxis.getTextSize()));
        boolean values = data.getDataSets().size() > 0 && countEntries() <= maxVisibleValueCount;
        for (IBarDataSet set : data.getDataSets()) {
            List<BarEntry> entries = set.getValues();
            for (int i = 0; i < entries.size(); i++) {
                BarEntry e = entries.get(i);
                float start = (e.getX() - minX) * slot + slot * (1f - data.getBarWidth()) / 2f;
                float length = across * e.getY() / maxY;
                float w = slot * data.getBarWidth();
                paint.setColor(set.getColor(i));
                paint.setTextAlign(isHorizontal() ? Paint.Align.RIGHT : Paint.Align.CENTER);
                if (isHorizontal()) {
                    canvas.drawRect(left, top + start, left + length, top + start + w, paint);
                    paint.setColor(0xFF000000);
                    canvas.drawText(xAxis.label(e.getX()), left - dp(2), top + start + w / 2f, paint);
                    if (values) canvas.drawText(axisLeft.label(e.getY()), right, top + start + w / 2f, paint);
                } else {
                    // Only bars and labels are drawn; the library also draws grid lines, axis
                    // lines and y-axis labels by default, which this stub leaves out.
                    canvas.drawRect(left + start, bottom - length, left + start + w, bottom, paint);
                    paint.setColor(0xFF000000);
                    // X labels go below the bars here, while the library's x axis puts labels at
                    // the top by default.
                    canvas.drawText(xAxis.label(e.getX()), left + start + w / 2f, bottom + label - dp(2), paint);
                    if (values && drawValueAboveBar) {
                        canvas.drawText(data.format(e.getY()), left + start + w / 2f, bottom - length - dp(2), paint);
                    }
                }
            }
        }
        drawDescription(canvas);
    }

    private int countEntries() {
        int n = 0;
        for (IBarDataSet set : data.getDataSets()) n += set.getValues().size();
        return n;
    }
}
