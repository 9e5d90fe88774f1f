/*
 * Wraps a mutable list of sync options; filterUniqueProcesses returns a fresh instance.
 */
package co.jaldenia.abako.abako.presentation.synchronizedDialog.data

data class SincronizarOp(
    var sincronizar: MutableList<SyncronizerOption>

)
