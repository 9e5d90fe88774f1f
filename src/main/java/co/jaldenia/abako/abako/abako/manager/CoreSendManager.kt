/*
 * Sends an order to the remote order service, blocking duplicates and recording each step in a
 * local send log keyed by rfv. setOrderDocument checks quantities, the send log, connectivity and
 * today's remote documents, and only then posts through ordersUseCase. handleResponse reads the
 * reply, and sendPedido writes the result into the local document and inventory stores. The
 * documentDTO instance is shared by setOrderDocument and sendPedido.
 */
package co.jaldenia.abako.abako.abako.manager

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import android.content.Context
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.database.entity.CoreSendManagerEntity
import co.jaldenia.abako.abako.abako.data.model.toModelInventori
import co.jaldenia.abako.abako.abako.data.model.request.Atr
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayResponse
import co.jaldenia.abako.abako.abako.data.model.request.EncabezadoPedido
import co.jaldenia.abako.abako.abako.data.model.request.OrdersRequest
import co.jaldenia.abako.abako.abako.data.model.respose.OrdersModelResponse
import co.jaldenia.abako.abako.abako.domain.usecase.CoreSendUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.OrdersUseCase
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioSync
import co.jaldenia.abako.abako.mvp.databases.dto.AttributesSpecialDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioSyncDTO
import co.jaldenia.abako.abako.utils.DateTimeUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoreSendManager @Inject constructor(
    val ordersUseCase: OrdersUseCase,
    private val coreSendUseCase: CoreSendUseCase,
    private val inventoryUseCase: InventoryUseCase,
    @ApplicationContext private val context: Context
) {

    /**
     * One instance per manager, used both for marking remote duplicates and for writing the
     * outcome in sendPedido.
     */
    private val documentDTO = DocumentDTO()
    /**
     * The checks return early in this order: negative quantity, rfv already in the log, no
     * network, rfv already on the server, and service error; only a fully accepted order returns
     * true.
     */
    suspend fun setOrderDocument(ordersRequest: OrdersRequest): CoreSendEstado {


        // A single line with a negative cant rejects the whole order before anything is logged; a
        // quantity of zero passes.
        for (model in ordersRequest.dll) {
            if (model.cant < 0) {
                return CoreSendEstado(false, "Cantidad articulo menor a cero")
            }

        }
        val rfv = ordersRequest.rfv
        //pregunta si el rfv esta repetido en tabla de  core_sendmanager
        val elementRsfvs = coreSendUseCase.getRfv(rfv)

        // When getRfv finds anything, the order counts as already sent and the log is marked
        // "Mobile-Rfv-Doble"; a null rfv is logged as an empty string.
        if (elementRsfvs.isNotEmpty()) {
            coreSendUseCase.upDate("Mobile-Rfv-Doble", rfv ?: "", actualizarHora(), "")
            return CoreSendEstado(
                false,
                "El pedido ya fue enviado anteriormente"
            )
        }
        //registra el envio si el rfv aun no esta registrado
        val elementRsUnicas = coreSendUseCase.getRfvUnica(rfv)

        // The log row is inserted only when getRfvUnica finds none, so a retry after a network
        // failure reuses the existing row instead of adding another.
        if (elementRsUnicas.isEmpty()) {
            instarSend(ordersRequest)
        }

        // The log row exists by now, so a network failure only updates its status.
        if (!hasInternetAndCanNavigate(context)) {
            coreSendUseCase.upDate(
                "Mobile-Sin-Red",
                rfv ?: "",
                actualizarHora(),
                ""
            )
            return CoreSendEstado(
                false,
                "Parece que hay un problema con tu conexión a internet."
            )
        }


        // Any failure while fetching today's documents falls back to an empty response, so the
        // server-side duplicate check finds nothing and the order is still posted.
        val response = try {
            withContext(Dispatchers.IO) {
                inventoryUseCase.getDocumentosDiaActualValidacion()
            }
        } catch (e: Throwable) {
            DocumentDayResponse()
        }

        // The incoming rfv is uppercased but the remote rfv is not: incoming "ab12" matches a
        // remote "AB12", but not a remote "ab12".
        val encabezadoPedidoFiltrado = ArrayList<EncabezadoPedido>()


        //recorre el arreglo de encabezado pedido mirando en el campo rfv y compara con rfv con el codigo del pedido entrante, esto para buscar duplicidad
        response.encabezadoPedido.forEach { obj ->
            if (obj.rfv == (ordersRequest.rfv ?: "").uppercase()) {
                encabezadoPedidoFiltrado.add(obj)
            }
        }

        //se pregunta si la lista viene por lo menos con un element
        if (encabezadoPedidoFiltrado.isNotEmpty()) {
            coreSendUseCase.upDate(
                "Abako-Rfv-Doble",
                rfv ?: "",
                actualizarHora(),
                ""
            )

            // Only the first match is used, and the local document is set to state 1 with that
            // remote order. A failure here, for example ped not parsing as an integer, is
            // swallowed so the duplicate is still reported.
            try {
                //variable de tipo documento DTO para trabajar sobre table documento
                documentDTO.updateState(
                    ordersRequest.coreId,
                    1,
                    encabezadoPedidoFiltrado[0].ped.toInt(),
                    encabezadoPedidoFiltrado[0].idpd
                )
            } catch (e: Throwable) {
                // el fallo al actualizar el estado no impide informar el duplicado
            }



            return CoreSendEstado(
                false,
                "El pedido ya fue enviado anteriormente, Pedido Abako : " + encabezadoPedidoFiltrado[0].ped
            )
        }

        var ordersResponse = OrdersModelResponse()

        // Exceptions from the attribute lookup or from setOrder become a response with code -100,
        // so they end up in the error branch below.
        withContext(Dispatchers.IO) {
            try {
                //evalua si AttributesSpecial contiene campos se procede a inyectar en request de pedido para API
                val atributes = AttributesSpecialDTO().getAttribuPedido(ordersRequest.idEmp.toInt())

                // Only the first attribute's valor is sent, as one Atr holding idEmp and 1. It
                // replaces any atr already on the request.
                if (!atributes.isNullOrEmpty()) {
                    val pedatr: ArrayList<Atr> = ArrayList()
                    pedatr.add(
                        Atr(
                            ordersRequest.idEmp.toInt(), 1, atributes[0].valor!!.toInt()
                        )
                    )

                    ordersRequest.atr = pedatr
                }

                ordersResponse = ordersUseCase.setOrder(ordersRequest)


            } catch (throwable: Throwable) {
                // If setOrder threw, these fields are set on the default response created above.
                ordersResponse.msgId = -100
                ordersResponse.msgStr = throwable.message ?: ""
                ordersResponse.apiStatus = ApiStatus(-100)
            }
        }


        // Only code 200 reaches handleResponse. Every other code, including the -100 set above, is
        // logged as "Service-Abako-Error" under the response's coreRfv, not the request's rfv.
        if (ordersResponse.apiStatus.code == 200) {
            return handleResponse(ordersResponse, ordersRequest)
        } else {
            coreSendUseCase.upDate(
                "Service-Abako-Error",
                ordersResponse.coreRfv ?: "",
                actualizarHora(),
                ordersResponse.apiStatus.error
            )

            // sendPedido also runs after a failure, so the local document records the error
            // messages and state 0.
            withContext(Dispatchers.IO) {
                sendPedido(ordersRequest, ordersResponse)
            }


            return CoreSendEstado(
                false,
                "Hemos encontrado un error durante el envío de tu pedido: ${ordersResponse.apiStatus.error}"
            )
        }

    }


    /**
     * Reads the estado list of a 200 response and updates the send log and the local document to
     * match.
     */
    private suspend fun handleResponse(
        response: OrdersModelResponse,
        ordersRequest: OrdersRequest
    ): CoreSendEstado {

        val estado = response.estado
        if (!estado.isNullOrEmpty()) {
            // Only the first entry's msgId decides the result, and 1 means accepted. On rejection
            // all msgStr values are joined with spaces, so "Sin stock" and "Cliente bloqueado"
            // become "Sin stock Cliente bloqueado".
            if (estado[0].msgId != 1) {

                val mensaje = estado.joinToString(" ") { it.msgStr }
                coreSendUseCase.upDate(
                    "Abako-Msj-Error",
                    response.coreRfv ?: "",
                    actualizarHora(),
                    mensaje
                )
                withContext(Dispatchers.IO) {
                    sendPedido(ordersRequest, response)
                }
                return CoreSendEstado(false, mensaje)
            } else {
                // On success pED is passed twice, along with idPed, all converted to Int, so a
                // non-numeric value throws here.
                coreSendUseCase.upDate(
                    "Abako-Ok", response.coreRfv ?: "", actualizarHora(),
                    estado[0].msgStr, "Validacion-Abako-OK", (response.pED).toInt(), (response.pED).toInt(),
                    (response.idPed).toInt()
                )

                withContext(Dispatchers.IO) {
                    sendPedido(ordersRequest, response)

                }

                return CoreSendEstado(true, "")
            }
        } else {
            // A 200 response with no estado entries is reported as a failure, without updating the
            // log or calling sendPedido.
            return CoreSendEstado(
                false,
                "Hemos encontrado un error durante el envío de tu pedido. Por favor, verifica tu conexión a internet e intenta nuevamente."
            )
        }
    }



    /**
     * Writes the first log row for the request with id 0, status "En Curso" and "Pendiente", and
     * "-1" in the last two fields. A null rfv becomes the text "null" through toString.
     */
    suspend fun instarSend(ordersRequest: OrdersRequest) {
        //se crea lo que se va instar en esta table corequest,rfv, fecha,hora
        val coreSendManagerEntity = CoreSendManagerEntity(
            0,
            ordersRequest.coreIdDocumento.toString(),
            ordersRequest.rfv.toString(),
            obtenerFechaActual(),
            actualizarHora(),
            "",
            "",
            "En Curso",
            "Pendiente",
            "",
            "Pedido",
            "-1",
            "-1"
        )
        coreSendUseCase.insert(coreSendManagerEntity)
    }

    /**
     * Records the service outcome on the local document for coreId and returns true whenever it
     * completes.
     */
    fun sendPedido(pedidoRequest: OrdersRequest, ordersModelResponse: OrdersModelResponse): Boolean {


        val idPed = ordersModelResponse.idPed
        // The request's coreIdDocumento is overwritten with the remote order number, and zero or
        // less is treated as a rejected order.
        pedidoRequest.coreIdDocumento = ordersModelResponse.pED.toInt()


        //validacion de coreIdDocumento//
        if (pedidoRequest.coreIdDocumento <= 0) {
            // Earlier errors for this coreId are cleared first, so the document keeps only the
            // messages from this attempt.
            documentDTO.deleteErrors(
                pedidoRequest.coreId
            )

            val estado = ordersModelResponse.estado
            // With no estado entries, the HTTP error text is stored as the only message.
            if (estado.isNullOrEmpty()) {
                documentDTO.insertEstado(ordersModelResponse.apiStatus.error, pedidoRequest.coreId, 1)

            } else {
                var mensajes = ""
                for (model in estado) {
                    mensajes += model.msgStr + "\n"
                    documentDTO.insertEstado(model.msgStr, pedidoRequest.coreId, 1)
                }

            }


            // State 0 marks the document as failed and state 1 as sent. Both branches stamp coreFe
            // with the current time as yyyy/MM/dd HH:mm.
            pedidoRequest.coreEstado = 0
            pedidoRequest.coreFe =
                DateTimeUtils.changeDateToFormatString(Date(), "yyyy/MM/dd HH:mm")
            documentDTO.updateState(
                pedidoRequest.coreId,
                0,
                pedidoRequest.coreIdDocumento,
                idPed.toInt()
            )

        } else {

            pedidoRequest.coreEstado = 1
            pedidoRequest.coreFe =
                DateTimeUtils.changeDateToFormatString(Date(), "yyyy/MM/dd HH:mm")
            //validacion de inventario
            val inventario = ordersModelResponse.inventario
            // Each returned inventory item is upserted one by one, and then the whole list is also
            // inserted through App.myDbHelper.
            inventario?.let {
                for (model in inventario) {
                    val inventarioSyncDTO = InventarioSyncDTO()
                    val imappGlobal: InventarioSync = model.toModelInventori()
                    inventarioSyncDTO.upsertInventario(imappGlobal)

                }
            }

            if (!inventario.isNullOrEmpty()) {
                App.myDbHelper.insertInventarioSync(inventario.map {
                    it.toModelInventori()
                })
            }

            // Marks the document as sent, storing the remote document number and idPed.
            documentDTO.updateState(
                pedidoRequest.coreId,
                1,
                pedidoRequest.coreIdDocumento,
                idPed.toInt()
            )
        }
        return true
    }


}
