/*
 * Finger-drawing view. Each touch-down starts a new Path kept in paths, each move extends that
 * path, and lifting the finger ends it. onDraw repaints every stored path onto an offscreen bitmap
 * and then copies that bitmap to the screen. Because of this, init must be called with display
 * metrics before anything shows; until then onDraw draws nothing.
 */
package co.jaldenia.abako.delivery.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View

/**
 * Lienzo de firma: cada trazo del dedo queda en paths y se pinta sobre mBitmap. También es el de
 * co.jaldenia.abako.abako.utils.PaintView (taller).
 */
open class PaintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    @JvmField val paths = mutableListOf<Path>()
    @JvmField var mBitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private var path: Path? = null
    private val paint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8f
    }

    fun init(metrics: DisplayMetrics) {
        // The bitmap is sized to the whole display, not the view, at 4 bytes per pixel. For
        // example, a 1080x2340 display takes about 10 MB.
        mBitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        canvas = Canvas(mBitmap!!)
    }

    fun normal() {
        paint.color = Color.BLACK
    }

    fun clear() {
        paths.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Each frame the bitmap is wiped white and every stroke is redrawn, so the picture always
        // matches paths, and clear takes effect on the next frame.
        this.canvas?.let { c ->
            c.drawColor(Color.WHITE)
            paths.forEach { c.drawPath(it, paint) }
            mBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true below for every event keeps the move and up events of this gesture
            // coming to this view.
            MotionEvent.ACTION_DOWN -> path = Path().also {
                it.moveTo(event.x, event.y)
                paths.add(it)
            }
            MotionEvent.ACTION_MOVE -> path?.lineTo(event.x, event.y)
            // With path null, a stray move event before the next down is ignored.
            MotionEvent.ACTION_UP -> path = null
        }
        invalidate()
        return true
    }
}
