/*
 * Loads pending orders and route novelties from local storage and sends them to the server,
 * reporting progress to an attached view. getPedidosPendientes merges two sources into one list of
 * PedidoRequest for the view: legacy rows from App.myDbHelper, converted field by field, and
 * unsent rows from DocumentDTO. sentPedidos posts each order through ordersViewModel's use case
 * and marks it sent in the store it came from, using externo to tell the two apart. Novelties
 * follow a similar load-then-send path. Each operation launches a Main-dispatcher coroutine that
 * moves database and network work to Dispatchers.IO, and results reach the screen only between
 * attachView and detachView.
 */
package co.jaldenia.abako.abako.presentation.envioPedidoActivity.presenter

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.abako.data.model.ChangeModel
import co.jaldenia.abako.abako.abako.data.model.OrderDetailsModel
import co.jaldenia.abako.abako.abako.data.model.request.OrdersRequest
import co.jaldenia.abako.abako.abako.data.model.respose.OrdersModelResponse
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.data.entities.pedidos.CambioSync
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadRuteroResponse
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoDetalle
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvp.models.response.MessageError
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.EnvioPedidoContract
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.NovedadData
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.PedidoData
import co.jaldenia.abako.abako.utils.validException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the contract's presenter; visualInteraction is held but not read by any method here.
 */
