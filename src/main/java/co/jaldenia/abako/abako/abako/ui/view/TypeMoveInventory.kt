package co.jaldenia.abako.abako.abako.ui.view

/**
 * type equals the ordinal here: MOVE is 0, HISTORY 1.
 */
enum class TypeMoveInventory(val type: Int, val text: String){
    MOVE(0, "Translado"),
    HISTORY(1, "Historial")
}
