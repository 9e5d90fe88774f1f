/*
 * Handles the server's reply to an F000 invoice send, using the status code and the first estado
 * entry to forward the view model's pending request, resend it under the next id, or show an
 * error. It reads and mutates vm.pedidoRequestEnvio, which must be set before the duplicate-key
 * branch runs. Error paths set vm.error and reload with vm.load(), and any exception thrown inside
 * becomes the generic message.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceF000ModelResponse
import co.jaldenia.abako.abako.retrofit.manager.PedidoManager

import kotlinx.coroutines.CoroutineScope

internal class SendResponseF000Lambda(

    private val invoiceF000ModelResponse: InvoiceF000ModelResponse,
    private val vm: DocumentVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {

            // Any code other than 200 skips all estado handling and shows the generic error.
            if (invoiceF000ModelResponse.apiStatus.code == 200) {
                if (!invoiceF000ModelResponse.estado.isNullOrEmpty()) {

                    // Only the first estado entry picks the branch: msgId 1 forwards the request,
                    // -1 with the duplicate-key text resends it.
                    if (invoiceF000ModelResponse.estado!![0].msgId == 1) {
                        // A false result is thrown so that the catch below shows the generic error
                        // and reloads.
                        if (!PedidoManager().sendF000ApiRequest(vm.pedidoRequestEnvio, invoiceF000ModelResponse)) {
                            throw Exception("Error al enviar documento")
                        }

                        vm.load()
                    } else if (invoiceF000ModelResponse.estado!![0].msgId == -1 && invoiceF000ModelResponse.estado!![0].msgStr.contains(
                            "Cannot insert duplicate key row in object 'dbo.SIN_PedidoVenta'"
                        )
                    ) {
                        // Duplicate key on the server: bump the document id and resend
                        vm.pedidoRequestEnvio!!.idDocument += 1
                        // Example: idDocument 41 becomes 42 before the update is sent, and the
                        // increment stays on the request even if the send fails.
                        if (!PedidoManager().sendF000update(vm.pedidoRequestEnvio!!)
                        )  throw Exception("Error al enviar documento")


                        // This branch publishes the updated request instead of calling vm.load().
                        vm.invoceRequestModel.value = vm.pedidoRequestEnvio

                    } else {

                        if (invoiceF000ModelResponse.estado!!.isNotEmpty()) {
                            vm.error.value = invoiceF000ModelResponse.estado!![0].msgStr
                        } else {
                            vm.error.value =
                                "Parece que hemos tenido un problema durante el envío de su factura. Por favor, inténtelo de nuevo más tarde."
                        }
                        vm.load()
                    }

                } else {

                    vm.error.value =
                        "Parece que hemos tenido un problema durante el envío de su factura. Por favor, inténtelo de nuevo más tarde."
                    vm.load()
                }


            } else {

                vm.error.value =
                    "Parece que hemos tenido un problema durante el envío de su factura. Por favor, inténtelo de nuevo más tarde."
                vm.load()
            }
        } catch (e: Throwable) {
            // The exception message is read and discarded, so the user only sees the fixed text.
            e.message
            vm.error.value =
                "Parece que hemos tenido un problema durante el envío de su factura. Por favor, inténtelo de nuevo más tarde."
            vm.load()
        }

    }
}
