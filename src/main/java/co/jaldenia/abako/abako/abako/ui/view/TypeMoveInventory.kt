/*
 * Pairs MOVE and HISTORY with numeric types 0 and 1 and a text from ConstantsAbako.
 */
package co.jaldenia.abako.abako.abako.ui.view

import co.jaldenia.abako.abako.abako.utilAbako.ConstantsAbako

enum class TypeMoveInventory(val type: Int, val text: String){
    MOVE(0, ConstantsAbako.MOVE_NAME),
    HISTORY(1, ConstantsAbako.HISTORY_NAME)
}
