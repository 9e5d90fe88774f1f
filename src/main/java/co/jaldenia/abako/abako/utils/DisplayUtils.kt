package co.jaldenia.abako.abako.utils

import android.content.Context
import android.util.TypedValue

object DisplayUtils {

    /**
     * Density-independent pixels to pixels on the screen of the given context, rounded.
     */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))
}
