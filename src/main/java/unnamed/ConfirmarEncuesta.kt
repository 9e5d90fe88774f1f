/*
 * Pairs an idEncuesta string with a mutable list of InquestDll details, and both default to empty.
 */
package unnamed

import co.jaldenia.abako.abako.abako.data.model.InquestDll

data class ConfirmarEncuesta(
    val idEncuesta : String = "",
    var detalle : MutableList<InquestDll> = arrayListOf()
)
