/*
 * Provides PDF drawing helpers that set a Paint's alignment, typeface and size in place, and that
 * estimate how many lines a text takes at a fixed number of characters per line.
 */
package co.jaldenia.abako.abako.pdf

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import co.jaldenia.abako.abako.R

internal fun Paint.text(context: Context, textAlign: Paint.Align = Paint.Align.CENTER, typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD), textSize: Float = 17f) {
    this.textAlign = textAlign
    this.typeface = typeface
    this.textSize = textSize
    // The grey colour is applied only when the typeface equals Typeface.DEFAULT_BOLD; with any
    // other typeface the paint keeps its current colour.
    if (typeface == Typeface.DEFAULT_BOLD)
        color = ContextCompat.getColor(context, R.color.color_gris6)
}

internal fun String?.countLines(divider: Int = 28): Int {
    if (this.isNullOrEmpty()) {
        return 0
    }
    // Rounds up, so a 60-character text with the default divider of 28 gives 60 / 28 = 2.14, which
    // becomes 3 lines.
    return Math.ceil(this.length.toDouble() / divider.toDouble()).toInt()
}

/**
 * The same helpers in the plain-call form the PDF generators use: countLines(text, 46), text(paint, context, …).
 */
@JvmName("countLinesOf")
internal fun countLines(text: String?, divider: Int = 28): Int = text.countLines(divider)

/**
 * The distinct JVM name keeps this from clashing with the Paint.text extension, which compiles to
 * the same static signature.
 */
@JvmName("textOf")
internal fun text(paint: Paint, context: Context, textAlign: Paint.Align = Paint.Align.CENTER, typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD), textSize: Float = 17f) =
    paint.text(context, textAlign, typeface, textSize)
