/*
 * Callback that carries no data, only whether an operation succeeded or failed.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

interface InquestState {
    fun onSuccess()
    fun onError()
}
