/*
 * Sends PedidoRequest orders to the server through OrdersUseCase as either an F000 or an F001
 * invoice, and also sends ChangeF000Request changes and PedirAutorizacionRequest authorizations.
 * setInvoice is the entry point: it checks the rfv against local send records and the server's
 * documents of the day, inserts a tracking row, and routes by the first document-type setting.
 * Each set method builds a request, calls the server on Dispatchers.IO, turns any thrown exception
 * into an ApiStatus with code -100, and stamps coreRfv. It then hands off to a handle method,
 * which labels the tracking row through coreSendUseCase.upDate and, on most paths, calls a send
 * method that writes local document state through the shared documentDTO.
 */
package co.jaldenia.abako.abako.abako.manager

import android.content.Context
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.database.entity.CoreSendManagerEntity
import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.ChangeModel
import co.jaldenia.abako.abako.abako.data.model.DetailsInvoiceModel
import co.jaldenia.abako.abako.abako.data.model.OrderDetailsModel
import co.jaldenia.abako.abako.abako.data.model.PedirAutorizacionRequest
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Request
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Response
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayResponse
import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF000Request
import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF001Request
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceF000ModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceModelResponse
import co.jaldenia.abako.abako.abako.data.model.toModelInventori
import co.jaldenia.abako.abako.abako.domain.usecase.CoreSendUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.DocumentsUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.OrdersUseCase
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioSyncDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.utils.DateTimeUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Built by Hilt injection; the application Context is used only for the connectivity check in
 * setInvoice.
 */
