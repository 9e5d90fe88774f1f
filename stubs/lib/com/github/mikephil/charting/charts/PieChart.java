// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/** Pie chart: one slice per entry, hole, centre text, values and legend. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private Typeface centerTextTypeface;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private int holeColor = 0xFFFFFFFF;
    private int transparentCircleColor = 0xFFFFFFFF;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    /**
     * This flag is stored but onDraw never reads it, and the stub has no touch handling, so the
     * pie never turns by dragging, unlike in the library.
     */
    private boolean rotationEnabled = true;
    private int entryLabelColor = 0xFFFFFFFF;
    private Typeface entryLabelTypeface;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }

    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }

    public void setCenterTextTypeface(Typeface t) { centerTextTypeface = t; }

    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }

    public void setHoleColor(int color) { holeColor = color; }

    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }

    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }

    public void setHoleRadius(float percent) { holeRadius = percent; }

    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }

    public float getTransparentCircleRadius() { return transparentCircleRadius; }

    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }

    public void setRotationAngle(float angle) { rotationAngle = angle; }

    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }

    public void setEntryLabelColor(int color) { entryLabelColor = color; }

    public void setEntryLabelTypeface(Typeface tf) { entryLabelTypeface = tf; }

    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getValues();
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        float total = 0f;
        for (int i = 0; i < entries.size(); i++) {
            total += entries.get(i).getValue();
            labels.add(entries.get(i).getLabel());
            colors.add(set.getColor(i));
        }
        float legendHeight = drawLegend(canvas, labels, colors);
        boolean legendTop = legend.getVerticalAlignment() == com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.TOP;
        float top = dp(offsetTop) + (legendTop ? legendHeight : 0);
        float bottom = getHeight() - dp(offsetBottom) - (legendTop ? 0 : legendHeight);
        float left = dp(offsetLeft), right = getWidth() - dp(offsetRight);
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float sweep = 360f * entries.get(i).getValue() / total;
            paint.setColor(set.getColor(i));
            // The slice space is taken off each slice's sweep as degrees, whereas the library
            // reads it as dp, clamped to 0 to 20, and leaves a gap of that width between slices.
            canvas.drawArc(oval, angle, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
            if (set.isDrawValuesEnabled() && sweep > 0) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = radius * (drawHole ? (1f + holeRadius / 100f) / 2f : 0.65f);
                float x = cx + (float) (r * Math.cos(mid)), y = cy + (float) (r * Math.sin(mid));
                float value = usePercentValues ? entries.get(i).getValue() / total * 100f : entries.get(i).getValue();
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(dp(data.getValueTextSize()));
                paint.setTypeface(data.getValueTypeface());
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(data.format(value), x, y, paint);
                // Entry labels are drawn here only when the data set draws values, whereas the
                // library draws entry labels even with values turned off.
                if (drawEntryLabels && entries.get(i).getLabel() != null) {
                    paint.setColor(entryLabelColor);
                    paint.setTextSize(dp(entryLabelTextSize));
                    paint.setTypeface(entryLabelTypeface);
                    canvas.drawText(entries.get(i).getLabel(), x, y + dp(entryLabelTextSize), paint);
                }
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
            if (drawCenterText && centerText.length() > 0) {
                paint.setColor(0xFF000000);
                paint.setTypeface(centerTextTypeface);
                paint.setTextSize(dp(12));
                paint.setTextAlign(Paint.Align.CENTER);
                String[] lines = centerText.toString().split("\n");
                for (int i = 0; i < lines.length; i++) {
                    canvas.drawText(lines[i], cx, cy + (i - (lines.length - 1) / 2f) * dp(14), paint);
                }
            }
        }
        paint.setTypeface(null);
        drawDescription(canvas);
    }
}
