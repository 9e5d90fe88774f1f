/*
 * Builds the suspending handler for an inventory-submission reply: status 200 with message id 1
 * reloads through load(), and any other reply posts an error text.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.utils.validException
import kotlinx.coroutines.CoroutineScope

internal fun DocumentVM.inventarioResponseBlock(
    ordersModelResponse: IngresoInventarioRespuesta
): suspend CoroutineScope.() -> Unit = {
    try {
        if (ordersModelResponse.apiStatus.code == 200) {
            if (ordersModelResponse.mensaje.msgId == 1) {
                load()
            } else {
                error.postValue("Error al enviar inventario: " + ordersModelResponse.mensaje.msgStr)
            }
        } else {
            error.postValue("Error en la respuesta de la API: C\u00f3digo " + ordersModelResponse.apiStatus.code)
        }
    } catch (e: Exception) {
        // Any exception while reading the reply or reloading still reloads, then reports the
        // message through validException.
        load()
        error.value = validException(e.message)
    }
}
