/*
 * Backs a product search and order screen: it loads and sends inquest data, stores the day's order
 * lines as ArticleSync rows, checks a client's credit quota and applies virtual offers to the
 * confirmed order lines held by a SearchProductVM. Each public method launches in viewModelScope
 * and reports through the MutableLiveData fields, which the screen observes. In getVirtualOffer,
 * the validation flow's response first resets the offered lines to their catalog discount. Each
 * granted offer is then applied in otorga order, and the changed ArticuloFacturaSync items go back
 * through searchProductVM.updateValue. otrosDescuentos, isOferta and isArticle are state shared
 * across these steps, and productsDescuento feeds the restore path used when validation fails.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity
import co.jaldenia.abako.abako.abako.data.model.ClientesSinSitioModel
import co.jaldenia.abako.abako.abako.data.model.PedidosEnSitioRequest
import co.jaldenia.abako.abako.abako.data.model.request.InquestRequest
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse
import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase
import co.jaldenia.abako.abako.abako.manager.CoreVirtualOffersManager
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle
import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferRequest
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse
import co.jaldenia.abako.apijitpack.domain.delivery.usecase.GetReportResponseUseCase
import co.jaldenia.abako.apijitpack.domain.order.usecase.VirtualOfferValidUseCase
import co.jaldenia.abako.delivery.data.model.ArticleSync
import co.jaldenia.abako.delivery.domain.usecase.InsertArticleUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * All collaborators are injected by Hilt; coreVirtualOffersManager is held but not called anywhere
 * in this class.
 */
