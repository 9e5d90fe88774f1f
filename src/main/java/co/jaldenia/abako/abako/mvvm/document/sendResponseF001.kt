/*
 * Handles the result of sending an invoice. When the status code is 200 and idVenta is positive,
 * it passes pedidoRequestEnvio and the response to PedidoManager, then reloads. Every other
 * outcome sets the same error message.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceModelResponse
import co.jaldenia.abako.abako.retrofit.manager.PedidoManager

internal suspend fun DocumentVM.sendResponseF001(response: InvoiceModelResponse) {
    runCatching {
        if (response.apiStatus.code == 200) {
            if (response.idVenta > 0) {
                val pedidoManager = PedidoManager()
                val isResponseSend = pedidoManager.sendF001ApiRequest(pedidoRequestEnvio, response)
                if (isResponseSend) {
                    load()
                } else {
                    // Throwing here lands in onFailure, which shows the error and calls load.
                    throw Exception("Error al enviar documento")
                }
            } else {
                // This is the only error path that does not call load.
                error.value = "Parece que hemos tenido un problema durante el envío de su factura. Por favor, inténtelo de nuevo más tarde."
            }
        } else {
            error.value = "Parece que hemos tenido un problema durante el envío de su factura. Por favor, inténtelo de nuevo más tarde."
            load()
        }
    }.onFailure {
        error.value = "Parece que hemos tenido un problema durante el envío de su factura. Por favor, inténtelo de nuevo más tarde."
        load()
    }
}
