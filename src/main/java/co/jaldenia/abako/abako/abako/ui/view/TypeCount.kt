package co.jaldenia.abako.abako.abako.ui.view

/**
 * value holds the label text; UPDATE and BYPASS use lowercase values.
 */
enum class TypeCount(val value: String){
    CONUNT("Conteo"),
    RECONUNT("Reconteo"),
    UPDATE("update"),
    BYPASS("baypass")
}
