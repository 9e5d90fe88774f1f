/*
 * Loads locally stored sales documents for the company in idEmp, recalculates their totals, caches
 * suggested quantities from a remote report, and sends pending documents to the remote managers.
 * Set idEmp, idDocument, isRepeat and isOnlyPending before calling load(), because each step reads
 * them. load() fills documents, then copies one document's lines into the pending item table when
 * idDocument is positive, then fetches suggestions. sendDocumentsView() runs each pending document
 * through sendDocumentSusped(), whose offer callbacks fill articulosOferta and then call
 * sendOffer(). sendOffer() posts the document by tipoDoc and marks it sent locally. Results and
 * failures reach the UI through LiveData fields, among them error, warning and isLoading inherited
 * from BaseVM.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.mvvm.document.sendResponseF001 as handleF001Response
import co.jaldenia.abako.abako.mvvm.document.updatePedidoRequest as sendPedidoEdit
import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.ChangeModel
import co.jaldenia.abako.abako.abako.data.model.DetailsInvoiceModel
import co.jaldenia.abako.abako.abako.data.model.OrderDetailsModel
import co.jaldenia.abako.abako.abako.data.model.request.AtributosEspeciales
import co.jaldenia.abako.abako.abako.data.model.request.DetalleOfertasVirtuales
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.request.OrdersRequest
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceF000ModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase
import co.jaldenia.abako.abako.abako.manager.CoreInvoceSendManager
import co.jaldenia.abako.abako.abako.manager.CoreSendManager
import co.jaldenia.abako.abako.abako.manager.CoreVirtualOffersManager
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ItemDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ItemPendingDTO
import co.jaldenia.abako.abako.mvp.databases.dto.SugeridoDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalleRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoEditRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvp.models.response.SugeridoResponse
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray
import org.json.JSONException
import org.json.XML
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The view model is built by Hilt, which supplies the three managers and two use cases. The order,
 * invoice and offer work goes through those managers, while local reads and writes go through DTO
 * objects created here.
 */
