/*
 * Backs a product search and order screen: it loads articles and pending, confirmed, offered or
 * change line items from local DTO queries into LiveData, and writes each quantity edit back to
 * the pending-items store. Callers set idEmp, idLp, idDocument, tipo, isChange and isChageDocument
 * before calling the loaders, because these fields are turned into SQL where fragments and chosen
 * branches. saveDocument checks the confirmed items and turns them into a PedidoRequest (or a
 * change request). It stores that locally inside a database transaction, refreshes the lists, and
 * then sends it or publishes it by document type. Results and failures reach the UI through the
 * LiveData getters, mainly error, and through the ReloadListener passed to the save methods.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.inventarioResponse as handleInventarioResponse
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.remisnonResponse as handleRemisionResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.ChangeModel
import co.jaldenia.abako.abako.abako.data.model.DetailsInvoiceModel
import co.jaldenia.abako.abako.abako.data.model.OrderDetailsModel
import co.jaldenia.abako.abako.abako.data.model.request.AtributosEspeciales
import co.jaldenia.abako.abako.abako.data.model.request.ChangeDLL
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Request
import co.jaldenia.abako.abako.abako.data.model.request.DetalleOfertasVirtuales
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.request.OrdersRequest
import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.abako.manager.CoreInvoceSendManager
import co.jaldenia.abako.abako.abako.manager.CoreSendManager
import co.jaldenia.abako.abako.abako.manager.CoreVirtualOffersManager
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.AtributoSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.CANT_MAX
import co.jaldenia.abako.abako.mvp.databases.dto.CANT_MIN
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ItemDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ItemPendingDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.PredictionDTO
import co.jaldenia.abako.abako.mvp.databases.dto.SugeridoDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalleRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.prediction.Prediction
import co.jaldenia.abako.abako.retrofit.response.CurrencyExchangeResponse
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse

import java.util.ArrayList
import java.util.Date
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies the three managers; of them, only coreVirtualOffersManager is called here, by
 * validOfferedManager.
 */
