// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/** Base of the chart views: keeps the data and settings, draws the legend and description. */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected OnChartValueSelectedListener selectionListener;
    protected MarkerView marker;
    protected Highlight[] highlighted;
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() { return data; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { selectionListener = l; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    /**
     * Any value is stored as given, whereas the library clamps the coefficient to the range 0 to
     * 0.999.
     */
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }

    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }

    /**
     * The flag is ignored here; in the library it decides whether tapping the chart highlights the
     * value under the finger.
     */
    public void setHighlightPerTapEnabled(boolean enabled) { }

    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    /** Draws at once (no animation). */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    /**
     * This stub only redraws, whereas the library also recomputes the data's bounds, the legend
     * and the chart offsets before redrawing.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    protected float dp(float v) { return v * density; }

    /** Draws one coloured square and label per entry along the bottom (or top) edge; returns its height. */
    protected float drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!legend.isEnabled() || labels.isEmpty()) return 0f;
        float size = dp(legend.getFormSize());
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = top ? dp(4) + size : getHeight() - dp(4);
        float x = dp(4);
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i) == null ? "" : labels.get(i);
            paint.setColor(colors.get(i));
            canvas.drawRect(x, y - size, x + size, y, paint);
            paint.setColor(0xFF000000);
            canvas.drawText(label, x + size + dp(2), y, paint);
            x += size + dp(2) + paint.measureText(label) + dp(legend.getXEntrySpace());
        }
        return size + dp(8);
    }

    protected void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText() == null) return;
        paint.setColor(0xFF000000);
        paint.setTextSize(dp(description.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - dp(4), getHeight() - dp(4), paint);
    }
}
