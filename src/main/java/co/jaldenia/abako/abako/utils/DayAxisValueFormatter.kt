/*
 * Labels a chart axis with the mc text of the MarcaSync at the truncated position, lowercased in
 * the default locale and then passed through firstToUpperCase; positions at or past the list's end
 * get an empty label.
 */
package co.jaldenia.abako.abako.utils

import co.jaldenia.abako.abako.mvp.models.entities.MarcaSync

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

import java.util.Locale

class DayAxisValueFormatter(private val list: List<MarcaSync>) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return if (list.isNotEmpty() && list.size > value.toInt()) {
            list[value.toInt()].mc.toLowerCase(Locale.getDefault()).firstToUpperCase()
        } else {
            ""
        }
    }
}
