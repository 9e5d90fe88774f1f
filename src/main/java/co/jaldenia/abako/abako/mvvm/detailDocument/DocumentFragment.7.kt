package co.jaldenia.abako.abako.mvvm.detailDocument

import android.util.Log
import android.view.View
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.request.DetalleOfertasVirtuales
import co.jaldenia.abako.abako.abako.ui.view.DialogCampana
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.productSuggestion.ProductSuggestionDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.OfferType
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.IAlertDialogNoveltyPqr
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseFragment

// Excerpt of DocumentFragment. This part holds the handlers that process virtual offers,
// campaign and validation results, the send and offer buttons, and the quota, prediction
// and focused-product helpers. It uses these members declared elsewhere in the class:
//   final OrdersViewModel getOrdersViewModel()
//   final int getIdEmp()
//   final int getIdLp()
//   private final Functions getFunctions()
//   private final SearchProductViewModel getNewViewModel()
//   private final Button getBtnOffered()
//   public final void getHistory()
//   final void sendDocument()
//   private final void sendDocumentMercaderista()
//   private final boolean validDocument()
//   final void validOffer()
@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment : Hilt_DocumentFragment(),
    IOnClickListener {
    lateinit var viewModel: SearchProductVM

    var isOfferState = false
    var isMercaderista = false
    private var isOnlyOfferState = false
    private var controlenvio = true
    private var controlEncuesta = false

    /**
     * Builds the offer list in the view model from one offers response, then shows a summary
     * dialog. When no product is confirmed, it only shows a warning and no offer is added.
     */
    private fun offersReceived(
        responseOffers1: VirtualOfferResponse,
    ) {
        btnOffered.visibility = View.VISIBLE
        // This runs before the products check, so it also runs when nothing is confirmed.
        viewModel.setOtrasOfertas(arrayListOf())
        val products = viewModel.productsConfirm.value
        if (!products.isNullOrEmpty()) {
            responseOffers1.offersResponse?.forEach { offer ->

                Log.d("offerId", offer.grantType)
                // Takes the first selected article whose id equals the offer id, or null when none
                // matches.
                val articleSelect = responseOffers1.articlesSelectedResponse?.filter { articuloSeleccionado ->
                    articuloSeleccionado.articleSelectedId == offer.offerId
                }?.getOrNull(0)

                // Elvis binds tighter than ==, so with no selected article this matches the offer
                // article whose id is 1.
                val articleOffer = responseOffers1.articlesOffersResponse?.filter { articulResponse ->
                    articulResponse.articleOfferId == articleSelect?.articleSelectedId ?: 1
                }?.getOrNull(0)
                val detalle: DetalleOfertasVirtuales
                // Value discounts and free articles scale with the times the offer was won. For
                // example, grantQuantity 2 won 3 times gives 6. Other types keep grantQuantity as
                // is.
                detalle = DetalleOfertasVirtuales(
                    offer.offerName,
                    offer.grantType,
                    offer.ofertasGanadas.toInt(),
                    if (offer.grantType == OfferType.VALUE_DISCOUNT.value || offer.grantType == OfferType.FREE_ARTICLE.value) {
                        offer.grantQuantity * offer.ofertasGanadas
                    } else {
                        offer.grantQuantity
                    },
                    articleOffer?.articleId,
                    offer.valorOtorgaArticulo,
                )
                // Offers granting the same article and type are merged into one entry
                val ofertaExistente = this@DocumentFragment.viewModel.otrasOfertas.find {
                    it.idArticulo == detalle.idArticulo && it.otorga == detalle.otorga
                }

                if (ofertaExistente != null) {
                    ofertaExistente.apply {
                        oferta = "${this.oferta} | ${detalle.oferta}"
                        ofertasGanadas += detalle.ofertasGanadas
                        // On a merge the added quantity is always grantQuantity times
                        // ofertasGanadas, whatever the grant type.
                        cantidadOtorgada += offer.grantQuantity * offer.ofertasGanadas
                        valorOtorgaArticulo += detalle.valorOtorgaArticulo
                    }
                } else {
                    // This local shadows the lambda's offer only inside this branch. The check
                    // below still reads the response offer.
                    val offer = detalle
                    viewModel.otrasOfertas.add(offer)
                }
                if (offer.grantType == OfferType.FREE_ARTICLE.value) {
                    responseOffers1.offersResponse?.filter { articuloOfreta ->
                        articuloOfreta.grantType == OfferType.FREE_ARTICLE.value
                    }?.forEach { articuloOfreta ->
                        responseOffers1.articlesOffersResponse?.filter { articulResponse ->
                            articulResponse.articleOfferId == articuloOfreta.offerId &&
                                offer.grantType.equals(OfferType.FREE_ARTICLE.value)
                        }?.forEach { articuloOfreta1 ->
                            val quantity = articuloOfreta.grantQuantity
                            DetalleOfertasVirtuales(
                                "${articuloOfreta1.code}-${articuloOfreta1.articleName}",
                                articuloOfreta.grantType,
                                articuloOfreta.ofertasGanadas.toInt(),
                                quantity * articuloOfreta.ofertasGanadas,
                                articuloOfreta1.articleId,
                                articuloOfreta.valorOtorgaArticulo,
                            )
                        }
                    }
                }
            }
            hideProgressBar()
            // The summary always shows grantQuantity times ofertasGanadas, whatever the grant
            // type.
            val tx = StringBuilder("Se otorgaron las siguientes ofertas:\n")
            responseOffers1.offersResponse?.forEach { item ->
                var info = ""
                // Compared with the literal "Articulo", not with an OfferType value. Matching
                // article names are joined with no separator.
                if (item.grantType == "Articulo") {
                    val articulosPlusResponse = responseOffers1.articlesOffersResponse?.filter { filter ->
                        item.offerId == filter.articleOfferId
                    }
                    articulosPlusResponse?.forEach {
                        info += it.articleName
                    }
                }

                tx.append(
                    "\n${item.grantType} por ${item.grantQuantity * item.ofertasGanadas} ${
                    if (info.isNotEmpty()
                    ) {
                        ": $info"
                    } else {
                        ""
                    }
                    }",
                )
            }

            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        // Set by the offer button, so accepting here only leaves the screen. In
                        // the send flow, accepting sends the document.
                        if (isOnlyOfferState) {
                            onBackPressedCallback()
                        } else {
                            sendDocument()
                        }
                    }

                    override fun btnNegative() {
                        TODO("Not yet implemented")
                    }

                    override fun btnNeutral() {
                        TODO("Not yet implemented")
                    }
                },
                tx.toString(),
                "Ofertas Virtuales",
                true,
                false,
                false,
                false,
                "Aceptar",
            )
        } else {
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }
                },
                "Debe seleccionar al menos un producto",
                "Ofertas Virtuales",
                true,
                false,
                false,
                false,
                "Aceptar",
            )
        }
    }

    /**
     * The validation dialog does not wait for the user. In the send flow, sendDocument runs right
     * after it is shown, even when there is a message.
     */
    private fun validationMessage(
        it: String?,
    ) {
        hideProgressBar()
        if (!it.isNullOrEmpty()) {
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }
                },
                it,
                "Validación",
                false,
                false,
                false,
                false,
                "Aceptar",
            )
        }
        if (isOfferState) {
            sendDocument()
        }
    }

    private fun quotaVerified(
        it: Boolean?,
    ) {
        hideProgressBar()
        // A null result throws here.
        if (!it!!) {
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }
                },
                "El pedido supera el cupo del cliente",
                "Validación",
                false,
                false,
                false,
                false,
                "Aceptar",
            )
        } else {
            // isOfferState is set before validOffer, so the send flow goes on to sendDocument once
            // the offers are validated.
            if (Configuracion.validar(Configuracion.VRBL_SHOW_VIRTUAL_OFFERS)) {
                isOfferState = true
                validOffer()
            } else {
                sendDocument()
            }
        }
    }

    private fun offerFailed(
        it: String,
    ) {
        hideProgressBar()
        // This is set before the branch, so both the retry and the error path stay in the send
        // flow.
        isOfferState = true
        // The exact text "empty String" retries validOffer instead of showing an error.
        if (it == "empty String") {
            validOffer()
        } else {
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        // Restores the send button so the user can try again after the failure.
                        binding.btnSendDocument.isEnabled = true
                        binding.btnSendDocument.text = "Enviar"
                    }

                    override fun btnNegative() {
                        TODO("Not yet implemented")
                    }

                    override fun btnNeutral() {
                        TODO("Not yet implemented")
                    }
                },
                "Algo salió mal\n$it",
                "Validación",
                false,
                false,
                false,
                false,
                "Aceptar",
            )
        }
    }

    private fun offerButtonClicked(it: View) {
        // Cleared so that validating offers from this button shows them without sending the
        // document.
        isOfferState = false
        val products = viewModel.productsConfirm.value
        if (!products.isNullOrEmpty()) {
            validOffer()
            isOnlyOfferState = true
        } else {
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                        TODO("Not yet implemented")
                    }

                    override fun btnNeutral() {
                        TODO("Not yet implemented")
                    }
                },
                "Debe seleccionar al menos un producto",
                "Ofertas Virtuales",
                true,
                false,
                false,
                false,
                "Aceptar",
            )
        }
    }

    private fun historyButtonClicked(
        v: View?,
    ) {
        // Nothing happens unless the document passes validation.
        if (!validDocument()) {
            return
        }
        if (!isMercaderista) {
            getHistory()
        }

        App.msgBoxOld.alertAssistantDocumentPqr(
            context,
            object : IAlertDialogNoveltyPqr {
                override fun btnResult(
                    typeOperation: Int,
                    result: Boolean,
                    isPqr: Boolean,
                ) {
                    // A PQR result switches the fragment to mercaderista mode. Later sends then go
                    // through sendDocumentMercaderista instead of the quota and offer steps.
                    if (isPqr) {
                        isOfferState = true
                        isMercaderista = true
                    }
                }
            },
        )
    }

    /**
     * Order in the normal mode: validate the document, then check the quota if configured, then
     * the virtual offers if configured, else send directly. Only the direct send path registers
     * the campaign dialog.
     */
    private fun sendButtonClicked(it: View) {
        if (!isMercaderista) {
            isOfferState = true
            if (!validDocument()) {
                return
            }
            if (Configuracion.validar(Configuracion.VRBL_VERIFY_QUOTA)) {
                verifyQuota(functions.vrTotal)
            } else {
                if (Configuracion.validar(Configuracion.VRBL_SHOW_VIRTUAL_OFFERS)) {
                    if (isOfferState || isOnlyOfferState) {
                        validOffer()
                    } else {
                        isOfferState = true
                        validOffer()
                    }
                } else {
                    sendDocument()
                    // controlenvio makes sure the campaign observer is registered at most once per
                    // fragment instance, however many times send is pressed.
                    if (controlenvio) {
                        controlenvio = false
                        ordersViewModel.setCampana
                        ordersViewModel.camapanModel.observe(this@DocumentFragment) { response ->
                            val dialog = DialogCampana()
                            // Only campaigns with action 3 are shown after sending
                            response.campanas?.filter { it.accion == 3 }?.let {
                                if (it.isNotEmpty()) {
                                    dialog.onLoad(it[0].descripcionCampana, it[0].observacion)
                                    if (!dialog.isAdded) {
                                        dialog.show(requireActivity().supportFragmentManager, "DialogCampana")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // While controlEncuesta is set, a mercaderista send is blocked and only the survey
            // reminder is shown.
            if (controlEncuesta) {
                App.msgBoxOld.alertDialogDefault(
                    requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                        }

                        override fun btnNegative() {
                        }

                        override fun btnNeutral() {
                        }
                    },
                    "Por favor, asegúrate de completar nuestra encuesta obligatoria. ",
                    "¡Encuesta Obligatoria!",
                    false,
                    false,
                    false,
                    false,
                    "Aceptar",
                )
            } else {
                sendDocumentMercaderista()
            }
        }
    }

    private fun verifyQuota(
        vrTotal: Double,
    ) {
        // The progress bar stays visible until a result handler, such as quotaVerified, hides it.
        showProgressBar()
        val empleado = App.myDbHelper.recuperarInfoEmpleado()
        // The order total is passed with the request, so the quota result is checked against it.
        newViewModel.getQuote(DocumentReportRequest(38, idEmp.toString(), empleado.idEmpleado), vrTotal)
    }

    private fun showPrediction() {
        if (Configuracion.validar(Configuracion.VRBL_SHOW_RECOMMENDED)) {
            // Shown only when recommendations are enabled in the configuration and the prediction
            // list is non-empty.
            if (!viewModel.productsPrediction.isNullOrEmpty()) {
                ProductSuggestionDialog(
                    requireActivity(),
                    viewModel,
                    1,
                    ordersViewModel,
                ).onLoad()
            }
        }
    }

    private fun showFocused() {
        viewModel.showFocused(idEmp, idLp)

        // The focused list is read right after showFocused. The dialog opens only if it is already
        // non-empty.
        if (!viewModel.productsFocused.isNullOrEmpty()) {
            ProductSuggestionDialog(
                requireActivity(),
                viewModel,
                5,
                ordersViewModel,
            ).onLoad()
        }
    }
}
