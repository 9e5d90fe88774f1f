/*
 * Pairs a title and decimal amount with its ChildData rows, which start as an empty list.
 */
package co.jaldenia.abako.abako.presentation.pagarFactDialog.data

import java.math.BigDecimal
import java.util.ArrayList

data class HeaderData(
    var title: String,
    var value: BigDecimal,
    var childList: MutableList<ChildData> = ArrayList()
)
