// Stand-in (stubs/lib) for DecoView (com.hookedonplay.decoviewlib), not served here: only what the app calls.
package com.hookedonplay.decoviewlib.charts;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/** One arc of a DecoView: colour, range, line width and its current position. */
public class SeriesItem {
    public interface SeriesItemListener {
        void onSeriesItemAnimationProgress(float percentComplete, float currentPosition);

        void onSeriesItemDisplayProgress(float percentComplete);
    }

    private final int color;
    private final float minValue;
    private final float maxValue;
    private final float lineWidth;
    private final Interpolator interpolator;
    private float position;
    private final List<SeriesItemListener> listeners = new ArrayList<>();

    private SeriesItem(Builder b) {
        color = b.color;
        minValue = b.min;
        maxValue = b.max;
        position = b.initial;
        lineWidth = b.lineWidth;
        interpolator = b.interpolator;
    }

    public float getMinValue() { return minValue; }

    public float getMaxValue() { return maxValue; }

    public int getColor() { return color; }

    public float getLineWidth() { return lineWidth; }

    public Interpolator getInterpolator() { return interpolator; }

    public float getPosition() { return position; }

    public void addArcSeriesItemListener(SeriesItemListener listener) { listeners.add(listener); }

    /** Moves the arc to a position and tells the listeners (percentComplete: 0..1 of the move). */
    public void setPosition(float position, float percentComplete) {
        this.position = position;
        float display = maxValue > minValue ? (position - minValue) / (maxValue - minValue) : 0f;
        for (SeriesItemListener l : listeners) {
            l.onSeriesItemAnimationProgress(percentComplete, position);
            l.onSeriesItemDisplayProgress(display);
        }
    }

    public static class Builder {
        private final int color;
        private float min = 0f, max = 100f, initial = 0f;
        private float lineWidth = 30f;
        private Interpolator interpolator;

        public Builder(int color) { this.color = color; }

        public Builder setRange(float min, float max, float initial) {
            this.min = min;
            this.max = max;
            this.initial = initial;
            return this;
        }

        public Builder setLineWidth(float width) {
            lineWidth = width;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public SeriesItem build() { return new SeriesItem(this); }
    }
}
