package co.jaldenia.abako.abako.abako.ui.view

/**
 * type numbers follow declaration order, 0 to 2, like ordinal.
 */
enum class TypeInventory(val type: Int, val text: String){
    COUNT(0, "Conteo"),
    RECOUNT(1, "Reconteo"),
    HISTORY(2, "Historial")
}