@HiltViewModel
class SearchProductViewModel @Inject constructor(private val validVirtualOfferValidUseCase: VirtualOfferValidUseCase,
                                                 private val getReportResponseUseCase: GetReportResponseUseCase,
                                                 private val inquestUseCase: InquestUseCase,
                                                 private val codiUseCase: CodiUseCase,
                                                 private val insertArticleUseCase: InsertArticleUseCase,
                                                 private val coreVirtualOffersManager: CoreVirtualOffersManager) : ViewModel() {

    /**
     * Posted true at the start of processDiscount and processDiscountOferta, before any line is
     * recalculated.
     */
    val deleteArticle = MutableLiveData<Boolean>()
    val productVirtualOffer = MutableLiveData<VirtualOfferResponse>()
    /**
     * Posted true only after every order line has been inserted; a failing insert ends the
     * coroutine without posting.
     */
    val documentDayResponseModel = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * True when the order fits the client's quota or the payment form is CD; set on the main
     * thread with value, not postValue.
     */
    val isQuotaOk = MutableLiveData<Boolean>()
    /**
     * Receives the message from either the flow's catch operator or the surrounding try block in
     * getQuote.
     */
    val quotaError = MutableLiveData<String>()
    val inquestResponseModel = MutableLiveData<InquestModelResponse?>()
    val inquestSendResponseModel = MutableLiveData<InquestModelResponse?>()
    /**
     * Posted once per offer response, after every granted offer in it has been handled.
     */
    val detalleOfertasVirtuales = MutableLiveData<Boolean>()
    /**
     * processDiscount looks up a line here by idArt first, so a discount stored here overrides the
     * catalog discount when lines are restored.
     */
    var productsDescuento : List<ArticuloFacturaSync> = arrayListOf()

    /**
     * Reset to 0.0 on every offer response before VALUE_DISCOUNT offers add to it.
     * processDiscountOferta runs before that reset, so it receives the value left by the previous
     * response or failure.
     */
    var otrosDescuentos = 0.0
    /**
     * Set to true by VALUE_DISCOUNT and GENERAL_DISCOUNT offers; nothing in this class sets it
     * back to false.
     */
    var isOferta = false
    /**
     * Set to true when a FREE_ARTICLE offer is processed, even if no article is found for it.
     */
    var isArticle = false
    /**
     * Runs inquest(tipo) on the IO dispatcher and posts its result, which may be null, to
     * inquestResponseModel.
     */
    fun getInquest(tipo: String){
        viewModelScope.launch {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO){
                    inquestUseCase.inquest(tipo)
                }
                inquestResponseModel.postValue(result)
            }
        }
    }

    /**
     * Turns each order line into an ArticleSync row. packaging carries the order id and features
     * carries the quantity as text, so order 57 with a line of cant 3 gives packaging 57.0 and
     * features "3".
     */
    fun getDocumentosDiaActual(idPedido: Int, articulos: List<PedidoDetalle>){
        viewModelScope.launch {
            val listArt = arrayListOf<ArticleSync>()
            articulos.forEach { art ->
                val articulo = ArticuloSyncDTO().getArticulo(art.idArt)
                listArt.add(
                        ArticleSync(
                                idArticle = articulo?.idArt ?: 1,
                                articleCode = articulo?.codArt ?: "",
                                articleName = articulo?.art ?: "",
                                idMark = articulo?.idMc ?: 1,
                                idCategory = articulo?.idCt ?: 1,
                                iva = articulo?.iva ?: 0.0,
                                discount = articulo?.dsct ?: 0.0,
                                otherTaxes = articulo?.otImp ?: 0.0,
                                packaging = idPedido.toDouble(),
                                features = art.cant.toString(),
                                image = articulo?.img ?: "")
                )
            }
            // The insert runs on IO, and the success flag is posted only once it returns.
            withContext(Dispatchers.IO) {
                insertArticleUseCase.invoke(listArt)
            }
            documentDayResponseModel.postValue(true)
        }
    }

    /**
     * Synchronous: the lookup runs on the caller's thread and its list is returned directly.
     */
    fun getDll(idEmpresa: Int): List<InquestDllEntity>{
        return inquestUseCase.getDll(idEmpresa)
    }

    /**
     * setInquest is called in the scope without switching dispatcher, and its result, possibly
     * null, is posted to inquestSendResponseModel.
     */
    fun seInquest(inquestRequest: InquestRequest){
        viewModelScope.launch {
            val result = inquestUseCase.setInquest(inquestRequest)
            inquestSendResponseModel.postValue(result)
        }
    }

    /**
     * Sends a request holding a single client and the person id. runCatching captures any failure
     * so it does not cancel the scope, and nothing is published to LiveData.
     */
    fun pedidoEnSitio(idcliente: Int, idPersona: Int) {
        viewModelScope.launch {
            val clientSinSitio = arrayListOf<ClientesSinSitioModel>()
            clientSinSitio.add(ClientesSinSitioModel(idcliente.toLong()))
            val error = runCatching {
                val request = PedidosEnSitioRequest(clientSinSitio,idPersona.toLong())
                val response = codiUseCase.pedidosEnSitio(request)
            }.exceptionOrNull()
            if (error != null) {
                error.message
            }
        }
    }

    /**
     * With payment form CD the quota always passes. Otherwise pendiente plus orderValue must not
     * exceed cupo: pendiente 800 and cupo 1000 pass with an order of 150 (950) and fail with 250
     * (1050).
     */
    fun getQuote(documentReportRequest: DocumentReportRequest, orderValue: Double) {
        viewModelScope.launch {
            try {
                // Errors raised upstream in the flow go to quotaError here; exceptions thrown
                // inside collect, such as in the conversions, reach the outer catch.
                getReportResponseUseCase.invoke(documentReportRequest).catch {
                    exc -> quotaError.value = exc.message

                }.collect { report ->
                    var isQuotaOkCheck = false
                    if (report.formaPago == "CD")
                        isQuotaOkCheck = true
                    else
                        isQuotaOkCheck = report.pendiente.toDouble() + orderValue <= report.cupo.toDouble()
                    isQuotaOk.value = isQuotaOkCheck
                }
            }catch (e: Exception){
                quotaError.value = e.message.toString()
            }
        }
    }

    /**
     * Validates the offer request, then applies each granted offer to the lines in
     * searchProductVM.productsConfirm. If validation fails, the lines are restored without offers.
     */
    fun getVirtualOffer(virtualOffer: VirtualOfferRequest,
                        offer: List<VirtualOfferDetailRequest>,
                        searchProductVM: SearchProductVM) {
        viewModelScope.launch {
            try {
                // Upstream flow errors are reported as the message, or toString when the message
                // is empty. The flow then completes without applying any offer.
                validVirtualOfferValidUseCase(virtualOffer).catch {
                    exc -> errorMessage.value = if(exc.message.isNullOrEmpty()) exc.toString() else exc.message
                }.collect { offers ->
                    processDiscountOferta(virtualOffer, searchProductVM,offer = offer)
                    productVirtualOffer.value = offers
                    var articulosConDescuento = mutableMapOf<Int, Double>()
                    // Any offer with otorga 4 first zeroes the discount of every line with a
                    // positive subtotal.
                    var listVirtualOffer = offers.offersResponse.filter { it.otorga == 4 }
                    if (listVirtualOffer.isNotEmpty())
                        processGeneralDiscount(virtualOffer.virtualOfferDetailsRequest, searchProductVM)
                    otrosDescuentos = 0.0
                    // sortedBy is stable, so offers sharing an otorga keep the order in which the
                    // response lists them.
                    var listVirtualOfferOrder = offers.offersResponse.sortedBy { it.otorga }
                    for (offer in listVirtualOfferOrder) {
                        Log.d("offerId", offer.grantType)
                        // grantType is compared with the OfferType values; a type matching none of
                        // them is skipped.
                        when(offer.grantType){
                            OfferType.PERCENTAGE_DISCOUNT.value ->{
                                val articulos = offers.articlesSelectedResponse.filter { it.articleSelectedId == offer.offerId }
                                for (articulo in articulos){
                                    // The map lives for the whole loop, so percentages add up per
                                    // article. Offers of 5 and 10 for article 12 give 15, which
                                    // becomes dsct 0.15.
                                    if (articulosConDescuento.containsKey(articulo.articleId)) {
                                        articulosConDescuento[articulo.articleId] = articulosConDescuento[articulo.articleId]!! + offer.grantQuantity
                                    } else {
                                        articulosConDescuento[articulo.articleId] = offer.grantQuantity
                                    }
                                }
                                // Built from every entry accumulated so far, not only this offer's
                                // articles, so earlier articles are set again with the same
                                // totals.
                                val listFinal = articulosConDescuento.map { entry ->
                                    ArticuloConDescuento(entry.key, entry.value)
                                }
                                if (listFinal.isNotEmpty())
                                    processPercentDiscount(listFinal, searchProductVM)
                            }
                            OfferType.FREE_ARTICLE.value ->{
                                isArticle = true
                                val articulos = offers.articlesOffersResponse.filter { it.articleOfferId == offer.offerId }
                                for (articulo in articulos){
                                    // Each free article is read with the client's price list and
                                    // company. Its quantity is grantQuantity times ofertasGanadas,
                                    // so 2 granted 3 times gives 6.
                                    val articuloTemp = ArticuloSyncDTO().getArticulo(articulo.articleId, searchProductVM.idLp, idCompany = searchProductVM.idEmp)
                                    articuloTemp?.isSelected = true
                                    articuloTemp?.cant = offer.grantQuantity * offer.ofertasGanadas
                                    articuloTemp?.cantPedida = offer.grantQuantity * offer.ofertasGanadas
                                    articuloTemp?.subtotal = offer.valorOtorgaArticulo
                                    articuloTemp?.precio = offer.valorOtorgaArticulo
                                    articuloTemp?.precio_neto= offer.valorOtorgaArticulo
                                    // um is reused to show the free article as "code-name".
                                    articuloTemp?.um = "${articulo.code}-${articulo.articleName}"
                                    // A free article missing from local storage is skipped; found
                                    // ones are always selected, so they are passed to upsetItems.
                                    if(articuloTemp != null && articuloTemp.isSelected)
                                        searchProductVM.upsetItems(articuloTemp, true)
                                }
                            }
                            OfferType.VALUE_DISCOUNT.value ->{
                                isOferta = true
                                // If the configured value is empty or reading it throws, vlr
                                // becomes APLICAAMBOS.
                                var conf = Configuracion.getConfiguracion(Configuracion.ESCALA_POR_DEFECTO)
                                // Without a configured scale, the discount applies to both
                                val vlr = try{if(conf.vlr.isNullOrEmpty() == true) "APLICAAMBOS" else conf.vlr ?: "" }catch (e : Exception){"APLICAAMBOS"}
                                    // Only with APLICAAMBOS does the offer add to otrosDescuentos:
                                    // grantQuantity 5000 won twice adds 10000.
                                    if (vlr.equals("APLICAAMBOS")) {
                                    otrosDescuentos += (offer.grantQuantity * offer.ofertasGanadas)
                                }
                            }
                            OfferType.GENERAL_DISCOUNT.value ->{
                                isOferta = true
                                // Adds grantQuantity/100 on top of the discount already on each
                                // matching line: 0.05 plus a grant of 10 gives 0.15.
                                processValorDiscount(offer.grantQuantity, virtualOffer.virtualOfferDetailsRequest, searchProductVM)
                            }
                        }
                    }
                    detalleOfertasVirtuales.postValue(true)
                }
            } catch (e: Exception) {
                // On any failure while collecting, the accumulated other discounts are dropped and
                // the lines are restored before the error is shown.
                otrosDescuentos = 0.0
                processDiscount(virtualOffer, searchProductVM,offer = offer)
                errorMessage.value = if(e.message.isNullOrEmpty()) e.toString() else e.message
            }
        }
    }

    /**
     * Every line with a positive subtotal is zeroed whatever its article id. The inner loop adds
     * it once per entry in articulos, so three request details add the same line three times.
     */
    private fun processGeneralDiscount(articulos: List<VirtualOfferDetailRequest>, searchProductVM: SearchProductVM){
        val articulosConDescuento :  MutableList<ArticuloFacturaSync> = arrayListOf()
        searchProductVM.productsConfirm.value?.forEach { detalle ->
            articulos.forEach { offer ->
                if (detalle.subtotal > 0) {
                    detalle.dsct = 0.0
                    articulosConDescuento.add(detalle)
                }
            }
        }
        searchProductVM.updateValue(articulosConDescuento)
    }

    /**
     * Adds descuento/100 to the current dsct of lines whose idArt matches a request detail and
     * whose subtotal is positive.
     */
    private fun processValorDiscount(descuento: Double, articulos: List<VirtualOfferDetailRequest>, searchProductVM: SearchProductVM){
        val articulosConDescuento :  MutableList<ArticuloFacturaSync> = arrayListOf()
        searchProductVM.productsConfirm.value?.forEach { detalle ->
            articulos.forEach { offer ->
                if (detalle.idArt.toInt() == offer.articleId) {
                    if(detalle.subtotal > 0) {
                        detalle.dsct += (descuento / 100)
                        articulosConDescuento.add(detalle)
                    }
                }
            }
        }
        searchProductVM.updateValue(articulosConDescuento)
    }

    /**
     * Unlike processValorDiscount, this overwrites dsct with the accumulated percentage divided by
     * 100.
     */
    private fun processPercentDiscount(articulos: List<ArticuloConDescuento>, searchProductVM: SearchProductVM){
        val articulosConDescuento :  MutableList<ArticuloFacturaSync> = arrayListOf()
        searchProductVM.productsConfirm.value?.forEach { detalle ->
            articulos.forEach { descuento ->
                if (detalle.idArt.toInt() == descuento.articleId) {
                    if(detalle.subtotal > 0) {
                        detalle.dsct = descuento.discount / 100
                        articulosConDescuento.add(detalle)
                    }
                }
            }
        }
        searchProductVM.updateValue(articulosConDescuento)
    }

    /**
     * Collects the lines of the offered articles that have a positive subtotal and runs them
     * through calculatePed with the current otrosDescuentos. Each line is then replaced by its
     * recalculated copy.
     */
    private fun processDiscount(articles: VirtualOfferRequest, searchProductVM: SearchProductVM, offer : List<VirtualOfferDetailRequest>){
        deleteArticle.postValue(true)
        val articulosConDescuento: MutableList<ArticuloFacturaSync> = arrayListOf()
        searchProductVM.productsConfirm.value?.forEach { detalle ->
            articles.virtualOfferDetailsRequest.forEach { offer ->
                if (detalle.idArt.toInt() == offer.articleId) {
                    if(detalle.subtotal > 0)
                        articulosConDescuento.add(detalle)
                }
            }
        }
        // Functions is built for the client's company and initialised before calculatePed is
        // called.
        val functions = Functions(searchProductVM.idEmp)
        functions.init()
        functions.calculatePed(articulosConDescuento, otrosDescuentos = otrosDescuentos)
        // Prefer the discount kept in productsDescuento, then the article's own discount
        articulosConDescuento.forEachIndexed { index, articuloFactura ->
            val dsct = productsDescuento.firstOrNull { it.idArt == articuloFactura.idArt }
            val articulo = ArticuloSyncDTO().getArticulo(articuloFactura.idArt.toInt(), searchProductVM.idLp, idCompany = searchProductVM.idEmp)
            articulosConDescuento[index] = articuloFactura.reCalculateValue(dsct?.dsct ?: articulo?.dsct ?: 0.0)
        }

        searchProductVM.updateValue(articulosConDescuento)
    }

    /**
     * Same steps as processDiscount, except each line's discount comes only from the catalog
     * article, falling back to 0.0, and productsDescuento is ignored.
     */
    private fun processDiscountOferta(articles: VirtualOfferRequest, searchProductVM: SearchProductVM, offer: List<VirtualOfferDetailRequest>){
        deleteArticle.postValue(true)
        val articulosConDescuento: MutableList<ArticuloFacturaSync> = arrayListOf()
        searchProductVM.productsConfirm.value?.forEach { detalle ->
            articles.virtualOfferDetailsRequest.forEach { offer ->
                if (detalle.idArt.toInt() == offer.articleId) {
                    if(detalle.subtotal > 0)
                        articulosConDescuento.add(detalle)
                }
            }
        }
        val functions = Functions(searchProductVM.idEmp)
        functions.init()
        functions.calculatePed(articulosConDescuento, otrosDescuentos = otrosDescuentos)
        articulosConDescuento.forEachIndexed { index, articuloFactura ->
            val articulo = ArticuloSyncDTO().getArticulo(articuloFactura.idArt.toInt(), searchProductVM.idLp, idCompany = searchProductVM.idEmp)
            articulosConDescuento[index] = articuloFactura.reCalculateValue(articulo?.dsct ?: 0.0)
        }

        searchProductVM.updateValue(articulosConDescuento)
    }

}