@HiltViewModel
class DocumentVM
@Inject constructor(
    private val coreSendManager: CoreSendManager,
    private val coreInvoceSendManager: CoreInvoceSendManager,
    internal val reportsUseCase: ReportsUseCase,
    private val inquestUseCase: InquestUseCase,
    private val coreVirtualOffersManager: CoreVirtualOffersManager
) : BaseVM() {

    // A company id of 0 or below means no company is selected, and the list queries then add a
    // filter on today's Fc range.
    var idEmp = 0
    // When positive, load() also reads this document into the pending item table; loadDocument()
    // resets it to 0 when isRepeat is set.
    var idDocument = 0
    // When true, loadDocument() zeroes the ids of the loaded document and its lines, so the copy
    // carries no link to the stored one.
    var isRepeat = false
    var conteoEnvio: Int = 0

    internal val documentDTO: DocumentDTO by lazy { DocumentDTO() }
    // Holds the last request that sendOffer() sent successfully through the default (order)
    // branch.
    internal var pedidoRequestEnvio : PedidoRequest? = null

    private val itemPendienteDTO: ItemPendingDTO by lazy { ItemPendingDTO() }

    internal val invoceRequestModel = MutableLiveData<PedidoRequest>()
    // Published after a tipoDoc 10 document is sent successfully; mercaderistaRequestModel()
    // exposes it read-only.
    private val mercaderistaRequestModel = MutableLiveData<PedidoRequest>()
    // Published after a tipoDoc 3 document is sent successfully; remisionRequestModel() exposes it
    // read-only.
    private val remisionRequestModel = MutableLiveData<PedidoRequest>()

    // refresh(), loadPending() and loadDocumentPresupuesto() write this list, and
    // sendDocumentsView() reads it back after a reload to find documents still in state 0.
    val documents = MutableLiveData<MutableList<PedidoRequest>>()
    val pedidosHistorial = MutableLiveData<List<PedidoRequest>>()
    private val _document = MutableLiveData<PedidoRequest>()
    val documentsModel = MutableLiveData<List<PedidoRequest>>()
    // Filled by the detalleOfertasVirtuales callback during an offer check, copied onto the
    // request, and cleared after an order is sent.
    var articulosOferta: MutableList<DetalleOfertasVirtuales> = mutableListOf()
    private val _cancelDoc = MutableLiveData<Boolean>()
    // Becomes true only when the local cancel path stores state 2 without error.
    val cancelDoc: LiveData<Boolean> get() = _cancelDoc

    val buttonLoader = MutableLiveData<Boolean>()
    var nuevoMensaje = ""
    var isOnlyPending = false

    private val sugeridoDTO = SugeridoDTO()

    fun initVew() {
        load()
    }

    // Only one of refresh() or loadPending() runs, depending on isOnlyPending. Suggestions are
    // skipped in pending-only mode.
    internal fun load() {
        if (!isOnlyPending) refresh() else loadPending()
        if (idDocument > 0) loadDocument()
        if (!isOnlyPending) loadSugeridos()
    }

    @Throws(Exception::class)
    fun articulosHistorial() {
        var where = ""
        val fi = App.dateTimeFormat.format(getOnlyDate())
        val ff = App.dateTimeFormat.format(getOnlyDate(23, 59))

        // The date filter is used only without a company. With idEmp 0, only documents whose Fc
        // falls between the two formatted bounds are queried. With idEmp 5, no date condition is
        // passed.
        if (idEmp <= 0) where += "Fc BETWEEN '$fi' AND '$ff'"

        documentDTO.getDocuments(idEmp, where)

    }

    // This is a pass-through to coreVirtualOffersManager.validOffer with the same arguments in the
    // same order. Every outcome comes back only through the callbacks, so the caller decides what
    // each discount, offer or deletion does.
    suspend fun validOfferedManager(
        articulosPedido: MutableList<ArticuloFacturaSync>,
        idEmpresa: Int,
        idListaPrecios: Int,
        processProductsDescuento: MutableList<ArticuloFacturaSync>,
        processDiscountOferta: (processProductsDescuento: List<ArticuloFacturaSync>) -> Unit,
        processValorDiscount: (processProductsDescuento: List<ArticuloFacturaSync>) -> Unit,
        processPercentDiscount: (processProductsDescuento: List<ArticuloFacturaSync>) -> Unit,
        processGeneralDiscount: (processProductsDescuento: List<ArticuloFacturaSync>) -> Unit,
        processDiscount: (processProductsDescuento: List<ArticuloFacturaSync>) -> Unit,
        processOffers: (response: VirtualOfferResponse) -> Unit,
        deleteArticle: (createItem: Boolean) -> Unit,
        otrosDescuentos: (valorDescuento: Double) -> Unit,
        onOffer: suspend (isArticleOffered: Boolean) -> Unit,
        detalleOfertasVirtuales: suspend (list: List<DetalleOfertasVirtuales>) -> Unit

    ) {

        coreVirtualOffersManager.validOffer(
            articulosPedido,
            idEmpresa,
            idListaPrecios,
            processProductsDescuento,

            processDiscountOferta,
            processValorDiscount,
            processPercentDiscount,
            processGeneralDiscount,
            processDiscount,
            processOffers,
            deleteArticle,
            otrosDescuentos,
            onOffer,
            detalleOfertasVirtuales
        )


    }

    fun getNotificaciones(activity: Activity) {
        viewModelScope.launch {
            inquestUseCase.getNotificaciones(activity)
        }
    }

    fun getInformeID(idInforme: Int, idConsulta: String) {
        viewModelScope.launch {
            // The report query runs on the IO dispatcher so the network call stays off the main
            // thread.
            val response = withContext(Dispatchers.IO) {
                reportsUseCase.getInformeID(idInforme, idConsulta)
            }
        }
    }

    // Builds the document list for the screen on the calling thread and sorts it by descending id.
    // It zeroes the total of type 4 documents and of documents in state 2, the state written by
    // the local cancel. For the others it runs Functions.calculatePed over their stored items. Any
    // exception leaves documents unchanged and reports the message through error.
    fun refresh() {
        var list: MutableList<PedidoRequest>?

        try {
            var where = ""
            val fi = App.dateTimeFormat.format(getOnlyDate())
            val ff = App.dateTimeFormat.format(getOnlyDate(23, 59))

            if (idEmp <= 0) where += "Fc BETWEEN '$fi' AND '$ff'"

            list = documentDTO.getDocuments(idEmp, where)?.toMutableList()
            if (list != null && list.size > 1) list.sortByDescending { p -> p.id }

            if (list != null) {
                for ((index, pedido) in list.withIndex()) {
                    if (pedido.tipoDoc == 4 || pedido.estado == 2) {
                        pedido.vrTotal = 0.0
                    } else {
                        val functions = Functions(pedido.idEmp)
                        // The price list id comes from the document's own company, which selects
                        // the item prices for the calculation.
                        val idLp = ClienteDTO().getIdLp(pedido.idEmp)
                        functions.init()
                        functions.calculatePed(
                            ItemDTO().getItems(
                                idLp,
                                pedido.id,
                                idEmp
                            )
                        )

                    }
                    list[index] = pedido
                }
            }
            documents.value = list
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    // State 0 is the state a document keeps until sendOffer() stores 1 or the cancel stores 2, so
    // this lists unsent documents, oldest first.
    fun loadPending() {
        val where = "Estado = 0"
        val order = "ORDER BY Id ASC"
        try {
            documents.value = documentDTO.getDocuments(idEmp, where, order)?.toMutableList() ?: mutableListOf()
        } catch (e: Exception) {
            // On failure the list is set to empty, so observers do not keep showing the previous
            // list.
            documents.value = mutableListOf()
            error.value = e.message.validException()
        }
    }

    // Suggestions are downloaded once per company. If any row is already stored for idEmp, the
    // coroutine returns before making the network call.
    fun loadSugeridos() {
        viewModelScope.launch {
            if (sugeridoDTO.getCount(idEmp) > 0) {
                return@launch
            }

            val response = withContext(Dispatchers.IO) {
                reportsUseCase.getSugeridos(idEmp)
            }

            val xml = response.xMLInforme

            // A null or empty report posts a warning and stores nothing.
            if (xml.isNullOrEmpty()) {
                warning.postValue("No se encontraron datos")
                return@launch
            }

            // org.json turns a single repeated element into an object rather than an array, so a
            // one-row Resultado is wrapped in a one-item array. Missing InformSync or Resultado
            // keys throw and end the load silently without storing anything.
            val root = try {
                val json = XML.toJSONObject(response.xMLInforme)
                val informSync = json.getJSONObject("InformSync")
                informSync.optJSONArray("Resultado") ?: JSONArray().put(informSync.getJSONObject("Resultado"))
            } catch (e: JSONException) {
                return@launch
            } ?: return@launch

            // Rows are stored one at a time, and a row missing IdArticulos or Promedio is skipped
            // without stopping the rest. Promedio is read with getInt, so a numeric value such as
            // 2.5 is stored as 2.0.
            for (index in 0 until root.length()) {
                val jo = root.getJSONObject(index)
                try {
                     sugeridoDTO.upsertSugerido(
                        SugeridoResponse(
                            jo.getInt("IdArticulos"),
                            idEmp,
                            jo.getInt("Promedio").toDouble()
                        )
                    )
                } catch (e: Exception) {
                    continue
                }
            }
        }
    }

    // Copies the document's detail lines into the pending item table, then publishes the document
    // through _document. The combo lines use the same upsert with its third argument set to true.
    // A missing document, company id 0 or an empty detail list raises the message below, which is
    // reported through error.
    private fun loadDocument() {
        try {
            val newDocument = documentDTO.getNewDocument(idDocument)
            if (newDocument != null && newDocument.idEmp != 0 &&
                !newDocument.dll.isNullOrEmpty()
            ) {

                newDocument.dll?.forEach { detalle ->
                    if (isRepeat) detalle.apply {
                        idDocument = 0
                    }
                    itemPendienteDTO.upsetItems(detalle, newDocument.idEmp)
                }

                newDocument.dllCmb?.forEach { detalle ->
                    if (isRepeat) detalle.apply {
                        idDocument = 0
                    }
                    itemPendienteDTO.upsetItems(detalle, newDocument.idEmp, true)
                }

                // The view model's idDocument is reset as well, so a later load() does not read
                // the same document again.
                if (isRepeat) {
                    idDocument = 0
                    newDocument.apply {
                        id = 0
                        idExterno = 0
                    }
                }
                _document.value = newDocument
            } else
                throw Exception("No se encontraron datos del documento")
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    // Uses the same company and date filter as refresh(), but runs the query on IO and does not
    // recalculate totals. An empty result is reported as a success warning, since nothing is left
    // to show.
    fun loadDocumentPresupuesto() {
        viewModelScope.launch {
            try {
                val fi = App.dateTimeFormat.format(getOnlyDate())
                val ff = App.dateTimeFormat.format(getOnlyDate(23, 59))

                val where = if (idEmp <= 0) "Fc BETWEEN '$fi' AND '$ff'" else ""

                val list = withContext(Dispatchers.IO) {
                    documentDTO.getDocuments(idEmp, where)
                }
                if (list.isNullOrEmpty()) warning.value = "Documentos enviados correctamente."
                documents.value = list?.toMutableList()
            } catch (e: Exception) {
                error.value = e.message.validException()
            }
        }
    }

    fun validContact() {
        // No company is selected, so there is nothing to check.
        if (idEmp == 0) return
        try {
            val contactList = ContactoDTO().getContacts(idEmp)
            if (contactList.isNullOrEmpty()) throw Exception("No se encontró información del contacto por favor sincronice de nuevo datos del contacto de manera general.")
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    // A document without a remote id (idDocument 0 or below) is cancelled only in the local table.
    // Otherwise the remote cancel is used, with the "URLS" config value as its URL when that value
    // is present and not empty. For example, updateState(7) only sets document 7 to state 2.
    fun updateState(
        idLocal: Int,
        idDocument: Int = 0,
        rfv: String = ""
    ) {
        // The shared API client is created on first use, before any cancel path can need it.
        if (App.iApiRest == null) App.iApiRest = ApiRest()
        if (idDocument <= 0)  sendAnularDocument(idLocal) else {
            val config = ConfigDTO().getConfig("URLS")
            if (config == null || config.valor.isNullOrEmpty()) {
                sendAnularDocument(idLocal, idDocument, rfv)
            } else
                sendAnularDocument(idLocal, idDocument, rfv, config.valor!!)
        }
    }

    internal fun sendAnularDocument(idLocal: Int, documento: Int, rfv: String, url: String = "") {
        isLoading.postValue(true)
        // The scope is not tied to viewModelScope, so the cancel keeps running after the view
        // model is cleared.
        CoroutineScope(Dispatchers.Main).launch {
            anularDocumentBlock(
                    url, documento, rfv, idLocal
                )(this)
        }

    }

    // The parameter is the local document id. The true, false and null outcomes map to the cancel
    // signal, an error message, or a plain return after the catch has already posted the exception
    // message.
    internal fun sendAnularDocument(documento: Int) {

        val result = try {
            documentDTO.updateState(documento, 2)
        } catch (e: Exception) {
            error.value = e.message.validException()
            null
        }
        when (result) {
            true -> _cancelDoc.postValue(true)
            false -> error.value = "Error al actualizar el estado del documento"
            null -> return
        }
    }

    // Sends every pending document in turn, then reloads the list and reports whether any stayed
    // in state 0. Even after return@launch, the finally block still runs, so on that path load()
    // runs twice and the loader is hidden.
    fun sendDocumentsView() {
        isLoading.postValue(true)

        viewModelScope.launch {
            try {
                // Enviar todos los documentos pendientes
                val documentsPendings = withContext(Dispatchers.IO) { DocumentsPendingsLambda(this@DocumentVM)(this) }

                if (!documentsPendings.isNullOrEmpty()) {

                    // onEach suspends for each document, so documents are sent one after another.
                    // An exception rethrown by sendDocumentSusped stops the flow, and later
                    // documents wait for the next run.
                    documentsPendings
                        .asFlow()
                        .onEach { pedido ->
                            sendDocumentSusped(pedido)
                        }
                        .collect()

                    // Refrescar la lista de documentos después del proceso
                    load()
                    buttonLoader.postValue(false)
                    // The count uses the list just rebuilt by load(), so only documents still in
                    // state 0 after the send count as failures.
                    val pendientesPost = documents.value?.filter { it.estado == 0 }!!

                    if (pendientesPost.isEmpty()) {
                        warning.postValue("Documentos enviados correctamente.")
                    } else {
                        error.postValue("Algunos documentos no se enviaron. Revisa los mensajes de error.")
                    }

                    return@launch
                }

                // Notificar finalización del proceso
                isLoading.postValue(false)
            } catch (e: Exception) {
                error.postValue(e.message.validException())
            } finally {
                isLoading.postValue(false)

                // Recargar la lista de documentos
                load()
            }
        }
    }

   // Rebuilds the document's articles from the local catalogue, using each line's price list and
   // its ordered quantity. The offer check then runs on those articles. A line whose article is
   // not found is left out of the offer check. The document is sent only when the offer manager
   // calls onOffer, which runs sendOffer().
   suspend fun sendDocumentSusped(request: PedidoRequest) {
        try {
            val idLPString = ClienteDTO().getIdLp(request.idEmp)

            val articulosPedido = mutableListOf<ArticuloFacturaSync>()

            request.dll?.forEach { detalle ->
                val articuloSinModificar = ArticuloSyncDTO().getArticulo(
                    detalle.idArt,
                    detalle.lp,
                    idCompany = request.idEmp
                )
                // Usar cant del detalle en lugar de articuloSinModificar.cant
                articuloSinModificar?.apply {
                    cant = detalle.cant
                }
                articuloSinModificar?.let { articulo ->
                    articulosPedido.add(articulo)
                }

            }

            val actualizado = mutableListOf<ArticuloFacturaSync>()

            // All five discount callbacks do the same thing: they copy the stored line discount
            // onto each returned article through actualizarDescuento.
            validOfferedManager(
                articulosPedido = articulosPedido,
                idEmpresa = request.idEmp,
                idListaPrecios = idLPString,
                processProductsDescuento = actualizado,
                processDiscountOferta = { actualizado ->
                    actualizado.forEach { articulo ->
                        actualizarDescuento(articulo, request)
                    }
                },
                processValorDiscount = { actualizado ->
                    actualizado.forEach { articulo ->
                        actualizarDescuento(articulo, request)
                    }
                },
                processPercentDiscount = { actualizado ->
                    actualizado.forEach { articulo ->
                        actualizarDescuento(articulo, request)
                    }
                },
                processGeneralDiscount = { actualizado ->
                    actualizado.forEach { articulo ->
                        actualizarDescuento(articulo, request)
                    }
                },
                processDiscount = { actualizado ->
                    actualizado.forEach { articulo ->
                        actualizarDescuento(articulo, request)
                    }
                },
                processOffers = { },
                deleteArticle = { },
                otrosDescuentos = { valorDescuento ->
                    request.otDcto = valorDescuento
                },
                onOffer = {
                    sendOffer(request)
               },
                detalleOfertasVirtuales = { list ->
                    articulosOferta = list.toMutableList()
                    request.detalleOfertasVirtuales = articulosOferta
                },
                )

        } catch (e: Exception) {
            // The exception is rethrown after the message is posted, so sendDocumentsView() stops
            // its loop and reports through its own catch.
            error.postValue("Error en sendDocumentsusped: ${e.message?.validException()}")
            throw e
        } finally {
            // The loader is hidden after each document, whether the call succeeded or failed.
            isLoading.postValue(false)
        }
    }

    // The article is matched to the first detail line with the same idArt. An edited discount
    // above zero overrides the stored one. For example, descEdit 5 and desc 10 give dsct 5, while
    // descEdit 0 and desc 10 give dsct 10. Without a matching line, the article is unchanged.
    private fun actualizarDescuento(articulo: ArticuloFacturaSync, request: PedidoRequest) {
        val detalle = request.dll?.find { it.idArt == articulo.idArt.toInt() }
        detalle?.let {
            if (it.descEdit > 0) {
                articulo.dsct = it.descEdit
            } else {
                articulo.dsct = it.desc
            }
        }
    }


    // Converts the document into the remote request shapes and sends it through one of four
    // branches chosen by tipoDoc. Every branch stores local state 1 only when estadoEnvio is true.
    // A failed send leaves the document in state 0 so it is picked up again. Exceptions are caught
    // here and posted, so they never reach sendDocumentSusped.
    suspend fun sendOffer(request: PedidoRequest) {
        try {
            val dll = mutableListOf<OrderDetailsModel>()
            val dllInvoce = mutableListOf<DetailsInvoiceModel>()
            val dllCmb = mutableListOf<ChangeModel>()
            // A document with company 0 is rejected before any request is built.
            if (request.idEmp == 0) {
                error.postValue("Empresa no válida (idEmpresa=0)")
                return
            }
            request.dll?.forEach {
                dllInvoce.add(
                    DetailsInvoiceModel(
                        it.idArt.toDouble(),
                        it.cant.toInt(),
                        it.um,
                        if (it.descEdit > 0) it.descEdit else it.desc,
                        it.vr
                    )
                )
            }
            request.dll?.forEach { detalle ->
                dll.add(
                    OrderDetailsModel(
                        detalle.idArt.toDouble(),
                        detalle.cant,
                        detalle.um,
                        if (detalle.descEdit > 0) detalle.descEdit else detalle.desc,
                        vr = detalle.vr
                    )
                )
            }

            request.dllCmb?.forEach { combo ->
                dllCmb.add(ChangeModel(combo.idArt, combo.cant.toInt(), combo.um, 1))
            }

            val atributosEspeciales = mutableListOf<AtributosEspeciales>()
            val omitirCartera = AtributosEspeciales("omitircartera", "1")
            // The special attribute is added only when isCarteraForma is 1. Otherwise the list is
            // sent empty.
            if (request.isCarteraForma == 1) atributosEspeciales.add(omitirCartera)
            // The arguments are positional up to dllCmb, so their order must follow the
            // OrdersRequest constructor. coreIdDocumento and coreId carry the local document ids
            // with the request.
            val invoice = OrdersRequest(
                request.idEmp.toDouble(),
                request.tp,
                request.otDcto,
                request.obs ?: "",
                request.cnt.toDouble(),
                request.usr,
                request.fnt,
                request.dir,
                request.fcent,
                request.fc,
                request.agn,
                request.lon,
                request.lat,
                request.rfv ?: "",
                dll,
                dllCmb,
                detalleOfertasVirtuales = request.detalleOfertasVirtuales,
                atributosEspeciales = atributosEspeciales,
                coreIdDocumento = request.idDocument,
                coreId = request.id
            )


            when (request.tipoDoc) {
                2 -> {
                    // Type 2 passes the original PedidoRequest to the invoice manager instead of
                    // the built OrdersRequest.
                    val response = coreInvoceSendManager.setInvoice(request)
                    if (response.estadoEnvio) {
                        documentDTO.updateState(request.id, 1)
                    } else {
                        error.postValue("Error al enviar factura: ${response.mensaje}")
                    }
                }

                3 -> {
                    val response = coreSendManager.setOrderDocument(invoice)
                    if (response.estadoEnvio) {
                        documentDTO.updateState(request.id, 1)
                        remisionRequestModel.value = request
                    } else {
                        error.postValue("Error al enviar remisión: ${response.mensaje}")
                    }
                }

                10 -> {
                    val response = coreSendManager.setOrderDocument(invoice)
                    if (response.estadoEnvio) {
                        documentDTO.updateState(request.id, 1)
                        mercaderistaRequestModel.value = request
                    } else {
                        error.postValue("Error al enviar inventario: ${response.mensaje}")
                    }
                }

                else -> {

                    // Any type other than 2, 3 or 10 goes through the order path. Only this path
                    // keeps the request, clears the offer details and reloads the list.
                    val response = coreSendManager.setOrderDocument(invoice)
                    if (response.estadoEnvio) {
                        documentDTO.updateState(request.id, 1)
                        pedidoRequestEnvio = request
                        articulosOferta.clear()
                        load()
                    } else {
                        error.postValue("Error al enviar pedido: ${response.mensaje}")
                    }
                }
            }

        } catch (e: Exception) {
            val mensaje = e.message?.validException() ?: "Error desconocido"
            error.postValue("Error al enviar: $mensaje")
        }
    }

    // These four handlers only launch the matching package-level block in viewModelScope and pass
    // the server response along.
    fun inventarioResponse(ordersModelResponse: IngresoInventarioRespuesta) {
        viewModelScope.launch {
            inventarioResponseBlock(ordersModelResponse)(this)
        }
    }

    fun remisnonResponse(remisionModelResponse: RemisionModelResponse) {
        viewModelScope.launch {
            remisionResponseBlock(remisionModelResponse)(this)
        }
    }

    fun sendResponseF000(invoiceF000ModelResponse: InvoiceF000ModelResponse) {
        viewModelScope.launch {
            SendResponseF000Lambda(invoiceF000ModelResponse, this@DocumentVM)(this)
        }
    }

    fun sendResponseF001(invoiceModelResponse: InvoiceModelResponse) {
        viewModelScope.launch {
            handleF001Response(invoiceModelResponse)
        }
    }

    // Rebuilds the current stored document as an edit request keyed by its remote id, idExterno.
    // Detail lines carry desc, not descEdit, and combo lines carry no discount or price. On
    // failure the raw exception message is posted and nothing is sent.
    fun updatePedidoRequest() {

        val documento = try {

            documentDTO.getNewDocument()
        } catch (e: Exception) {
            error.value = e.message
            null
        } ?: return

        val listDetalle = mutableListOf<PedidoDetalleRequest>()
        val listDetalleCmb = mutableListOf<PedidoDetalleRequest>()

        documento.dll?.forEach {
            val det = PedidoDetalleRequest().apply {
                idArt = it.idArt
                cant = it.cant
                um = it.um
                desc = it.desc
                vr = it.vr
            }
            listDetalle.add(det)
        }

        documento.dllCmb?.forEach {
            val det = PedidoDetalleRequest().apply {
                idArt = it.idArt
                cant = it.cant
                um = it.um
            }
            listDetalleCmb.add(det)
        }

        val request = PedidoEditRequest().apply {
            idPed = documento.idExterno
            idEmp = documento.idEmp
            obs = documento.obs
            agn = documento.agn
            usr = documento.usr
            fnt = documento.fnt
            dll = listDetalle
            dllCmb = listDetalleCmb
        }
        // The send runs on a Main scope that is not tied to viewModelScope, so clearing the view
        // model does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            sendPedidoEdit(request)
        }

    }

    // Returns the DTO result, or false after posting the error when the update throws.
    fun updateObs(obs: String, id: Int): Boolean {
        return try {
            documentDTO.updateObs(obs, id)
        } catch (e: Exception) {
            error.value = e.message.validException()
            false
        }
    }

    // A false result from the delete is turned into an exception, so both failure kinds reach
    // error the same way.
    fun deleteModify(idDocument: Int) {
        try {
            if (!itemPendienteDTO.deleteItemByIdDocument(idDocument))
                throw Exception("Error al eliminar items")
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    //Getters de LiveData para observar en la vista o fragmento

    val documents_2: LiveData<MutableList<PedidoRequest>>get() = documents
    // These are read-only views over the same mutable fields, for observers that must not write to
    // them.
    val documentsHistorial: LiveData<List<PedidoRequest>> get() = pedidosHistorial

    val document: LiveData<PedidoRequest>
        get() = _document

    fun mercaderistaRequestModel(): LiveData<PedidoRequest> {
        return mercaderistaRequestModel
    }

    fun remisionRequestModel(): LiveData<PedidoRequest> {
        return remisionRequestModel
    }

    // Maps 2 to 1 and 1 to 0, and every other value, including 0, to 2.
    fun getState(state: Int): Int {
        return when (state) {
            2 -> 1
            1 -> 0
            else -> 2
        }
    }

}
