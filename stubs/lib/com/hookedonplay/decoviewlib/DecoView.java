// Stand-in (stubs/lib) for DecoView (com.hookedonplay.decoviewlib), not served here: only what the app calls.
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

/** Arc gauge: each series is drawn as a ring arc from its minimum to its position. */
public class DecoView extends View {
    private final List<SeriesItem> series = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DecoView(Context context) { this(context, null); }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Adds a series; returns its index for events. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    /** Animates the event's series from its position to the event's end over one second. */
    public void addEvent(DecoEvent event) {
        if (event.getIndex() < 0 || event.getIndex() >= series.size()) return;
        final SeriesItem item = series.get(event.getIndex());
        final float from = item.getPosition();
        final float to = Math.max(item.getMinValue(), Math.min(item.getMaxValue(), event.getEndPosition()));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        if (item.getInterpolator() != null) animator.setInterpolator(item.getInterpolator());
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            item.setPosition(from + (to - from) * f, a.getAnimatedFraction());
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        for (SeriesItem item : series) {
            float half = item.getLineWidth() / 2f;
            float inset = half + 1f;
            RectF oval = new RectF((getWidth() - size) / 2f + inset, (getHeight() - size) / 2f + inset,
                    (getWidth() + size) / 2f - inset, (getHeight() + size) / 2f - inset);
            float range = item.getMaxValue() - item.getMinValue();
            float sweep = range > 0 ? 360f * (item.getPosition() - item.getMinValue()) / range : 0f;
            paint.setColor(item.getColor());
            paint.setStrokeWidth(item.getLineWidth());
            canvas.drawArc(oval, 270f, sweep, false, paint);
        }
    }
}
