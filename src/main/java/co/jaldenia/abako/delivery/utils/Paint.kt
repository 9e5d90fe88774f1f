/*
 * Drawing helpers: one sets text alignment, typeface and size on a Paint, the other estimates how
 * many fixed-width lines a string fills.
 */
package co.jaldenia.abako.delivery.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import co.jaldenia.abako.delivery.R

import kotlin.math.ceil

fun Paint.text(
    context: Context,
    textAlign: Paint.Align = Paint.Align.CENTER,
    typeface: Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
    textSize: Float = 17f) {

    this.textAlign = textAlign

    this.typeface = typeface

    this.textSize = textSize

    // Color changes only when the passed typeface is the DEFAULT_BOLD instance; any other typeface
    // leaves the Paint's color as it was.
    if (typeface == Typeface.DEFAULT_BOLD) {
        this.color = ContextCompat.getColor(context, R.color.colorWhiteTransparent)
    }
}

fun String?.countLines(divider: Int = 28) : Int {
    if (this.isNullOrEmpty()) return 0

    // Rounds up partial lines. For example, 57 characters with divider 28 gives 2.04, which
    // becomes 3.
    return ceil((this).length.toDouble() / divider).toInt()
}