class EnvioPedidoPresenter(
    private val visualInteraction: VisualInteraction,
    private val ordersViewModel: OrdersViewModel
) : EnvioPedidoContract.Presenter {

    /**
     * Every view call goes through view?., so work that finishes while no view is attached updates
     * nothing.
     */
    private var view: EnvioPedidoContract.View? = null

    override fun getPedidosPendientes(tipo: String) {
        view?.showProgressBar()
        CoroutineScope(Dispatchers.Main).launch {
            // On a read failure the alert is shown and this source is treated as null, so the
            // merge below uses only the Document rows.
            val docsOld: List<PedidoData>? = withContext(Dispatchers.IO) {
                try {
                    App.myDbHelper.getDocumentosPendientes(tipo)
                } catch (e: Exception) {
                    view?.showAlertDialog(validException(e.message))
                    null
                }
            }

            val pedidoList = mutableListOf<PedidoRequest>()
            // Employee data supplies usr and agn for every legacy order, overriding whatever the
            // stored row holds for those fields.
            val empleado = App.myDbHelper.recuperarInfoEmpleado()
            docsOld?.forEach { item ->
                val pedidoRequest = PedidoRequest()
                pedidoRequest.let{
                    // id must be assigned before the dll lines below, because getDlls and
                    // getDllsCmb stamp it.id into each detail as idDocument.
                    it.id = item.id
                    it.idDocument = item.idPedido
                    it.idEmp = item.idEmp.toInt()
                    it.tp = item.tp
                    it.otDcto = item.otDcto
                    it.obs = item.obs
                    it.cnt = item.cnt.toInt()
                    it.usr = empleado.idEmpleado
                    it.fnt = item.fnt
                    it.dir = item.dir.toInt()
                    it.fcent = item.fcent
                    it.fc = item.fc
                    it.agn = empleado.idAgencia.toString()
                    it.lon = item.lon
                    it.lat = item.lat
                    it.rfv = item.rfv
                    it.dll = getDlls(it.id, item.dll)
                    it.dllCmb = getDllsCmb(it.id, item.dllCmb?.toMutableList())
                    // Remisions map to tipoDoc 3 and all other legacy documents to 1.
                    it.tipoDoc = if (item.isRemision) 3 else 1
                    it.vrTotal = item.totalPed
                    // externo 1 marks the order as built from the legacy table, which sentPedidos
                    // uses to pick where to record the sent state.
                    it.externo = 1
                    it.nombreCli = item.nombreCliente
                    // Legacy orders start selected for sending.
                    it.isChecked = true
                }

                pedidoList.add(pedidoRequest)
            }

            var petitiones: MutableList<PedidoRequest>? = withContext(Dispatchers.IO) {
                try {
                    // Skips documents already sent (Estado other than 0) and those of TipoDoc 22.
                    DocumentDTO().getDocuments(condition = "Estado = 0 AND TipoDoc != 22", order = "")?.toMutableList()
                } catch (e: Exception) {
                    view?.showAlertDialog(validException(e.message))
                    null
                }
            }

            // The view is updated only when at least one source returned documents. If both are
            // empty, only the progress bar is hidden.
            if (!petitiones.isNullOrEmpty() || !pedidoList.isNullOrEmpty()) {
                view?.let {

                    // Merge the locally built orders into the stored pending documents
                    if(pedidoList.isNotEmpty() && !petitiones.isNullOrEmpty()){
                        // Legacy orders are appended after the stored documents, so stored ones
                        // are listed first.
                        petitiones?.addAll(pedidoList)
                    }else if(pedidoList.isNotEmpty()){
                        // With no stored documents, the legacy list replaces the null or empty
                        // result.
                        petitiones = pedidoList
                    }
                    if(!petitiones.isNullOrEmpty()) {
                        it.hideProgressBar()
                        it.onLoadDocs(petitiones)
                    }
                }
            } else {
                view?.hideProgressBar()
            }
        }
    }

    /**
     * Returns null, not an empty list, when the legacy order has no details, so the request's dll
     * stays null and sentPedidos sends an empty list for it.
     */
    private fun getDlls(idPd: Int, dlls: List<PedidoDetalle>?):List<co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle>?{

        if(dlls.isNullOrEmpty()){
            return null
        }else{
            // Each detail copies article, quantity, unit, discount, price list, value, code and
            // description, and gets the owning order's id.
            val listDetalles = mutableListOf<co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle>()
            dlls.forEach {item->
                val detPedido = co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle()

                detPedido.let {
                    it.idDocument = idPd
                    it.idArt = item.idArt.toInt()
                    it.cant = item.cant
                    it.um = item.um
                    it.desc = item.desc
                    it.lp = item.Lprecio.toInt()
                    it.vr = item.vr
                    it.codArt = item.codArt
                    it.descripcion = item.descripcion
                }

                listDetalles.add(detPedido)
            }

            return listDetalles
        }
    }

    /**
     * Same as getDlls for change lines, but only article, quantity and unit are carried over; null
     * or empty input gives null.
     */
    private fun getDllsCmb(idPd: Int, dlls: List<CambioSync>?):List<co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle>?{

        if(dlls.isNullOrEmpty()){
            return null
        }else{
            val listDetalles = mutableListOf<co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle>()
            dlls.forEach {item->
                val detPedido = co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle()

                detPedido.let {
                    it.idDocument = idPd
                    it.idArt = item.idArt.toInt()
                    it.cant = item.cant
                    it.um = item.um
                }

                listDetalles.add(detPedido)
            }

            return listDetalles
        }
    }

    /**
     * There is no try/catch here, unlike getPedidosPendientes, so a read failure is not turned
     * into an alert.
     */
    override fun getNovedadesPendientes() {
        view?.showProgressBar()
        CoroutineScope(Dispatchers.Main).launch {
            val list: List<NovedadData> = withContext(Dispatchers.IO) {
                App.myDbHelper.getNovedadesPendientes()
            }
            view?.let {
                it.hideProgressBar()
                it.onLoadNovs(list.toMutableList())
            }
        }
    }

    /**
     * Orders are sent one at a time in list order, because each withContext suspends the loop
     * until its request returns.
     */
    override fun sentPedidos(list: List<PedidoRequest>) {
        view?.showProgressBar()
        CoroutineScope(Dispatchers.Main).launch {
            list.forEach { item ->
                if(item.id <=0){
                    return@forEach
                }
                // Sent as DocumentVM.sendOffer sends an order (Pedidos/InsertarPedidoF000); only a first estado
                // with msgId 1 counts as sent, as in CoreSendManager.
                val respuesta = withContext(Dispatchers.IO) {
                    try {
                        ordersViewModel.ordersUseCase.setOrder(OrdersRequest(item.idEmp.toDouble(), item.tp, item.otDcto, item.obs ?: "",
                            item.cnt.toDouble(), item.usr, item.fnt, item.dir, item.fcent, item.fc, item.agn, item.lon, item.lat, item.rfv ?: "",
                            item.dll?.map { OrderDetailsModel(it.idArt.toDouble(), it.cant, it.um, it.desc, vr = it.vr) } ?: listOf(),
                            item.dllCmb?.map { ChangeModel(it.idArt, it.cant.toInt(), it.um, 1) } ?: listOf(),
                            coreIdDocumento = item.idDocument, coreId = item.id))
                    } catch (e: Exception) {
                        // An exception is turned into a response that carries only the error text,
                        // so it takes the failure branch below.
                        OrdersModelResponse(msgStr = validException(e.message))
                    }
                }
                // Only the first estado entry is inspected; a null or empty estado list counts as
                // failure.
                val estado = respuesta.estado?.firstOrNull()
                if (respuesta.apiStatus.code == 200 && estado?.msgId == 1) {
                    withContext(Dispatchers.IO) {
                        // Orders built from the legacy table (externo 1) are marked there; the others in Document.
                        if (item.externo == 1) App.myDbHelper.updatePedidoSend(item.id, respuesta.pED.toInt(), item.rfv, view?.getTipoSend())
                        else DocumentDTO().updateState(item.id, 1, respuesta.pED.toInt(), respuesta.idPed.toInt())
                    }
                    // Success is recorded on the item itself so the adapter can show it.
                    item.estado = 1
                } else {
                    // The error text comes from the first available of estado.msgStr, the response
                    // msgStr or apiStatus.error. For example, a thrown exception leaves estado
                    // null and uses the text from validException.
                    item.msgError = MessageError(item.id, estado?.msgStr ?: respuesta.msgStr ?: respuesta.apiStatus.error)
                }
                // Processed items are unchecked whatever the outcome, so resending needs the user
                // to select them again.
                item.isProcess = true
                item.isChecked = false
                view?.updateAdapter(item)
            }
            // Runs after the last order's request has returned, since the loop suspends on each
            // one.
            view?.hideProgressBar()
        }
    }

    /**
     * Each novelty is handed to setNovedadRutero with a callback that applies its own result,
     * unlike sentPedidos, which awaits each response inline.
     */
    override fun sentNovedades(list: List<NovedadData>) {
        view?.showProgressBar()
        CoroutineScope(Dispatchers.Main).launch {
            list.forEach { item ->
                ordersViewModel.setNovedadRutero(item, object :EnvioNovedadInterface{
                    override fun onSuccess(novedadRuteroResponse: NovedadRuteroResponse) {
                        // Only msgId 1 marks the novelty as sent (estado 2); any other reply still
                        // marks it processed and unchecked.
                        if(novedadRuteroResponse.msgId == 1){
                            item.estado = 2
                        }
                        item.isProcess = true
                        item.isChecked = false
                        view?.let {
                            it.updateAdapter(item)
                        }
                    }

                    override fun onError(error: String) {
                        // The failure text is kept on the item for the adapter to display.
                        item.errorRequest = error
                        item.isProcess = true
                        item.isChecked = false
                        view?.let {
                            it.updateAdapter(item)
                        }
                    }

                })

            }
            // Hidden once the loop has handed every item to setNovedadRutero; each item's result
            // is applied only when its callback runs.
            view?.let {
                it.hideProgressBar()
            }
        }
    }

    override fun attachView(view: EnvioPedidoContract.View) {
        this.view = view
    }

    override fun detachView() {
        // Clearing the reference keeps work still in flight from calling a view that is no longer
        // attached.
        view = null
    }

}
