/*
 * Sends the current order to a virtual-offer validation use case and applies the granted offers
 * back onto the order's articles through caller-supplied callbacks. validOffer turns each order
 * line into a request detail and hands off to getVirtualOffer. getVirtualOffer collects the use
 * case's flow. For each response it first recomputes the matching lines, then walks the offers by
 * grant type to adjust discounts and the running value discount. It finishes with
 * processOffersVirtual, which reports the raw response and a merged per-article offer summary. If
 * processing throws, the lines are recomputed with their stored discounts and onOffer(false) is
 * reported.
 */
package co.jaldenia.abako.abako.abako.manager

import android.util.Log
import co.jaldenia.abako.abako.abako.data.model.request.DetalleOfertasVirtuales
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.ArticuloConDescuento
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.OfferType
import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferRequest
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse
import co.jaldenia.abako.apijitpack.domain.order.usecase.VirtualOfferValidUseCase
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

/**
 * Per-instance state in productsDescuento and otrosDescuentos is overwritten by each validOffer
 * and getVirtualOffer call. The private helpers read it later.
 */
class CoreVirtualOffersManager @Inject constructor(
    private val validVirtualOfferValidUseCase: VirtualOfferValidUseCase
) {
    /**
     * Holds the discounted lines passed to the latest validOffer call. processDiscount looks up
     * each article's dsct here first when it restores discounts on the failure path.
     */
    var productsDescuento : List<ArticuloFacturaSync> = mutableListOf()
    /**
     * Running total of value discounts from the current response. It is reset to 0.0 before the
     * offers are walked and again on failure, and every change is pushed to the otrosDescuentos
     * callback.
     */
    var otrosDescuentos : Double = 0.0
    /**
     * Builds one request detail per order line, with quantity in units and value as subtotal times
     * that quantity. Only the first list is sent to getVirtualOffer.
     */
    suspend fun validOffer(
        articulosPedido: List<ArticuloFacturaSync>,
        idEmpresa: Int,
        idListaPrecios: Int,
        processProductsDescuento: List<ArticuloFacturaSync>,
        processDiscountOferta: (List<ArticuloFacturaSync>) -> Unit,
        processValorDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processPercentDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processGeneralDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processOffers: (VirtualOfferResponse) -> Unit,
        deleteArticle: (isLoading: Boolean) -> Unit,
        otrosDescuentos: (Double) -> Unit,
        onOffer: suspend (otorga: Boolean) -> Unit,
        detalleOfertasVirtuales: suspend (details: List<DetalleOfertasVirtuales>) -> Unit
    ) {
        // Must be stored before getVirtualOffer runs, because the failure path in processDiscount
        // reads it.
        productsDescuento = processProductsDescuento
        val pedidosFirstPresentation : ArrayList<VirtualOfferDetailRequest> = arrayListOf()
        val pedidosSecondPresentation : ArrayList<VirtualOfferDetailRequest> = arrayListOf()

        articulosPedido.forEach {
            // A line with boxes and loose units counts both. For example, cantCajas 2, emb "12"
            // and cant 3 give 27 units, and with subtotal 1000 the value is 27000.
            if(it.subtotal > 0 && it.cantCajas > 0 && it.cant > 0) {
                pedidosFirstPresentation.add(VirtualOfferDetailRequest(it.idArt.toInt(), ((it.cantCajas * it.emb.toInt()) + it.cant),
                    it.um, it.subtotal * ((it.cantCajas * it.emb.toInt()) + it.cant)))
            }else{
                if(it.subtotal > 0){
                    if(it.cantCajas > 0){
                        // With boxes only, the quantity is boxes times pack size. For example, 2
                        // boxes of emb "12" give 24 units, valued at subtotal × 2 × 12. A
                        // non-numeric emb makes toInt throw here.
                        pedidosFirstPresentation.add(VirtualOfferDetailRequest(it.idArt.toInt(),  (it.cantCajas * it.emb.toInt()),
                            it.um, (it.subtotal * it.cantCajas) * it.emb.toInt()))
                    }else{
                        // With no boxes, only loose units count, valued at subtotal × cant.
                        pedidosFirstPresentation.add(VirtualOfferDetailRequest(it.idArt.toInt(), it.cant,
                            it.um, it.subtotal * it.cant))
                    }
                }else{
                    // Lines with subtotal ≤ 0 go to the second list, valued from vrUnitarioAnt.
                    // That list is not passed on.
                    pedidosSecondPresentation.add(VirtualOfferDetailRequest(it.idArt.toInt(), it.cant * it.emb.toInt(),
                        it.um, it.vrUnitarioAnt * it.cant))
                }
            }
        }

        // Only first-list details with a positive value are sent. usuario!! throws here, before
        // getVirtualOffer's try block, so a missing user escapes validOffer as a
        // NullPointerException.
        getVirtualOffer(VirtualOfferRequest(idEmpresa, idListaPrecios, UsuarioDTO().usuario!!.idPersona, Date(), pedidosFirstPresentation.filter { it.value > 0.0 }),
            articulosPedido,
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
    /**
     * Upstream failures of the use case flow are handled by catch, which reports onOffer(false)
     * and ends collection quietly. Exceptions thrown while handling a response fall through to the
     * outer try.
     */
    suspend fun getVirtualOffer(
        virtualOffer: VirtualOfferRequest,
        articulosPedido: List<ArticuloFacturaSync>,
        processDiscountOferta: (List<ArticuloFacturaSync>) -> Unit,
        processValorDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processPercentDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processGeneralDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processDiscount: (List<ArticuloFacturaSync>) -> Unit,
        processOffers: (VirtualOfferResponse) -> Unit,
        deleteArticle: (isLoading: Boolean) -> Unit,
        otrosDescuentos: (valor : Double) -> Unit,
        onOffer: suspend (otorga: Boolean) -> Unit,
        detalleOfertasVirtuales: suspend (details: List<DetalleOfertasVirtuales>) -> Unit
    ) {
        try {
            // Flow.catch only intercepts errors from upstream of it, not from the collect block
            // below.
            validVirtualOfferValidUseCase(virtualOffer).catch {
                onOffer(false)
                it.message
            }.collect { response ->
                processDiscountOferta(
                    virtualOffer,
                    articulosPedido,
                    processDiscountOferta,
                    deleteArticle
                )
                // Both are local to one response, so percentage discounts from different responses
                // never accumulate.
                var descuentosPorcentaje : List<ArticuloConDescuento> = emptyList()
                val porcentajeDescuentoMap = mutableMapOf<Int, Double>()

                // If any offer has otorga 4, processGeneralDiscount first clears dsct on every
                // positive-subtotal line, before the per-offer loop.
                if(response.offersResponse.filter { it.otorga == 4 }.isNotEmpty()){
                    processGeneralDiscount(virtualOffer.virtualOfferDetailsRequest, articulosPedido, processGeneralDiscount)
                }
                // processDiscountOferta above has already used the previous value of this field,
                // since the reset happens only here.
                this.otrosDescuentos = 0.0
                otrosDescuentos(this.otrosDescuentos)
                // Offers are applied in ascending otorga order. sortedBy is stable, so ties keep
                // the response order.
                response.offersResponse.sortedBy { it.otorga }.forEach {
                    Log.d("offerId",it.grantType)
                    when(it.grantType){
                        OfferType.FREE_ARTICLE.value -> {
                            response.articlesOffersResponse.filter { articulo -> articulo.articleOfferId == it.offerId  }.forEach{ articuloOferta ->
                                val articulo = ArticuloSyncDTO().getArticulo(articuloOferta.articleId, virtualOffer.priceListId, idCompany = virtualOffer.companyId)
                                articulo?.isSelected = true
                                articulo?.cant = (it.grantQuantity * it.ofertasGanadas)
                                articulo?.cantPedida = (it.grantQuantity * it.ofertasGanadas)
                                articulo?.subtotal = it.valorOtorgaArticulo
                                articulo?.precio = it.valorOtorgaArticulo
                                articulo?.precio_neto = it.valorOtorgaArticulo
                                articulo?.um = "${articuloOferta.code}-${articuloOferta.articleName}"
                                articulo!!.isSelected
                            }
                        }
                        OfferType.VALUE_DISCOUNT.value ->{
                            // Falls back to "APLICAAMBOS" when the default scale setting is null,
                            // empty or fails to load. Only that value makes the discount
                            // accumulate.
                            val escala = Configuracion.getConfiguracion(Configuracion.ESCALA_POR_DEFECTO)
                            var valor = ""
                            valor = try {
                                if(!escala.vlr.isNullOrEmpty()) {
                                    escala.vlr
                                }else{
                                    "APLICAAMBOS"
                                }
                            }catch(e : Exception){
                                "APLICAAMBOS"
                            }
                            if(valor == "APLICAAMBOS"){
                                // Adds the total granted value. For example, grantQuantity 5000
                                // with ofertasGanadas 2 adds 10000, and the callback receives the
                                // new running total.
                                this.otrosDescuentos += (it.grantQuantity * it.ofertasGanadas)
                                otrosDescuentos(this.otrosDescuentos)
                            }
                        }
                        // Percentages for the same article add up across offers of this type. The
                        // map persists through the loop, so each later percentage offer re-applies
                        // the whole accumulated map.
                        OfferType.PERCENTAGE_DISCOUNT.value -> {
                            response.articlesSelectedResponse.filter { articulo -> articulo.articleSelectedId == it.offerId  }.forEach{ articuloSeleccionado ->
                                val articleId = articuloSeleccionado.articleId

                                if (porcentajeDescuentoMap.containsKey(articleId)) {
                                    // For example, offers granting 5 and 10 on article 7 give 15,
                                    // which processPercentDiscount turns into dsct 0.15.
                                    porcentajeDescuentoMap[articleId] = porcentajeDescuentoMap[articleId]!! + it.grantQuantity
                                } else {
                                    porcentajeDescuentoMap[articleId] = it.grantQuantity

                                }
                            }

                            descuentosPorcentaje = porcentajeDescuentoMap.map { entry ->
                                ArticuloConDescuento(entry.key, entry.value)
                            }

                            if (descuentosPorcentaje.isNotEmpty()) {
                                processPercentDiscount(descuentosPorcentaje, articulosPedido, processPercentDiscount)
                            }
                        }
                        // The grantQuantity is applied as a percentage that is added to dsct of
                        // every line found in the request details.
                        OfferType.GENERAL_DISCOUNT.value -> {
                            processValorDiscount(it.grantQuantity, virtualOffer.virtualOfferDetailsRequest, articulosPedido, processValorDiscount)
                        }
                    }
                }
                // Runs only after all offers are applied, so the callbacks see the final
                // discounts.
                processOffersVirtual(response, processOffers, detalleOfertasVirtuales)
            }
        }catch (e : Exception) {
            // Failure path: the value discount is zeroed and reported, lines are recomputed with
            // their stored discounts, and the caller gets onOffer(false).
            Log.e("ofertasvirtuales", e.message.toString())
            this.otrosDescuentos = 0.0
            otrosDescuentos(this.otrosDescuentos)
            processDiscount(virtualOffer, articulosPedido, deleteArticle, processDiscount, this.otrosDescuentos)
            onOffer(false)
        }
    }

    /**
     * Adds valorDescuento/100 to dsct for each positive-subtotal line whose article appears in the
     * request details. For example, 10 adds 0.10.
     */
    private fun processValorDiscount(
        valorDescuento: Double,
        articulosOferta: List<VirtualOfferDetailRequest>,
        articulosPedido: List<ArticuloFacturaSync>,
        processValorDiscount: (List<ArticuloFacturaSync>) -> Unit,
    ){
        val articulosFacturaSync : MutableList<ArticuloFacturaSync> = mutableListOf()
        articulosPedido.forEach { pedido ->
            articulosOferta.forEach { oferta ->
                if(pedido.idArt.toInt() == oferta.articleId && pedido.subtotal > 0.0){
                    // The line is incremented and added once per matching detail, so duplicate
                    // article ids in articulosOferta apply the discount more than once.
                    pedido.dsct += (valorDescuento/100)
                    articulosFacturaSync.add(pedido)
                }
            }
        }
        processValorDiscount(articulosFacturaSync)
    }

    /**
     * Sets, rather than adds, dsct to the accumulated percentage divided by 100 for each matching
     * positive-subtotal line. The callback gets those lines.
     */
    private fun processPercentDiscount(
        articulosConDescuento : List<ArticuloConDescuento>,
        articulosPedido: List<ArticuloFacturaSync>,
        processPercentDiscount: (List<ArticuloFacturaSync>) -> Unit,
    ){
        val articulosFacturaSync : MutableList<ArticuloFacturaSync> = mutableListOf()
        articulosPedido.forEach { pedido ->
            articulosConDescuento.forEach { oferta ->
                if(pedido.idArt.toInt() == oferta.articleId && pedido.subtotal > 0.0){
                    pedido.dsct = (oferta.discount/100)
                    articulosFacturaSync.add(pedido)
                }
            }
        }
        processPercentDiscount(articulosFacturaSync)
    }

    /**
     * Recomputes the requested lines with the given value discount, then restores each line's
     * discount. The dsct from productsDescuento is tried first, then the catalog article's dsct
     * for the price list and company, then 0.0.
     */
    private fun processDiscount(
        virtualOfferRequest: VirtualOfferRequest,
        articulosPedido: List<ArticuloFacturaSync>,
        deleteArticle: (isLoading: Boolean) -> Unit,
        processDiscount: (List<ArticuloFacturaSync>) -> Unit,
        otrosDescuentos : Double
    ){
        // Notifies the caller before the recomputed list is delivered.
        deleteArticle(true)
        val articulosFacturaSync : MutableList<ArticuloFacturaSync> = mutableListOf()
        articulosPedido.forEach { pedido ->
            virtualOfferRequest.virtualOfferDetailsRequest.forEach { oferta ->
                if(pedido.idArt.toInt() == oferta.articleId && pedido.subtotal > 0.0){
                    articulosFacturaSync.add(pedido)
                }
            }
        }
        // calculatePed is run only after init on a Functions built for the request's company.
        val functions = Functions(virtualOfferRequest.companyId)
        functions.init()
        functions.calculatePed(articulosFacturaSync, otrosDescuentos = otrosDescuentos)
        articulosFacturaSync.forEachIndexed { index, articuloFacturaSync ->
            val pDescuento = productsDescuento.find {
                it.idArt == articuloFacturaSync.idArt
            }
            val articulo = ArticuloSyncDTO().getArticulo(articuloFacturaSync.idArt.toInt(), virtualOfferRequest.priceListId, idCompany = virtualOfferRequest.companyId)
            // reCalculateValue returns a line that replaces the entry in the list handed to the
            // callback.
            articulosFacturaSync[index] = articuloFacturaSync.reCalculateValue(pDescuento?.dsct ?: articulo?.dsct ?: 0.0)
        }
        processDiscount(articulosFacturaSync)
    }

    /**
     * Like processDiscount, except the restored discount comes only from the catalog article, and
     * the value discount is the otrosDescuentos field as it stands when called.
     */
    private fun processDiscountOferta(
        virtualOfferRequest: VirtualOfferRequest,
        articulosPedido: List<ArticuloFacturaSync>,
        processDiscountOferta: (List<ArticuloFacturaSync>) -> Unit,
        deleteArticle: (isLoading: Boolean) -> Unit,
    ){
        deleteArticle(true)
        val articulosFacturaSync : MutableList<ArticuloFacturaSync> = mutableListOf()
        articulosPedido.forEach { pedido ->
            virtualOfferRequest.virtualOfferDetailsRequest.forEach { oferta ->
                if(pedido.idArt.toInt() == oferta.articleId && pedido.subtotal > 0.0){
                    articulosFacturaSync.add(pedido)
                }
            }
        }
        val functions = Functions(virtualOfferRequest.companyId)
        functions.init()
        functions.calculatePed(articulosFacturaSync, otrosDescuentos = otrosDescuentos)
        articulosFacturaSync.forEachIndexed { index, articuloFacturaSync ->
            val articulo = ArticuloSyncDTO().getArticulo(articuloFacturaSync.idArt.toInt(), virtualOfferRequest.priceListId, idCompany = virtualOfferRequest.companyId)
            articulosFacturaSync[index] = articuloFacturaSync.reCalculateValue(articulo?.dsct ?: 0.0)
        }
        processDiscountOferta(articulosFacturaSync)
    }

    /**
     * Zeroes dsct on every positive-subtotal line, ignoring article ids. Each line is added once
     * per request detail, so three details put each line in the list three times.
     */
    private fun processGeneralDiscount(
        articulosOferta: List<VirtualOfferDetailRequest>,
        articulosPedido: List<ArticuloFacturaSync>,
        processGeneralDiscount: (List<ArticuloFacturaSync>) -> Unit,
    ){
        val articulosFacturaSync : MutableList<ArticuloFacturaSync> = mutableListOf()
        articulosPedido.forEach { pedido ->
            articulosOferta.forEach { oferta ->
                if(pedido.subtotal > 0.0){
                    pedido.dsct = 0.0
                    articulosFacturaSync.add(pedido)
                }
            }
        }
        processGeneralDiscount(articulosFacturaSync)
    }

    /**
     * Builds a per-article summary of granted offers and reports the raw response before the
     * summary.
     */
    private suspend fun processOffersVirtual(virtualOfferResponse: VirtualOfferResponse, processOffers: (VirtualOfferResponse) -> Unit, detalleOfertasVirtuales: suspend (details: List<DetalleOfertasVirtuales>) -> Unit){
        val detalleOfertas : MutableList<DetalleOfertasVirtuales> = mutableListOf()
        val detalleOfertasArray : MutableList<DetalleOfertasVirtuales> = mutableListOf()

        virtualOfferResponse.offersResponse.forEach {
            Log.d("offerId",it.grantType)
            // Takes the first selected article tied to the offer, if any.
            val articulo = virtualOfferResponse.articlesSelectedResponse.filter { art -> art.articleSelectedId == it.offerId }.firstOrNull()
            // When no selected article matches the offer, the offer's own id is searched for
            // instead.
            val articuloeF = virtualOfferResponse.articlesOffersResponse.filter { af -> af.articleOfferId == (articulo?.articleSelectedId ?: it.offerId) }.firstOrNull()
            // For value discounts and free articles the quantity is the total granted. For
            // example, grantQuantity 2 with 3 offers won gives 6. Other types keep the per-offer
            // grantQuantity.
            val detalleOferta = DetalleOfertasVirtuales(
                it.offerName,
                it.grantType,
                it.ofertasGanadas.toInt(),
                if(it.grantType == OfferType.VALUE_DISCOUNT.value || it.grantType == OfferType.FREE_ARTICLE.value ) {
                    it.grantQuantity * it.ofertasGanadas
                }else{
                    it.grantQuantity
                },
                articuloeF?.articleId,
                it.valorOtorgaArticulo
            )

            // Entries are merged when both the article id, which may be null, and otorga match.
            val index = detalleOfertas.indexOfFirst { it.idArticulo == detalleOferta.idArticulo && it.otorga == detalleOferta.otorga }
            if (index != -1){
                // Merged names are joined with " | ". The count, value and quantity add up, and
                // the quantity always adds grantQuantity × ofertasGanadas, whatever the grant
                // type.
                detalleOfertas[index].oferta = detalleOfertas[index].oferta + " | ${detalleOferta.oferta}"
                detalleOfertas[index].ofertasGanadas += detalleOferta.ofertasGanadas
                detalleOfertas[index].cantidadOtorgada += (it.grantQuantity * it.ofertasGanadas)
                detalleOfertas[index].valorOtorgaArticulo = detalleOfertas[index].valorOtorgaArticulo + detalleOferta.valorOtorgaArticulo
            } else {
                detalleOfertas.add(detalleOferta)
            }

            if(it.grantType == OfferType.FREE_ARTICLE.value) {
                virtualOfferResponse.offersResponse.filter { offers -> offers.grantType == OfferType.FREE_ARTICLE.value }.forEach{ offer ->
                    virtualOfferResponse.articlesOffersResponse.filter { articuloOferta -> articuloOferta.articleOfferId == offer.offerId && it.grantType == OfferType.FREE_ARTICLE.value  }.forEach { articuloO ->
                        detalleOfertasArray.add(
                            DetalleOfertasVirtuales(
                                articuloO.code+"-"+ articuloO.articleName,
                                offer.grantType,
                                offer.ofertasGanadas.toInt(),
                                offer.grantQuantity * offer.ofertasGanadas,
                                articuloO.articleId,
                                offer.valorOtorgaArticulo
                            )
                        )
                    }
                }
            }
        }

        var mensaje = "Se otorgaron las siguientes ofertas:\n"
        virtualOfferResponse.offersResponse.forEach {
            var articulos = ""
            if(it.grantType == OfferType.FREE_ARTICLE.value){
                virtualOfferResponse.articlesOffersResponse.filter { articuloOfferta -> articuloOfferta.articleOfferId == it.offerId  }.forEach{ articuloOferta ->
                    articulos += articuloOferta.articleName
                }
            }
            mensaje += "\n${it.grantType} por ${it.grantQuantity * it.ofertasGanadas} ${if(articulos.isNotEmpty()) ": $articulos" else ""}"

        }

        // The caller receives the unmodified response before the merged details.
        processOffers(virtualOfferResponse)

        // Only the merged list is delivered.
        detalleOfertasVirtuales(detalleOfertas)
    }
}
