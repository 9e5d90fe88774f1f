/*
 * Carries a survey's id and its gathered answer details to the listener's confirm callback.
 */
package co.jaldenia.abako.delivery.view.dialogasesor

import co.jaldenia.abako.apijitpack.data.model.request.InquestDll

data class ConfirmarEncuestaView (
    val idEncuesta: String ="",
    var detalle: MutableList<InquestDll> = mutableListOf()
    )
