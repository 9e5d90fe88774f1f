/*
 * Holds one sub-row: a subtitle plus flags and defaults for spinner or value display.
 */
package co.jaldenia.abako.abako.presentation.pagarFactDialog.data

data class ChildData(
    var subTitle: String,
    var isSpinner: Boolean = false,
    var isValue: Boolean = false,
    var value: String = "",
    var positionSp: Int = 0
)
