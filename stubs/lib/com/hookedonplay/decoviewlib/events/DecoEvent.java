// Stand-in (stubs/lib) for DecoView (com.hookedonplay.decoviewlib), not served here: only what the app calls.
package com.hookedonplay.decoviewlib.events;

/** A move of the series at index to an end position. */
public class DecoEvent {
    private final float endPosition;
    private final int index;

    private DecoEvent(Builder b) {
        endPosition = b.endPosition;
        index = b.index;
    }

    public float getEndPosition() { return endPosition; }

    public int getIndex() { return index; }

    public static class Builder {
        private final float endPosition;
        private int index;

        public Builder(float endPosition) { this.endPosition = endPosition; }

        public Builder(int endPosition) { this.endPosition = endPosition; }

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public DecoEvent build() { return new DecoEvent(this); }
    }
}
