/*
 * Records on the device what happened when an order document (PedidoRequest) was sent, using a
 * service response the caller already holds; for edits it calls the service itself. The send paths
 * share one sequence. First they return false when validFUltEnv rejects the order id, then they
 * set tipoRetorno from tipoDoc and clear old errors. Next they store the error messages and throw
 * when the response has no status or no document number. Otherwise they stamp the order as sent,
 * back it up, and update either the external-order record through App.myDbHelper or the document
 * state through documentDTO.
 */
package co.jaldenia.abako.abako.retrofit.manager

import co.jaldenia.abako.abako.APIMOVIL
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.toModelInventori
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceF000ModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioSyncDTO
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.abako.mvp.models.request.PedidoEditRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.utils.DateTimeUtils

import java.util.Date
import java.util.logging.Logger

class PedidoManager {

    /**
     * Every method uses this one DocumentDTO, so clearing errors, inserting errors and updating
     * state all go through the same object.
     */
    private val documentDTO: DocumentDTO = DocumentDTO()

    suspend fun remisonApiRequest(
        pedidoRequest: PedidoRequest?,
        remisionModelResponse: RemisionModelResponse
    ): Boolean {

        // A null order throws before anything is written, whereas a rejected validFUltEnv check
        // returns false without writing anything.
        if (pedidoRequest == null) {
            throw Exception("Error al pasar datos del pedido")
        }

        //:::VERIFICAR SÍ EL PEDIDO SE HA ENVIADO ANTES
        if (!documentDTO.validFUltEnv(pedidoRequest.id)) {
            return false
        }

        //:::SOLO LA REMISIÓN (3) USA TIPO DE RETORNO "X"
        when (pedidoRequest.tipoDoc) {
            // Only tipoDoc 3 gets tipoRetorno "X"; tipoDoc 2 and any other value get an empty
            // string.
            2 -> {
                pedidoRequest.tipoRetorno="";
            }
            3 -> {
                pedidoRequest.tipoRetorno="X";
            }
            else -> {
                pedidoRequest.tipoRetorno="";
            }
        }

        // Creates the shared ApiRest on App only when none exists yet.
        if (App.iApiRest == null) App.iApiRest = ApiRest()

        Logger.getLogger("PedidoLogger").info("Pedido: $pedidoRequest")

        //:::ELIMINAR ERRORES PREVIOS DEL PEDIDO
        documentDTO.deleteErrors(pedidoRequest.id)

        //:::VERIFICAR SÍ HUBO ERROR EN EL ENVIO
        if (remisionModelResponse.estado.isNullOrEmpty()) {
            // Old errors were deleted just above, so after this insert the order holds only this
            // message, and the same text is thrown.
            documentDTO.insertEstado(
                "Error no encontrado en el envio",
                pedidoRequest.id,
                pedidoRequest.tipoDoc
            )
            throw Exception("Error no encontrado en el envio")
        }

        //:::VERIFICAR SÍ HUBO EROR EN LA RESPUESTA DEL SERVICIO
        val idFactuta = remisionModelResponse.idRem
        var mensajes = ""
        // The response's rem value becomes the document number; zero or a negative value means no
        // document was issued.
        pedidoRequest.idDocument = remisionModelResponse.rem
        if (pedidoRequest.idDocument <= 0) {
            remisionModelResponse.estado?.let { listaEstado ->
                for (model in listaEstado) {
                    // Each status message is stored as its own error row and also added to the
                    // exception text; messages "A" and "B" give "A", line break, "B", line break.
                    mensajes += model.msgStr + "\n"
                    documentDTO.insertEstado(model.msgStr, pedidoRequest.id, pedidoRequest.tipoDoc)
                }
            }
            throw Exception(mensajes)
        }

        // An order counts as sent when estado is 1 and fe holds the current time in the pattern
        // yyyy/MM/dd HH:mm.
        pedidoRequest.estado = 1
        pedidoRequest.fe = DateTimeUtils.changeDateToFormatString(Date(), "yyyy/MM/dd HH:mm")

        // A failed backup is only printed, and the send still completes.
        try {
            //::CREACIÓN DE BACKUP
            App.backUpDocument.upsetBackup(pedidoRequest)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // For an external order, tipoDoc 2 is recorded as "facturacion" and any other value as
        // "pedido", and the method returns before documentDTO.updateState runs.
        if (pedidoRequest.externo == 1) {
            val tipoDoc =
                if (pedidoRequest.tipoDoc == 2) "facturacion" else "pedido"
            App.myDbHelper.updatePedidoSend(pedidoRequest.id,pedidoRequest.idDocument,pedidoRequest.rfv,tipoDoc)
            return true
        }

        //:::ACTUALIZAR ESTADO DEL PEDIDO
        if (!documentDTO.updateState(
                pedidoRequest.id,
                idDocument = pedidoRequest.idDocument,
                idExterno = idFactuta
            )
        ) throw Exception("Error al actualizar estado")
        // Reached only when updateState returned true, with idRem stored as idExterno; a false
        // result throws instead.
        return true
    }

    suspend fun sendF000ApiRequest(
        pedidoRequest: PedidoRequest?,
        invoiceF000ModelResponse: InvoiceF000ModelResponse
    ): Boolean {

        if (pedidoRequest == null) {
            throw Exception("Error al pasar datos del pedido")
        }

        //:::VERIFICAR SÍ EL PEDIDO SE HA ENVIADO ANTES
        if (!documentDTO.validFUltEnv(pedidoRequest.id)) {
            return false
        }

        // SETNAME is used only to choose tipoRetorno: "X" for tipoDoc 3 and empty for every other
        // value, as in remisonApiRequest.
        val SETNAME:String
        when (pedidoRequest.tipoDoc) {
            2 -> {
                SETNAME = "SetFactura"
            }
            3 -> {
                SETNAME = "SetRemision"
            }
            else -> {
                SETNAME = "SetPedido"
            }
        }
        // idDocument is taken from factura before any error check, and a null factura throws a
        // NullPointerException here, before deleteErrors runs.
        pedidoRequest.idDocument = invoiceF000ModelResponse.factura!!
        pedidoRequest.tipoRetorno = if (SETNAME == "SetRemision") "X" else "";

        if (App.iApiRest == null) App.iApiRest = ApiRest()

        Logger.getLogger("PedidoLogger").info("Pedido: $pedidoRequest")

        //:::ELIMINAR ERRORES PREVIOS DEL PEDIDO
        documentDTO.deleteErrors(pedidoRequest.id)

        //:::VERIFICAR SÍ HUBO ERROR EN EL ENVIO
        if (invoiceF000ModelResponse.estado.isNullOrEmpty()) {
            documentDTO.insertEstado(
                "Error no encontrado en el envio",
                pedidoRequest.id,
                pedidoRequest.tipoDoc
            )
            throw Exception("Error no encontrado en el envio")
        }

        //:::VERIFICAR SÍ HUBO EROR EN LA RESPUESTA DEL SERVICIO
        val idFactuta = invoiceF000ModelResponse.idVenta
        val idPedido = invoiceF000ModelResponse.idPedido
        var mensajes = ""
        // A factura of zero or less counts as a refusal, and the status messages are stored and
        // thrown as in remisonApiRequest.
        if (pedidoRequest.idDocument!! <= 0) {
            invoiceF000ModelResponse.estado?.let { listaEstado ->
                for (model in listaEstado) {
                    mensajes += model.msgStr + "\n"
                    documentDTO.insertEstado(model.msgStr, pedidoRequest.id, pedidoRequest.tipoDoc)
                }
            }
            throw Exception(mensajes)
        }

        // runCatching swallows every failure in this block, including the explicit inventory
        // exception, so inventory problems do not stop the send. The items are first upserted one
        // at a time through InventarioSyncDTO and then passed as a single mapped list to
        // insertInventarioSync.
        runCatching {
            //:::MANEJO DE INVENTARIO
            if (invoiceF000ModelResponse.inventario?.isNotEmpty() == true) {
                invoiceF000ModelResponse.inventario?.forEach { model ->
                    InventarioSyncDTO().upsertInventario(model.toModelInventori())
                }
            }

            if (!invoiceF000ModelResponse.inventario.isNullOrEmpty()) {

                if (!App.myDbHelper.insertInventarioSync(invoiceF000ModelResponse.inventario?.map { model ->
                        model.toModelInventori()
                    }!!)
                ) throw Exception("Error al insertar inventario")
            }
        }

        pedidoRequest.estado = 1
        pedidoRequest.fe = DateTimeUtils.changeDateToFormatString(Date(), "yyyy/MM/dd HH:mm")
        try {
            //::CREACIÓN DE BACKUP
            App.backUpDocument.upsetBackup(pedidoRequest)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        if (pedidoRequest.externo == 1) {
            val tipoDoc =
                if (pedidoRequest.tipoDoc == 2) "facturacion" else "pedido"
            App.myDbHelper.updatePedidoSend(pedidoRequest.id,pedidoRequest.idDocument,pedidoRequest.rfv,tipoDoc)
            return true
        }

        //:::ACTUALIZAR ESTADO DEL PEDIDO
        if (!documentDTO.updateState(
                pedidoRequest.id,
                idDocument = pedidoRequest.idDocument,
                idExterno = idFactuta.toInt(),
                idPedido = idPedido?.toInt() ?: 0
            )
        ) throw Exception("Error al actualizar estado")
        // idVenta is converted with toInt and stored as idExterno, and a null idPedido is stored
        // as 0.
        return true
    }

    /**
     * Updates only the stored document number through updateStateDocument, with no validFUltEnv
     * check and no backup; a false result throws.
     */
    suspend fun sendF000update(pedidoRequest: PedidoRequest): Boolean {

        //:::ACTUALIZAR ESTADO DEL PEDIDO
        if (!documentDTO.updateStateDocument(
                pedidoRequest.id,
                pedidoRequest.idDocument,
            )
        ) throw Exception("Error al actualizar estado")
        return true
    }

    /**
     * Unlike the other send paths, this one does not check estado or the document number. Once
     * validFUltEnv passes, the order is marked sent unless a later step throws.
     */
    suspend fun sendF001ApiRequest(
        pedidoRequest: PedidoRequest?,
        invoiceModelResponse: InvoiceModelResponse
    ): Boolean {


        if (pedidoRequest == null) {
            throw Exception("Error al pasar datos del pedido")
        }

        //:::VERIFICAR SÍ EL PEDIDO SE HA ENVIADO ANTES
        if (!documentDTO.validFUltEnv(pedidoRequest.id)) {
            return false
        }

        val SETNAME:String
        when (pedidoRequest.tipoDoc) {
            2 -> {
                SETNAME = "SetFactura"
            }
            3 -> { SETNAME = "SetRemision" }
            else -> { SETNAME = "SetPedido" }
        }

        pedidoRequest.tipoRetorno = if (SETNAME == "SetRemision") "X" else "";


        if (App.iApiRest == null) App.iApiRest = ApiRest()

        Logger.getLogger("PedidoLogger").info("Pedido: $pedidoRequest")

        // This call receives the new factura number and the old idDocument, so it must stay before
        // the reassignment below; runCatching ignores any failure in it.
        runCatching {
            documentDTO.updateNumerFactura(invoiceModelResponse.factura.toInt(), pedidoRequest.id,pedidoRequest.idDocument)
        }
        // This conversion runs outside runCatching, so any exception it raises reaches the caller
        // before deleteErrors runs.
        pedidoRequest.idDocument = invoiceModelResponse.factura.toInt()

        //:::ELIMINAR ERRORES PREVIOS DEL PEDIDO
        documentDTO.deleteErrors(pedidoRequest.id)

        val idFactuta = invoiceModelResponse.idVenta
        val idPedido = invoiceModelResponse.idPedido
        // Stamping comes before the backup, so the backup carries estado 1 and the send time.
        pedidoRequest.estado = 1
        pedidoRequest.fe = DateTimeUtils.changeDateToFormatString(Date(), "yyyy/MM/dd HH:mm")

        try {
            //::CREACIÓN DE BACKUP
            App.backUpDocument.upsetBackup(pedidoRequest)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        if (pedidoRequest.externo == 1) {
            val tipoDoc =
                if (pedidoRequest.tipoDoc == 2) "facturacion" else "pedido"
            App.myDbHelper.updatePedidoSend(pedidoRequest.id,pedidoRequest.idDocument,pedidoRequest.rfv,tipoDoc)
            return true
        }

        //:::ACTUALIZAR ESTADO DEL PEDIDO
        if (!documentDTO.updateState(
                pedidoRequest.id,
                idDocument = pedidoRequest.idDocument,
                idExterno = idFactuta.toInt(),
                idPedido = idPedido?.toInt() ?: 0
            )
        ) throw Exception("Error al actualizar estado")
        return true
    }

    /**
     * Sends an edit through App.iApiRest.editDocument and applies the reply. The "URLS" config is
     * checked before the null request, so its error wins when both are missing.
     */
    suspend fun updatePedidoRequest(
        pedidoRequest: PedidoEditRequest?
    ): Boolean {

        val config: Config? = ConfigDTO().getConfig("URLS")

        if (config == null) {
            throw Exception("Url no configurada para editar pedidos")
        }

        if (pedidoRequest == null) {
            throw Exception("Error al pasar datos del pedido")
        }

        if (App.iApiRest == null) App.iApiRest = ApiRest()

        // APIMOVIL is appended to the configured value to form the base address.
        val msgResponse = App.iApiRest.editDocument(config.valor + APIMOVIL, pedidoRequest)
            ?: throw Exception("Error al obtener respuesta del servicio")

        //:::ELIMINAR ERRORES PREVIOS DEL PEDIDO
        documentDTO.deleteErrors(pedidoRequest.id)

        //:::VERIFICAR SÍ HUBO ERROR EN EL ENVIO
        if (msgResponse.estado.isNullOrEmpty()) {
            documentDTO.insertEstado(
                "Error no encontrado en el envio",
                pedidoRequest.id,
                pedidoRequest.tipoDoc
            )
            throw Exception("Error no encontrado en el envio")
        }

        //:::VERIFICAR SÍ HUBO EROR EN LA RESPUESTA DEL SERVICIO
        if (msgResponse.estado!![0].msgId == -1) {
            documentDTO.insertEstado(
                msgResponse.estado!![0].msgStr,
                pedidoRequest.id,
                pedidoRequest.tipoDoc
            )
            throw Exception(msgResponse.estado!![0].msgStr)

        }

        //:::MANEJO DE INVENTARIO
        if (!msgResponse.inventario.isNullOrEmpty()) {
            // Unlike in sendF000ApiRequest, a failed inventory insert here is not swallowed and
            // aborts before the document update.
            if (!App.myDbHelper.insertInventarioApiSync(msgResponse.inventario!!)) throw Exception(
                "Error al insertar inventario"
            )
        }

        // A true result from updateDocument leads to endTransaction on documentDTO.db and a true
        // return, while false throws.
        if (documentDTO.updateDocument(pedidoRequest)) {
            documentDTO.db.writableDatabase.endTransaction()
        } else {
            throw Exception("Error al actualizar el pedido")
        }

        return true
    }

}
