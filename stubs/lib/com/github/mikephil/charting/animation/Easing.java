// Stand-in (stubs/lib) for MPAndroidChart 3.0 (com.github.mikephil.charting), not served here: only what the app calls.
package com.github.mikephil.charting.animation;

/** Easing curves named by the callers of animateY. */
public class Easing {
    public enum EasingOption { EaseInOutQuad, EaseInOutCubic }
}
