// Stand-in (stubs/lib) for SpeedView (com.github.anastr.speedviewlib), not served here: only what the app calls.
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.anastr.speedviewlib.components.Section;

import java.util.ArrayList;
import java.util.List;

/** Gauge: a half-ring of three coloured sections, a needle at the speed and the speed as text. */
public class SpeedView extends View {
    private final List<Section> sections = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String unit = "Km/h";
    private float minSpeed = 0f, maxSpeed = 100f, speed = 0f;

    public SpeedView(Context context) { this(context, null); }

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sections.add(new Section(0f, .6f, 0xFF00FF00));
        sections.add(new Section(.6f, .87f, 0xFFFFFF00));
        sections.add(new Section(.87f, 1f, 0xFFFF0000));
    }

    public String getUnit() { return unit; }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public List<Section> getSections() { return sections; }

    /**
     * Takes any pair without the library's check, which rejects a min that is not below max; with
     * min equal to max the needle stays at the left end, because onDraw falls back to angle 180
     * when the range is 0.
     */
    public void setMinMaxSpeed(float min, float max) {
        minSpeed = min;
        maxSpeed = max;
        speed = Math.max(min, Math.min(max, speed));
        invalidate();
    }

    public float getSpeed() { return speed; }

    /** Moves the needle to the speed (kept in range) over the given time. */
    public void speedTo(float target, long durationMillis) {
        float to = Math.max(minSpeed, Math.min(maxSpeed, target));
        ValueAnimator animator = ValueAnimator.ofFloat(speed, to);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            speed = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float size = Math.min(getWidth(), getHeight() * 2f) - stroke;
        float cx = getWidth() / 2f, cy = stroke / 2f + size / 2f;
        RectF oval = new RectF(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        for (Section s : sections) {
            paint.setColor(s.getColor());
            // Sweeps a half ring from 180 to 360 degrees, while the library's SpeedView spans 270
            // degrees by default, so section fractions land at other angles than in the library.
            canvas.drawArc(oval, 180f + 180f * s.getStart(), 180f * (s.getEnd() - s.getStart()), false, paint);
        }
        float range = maxSpeed - minSpeed;
        double angle = Math.toRadians(180f + (range > 0 ? 180f * (speed - minSpeed) / range : 0f));
        paint.setColor(0xFF000000);
        paint.setStrokeWidth(stroke / 4f);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * size / 2f), cy + (float) (Math.sin(angle) * size / 2f), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(stroke);
        canvas.drawText(Math.round(speed) + " " + unit, cx, cy - stroke, paint);
    }
}
