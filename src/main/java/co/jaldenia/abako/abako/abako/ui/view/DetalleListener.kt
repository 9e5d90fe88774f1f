/*
 * Callback for a click on a history entry that receives that entry's GetHistorialResponse.
 */
package co.jaldenia.abako.abako.abako.ui.view

import co.jaldenia.abako.abako.abako.data.model.respose.GetHistorialResponse

interface DetalleListener {
    fun onClick(dataHistorial: GetHistorialResponse)
}
