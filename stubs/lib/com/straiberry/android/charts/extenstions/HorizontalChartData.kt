// Stand-in (stubs/lib) for Straiberry charts (com.straiberry.android.charts), not served here: only what the app calls.
package com.straiberry.android.charts.extenstions

import android.content.Context
import android.graphics.drawable.Drawable

/** An icon and a caption for each of the six bars. */
data class HorizontalChartXLabels(
    val icon1: Drawable, val label1: String,
    val icon2: Drawable, val label2: String,
    val icon3: Drawable, val label3: String,
    val icon4: Drawable, val label4: String,
    val icon5: Drawable, val label5: String,
    val icon6: Drawable, val label6: String,
)

/** One bar: icon, caption and value (a percentage, 0..100). */
data class HorizontalChartBar(val icon: Drawable, val label: String, val value: Float)

/** Pairs the six labels with the six values, in order. */
fun Context.horizontalChartData(labels: HorizontalChartXLabels, values: List<Float>): List<HorizontalChartBar> {
    val pairs = with(labels) {
        listOf(icon1 to label1, icon2 to label2, icon3 to label3, icon4 to label4, icon5 to label5, icon6 to label6)
    }
    return pairs.zip(values) { (icon, label), value -> HorizontalChartBar(icon, label, value) }
}
