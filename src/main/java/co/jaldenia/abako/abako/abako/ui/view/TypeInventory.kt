/*
 * Pairs three constants with a numeric type from 0 to 2 and a display text from ConstantsAbako.
 */
package co.jaldenia.abako.abako.abako.ui.view

import co.jaldenia.abako.abako.abako.utilAbako.ConstantsAbako

enum class TypeInventory(val type: Int, val text: String){
    COUNT(0, ConstantsAbako.COUNT_NAME),
    RECOUNT(1, ConstantsAbako.RECONUT_NAME),
    HISTORY(2, ConstantsAbako.HISTORY_NAME)
}