class CoreInvoceSendManager @Inject constructor(
    internal val ordersUseCase: OrdersUseCase,
    private val coreSendUseCase: CoreSendUseCase,
    private val inventoryUseCase: InventoryUseCase,
    private val documentsUseCase: DocumentsUseCase,
    @ApplicationContext private val context: Context,
) {

    /**
     * A single DocumentDTO is created directly for the manager's lifetime, so every handler and
     * send method here writes local document state through this same instance.
     */
    private  val documentDTO = DocumentDTO()
    /**
     * Runs its checks in a fixed order: local duplicate, tracking row, network, server duplicate,
     * then routing. A repeat send is therefore rejected before anything is inserted or any network
     * call is made.
     */
    suspend fun setInvoice(pedidoRequest: PedidoRequest): CoreSendEstado {

        // A null rfv is looked up as an empty string. Any existing record for this rfv rejects the
        // send with the Mobile-Rfv-Doble label.
        var rfvDTO = coreSendUseCase.getRfv(pedidoRequest.rfv?:"")
        if (rfvDTO.isNotEmpty()){
          coreSendUseCase.upDate("Mobile-Rfv-Doble",pedidoRequest.rfv?:"",actualizarHora(),"")
          return CoreSendEstado(false,"La factura ya fue enviado anteriormente")
        }

        // The tracking row is inserted only when getRfvUnica returns nothing for this rfv. It is
        // written before the connectivity check, so a send stopped for lack of network still
        // leaves the row, then labeled Mobile-Sin-Red.
        var rfvUnique = coreSendUseCase.getRfvUnica(pedidoRequest.rfv?:"")
        if (rfvUnique.isEmpty()){
           instarSend(pedidoRequest)
        }

        if (!hasInternetAndCanNavigate(context)){
            coreSendUseCase.upDate("Mobile-Sin-Red",pedidoRequest.rfv?:"",actualizarHora(),"")
            return CoreSendEstado(false,"Parece que hay un problema con tu conexión a internet.")
        }

        // Any failure while fetching the server's documents of the day falls back to a default
        // DocumentDayResponse instead of aborting the send.
        val documentos = runCatching {
            withContext(Dispatchers.IO){
                inventoryUseCase.getDocumentosDiaActualValidacion()
            }
        }.getOrElse { DocumentDayResponse() }

        // Only the request rfv is uppercased, so a header matches only if the server's rfv is
        // already uppercase; for example, request "ab12" matches server "AB12".
        var duplicate = documentos.encabezadoPedido.filter { r -> r.rfv == pedidoRequest.rfv!!.uppercase() }
       if (duplicate.isNotEmpty()){
           coreSendUseCase.upDate("Abako-Rfv-Doble",pedidoRequest.rfv?:"",actualizarHora(),"")
           runCatching {
               // The local document is marked with state 1 and the server's ped and idpd. Any
               // exception from the conversion or the update is swallowed, so the rejection
               // message is still returned.
               documentDTO.updateState(pedidoRequest.id, 1,duplicate[0].ped.toInt(),duplicate[0].idpd)

           }
           return CoreSendEstado(false,"El pedido ya fue enviado anteriormente, Pedido Abako : ${duplicate[0].ped}")
       }

        var verifyDocumentType = documentsUseCase.getVerifyDocumentType()
        if (verifyDocumentType.isEmpty()) {
            return setInvoiceF000(pedidoRequest)
        }

        return when(verifyDocumentType.get(0).tipo){
            "TOPE" ->{
                if (pedidoRequest.vrTotal >= verifyDocumentType.get(0).tope){
                    setInvoiceF001(pedidoRequest)
                }else{
                    setInvoiceF000(pedidoRequest)
                }
            }
            "TODOS" -> {
                setInvoiceF000(pedidoRequest)
            }
            else -> {
                setInvoiceF000(pedidoRequest)
            }
        }
    }


    /**
     * Delegates straight to setChangeF000, with no duplicate, network or tracking-row checks.
     */
    suspend fun setChangeInvoice(pedidoRequest: ChangeF000Request): CoreSendEstado {
        return setChangeF000(pedidoRequest)
    }

    /**
     * Builds and sends the F001 invoice request. Its detail lines use DetailsInvoiceModel with the
     * quantity converted by toInt, while the F000 path passes cant unchanged.
     */
    suspend fun setInvoiceF001(pedidoRequest: PedidoRequest): CoreSendEstado {

        // Crear una lista para almacenar los productos
        val orderDetails = ArrayList<DetailsInvoiceModel>()
        // Iterar sobre el detalle de la orden y agregarlo a la lista
        val listCmb = ArrayList<ChangeModel>()
        // dll must be non-null; the !! throws out of this method before any request is sent.
        for (detalle in pedidoRequest.dll!!) {
            val morderDetail = DetailsInvoiceModel()
            morderDetail.idArticulo = detalle.idArt.toDouble()
            morderDetail.cantidad = detalle.cant.toInt()
            morderDetail.siglaUnidadMetrica = detalle.um
            morderDetail.descuento = detalle.desc

            morderDetail.precio = detalle.vr
            orderDetails.add(morderDetail)
        }

        // A null dllCmb, or a line that fails to convert, ends the loop quietly. listCmb keeps the
        // lines added so far, and the invoice is still sent.
        runCatching {
            for (detalle in pedidoRequest.dllCmb!!) {
                val chageModel = ChangeModel()
                chageModel.idArt = detalle.idArt
                chageModel.cant =  detalle.cant.toInt()
                chageModel.UM = detalle.um
                chageModel.idMtv = detalle.idMotivo
                listCmb.add(chageModel)
            }
        }

        // Crear el objeto OrdersRequest con los datos ordenados
       var ordersRequestF001 =  InvoiceF001Request(
            pedidoRequest.idEmp.toDouble(),
            "1",
            0.0,
            pedidoRequest.otDcto.toDouble(),
            pedidoRequest.obs!!,
            pedidoRequest.cnt.toDouble(),
            pedidoRequest.usr.toDouble(),
            pedidoRequest.usr.toDouble(),
            pedidoRequest.fnt,
            pedidoRequest.dir.toDouble(),
            pedidoRequest.fcent,
            pedidoRequest.fc,
            pedidoRequest.agn,
            pedidoRequest.lon.toDouble(),
            pedidoRequest.lat.toDouble(),
            pedidoRequest.rfv!!,
            false,
            orderDetails,
           pedidoRequest.detalleOfertasVirtuales,
           listCmb
        )

        // This default is always replaced inside the IO block, either by the server response or by
        // the -100 error response.
        var invoiceModelResponse = InvoiceModelResponse()
        withContext(Dispatchers.IO){
            // A failed call keeps an empty response whose apiStatus carries the error and -100.
            invoiceModelResponse = runCatching { ordersUseCase.setInvoiceF001(ordersRequestF001) }
                .getOrElse { e -> InvoiceModelResponse(apiStatus = ApiStatus(-100, e.message ?: "")) }
        }
        // coreRfv is set after the call, so the handler can label the tracking row by rfv even
        // when the call failed.
        invoiceModelResponse.coreRfv = pedidoRequest.rfv
        return handleResponseF001(invoiceModelResponse,pedidoRequest)
    }

    /**
     * Builds and sends the F000 invoice, passing the local idDocument as fra. handleResponse calls
     * this method again with a higher idDocument when the server reports a duplicate key.
     */
    suspend fun setInvoiceF000(pedidoRequest: PedidoRequest): CoreSendEstado {

        // Crear una lista para almacenar los productos
        val orderDetails = ArrayList<OrderDetailsModel>()

        // Iterar sobre el detalle de la orden y agregarlo a la lista
        val listCmb = ArrayList<ChangeModel>()
        // dll must be non-null here too, or the !! throws before any request is built.
        for (detalle in pedidoRequest.dll!!) {
            val morderDetail = OrderDetailsModel()
            morderDetail.idArt = detalle.idArt.toDouble()
            morderDetail.cant = detalle.cant
            morderDetail.UM = detalle.um
            morderDetail.desc = detalle.desc
            morderDetail.vr = detalle.vr
            orderDetails.add(morderDetail)
        }

        // As in F001, change lines are best effort and never block the send.
        runCatching {
            for (detalle in pedidoRequest.dllCmb!!) {
                val chageModel = ChangeModel()
                chageModel.idArt = detalle.idArt
                chageModel.cant =  detalle.cant.toInt()
                chageModel.UM = detalle.um
                chageModel.idMtv = detalle.idMotivo
                listCmb.add(chageModel)
            }
        }


        // Crear el objeto OrdersRequest con los datos ordenados
        var ordersRequestF000 =  InvoiceF000Request(
             fra = pedidoRequest.idDocument.toDouble(),
             IdEmp = pedidoRequest.idEmp.toDouble(),
             Tp = pedidoRequest.tp ,
             pfj = pedidoRequest.pfj,
             OtDcto= pedidoRequest.otDcto.toDouble(),
             Obs = pedidoRequest.obs!!,
             cnt = pedidoRequest.cnt.toDouble(),
             Usr = pedidoRequest.usr ,
             Fnt = pedidoRequest.fnt,
             Dir = pedidoRequest.dir ,
             Fcent = pedidoRequest.fcent,
             Fc = pedidoRequest.fc,
             Agn = pedidoRequest.agn,
             Lon = pedidoRequest.lon.toDouble(),
             Lat = pedidoRequest.lat.toDouble(),
             Rfv = pedidoRequest.rfv!!,
             Dll = orderDetails,
             DllCmb = listCmb,
            detalleOfertasVirtuales = pedidoRequest.detalleOfertasVirtuales
        )

        // A thrown call yields code -100, which handleResponse treats like any other non-200
        // status.
        var invoiceModelResponse = InvoiceF000ModelResponse()
        withContext(Dispatchers.IO){
            invoiceModelResponse = runCatching { ordersUseCase.setInvoiceF000(ordersRequestF000) }
                .getOrElse { e -> InvoiceF000ModelResponse(apiStatus = ApiStatus(-100, e.message ?: "")) }
        }

        // factura is filled from the local idDocument, because the F000 path numbers the document
        // locally rather than taking the number from the server.
        invoiceModelResponse.coreRfv = pedidoRequest.rfv
        invoiceModelResponse.factura = pedidoRequest.idDocument

        return handleResponse(invoiceModelResponse,pedidoRequest)
    }

    /**
     * Follows the same call, stamp and handle pattern as the invoice paths, with coreRfv taken
     * from the request's rfv.
     */
    suspend fun setChangeF000(changeF000Request: ChangeF000Request): CoreSendEstado {
        var invoiceChangeResponse = ChangeF000Response()
        withContext(Dispatchers.IO){
            invoiceChangeResponse = runCatching { ordersUseCase.setChangeF000(changeF000Request) }
                .getOrElse { e -> ChangeF000Response(apiStatus = ApiStatus(-100, e.message ?: "")) }
        }

        invoiceChangeResponse.coreRfv = changeF000Request.rfv

        return handleChangeResponse(invoiceChangeResponse,changeF000Request)
    }


    /**
     * Reuses ChangeF000Response as its response type, and takes coreRfv from referenciaValidacion
     * so the handler labels the matching tracking row.
     */
    suspend fun pedirAutorizacion(changeF000Request: PedirAutorizacionRequest): CoreSendEstado {
        var invoiceChangeResponse = ChangeF000Response()
        withContext(Dispatchers.IO){
            invoiceChangeResponse = runCatching { ordersUseCase.pedirAutorizacion(changeF000Request) }
                .getOrElse { e -> ChangeF000Response(apiStatus = ApiStatus(-100, e.message ?: "")) }
        }

        invoiceChangeResponse.coreRfv = changeF000Request.referenciaValidacion

        return handleAutorizacionResponse(invoiceChangeResponse,changeF000Request)
    }


    /**
     * The tracking row starts as "En Curso"/"Pendiente" with -1 for both order and sale ids. The
     * handlers later relabel it through upDate, looked up by rfv.
     */
    suspend fun instarSend(ordersRequest: PedidoRequest) {
        val coreSendManagerEntity = CoreSendManagerEntity(
            0,
            ordersRequest.idDocument.toString(), //UID
            ordersRequest.rfv.toString(), //RFV
            obtenerFechaActual(), // FECHAENTIDAD
            actualizarHora(),
            "",
            "",
            "En Curso", // TIPOENVIO
            "Pendiente", // MSJSSTATUS
            "", // CODEVENTA
            "Factura" // VENTA FACTURA
            , "-1"  // IDPEDIDO
            , "-1"    // IDVENTA
        )

        coreSendUseCase.insert(coreSendManagerEntity)
    }



    /**
     * Has three outcomes: a non-200 status, a 200 status without a positive idPedido, and success.
     * The first two write local state with isEnvio false; success writes it with isEnvio true.
     */
    private suspend fun handleResponse(response: InvoiceF000ModelResponse,pedidoRequest: PedidoRequest): CoreSendEstado {

        if (response.apiStatus.code != 200) {
            coreSendUseCase.upDate("Abako-Msj-Error",response.coreRfv?:"",actualizarHora(),response.apiStatus.error)
            withContext(Dispatchers.IO){
                sendF000ApiRequest(pedidoRequest,response,false)
            }

            return CoreSendEstado(false,response.apiStatus.error)
        }

        // A missing idPedido counts as 0.0, and toInt truncates, so 0.9 also counts as a failure.
        var idPedido = response.idPedido?: 0.0
        if (idPedido.toInt() <= 0) {
            coreSendUseCase.upDate("Service-Abako-Error",response.coreRfv?:"",actualizarHora(),response.apiStatus.error)

            if (!response.estado.isNullOrEmpty()) {
                // A duplicate key means the consecutive is taken: move to the next one and resend
                if (response.estado?.get(0)?.msgStr?.contains("Cannot insert duplicate key row in object 'dbo.SIN_PedidoVenta' with unique index 'IX_SIN_PedidoVenta'") == true){
                    // For example, idDocument 100 is resent as 101, the document row is set to 101
                    // and the stored consecutivo to 102. Each further duplicate-key reply repeats
                    // this step through a recursive call.
                    pedidoRequest.idDocument = (pedidoRequest.idDocument+1)
                    documentDTO.updateStateDocument(pedidoRequest.id,pedidoRequest.idDocument)
                    documentDTO.updateConsecutivo(pedidoRequest.idDocument+1)
                    return setInvoiceF000(pedidoRequest)
                }
            }

            // The local state is written first because sendF000ApiRequest clears the document's
            // errors. Only messages inserted after that call survive.
            withContext(Dispatchers.IO){
                sendF000ApiRequest(pedidoRequest,response,false)
            }
            documentDTO.insertEstado(response.apiStatus.error,pedidoRequest.id,pedidoRequest.tipoDoc)
            if (!response.estado.isNullOrEmpty()) {
                // The returned message is the first estado msgStr when the server sent one;
                // otherwise it is apiStatus.error.
                documentDTO.insertEstado(response.estado!!.get(0).msgStr,pedidoRequest.id,pedidoRequest.tipoDoc)
                return   CoreSendEstado(false,response.estado!!.get(0).msgStr)
            }
            documentDTO.insertEstado(response.apiStatus.error,pedidoRequest.id,pedidoRequest.tipoDoc)
            return CoreSendEstado(false,response.apiStatus.error)
        }

        // On success, idPedido fills both idDocumento and idAbako, and idVenta fills idExterno.
        coreSendUseCase.upDate("Abako-Ok",response.coreRfv?:"",actualizarHora(),"Envio Exitoso",idDocumento = idPedido.toInt(),idExterno = response.idVenta.toInt(),idAbako = idPedido.toInt())
        withContext(Dispatchers.IO){
            sendF000ApiRequest(pedidoRequest,response,true)
        }
        return  CoreSendEstado(true,"")
    }


    /**
     * Works like handleChangeResponse but writes no local document state on any path. A
     * non-positive idCambio is labeled Service-Abako-Error yet still returns a true
     * CoreSendEstado.
     */
    private suspend fun handleAutorizacionResponse(response: ChangeF000Response,pedidoRequest: PedirAutorizacionRequest): CoreSendEstado {

        if (response.apiStatus.code != 200) {
            coreSendUseCase.upDate("Abako-Msj-Error",response.coreRfv?:"",actualizarHora(),response.apiStatus.error)
            withContext(Dispatchers.IO){
            }
            return CoreSendEstado(false,response.apiStatus.error)
        }
        var idCambio = response.idCambio.toInt()
        if (idCambio <= 0) {
            coreSendUseCase.upDate("Service-Abako-Error",response.coreRfv?:"",actualizarHora(),response.apiStatus.error)
            return CoreSendEstado(true,"")
        }

        // The cambio number becomes idDocumento, with null read as 0, and idCambio fills both
        // idExterno and idAbako.
        coreSendUseCase.upDate("Abako-Ok",response.coreRfv?:"",actualizarHora(),"Envio Exitoso",idDocumento = (response.cambio?:0.0).toInt(),idExterno = response.idCambio.toInt(),idAbako = idCambio.toInt())
        withContext(Dispatchers.IO){
        }
        return  CoreSendEstado(true,"")
    }

    /**
     * A non-200 status labels the row and writes local state 0. A non-positive idCambio only
     * labels the row and returns true with no local write. Success labels the row Abako-Ok and
     * writes state 1.
     */
    private suspend fun handleChangeResponse(response: ChangeF000Response,pedidoRequest: ChangeF000Request): CoreSendEstado {

        if (response.apiStatus.code != 200) {
            coreSendUseCase.upDate("Abako-Msj-Error",response.coreRfv?:"",actualizarHora(),response.apiStatus.error)
            withContext(Dispatchers.IO){
                sendChangeF000ApiRequest(pedidoRequest,response,false)
            }

            return CoreSendEstado(false,response.apiStatus.error)
        }
        var idCambio = response.idCambio.toInt()
        if (idCambio <= 0) {
            coreSendUseCase.upDate("Service-Abako-Error",response.coreRfv?:"",actualizarHora(),response.apiStatus.error)
              return CoreSendEstado(true,"")
        }

        coreSendUseCase.upDate("Abako-Ok",response.coreRfv?:"",actualizarHora(),"Envio Exitoso",idDocumento = (response.cambio?:0.0).toInt(),idExterno = response.idCambio.toInt(),idAbako = idCambio.toInt())
        withContext(Dispatchers.IO){
            sendChangeF000ApiRequest(pedidoRequest,response,true)
        }
        return  CoreSendEstado(true,"")
    }

    /**
     * Unlike handleResponse, there is no duplicate-key retry here. Both failure cases record
     * apiStatus.error as an estado row after the send call, so the row survives its deleteErrors.
     */
    private suspend fun handleResponseF001(response: InvoiceModelResponse,pedidoRequest: PedidoRequest) : CoreSendEstado {
        if (response.apiStatus.code != 200) {
            coreSendUseCase.upDate("Abako-Msj-Error",response.coreRfv?:"",actualizarHora(),response.apiStatus.error)
            withContext(Dispatchers.IO){
                sendF001ApiRequest(pedidoRequest,response,false)
            }
            documentDTO.insertEstado(response.apiStatus.error,pedidoRequest.id,pedidoRequest.tipoDoc)

            return CoreSendEstado(false,response.apiStatus.error)
        }

        val idPedido = response.idPedido?: 0.0

        if (idPedido.toInt() <= 0) {

            coreSendUseCase.upDate("Service-Abako-Error",response.coreRfv?:"",actualizarHora(),response.apiStatus.error)
            withContext(Dispatchers.IO){
                sendF001ApiRequest(pedidoRequest,response,false)
            }
            documentDTO.insertEstado(response.apiStatus.error,pedidoRequest.id,pedidoRequest.tipoDoc)

            return CoreSendEstado(false,response.apiStatus.error)
        }

        // On success, the server's factura fills idDocumento, idVenta fills idExterno, and
        // idPedido fills idAbako.
        coreSendUseCase.upDate("Abako-Ok",response.coreRfv?:"",actualizarHora(),"Envio Exitoso",idDocumento = response.factura.toInt(),idExterno = response.idVenta.toInt(),idAbako = idPedido.toInt())

        withContext(Dispatchers.IO){
            sendF001ApiRequest(pedidoRequest,response,true)
        }

        return  CoreSendEstado(true,"")
    }


    /**
     * Writes local state for an F000 attempt. It first deletes the document's earlier error rows,
     * which is why callers insert their own estado messages only after this call returns.
     */
    suspend fun sendF000ApiRequest(pedidoRequest: PedidoRequest, invoiceF000ModelResponse:
    InvoiceF000ModelResponse, isEnvio:Boolean) {

        var mensajes = ""
        pedidoRequest.tipoRetorno = ""
        documentDTO.deleteErrors(pedidoRequest.id)
        val idVenta = invoiceF000ModelResponse.idVenta
        val idPedido = invoiceF000ModelResponse.idPedido
        // Server estado messages are copied into estado rows only when the local idDocument is
        // zero or negative.
        if (pedidoRequest.idDocument <= 0) {
            if (invoiceF000ModelResponse.estado != null) {
                for (mEstado in invoiceF000ModelResponse.estado!!) {
                    mensajes += "${mEstado.msgStr}\n"
                    documentDTO.insertEstado(mEstado.msgStr,pedidoRequest.id,pedidoRequest.tipoDoc)
                }
            }
        }

        // Each returned inventory row is upserted through InventarioSyncDTO and also passed in
        // bulk to App.myDbHelper. Any failure stops the remaining inventory writes but not the
        // state update below.
        runCatching {
            if (invoiceF000ModelResponse.inventario != null) {
                invoiceF000ModelResponse.inventario!!.forEach { inventarioSyncDTO ->

                    InventarioSyncDTO().upsertInventario(inventarioSyncDTO.toModelInventori())

                }
            }

            if (!invoiceF000ModelResponse.inventario.isNullOrEmpty()) {
                App.myDbHelper.insertInventarioSync(invoiceF000ModelResponse.inventario!!.map { r -> r.toModelInventori() })
            }
        }

        // estado and fe are set on the caller's PedidoRequest object, so the caller sees them
        // after the send.
        if (isEnvio) {
            pedidoRequest.estado = 1
        } else {
            pedidoRequest.estado = 0
        }

        // The pattern gives year/month/day then 24-hour hour:minute of the current time.
        val fe =
            DateTimeUtils.changeDateToFormatString(Date(), "yyyy/MM/dd HH:mm")

        pedidoRequest.fe = fe
        val stateOrder = if (isEnvio) {
            1
        } else {
            0
        }


        // Arguments are the local id, state 1 or 0, the local idDocument, the server idVenta, and
        // idPedido, with 0 when that is missing.
        documentDTO.updateState(pedidoRequest.id,stateOrder,pedidoRequest.idDocument,idVenta.toInt(),idPedido?.toInt() ?: 0)

    }


    /**
     * Unlike the invoice paths, the local row is addressed by idDocument. cambio is passed both as
     * the document number and as the last argument, with null read as 0.
     */
    suspend fun sendChangeF000ApiRequest(pedidoRequest: ChangeF000Request, changeResponse:
    ChangeF000Response, isEnvio:Boolean) {

        val idCambio = changeResponse.idCambio
        val cambio = changeResponse.cambio
        if (isEnvio) {
            pedidoRequest.estado = 1
        } else {
            pedidoRequest.estado = 0
        }

        val stateOrder = if (isEnvio) {
            1
        } else {
            0
        }


        documentDTO.updateState(pedidoRequest.idDocument,stateOrder,cambio?.toInt() ?: 0,idCambio.toInt(),cambio?.toInt() ?: 0)

    }

 /**
  * On success, the local invoice number is first replaced with the server's factura inside
  * runCatching, so a failed conversion or update does not stop the state write.
  */
 suspend fun sendF001ApiRequest(pedidoRequest: PedidoRequest, invoiceModelResponse:
             InvoiceModelResponse, isEnvio: Boolean) {
         pedidoRequest.tipoRetorno = ""
               documentDTO.deleteErrors(pedidoRequest.id)

        if (isEnvio) runCatching {
            documentDTO.updateNumerFactura(invoiceModelResponse.factura.toInt(),pedidoRequest.id,pedidoRequest.idDocument)
        }

        val idVenta = invoiceModelResponse.idVenta
        val idPedido = invoiceModelResponse.idPedido
        if (isEnvio) {
            pedidoRequest.estado = 1
        } else {
            pedidoRequest.estado = 0
        }

         val fe =
             DateTimeUtils.changeDateToFormatString(Date(), "yyyy/MM/dd HH:mm")

         pedidoRequest.fe = fe
         val stateOrder = if (isEnvio) {
            1
        } else {
            0
        }
         // The state row still receives the local idDocument; the server factura replaces it only
         // in the success step below.
         documentDTO.updateState(pedidoRequest.id,stateOrder,pedidoRequest.idDocument,idVenta.toInt(),idPedido?.toInt() ?: 0)

         // On success, replaces the document's number with the server factura after the state row is written.
         if (isEnvio) {
             documentDTO.updateStateDocument(pedidoRequest.id,invoiceModelResponse.factura.toInt())
         }

    }

}
