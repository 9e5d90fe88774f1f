/*
 * Callback contract whose refresh takes a success flag that defaults to true.
 */
package co.jaldenia.abako.abako.mvvm.document

interface ReloadListener {
    fun refresh(isExitoso: Boolean = true)
    fun refreshCheck()
}
