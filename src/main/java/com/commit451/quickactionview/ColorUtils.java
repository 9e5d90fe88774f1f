/*
 * Resolves a theme color attribute, following references, and returns the raw color int read from
 * the shared TypedValue.
 */
package com.commit451.quickactionview;

import android.content.Context;
import android.util.TypedValue;

class ColorUtils {

    private static TypedValue sTypedValue = new TypedValue();

    public static int getThemeAttrColor(Context context, int colorAttr) {
        context.getTheme().resolveAttribute(colorAttr, sTypedValue, true);
        return sTypedValue.data;
    }
}