@HiltViewModel
class SearchProductVM @Inject constructor(
    internal val coreSendManager: CoreSendManager,
    internal val coreInvoceSendManager: CoreInvoceSendManager,
    private val coreVirtualOffersManager: CoreVirtualOffersManager
) :
    ViewModel() {

    /**
     * Assigned in saveDocument before it is refreshed. Reading it before the first assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listenerEnvio: ReloadListener
    /**
     * Set by validChange to whether change items exist that are not yet attached to a change
     * document.
     */
    private val changes = MutableLiveData<Boolean>()
    private val changesDocument = MutableLiveData<Boolean>()
    /**
     * Search results from loadProducts. updateData overwrites them with quantities taken from the
     * pending selection.
     */
    private val products: MutableLiveData<MutableList<ArticuloFacturaSync>> = MutableLiveData()
    /**
     * Confirmed items for the current document, replaced by every getItems* loader except
     * getItemsPending. updateValue, saveDocument and modify read it.
     */
    internal val productsConfirm: MutableLiveData<MutableList<ArticuloFacturaSync>> = MutableLiveData()
    /**
     * Document states read by showError for the id passed to refreshData.
     */
    private val msgErrors: MutableLiveData<List<String>> = MutableLiveData()
    internal val isModify = MutableLiveData<Boolean>()
    /**
     * Filled by saveDocument for tipoDoc 10, so that an observer can carry out the send.
     */
    private val mercaderistaRequestModel = MutableLiveData<PedidoRequest>()
    /**
     * Filled by saveDocument for tipoDoc 3, so that an observer can carry out the send.
     */
    private val remisionRequestModel = MutableLiveData<PedidoRequest>()

    val clearAdapter = MutableLiveData<Boolean>()
    /**
     * Pending (not yet confirmed) items from getItemsPending. updateData and updateConfirm depend
     * on it.
     */
    val productsSelect = MutableLiveData<List<ArticuloFacturaSync>>()
    /**
     * Receives the message of every caught failure in this class, usually passed through
     * validException.
     */
    val error = MutableLiveData<String>("")
    /**
     * Company id. loadProducts rejects values of 0 or less, and every pending-item query is scoped
     * by it.
     */
    var idEmp: Int = 0
    var idLp: Int = 0
    var idDocument: Int = 0
    /**
     * Chooses which list initView loads: 1 pending, 2 confirmed plus change flags, 3 confirmed, 4
     * offered, 5 change-document items.
     */
    var tipo: Int = 1
    /**
     * Switches the queries and writes between change items (IsChange = 1) and normal items
     * (IsChange null or 0).
     */
    var isChange = false
    /**
     * The last PedidoRequest that saveDocument dispatched for sending.
     */
    internal var pedidoRequestEnvio: PedidoRequest? = null
    var isOffered: Boolean = false
    /**
     * When true, deletes and writes target change-document items, and deleteItem also reloads that
     * list.
     */
    var isChageDocument: Boolean = false
    var productsHistory: MutableList<ArticuloFacturaSync>? = null
    var productsSugerido: MutableList<ArticuloFacturaSync>? = null
    var productsPrediction: List<Prediction>? = null
    var productsFocused: List<ArticuloFacturaSync>? = null
    val continueBtnAceptar = MutableLiveData<Boolean>(false)
    internal val documentDTO by lazy { DocumentDTO() }
    private val itemDTO by lazy { ItemDTO() }
    private val itemsPendingDTO by lazy { ItemPendingDTO() }
    var currency: CurrencyExchangeResponse? = null
    /**
     * Virtual offer details attached to the next saved document. The default send branch empties
     * the list after use.
     */
    var otrasOfertas: MutableList<DetalleOfertasVirtuales> = ArrayList()
    /**
     * Holds at most one entry per idArt, the latest passed to upsetItemsDescuento. saveDocument
     * clears it.
     */
    var productsDescuento: MutableList<ArticuloFacturaSync> = ArrayList()
    /**
     * Property initializers above run first, so tipo is still 1 here and only getItemsPending
     * runs, with idEmp, idLp and idDocument still 0.
     */
    init {
        try {
            when(tipo){
                1-> getItemsPending()
                2->{
                    getItemsConfirm()
                    validChange()
                }
                3 -> getItemsConfirm()
            }
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    /**
     * Call after tipo and the ids are set. A tipo outside 1 to 5 loads nothing.
     */
    fun initView() {
        try {
            when(tipo){
                1-> getItemsPending()
                2->{
                    getItemsConfirm()
                    validChange()
                }
                3 -> getItemsConfirm()
                4 ->  getItemsOffered()
                5 ->  getItemsDocumentoCambios()
            }
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    /**
     * Both ids must be positive before the query runs. The query runs inside viewModelScope, and
     * its rows are sorted by art before being published. On failure, error is set and products
     * keeps its previous value.
     */
    fun loadProducts(search: String) {
        if (idEmp <= 0) {
            error.value = "El idEmpresa no puede ser menor o igual a 0"
            return
        }
        if (idLp <= 0) {
            error.value = "El idLp no puede ser menor o igual a 0"
            return
        }
        viewModelScope.launch {

            val prods: MutableList<ArticuloFacturaSync>? = try {
                ArticuloSyncDTO().getArticulosFact(idEmp, idLp, search, isChange).sortedBy { it.art }
                    .toMutableList()
            } catch (ex: Exception) {
                error.value = ex.message.validException()
                return@launch
            }
            products.value = prods
        }
    }

    /**
     * Publishes two flags: change items not in a change document, and change items already in one.
     */
    fun validChange() {
        try {
            changes.value =
                itemsPendingDTO.countChanges(idEmp, "AND IsChange = 1 AND isChageDocument = 0")
            changesDocument.value =
                itemsPendingDTO.countChanges(idEmp, "AND IsChange = 1 AND isChageDocument = 1")
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    /**
     * Passes every callback straight to coreVirtualOffersManager.validOffer inside viewModelScope.
     * The callbacks fire whenever the manager invokes them, not when this method returns.
     */
    fun validOfferedManager(
        articulosPedido: List<ArticuloFacturaSync>,
        idEmpresa: Int,
        idListaPrecios: Int,
        processProductsDescuento:List<ArticuloFacturaSync>,
        processDiscountOferta: (List<ArticuloFacturaSync>) -> Unit,
        processValorDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processPercentDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processGeneralDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processOffers: (VirtualOfferResponse) -> Unit,
        deleteArticle: (isDelete: Boolean) -> Unit,
        otrosDescuentos: (valorDescuento: Double) -> Unit,
        onOffer: (onOffer: Boolean) -> Unit,
        detalleOfertasVirtuales:(List<DetalleOfertasVirtuales>)->Unit
    ) {
        viewModelScope.launch {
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
              onOffer ={ onOffer(it)},
              detalleOfertasVirtuales ={detalleOfertasVirtuales(it)}
            )
        }
    }

    /**
     * Uses a new DocumentDTO, not the lazy documentDTO field.
     */
    private fun showError(idDocument: Int) {
        try {
            msgErrors.value = DocumentDTO().getEstados(idDocument)
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    /**
     * Builds the filter for confirmed, non-offer items outside change documents. Example: isChange
     * false, idDocument 15 gives "AND isOffer = 0 AND isChageDocument = 0 AND IsConfirm = 1 AND
     * (IsChange IS NULL OR IsChange = 0) AND IdDocument = 15". With idDocument 0 the document
     * filter is left out.
     */
    fun getItemsConfirm(isFreeArticle: Boolean = false,idArticle: Double = 0.0) {
        // This local shadows the property, so the property is read through this.isChange.
        val isChange = if (!this.isChange) "(IsChange IS NULL OR IsChange = 0)" else "IsChange = 1"
        val idDoc = if (idDocument > 0) "AND IdDocument = $idDocument" else ""
        viewModelScope.launch {
            try {
                productsConfirm.value =
                    ItemPendingDTO().getItemsPending(
                        idEmp,
                        idLp,
                        "AND isOffer = 0 AND isChageDocument = 0 AND IsConfirm = 1 AND $isChange $idDoc",
                        isFreeArticle,
                        idArticle
                    ).toMutableList()
            } catch (e: Exception) {
                error.value = e.message.validException()
            }
        }
    }
    /**
     * Loads confirmed offer items (isOffer = 1) through getItemsPendingOferd into the same
     * productsConfirm list.
     */
    fun getItemsOffered(isFreeArticle: Boolean = false,idArticle: Double = 0.0) {
        val isChange = if (!this.isChange) "(IsChange IS NULL OR IsChange = 0)" else "IsChange = 0"
        val idDoc = if (idDocument > 0) "AND IdDocument = $idDocument" else ""
        viewModelScope.launch {
            try {
                productsConfirm.value = ItemPendingDTO().getItemsPendingOferd(idEmp, idLp, "AND isOffer = 1 AND IsConfirm = 1 AND $isChange $idDoc",isFreeArticle, idArticle).toMutableList()
            } catch (e: Exception) {
                error.value = e.message.validException()
            }
        }
    }

    /**
     * Loads every item marked for a change document, with no IsConfirm or isOffer filter.
     */
    fun getItemsDocumentoCambios(isFreeArticle: Boolean = false,idArticle: Double = 0.0) {
        val isChange = if (!this.isChange) "(IsChange IS NULL OR IsChange = 0)" else "IsChange = 1"
        val idDoc = if (idDocument > 0) "AND IdDocument = $idDocument" else ""
        viewModelScope.launch {
            try {
                productsConfirm.value = ItemPendingDTO().getItemsPendingOferd(idEmp, idLp, "AND isChageDocument = 1  AND  $isChange $idDoc ",isFreeArticle, idArticle).toMutableList()
            } catch (e: Exception) {
                error.value = e.message.validException()
            }
        }
    }
    /**
     * Like getItemsConfirm, but with no isOffer or IdDocument filter, so confirmed items from
     * every document of the company are returned.
     */
    fun getItemsConfirmRepetir(isFreeArticle: Boolean = false,idArticle: Double = 0.0) {
        val isChange = if (!this.isChange) "(IsChange IS NULL OR IsChange = 0)" else "IsChange = 1"
        val idDoc = ""
        viewModelScope.launch {
            try {
                productsConfirm.value =  ItemPendingDTO().getItemsPending(
                    idEmp, idLp, "AND isChageDocument = 0 AND IsConfirm = 1 AND $isChange $idDoc",isFreeArticle, idArticle
                ).toMutableList()
            } catch (e: Exception) {
                error.value = e.message.validException()
            }
        }
    }

    /**
     * Merges up to 20 suggested items with the purchase history, keeping one entry per idArt.
     * History comes after the suggestions in the concatenation, so its entry wins. Example:
     * suggestions [A1, B1] and history [A2, C2] give [A2, B1, C2], since groupBy keeps the order
     * in which each key first appears.
     */
    fun getHistory() {
        try {
            productsHistory = mutableListOf<ArticuloFacturaSync>()
            val historySugeridos = SugeridoDTO().getProductsSugeridos(idEmp, idLp, 20) ?: listOf()
            val history = ItemDTO().getHistoryItems(idEmp, idLp) ?: listOf()
            productsHistory = (historySugeridos + history)
                .groupBy { it.idArt }
                .mapValues { it.value.last() }
                .values
                .toMutableList()
            // May be left null when the prediction query returns null.
            productsSugerido = ArticuloSyncDTO().getArticlePrediction(idEmp, idLp)?.toMutableList()
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    /**
     * Overwrites productsSugerido; a null query result becomes an empty list.
     */
    fun getMercaderista() {
        try {
            productsSugerido = ArticuloSyncDTO().getArticleMercaderista(idEmp, idLp)?.toMutableList() ?: mutableListOf()
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    /**
     * On failure no error is published and productsPrediction keeps its previous value.
     */
    fun getPrediction(idCompany: Int) {
        try {
            productsPrediction = PredictionDTO().getProductsByCompany(idCompany)
        } catch (e: Exception) {
        }
    }

    /**
     * Has no try block, so query failures reach the caller.
     */
    fun showFocused(idComp: Int, idLp: Int) {
        productsFocused = ArticuloSyncDTO().getArticlesFocused(idComp, idLp)
    }

    /**
     * Removes the row matching idEmp, idArt and um under the current isChange and isChageDocument
     * flags. A false result becomes an error. The lists below are reloaded whether or not the
     * delete succeeded.
     */
    fun deleteItem(
        idArt: Int = 0,
        um: String = "",
        isConfirm: Boolean = false,
        isShowDialog: Boolean = false,
        isOffer: Boolean = false
    ) {
        try {
            if (!itemsPendingDTO.deleteItemByIdDocument(
                    idEmp,
                    idArt,
                    um,
                    isChange,
                    isChageDocument
                )
            )
                throw  Exception("Error al eliminar los items")
        } catch (e: Exception) {
           error.value = e.message.validException()
        }
        // isShowDialog decides between reloading the confirmed list and the pending list.
        if (isShowDialog) getItemsConfirm() else getItemsPending()
        if (isChageDocument) getItemsDocumentoCambios()
        // Uses updateData's default argument, the current search results, so their quantities drop
        // the deleted item.
        if (isConfirm) updateData()
    }

    /**
     * Runs synchronously on the calling thread. With isChange true it also excludes
     * change-document items, giving e.g. "AND IsChange = 1 AND isChageDocument = 0 AND IdDocument
     * = 7".
     */
    fun getItemsPending() {
        val isChange = if (!this.isChange) "(IsChange IS NULL OR IsChange = 0) " else "IsChange = 1 AND isChageDocument = 0"
        val idDoc = if (idDocument > 0) "AND IdDocument = $idDocument" else ""
        val Where = "AND $isChange $idDoc"

        try {
            val getItem = itemsPendingDTO.getItemsPending(idEmp, idLp,Where).toMutableList()

            // Sorts by article name so the pending list matches the order of the search results.
            if (getItem.size>1) {
                getItem.sortWith(compareBy { it.art })
            }
            productsSelect.value = getItem
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
    }

    /**
     * Requires productsConfirm to hold a list, because of the !! below. Products not already in
     * that list are skipped. Each matched product has descEdit, when positive, copied into dsct,
     * replaces its entry by idArt, and is persisted with the offer flag false. The list is
     * reassigned afterwards so observers are notified.
     */
    fun updateValue(products: List<ArticuloFacturaSync>) {
        val prods = productsConfirm.value
        products.forEach {
            val i = prods!!.indexOfFirst { p -> p.idArt == it.idArt }
            if (i >= 0) {
                it.dsct = if (it.descEdit > 0.0) it.descEdit else it.dsct
                prods[i] = it
                itemsPendingDTO.upsetItems(idEmp, idLp, it, isChange,idDocument,false)
            }
        }
        productsConfirm.value = prods
    }

    /**
     * Keeps search results in step with the selection: each result is replaced by the pending item
     * with the same idArt and um, or has its quantity reset to 0. Example: result X with cant 5
     * and no pending match is shown with cant 0.
     */
    fun updateData(products: MutableList<ArticuloFacturaSync>? = this.products.value) {
        if (products == null) return
        for (i in 0 until products.size) {
            val p = products[i]
            val prod = productsSelect.value?.firstOrNull { it.idArt == p.idArt && it.um == p.um }
            if (prod == null) {
                p.cant = 0.0
                products[i] = p
            } else {
                products[i] = prod
            }
        }
        this.products.value = products
    }

    /**
     * Every selected item must meet its minimum quantity. The first failure publishes an error and
     * returns before any item is confirmed.
     */
    fun updateConfirm() {
        productsSelect.value?.forEach {
            val min = getCantMIN(it.idArt.toInt())
            // A minimum of 0 means none is set. Example: min 6 with cant 4 fails; min 6 with cant
            // 6 passes.
            if (min > 0 && min > it.cant) {
                error.value = "Producto ${it.art} no cumple la cantidad minima permitida."
                return
            }
        }
        // The continue signal is raised before the confirmations are written. Failures after this
        // point are swallowed without an error.
        continueBtnAceptar.value = true
        try {
            productsSelect.value?.forEach {
                itemsPendingDTO.updateConfirm(it.idArt.toInt())
            }
            // init() is called before calculatePed on the same Functions instance.
            val f = Functions(idEmp)
            f.init()
            f.calculatePed(productsSelect.value?.toMutableList())
        } catch (e: Exception) {
        }
    }

    /**
     * The CANT_MAX attribute is stored as text: null or empty gives 0.0, and text that cannot be
     * parsed throws, which publishes an error and also returns 0.0.
     */
    fun getCantMax(idArt: Int): Double {
        try {
            val cantMax = AtributoSyncDTO().getVr(CANT_MAX, idArt)
            return if (cantMax.isNullOrEmpty()) 0.0 else cantMax.toDouble()
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
        return 0.0
    }

    /**
     * Same parsing as getCantMax, for the CANT_MIN attribute. updateConfirm treats 0.0 as no
     * minimum.
     */
    fun getCantMIN(idArt: Int): Double {
        try {
            val cantMin = AtributoSyncDTO().getVr(CANT_MIN, idArt)
            return if (cantMin.isNullOrEmpty()) 0.0 else cantMin.toDouble()
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
        return 0.0
    }

    /**
     * Quantity already ordered today for the article, scoped to the company and idDocument.
     * Failures return 0.0.
     */
    fun getCantPed(idArt: Int): Double {
        try {
            return itemDTO.getCantItemsOnlyDay(idArt, idEmp, idDocument)
        } catch (e: Exception) {
            error.value = e.message.validException()
        }
        return 0.0
    }

    /**
     * Deletes the company's offer items under the current isChange flag. The inner try publishes
     * errors, so runCatching only catches what escapes it.
     */
    fun upsetItemsOferta() {
        kotlin.runCatching {
            try {
              itemsPendingDTO.deleteItemByIdDocumentOffert(idEmp,isChange)
            } catch (e: Exception) {
                error.value = e.message.validException()
            }

        }
    }

    /**
     * Records the product in productsDescuento, replacing any earlier entry with the same idArt,
     * then saves it like upsetItems but through upsetItemsEdit with its dsct.
     */
    fun upsetItemsDescuento(product: ArticuloFacturaSync, isOffer: Boolean = false) {
        productsDescuento.removeIf { it.idArt == product.idArt }
        productsDescuento.add(product)
        kotlin.runCatching {
            println("Producto actual: $product")
            try {
                // Zero loose units and zero boxes means removal: the stored row is deleted if one
                // exists, and return leaves the whole method because runCatching is inline.
                if (product.cant <= 0.0 && product.cantCajas <= 0.0) {
                    if (itemsPendingDTO.getIdItem(
                            idEmp,
                            product.idArt.toInt(),
                            product.um,
                            isChange,
                            isOffered,
                            isChageDocument
                        ) > 0
                    ) {
                        itemsPendingDTO.deleteItemByIdDocument(
                            idEmp,
                            product.idArt.toInt(),
                            product.um,
                            isChange,
                            isChageDocument
                        )
                    }
                    return
                }
                // Boxes count only outside change mode, where cantCajas is read as a reason id
                // (see saveDocument). Example: cant 0, cantCajas 2, isChange true writes nothing.
                if (product.cant > 0.0 || (product.cantCajas > 0.0 && !isChange)) {
                    if (!itemsPendingDTO.upsetItemsEdit(
                            idEmp,
                            idLp,
                            product,
                            isChange,
                            idDocument,
                            isOffer,
                            isChageDocument,
                            product.dsct
                        )
                    ) throw Exception(
                        "Error al guardar"
                    )
                }
            } catch (e: Exception) {
               error.value = e.message.validException()
            }

        }
    }

    /**
     * Same delete-or-save rules as upsetItemsDescuento, without tracking the product or passing a
     * discount.
     */
    fun upsetItems(product: ArticuloFacturaSync, isOffer: Boolean = false) {
        kotlin.runCatching {
            println("Producto actual: $product")
            try {
                if (product.cant <= 0.0 && product.cantCajas <= 0.0) {
                    if (itemsPendingDTO.getIdItem(
                            idEmp,
                            product.idArt.toInt(),
                            product.um,
                            isChange,
                            isOffered,
                            isChageDocument
                        ) > 0
                    ) {
                        itemsPendingDTO.deleteItemByIdDocument(
                            idEmp,
                            product.idArt.toInt(),
                            product.um,
                            isChange,
                            isChageDocument
                        )
                    }
                    return
                }
                if (product.cant > 0.0 || (product.cantCajas > 0.0 && !isChange)) {
                    if (!itemsPendingDTO.upsetItems(
                            idEmp,
                            idLp,
                            product,
                            isChange,
                            idDocument,
                            isOffer,
                            isChageDocument
                        )
                    ) throw Exception(
                        "Error al guardar"
                    )
                }
            } catch (e: Exception) {
                error.value = e.message.validException()
            }

        }
    }

    /**
     * Reloads the confirmed list and change flags, and shows the states of the given document.
     */
    internal fun refreshData(idDocument: Int) {
        getItemsConfirm()
        validChange()
        showError(idDocument)
    }

    /**
     * Saves the current selection as a new document, or hands it to modify when idDocument is
     * already set. isChageDocument true takes the change-document path instead.
     */
    fun saveDocument(
        lat: Double,
        lon: Double,
        otDcto: Double,
        obs: String,
        fcent: String,
        idCt: Int,
        idDir: Int,
        vrTotal: Double,
        agn: String,
        isSend: Boolean,
        isMercaderista: Boolean,
        tipoDoc: Int,
        isCartera: Boolean,
        isChageDocument: Boolean,
        listener: ReloadListener?,
        obsGeneral: String
    ) {
        // Discount tracking starts empty for the next document, whichever path follows.
        productsDescuento = ArrayList()
        if (!isChageDocument){
            if (idDocument > 0) {
                modify(obs, idCt, idDir, vrTotal, listener)
                return
            }
            // Start and end of today from getOnlyDate, used to count the company's documents of
            // the day that are not in Estado 2.
            val date = App.dateTimeFormat.format(getOnlyDate())
            val dateF = App.dateTimeFormat.format(getOnlyDate(23, 59))
            val countDocuments = DocumentDTO().countDocument("IdEmpresa = $idEmp AND Fc BETWEEN '$date' AND '$dateF' AND Estado != 2 ")
            // When the one-order-per-day setting is on and one exists already, nothing is saved.
            if (Configuracion.validarDia(Configuracion.VRBL_PERMITIR_CREAR_MAS_UN_PEDIDO_CLIENTE_DIA) && countDocuments >= 1) {
                error.value = "No puede crear más de un pedido para un cliente, validar con el supervisor"
                return
            }
            // The billing limit from configuration; null, empty or "0" all become 0.0, which
            // disables the check below.
            val maxFacturado = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_FACTURACION)?.let {
                when{
                    it.vlr.isNullOrEmpty() -> 0.0
                    it.vlr == "0" -> 0.0
                    else -> it.vlr.toDouble()
                }
            } ?: 0.0
            // Example: limit 500000 with vrTotal 600000 gives "TP"; vrTotal 400000, or a limit of
            // 0, gives "1".
            var tp = if (maxFacturado > 0.0 && maxFacturado < vrTotal) "TP" else "1"
            var pfj = ""
            var idConsec = idDocument
            // For tipoDoc 2 the consecutive becomes the document id, and tp/pfj come from the first
            // format, overriding the value chosen above. An empty prefix stops the save.
            if (tipoDoc == 2){
                try {
                    // The consecutive comes from the "facturacion" sequence. A failure publishes
                    // the raw exception message and saves nothing.
                    idConsec = App.myDbHelper.getConsec("facturacion")
                    if (idConsec <= 0) {
                        throw Exception("Error al obtener consecutivo por favor solicite el soporte desde la app")
                    }
                } catch (e:Exception){
                    error.value = e.message
                    return
                }
                val prefijos = App.myDbHelper.selectFormatos()
                if (!prefijos.isNullOrEmpty()){
                    tp = prefijos[0].tipo ?: ""
                    pfj = prefijos[0].prefijo ?: ""
                }
                if (pfj.isEmpty()){
                    error.value = "No se encontro prefijo asignado para facturación, por favor sincronizar consecutivos"
                    return
                }
            }
            val products = productsConfirm.value
            if (products.isNullOrEmpty()) {
                error.value = "Debe escoger al menos 1 producto"
                return
            }
            if (idCt <= 0) {
                error.value = "Debe seleccionar el contacto"
                return
            }
            // A failing business lookup counts as no business, so the address check is applied.
            val negocio = try{
                NegocioDTO().negocio
            } catch (e: Exception){
                null
            }
            // Only the "lab_smart" business may save without a valid address.
            if (idDir <= 0 && !(negocio != null && negocio.negocio == "lab_smart")) {
                error.value = "Direccion del contacto invalida"
                return
            }
            // With an advisor id stored and ENVIAR_PEDIDO_NOMBRE_ASESOR on, the employee id is
            // sent; with the setting off, the advisor id is sent. Without an advisor id, the
            // employee id is sent.
            val idUser = App.prefs.getInt("idAsesor", 0).let {
                if (it > 0){
                    if (Configuracion.valid(Configuracion.ENVIAR_PEDIDO_NOMBRE_ASESOR,true))
                        App.myDbHelper.recuperarInfoEmpleado().idEmpleado
                    else
                        it
                } else {
                    App.myDbHelper.recuperarInfoEmpleado().idEmpleado
                }
            }
            val detail = mutableListOf<PedidoDetalle>()
            products.forEach {
                val item = PedidoDetalle()
                item.idArt = it.idArt.toInt()
                // Total units are loose units plus boxes times the pack size. Example: cant 3,
                // cantCajas 2, emb 12 gives 27.
                item.cant = it.cant + (it.cantCajas * it.emb.toDouble())
                item.um = it.um
                item.lp = idLp
                // Merchandiser documents carry no price.
                item.vr = if (isMercaderista) 0.0 else it.subtotal
                // An edited discount, when positive, replaces the stored one.
                item.desc = if (it.descEdit > 0) it.descEdit else it.dsct
                item.descEdit = it.descEdit
                detail.add(item)
            }
            val detailChanges = mutableListOf<PedidoDetalle>()
            // If the change items cannot be read, an error is published and the document is saved
            // without change lines.
            val getItem = try{
                itemsPendingDTO.getItemsPending(idEmp,idLp,"AND IsChange = 1 AND  isChageDocument = 0 ")
            }catch (e: Exception) {
                error.value = e.message.validException()
                null
            }
            if (!getItem.isNullOrEmpty()) {
                getItem.forEach {
                    val item = PedidoDetalle()
                    item.idArt = it.idArt.toInt()
                    item.cant = it.cant
                    item.um = it.um
                    // For change items, cantCajas holds the reason id; 0 becomes reason 1.
                    item.idMotivo = if (it.cantCajas.toInt() == 0) 1 else it.cantCajas.toInt()
                    detailChanges.add(item)
                }
            }
            val newDocument = PedidoRequest()
            newDocument.idDocument = idConsec
            newDocument.tp = tp
            newDocument.pfj = pfj
            newDocument.idEmp = idEmp
            newDocument.otDcto = otDcto
            newDocument.obs = obs
            newDocument.cnt = idCt
            newDocument.usr = idUser
            newDocument.dir = idDir
            newDocument.fc = DateTimeUtils.changeDateToFormatString(Date(), DateTimeUtils.FORMAT_DATETIME_SHORT)
            newDocument.fcent = fcent
            newDocument.agn = agn
            newDocument.lon = lon
            newDocument.lat = lat
            // A random reference, so each save carries a distinct rfv.
            newDocument.rfv = UUID.randomUUID().toString()
            newDocument.dll = detail
            newDocument.dllCmb = detailChanges
            newDocument.detalleOfertasVirtuales = otrasOfertas
            newDocument.vrTotal = vrTotal
            newDocument.tipoDoc = tipoDoc
            // Clears the current document so that later queries are not filtered by it and the
            // next save creates a new document instead of calling modify.
            idDocument = 0
            // Insert, refresh and send run in a coroutine on the main dispatcher, so LiveData can
            // be set directly. Network calls switch to IO below.
            CoroutineScope(Dispatchers.Main).launch {
                documentDTO.apply {
                    try {
                        db.writableDatabase.beginTransaction()
                        newDocument.id = insertDocument(newDocument,false,if (isCartera) 1 else 0)
                    } catch (e: Exception) {
                        error.value = e.message.validException()
                    } finally {
                        db.writableDatabase.endTransaction()
                    }
                }
                // The lists are refreshed even when the insert failed. A non-positive id then
                // stops the backup and the send.
                refreshData(newDocument.id)
                if (newDocument.id <= 0) return@launch
                try{
                    // A failed backup publishes an error but does not stop the send.
                    App.backUpDocument.upsetBackup(newDocument)
                }catch (e: Exception){
                    error.value = e.message.validException()
                }
                clearAdapter.value = true
                // When not sending, the listener is refreshed with no argument after the local
                // save.
                if (!isSend) {
                    listener?.refresh()
                    return@launch
                }
                try {
                    val orderDetails: MutableList<OrderDetailsModel> = ArrayList()
                    val invoiceDetails: MutableList<DetailsInvoiceModel> = ArrayList()
                    val changeDetails: MutableList<ChangeModel> = ArrayList()
                    newDocument.dll!!.forEach { item ->
                        val itemRemision = DetailsInvoiceModel()
                        itemRemision.idArticulo = item.idArt.toDouble()
                        itemRemision.cantidad = item.cant.toInt()
                        itemRemision.siglaUnidadMetrica = item.um
                        itemRemision.descuento = item.desc
                        itemRemision.precio = item.vr
                        invoiceDetails.add(itemRemision)
                    }
                    // Copies each detail line into the order model used by OrdersRequest for the
                    // default send.
                    newDocument.dll!!.forEach { item ->
                        val orderDetail = OrderDetailsModel()
                        orderDetail.idArt = item.idArt.toDouble()
                        orderDetail.cant = item.cant
                        orderDetail.UM = item.um
                        orderDetail.desc = item.desc
                        orderDetail.vr = item.vr
                        orderDetails.add(orderDetail)
                    }
                    // Change lines carry their reason as idMtv; cant is truncated to an integer.
                    newDocument.dllCmb!!.forEach { motivo ->
                        val item = ChangeModel()
                        item.idArt = motivo.idArt
                        item.cant = motivo.cant.toInt()
                        item.UM = motivo.um
                        item.idMtv = motivo.idMotivo
                        changeDetails.add(item)
                    }
                    val listEsp = arrayListOf<AtributosEspeciales>()
                    val omitirCarteraVC = AtributosEspeciales("omitircartega", "1")
                    // The special attribute is added only for cartera documents.
                    if (isCartera) listEsp.add(omitirCarteraVC)
                    val newModel = OrdersRequest(
                        newDocument.idEmp.toDouble(),
                        newDocument.tp,
                        newDocument.otDcto,
                        newDocument.obs!!,
                        newDocument.cnt.toDouble(),
                        newDocument.usr,
                        newDocument.fnt,
                        newDocument.dir,
                        newDocument.fcent,
                        newDocument.fc,
                        newDocument.agn,
                        newDocument.lon,
                        newDocument.lat,
                        newDocument.rfv!!,
                        orderDetails,
                        changeDetails,
                        atributosEspeciales = listEsp,
                        coreIdDocumento = newDocument.idDocument,
                        coreId = newDocument.id
                    )
                    // Type 2 is sent as an invoice and type 3 or 10 is handed to observers; every
                    // other type is sent as an order. The network call runs on Dispatchers.IO, and
                    // the listener gets true or false depending on estadoEnvio.
                    when(newDocument.tipoDoc){
                        2 -> {
                            newDocument.detalleOfertasVirtuales = otrasOfertas
                            // A null listener throws here, and the catch below turns that into an
                            // error message.
                            listenerEnvio = listener!!
                            val request = withContext(Dispatchers.IO) {
                                invoiceResponse(newDocument)
                            }
                            if (!request.estadoEnvio) {
                                error.value = request.mensaje
                                listenerEnvio.refresh(false)
                            } else {
                                listenerEnvio.refresh(true)
                            }
                        }
                        3 -> remisionRequestModel.value = newDocument
                        10 -> mercaderistaRequestModel.value = newDocument
                        else ->{
                            newModel.detalleOfertasVirtuales = otrasOfertas
                            val request = withContext(Dispatchers.IO) {
                                orderDocumentResponse(newModel)
                            }
                            listenerEnvio = listener!!
                            pedidoRequestEnvio = newDocument
                            otrasOfertas =  ArrayList()
                            if (!request.estadoEnvio ) {
                                error.value = request.mensaje
                                listenerEnvio.refresh(false)
                            } else {
                                listenerEnvio.refresh(true)
                            }
                        }
                    }
                    // Runs for every type, so types 3 and 10 also need a non-null listener.
                    listenerEnvio = listener!!
                    pedidoRequestEnvio = newDocument
                } catch (e: Exception) {
                    error.value = e.message.validException()
                    listener?.refresh()
                }
            }
        } else {
            // Change-document path: builds a ChangeF000Request from items flagged isChageDocument
            // = 1 and sends it without the order validations.
            val detailChanges = mutableListOf<ChangeDLL>()
            val getItem = try{
                itemsPendingDTO.getItemsPending(idEmp,idLp,"AND isChageDocument = 1")
            }catch (e: Exception) {
                error.value = e.message.validException()
                null
            }
            if (!getItem.isNullOrEmpty()) {
                getItem.forEach {
                    // Each line carries idArt, reason id (cantCajas, or 1 when it is 0), quantity
                    // truncated to an integer, unit and note.
                    detailChanges.add( ChangeDLL(it.idArt.toInt(),if (it.cantCajas.toInt() == 0) 1 else it.cantCajas.toInt(),it.cant.toInt(),
                        it.um,it.obs) )
                }
            }

            val idUser = App.prefs.getInt("idAsesor", 0).let {
                if (it > 0){
                    if (Configuracion.valid(Configuracion.ENVIAR_PEDIDO_NOMBRE_ASESOR,true))
                        App.myDbHelper.recuperarInfoEmpleado().idEmpleado
                    else
                        it
                } else {
                    App.myDbHelper.recuperarInfoEmpleado().idEmpleado
                }
            }

            val newDocument = ChangeF000Request(
                idEmp.toDouble(), obsGeneral, UUID.randomUUID().toString(),
                0,idCt, idUser, idDir, 0,
                DateTimeUtils.changeDateToFormatString(Date(), DateTimeUtils.FORMAT_DATETIME_SHORT), agn, lon, lat, obs, detailChanges
            )

            // Unlike the order path, this insert runs synchronously on the calling thread, before
            // the send coroutine starts.
            documentDTO.apply {

                try {
                    db.writableDatabase.beginTransaction()
                    newDocument.idDocument = insertDocumentChange(newDocument,false, if (isCartera) 1 else 0)
                } catch (e: Exception) {
                    error.value = e.message.validException()
                } finally {
                    db.writableDatabase.endTransaction()
                }
            }
            // The listener gets false after the send, whatever the result.
            CoroutineScope(Dispatchers.Main).launch {

                listenerEnvio = listener!!
                withContext(Dispatchers.IO) {
                    saveDocumentResponse(newDocument)
                }
                listenerEnvio.refresh(false)
            }
        }

    }

    /**
     * Calls the imported top-level function of the same name through its alias, so the member does
     * not call itself.
     */
    fun inventarioResponse(ordersModelResponse: IngresoInventarioRespuesta) {
        viewModelScope.launch {
            handleInventarioResponse(ordersModelResponse)
        }
    }

    /**
     * Calls the imported top-level handler through its alias, on viewModelScope.
     */
    fun remisnonResponse(remisionModelResponse: RemisionModelResponse) {
        viewModelScope.launch {
            handleRemisionResponse(remisionModelResponse)
        }
    }

    /**
     * Updates the existing idDocument with the confirmed items. It applies the same product,
     * contact and address checks as a new save, but with no business exception. It stops if the
     * stored document cannot be loaded, and hands the rebuilt details to the modify overload on
     * the main dispatcher.
     */
    fun modify(obs: String, idCt: Int, idDir: Int, vrTotal: Double, listener: ReloadListener?) {
        val products = productsConfirm.value
        if (products.isNullOrEmpty()) {
            error.value = "Debe escoger al menos 1 producto"
            return
        }
        if (idCt <= 0) {
            error.value = "Debe seleccionar el contacto"
            return
        }
        if (idDir <= 0) {
            error.value = "Direccion del contacto invalida"
            return
        }
        val detail = mutableListOf<PedidoDetalleRequest>()
        products.forEach {
            val item = PedidoDetalleRequest()
            item.idArt = it.idArt.toInt()
            item.cant = it.cant
            item.um = it.um
            // Only dsct is sent here; saveDocument prefers descEdit when it is positive.
            item.desc = it.dsct
            item.vr = it.subtotal
            item.lp = idLp
            detail.add(item)
        }
        val detailChanges = mutableListOf<PedidoDetalleRequest>()
        // A failed read publishes an error and leaves the document without change lines.
        val getItem = try{
            itemsPendingDTO.getItemsPending(idEmp,idLp,"AND IsChange = 1 AND isChageDocument = 0 ")
        }catch (e: Exception) {
            error.value = e.message.validException()
            null
        }
        if (!getItem.isNullOrEmpty()) {
            getItem.forEach {
                val item = PedidoDetalleRequest()
                item.idArt = it.idArt.toInt()
                item.cant = it.cant
                item.um = it.um
                detailChanges.add(item)
            }
        }
        val newDocument = try{
            documentDTO.getNewDocument(idDocument)
        }catch (e: Exception) {
            error.value = e.message.validException()
            null
        }
        if (newDocument == null) return
        CoroutineScope(Dispatchers.Main).launch {
            modify(detail,detailChanges,newDocument,listener,obs,vrTotal)
        }
    }

    /**
     * The getters expose the mutable fields as read-only LiveData for observers.
     */
    fun getProducts(): LiveData<MutableList<ArticuloFacturaSync>> = products

    fun getProductsConfirm(): LiveData<MutableList<ArticuloFacturaSync>> = productsConfirm

    fun getChanges(): LiveData<Boolean> = changes
    fun getChangesDocument(): LiveData<Boolean> = changesDocument

    fun getMsgErrors(): LiveData<List<String>> = msgErrors

    fun isModify(): LiveData<Boolean> = isModify

    fun getProductsSelect(): LiveData<List<ArticuloFacturaSync>> = productsSelect


    fun mercaderistaRequestModel(): LiveData<PedidoRequest> = mercaderistaRequestModel

    fun remisionRequestModel(): LiveData<PedidoRequest> = remisionRequestModel

    fun getError(): LiveData<String> = error

}
