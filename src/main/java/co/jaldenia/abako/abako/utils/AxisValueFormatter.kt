/*
 * Turns a chart axis position into the value of the Report at that index, truncating the float
 * (2.7 reads list[2]); positions at or past the list's end get an empty label.
 */
package co.jaldenia.abako.abako.utils

import co.jaldenia.abako.abako.mvp.models.Report

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class AxisValueFormatter(private val list: List<Report>) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return if (list.isNotEmpty() && list.size > value.toInt()) {
            list[value.toInt()].value
        } else {
            ""
        }
    }
}
