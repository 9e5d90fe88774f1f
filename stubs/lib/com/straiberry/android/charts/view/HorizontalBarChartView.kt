// Stand-in (stubs/lib) for Straiberry charts (com.straiberry.android.charts), not served here: only what the app calls.
package com.straiberry.android.charts.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.straiberry.android.charts.extenstions.HorizontalChartBar

/** One row per bar: icon and caption, then a track filled to the bar's percentage in its colour. */
class HorizontalBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var barsColorsList: List<Int> = emptyList()
    var barsBackgroundColor: Int = Color.LTGRAY
    var bars: List<HorizontalChartBar> = emptyList()
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Shows the bars (drawn at once). */
    fun animate(data: List<HorizontalChartBar>) {
        bars = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bars.isEmpty()) return
        val row = height / bars.size.toFloat()
        val icon = row * 0.6f
        bars.forEachIndexed { i, bar ->
            val top = i * row
            bar.icon.setBounds(0, top.toInt(), icon.toInt(), (top + icon).toInt())
            bar.icon.draw(canvas)
            paint.color = Color.BLACK
            paint.textSize = row * 0.3f
            canvas.drawText(bar.label, icon + 8f, top + row * 0.35f, paint)
            val left = icon + 8f
            val trackTop = top + row * 0.5f
            val trackBottom = top + row * 0.85f
            paint.color = barsBackgroundColor
            canvas.drawRect(left, trackTop, width.toFloat(), trackBottom, paint)
            paint.color = barsColorsList.getOrElse(i) { Color.GRAY }
            canvas.drawRect(left, trackTop, left + (width - left) * bar.value.coerceIn(0f, 100f) / 100f, trackBottom, paint)
        }
    }
}
