/*
 * Sets up a DecoView ring for a route: a full grey track sized to the client count, and a colored
 * arc that animates from zero toward the document count while a label shows the arc's progress as
 * a percentage. The listener reads the series' own range, so the range set on the builder drives
 * the text.
 */
package co.jaldenia.abako.abako.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.BounceInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R

import com.hookedonplay.decoviewlib.DecoView
import com.hookedonplay.decoviewlib.charts.SeriesItem
import com.hookedonplay.decoviewlib.events.DecoEvent

class Graphics {

    fun graphicRut(
        context: Context,
        graphic: DecoView,
        lblPercent: TextView,
        numberClients: Int,
        numberDocs: Int
    ) {

        // With zero clients the range falls back to 0..1, which keeps max above min so the
        // progress ratio never divides by zero.
        graphic.addSeries(
            SeriesItem.Builder(Color.argb(255, 228, 228, 228))
                .setRange(
                    0f,
                    if (numberClients > 0) numberClients.toFloat() else 1f,
                    if (numberClients > 0) numberClients.toFloat() else 1f
                )
                .setLineWidth(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        context.resources.displayMetrics
                    )
                )
                .build()
        )

        val series1Item1 = SeriesItem.Builder(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            .setRange(0f, if (numberClients > 0) numberClients.toFloat() else 1f, 0f)
            .setInterpolator(BounceInterpolator())
            .build()

        series1Item1.addArcSeriesItemListener(object : SeriesItem.SeriesItemListener {
            override fun onSeriesItemAnimationProgress(percentComplete: Float, currentPosition: Float) {
                // Example: 20 clients and the arc at position 5 give (5-0)/(20-0) = 0.25, which
                // App.percentFormat then formats.
                val percentComplete1 = (currentPosition - series1Item1.minValue) / (series1Item1.maxValue - series1Item1.minValue)
                lblPercent.text = App.percentFormat.format(percentComplete1)
            }
            override fun onSeriesItemDisplayProgress(percentComplete: Float) {}
        })

        val series1Index = graphic.addSeries(series1Item1)

        // This event starts the animation, moving the colored series at series1Index toward
        // numberDocs.
        graphic.addEvent(DecoEvent.Builder(numberDocs)
            .setIndex(series1Index)
            .build())

    }
}
