// Stand-in (stubs/lib) for SpeedView (com.github.anastr.speedviewlib), not served here: only what the app calls.
package com.github.anastr.speedviewlib.components;

/** A coloured part of the gauge's arc, from start to end (fractions 0..1). */
public class Section {
    private final float start;
    private final float end;
    private int color;

    public Section(float start, float end, int color) {
        this.start = start;
        this.end = end;
        this.color = color;
    }

    public float getStart() { return start; }

    public float getEnd() { return end; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }
}
