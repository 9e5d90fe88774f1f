// Stand-in (stubs/lib) for the ir.mahozad.android pie-chart library, not served here: only what the app calls.
package ir.mahozad.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** Pie chart of its slices (each a fraction of the whole), with an optional legend below. */
class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    data class Slice(val value: Float, val color: Int, val secondaryColor: Int, val label: String)

    enum class GradientType { RADIAL, SWEEP }

    enum class DefaultIcons { SQUARE, CIRCLE }

    var slices: List<Slice> = emptyList()
        set(value) { field = value; invalidate() }
    var gradientType: GradientType = GradientType.RADIAL
        set(value) { field = value; invalidate() }
    var isLegendEnabled: Boolean = false
        set(value) { field = value; invalidate() }
    var isLegendsPercentageEnabled: Boolean = true
        set(value) { field = value; invalidate() }
    var legendsIcon: DefaultIcons = DefaultIcons.SQUARE
        set(value) { field = value; invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = slices.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val textSize = 12f * resources.displayMetrics.density
        val legendHeight = if (isLegendEnabled) (textSize * 1.5f) * slices.size else 0f
        val size = minOf(width.toFloat(), height - legendHeight)
        if (size <= 0f) return
        val oval = RectF((width - size) / 2f, 0f, (width + size) / 2f, size)
        var angle = -90f
        for (slice in slices) {
            val sweep = 360f * slice.value / total
            paint.shader = if (gradientType == GradientType.RADIAL)
                RadialGradient(oval.centerX(), oval.centerY(), size / 2f, slice.secondaryColor, slice.color, Shader.TileMode.CLAMP)
            else null
            paint.color = slice.color
            canvas.drawArc(oval, angle, sweep, true, paint)
            angle += sweep
        }
        paint.shader = null
        if (!isLegendEnabled) return
        paint.textSize = textSize
        slices.forEachIndexed { i, slice ->
            val y = size + textSize * 1.5f * (i + 1)
            paint.color = slice.color
            if (legendsIcon == DefaultIcons.CIRCLE) canvas.drawCircle(textSize / 2f, y - textSize / 2f, textSize / 2f, paint)
            else canvas.drawRect(0f, y - textSize, textSize, y, paint)
            paint.color = Color.BLACK
            val percent = if (isLegendsPercentageEnabled) " (${Math.round(slice.value / total * 100)}%)" else ""
            canvas.drawText(slice.label + percent, textSize * 1.5f, y, paint)
        }
    }
}
