package co.jaldenia.abako.abako.mvvm.detailDocument

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.ui.view.DialogCampana
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import co.jaldenia.abako.abako.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment: Hilt_DocumentFragment(),
    IOnClickListener {
    private var dialog: SelectProductDialog? = null
    private var isChange: Boolean = false
    private var isChangeProduct: Boolean = false

    private lateinit var adapter: SearchProductAdapter

    /**
     * Reuses the cached dialog unless it was built for the other mode; isChangeProduct records
     * whether the cached dialog was created with isChange set.
     */
    private fun searchProduct(isChange: Boolean = false, isChageDocument: Boolean = false) {
        if (!validDocument()) return
        if (dialog == null || isChangeProduct != isChange ) {
            dialog = SelectProductDialog.newInstance(
                this,
                idEmp,
                idLp,
                idDocument,
                ordersViewModel,
                budgetAdvisorEntity,
                isChageDocument = isChageDocument
            )
            isChangeProduct = isChange
        }

        // Guards against showing the same instance twice, which would fail because the fragment is
        // already added.
        if (!dialog!!.isAdded){
            // Normal search and change search use different tags, e.g. "SearchProduct" and
            // "SearchProductChange", so each removes only its own earlier instance.
            val dialogTag = "SearchProduct${if (isChange) "Change" else ""}"
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            val prev = activity?.supportFragmentManager?.findFragmentByTag(dialogTag)
            if (prev != null && transaction != null) {
                transaction.remove(prev)
                transaction.commit()
            }
            dialog!!.show(activity?.supportFragmentManager!!, dialogTag)
            if (this.controlarticulos)
            {
                // The flag is cleared before observing, so the campaign fetch and this observer
                // are set up only once for each time the flag is raised.
                this.controlarticulos = false;
                ordersViewModel.getSetCampana()
                ordersViewModel.camapanModel.observe(this) {
                    // Only campaigns with action 4 are shown when the product search opens
                    val campanas = it.campanas.filter { it.accion == 4 }
                    val dialog=DialogCampana();
                    if(campanas.isNotEmpty()) {
                        // Only the first matching campaign is shown; any others are ignored.
                        dialog.onLoad(campanas[0].descripcionCampana,campanas[0].observacion)
                        if (!dialog.isAdded)
                            dialog.show(this@DocumentFragment.requireActivity().supportFragmentManager, "DialogCampana")
                    }



                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        // No options menu is inflated in the MERCADERISTA module; when the preference is missing,
        // loadPreference returns "", so the menu is shown.
        if("MERCADERISTA"!=loadPreference("MODULO") ) {
            if (Configuracion.validateUnitBox(Configuracion.VRBL_DOCUMENT_CHANGE)) {
                inflater.inflate(R.menu.menu_option_pedido_change, menu)
            } else {
                inflater.inflate(R.menu.menu_option_pedido, menu)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The checks run in this order, and the first failure shows an alert and returns false
            // without opening the search.
            R.id.op_cambio-> {
                if (isMercaderista){
                    App.msgBoxOld.alertDialogDefault(
                        context, object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                            }

                            override fun btnNegative() {
                            }

                            override fun btnNeutral() {
                            }
                        },
                        "No se pueden enviar cambios",
                        "Notificación",
                        false,
                        cancel = false,
                        info = false,
                        warning = false,
                        "Aceptar",
                        null,
                        null,
                        false
                    )
                    return false
                }
                if (!Configuracion.validar(
                        Configuracion.VRBL_PERMITIR_REALIZAR_CAMBIOS
                    )
                ) {
                    App.msgBoxOld.alertDialogDefault(
                        context, object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {

                            }

                            override fun btnNegative() {
                            }

                            override fun btnNeutral() {
                            }
                        },
                        "No tiene permisos para realizar cambios. Validar con el supervisor",
                        "Validación",
                        false,
                        cancel = false,
                        info = false,
                        warning = false,
                        "Aceptar",
                        null,
                        null,
                        false
                    )
                    return false
                }
                // A document with a positive id cannot take product changes unless the fragment is
                // already in change mode.
                if (idDocument > 0 && !isChange){
                    App.msgBoxOld.alertDialogDefault(
                        context, object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {

                            }

                            override fun btnNegative() {
                            }

                            override fun btnNeutral() {
                            }
                        },
                        "No se pueden agregar cambios al editar un pedido ya enviado",
                        "Validación",
                        false,
                        cancel = false,
                        info = false,
                        warning = false,
                        "Aceptar",
                        null,
                        null,
                        false
                    )
                    return false
                }
                // A change needs at least one confirmed product; a null list counts as empty.
                if (viewModel.productsConfirm.value.isNullOrEmpty()){
                    App.msgBoxOld.alertDialogDefault(
                        context, object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {

                            }

                            override fun btnNegative() {
                            }

                            override fun btnNeutral() {
                            }
                        },
                        "Debe escoger un producto antes de agregar un cambio",
                        "Validación",
                        false,
                        cancel = false,
                        info = false,
                        warning = false,
                        "Aceptar",
                        null,
                        null,
                        false
                    )
                    return false
                }
                searchProduct(true)
            }
            // Unlike op_cambio, this path skips the sent-document and empty-list checks and opens
            // the search in document-change mode.
            R.id.op_cambio_documento-> {
                if (isMercaderista){
                    App.msgBoxOld.alertDialogDefault(
                        context, object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                            }

                            override fun btnNegative() {
                            }

                            override fun btnNeutral() {
                            }
                        },
                        "No se pueden enviar cambios",
                        "Notificación",
                        false,
                        cancel = false,
                        info = false,
                        warning = false,
                        "Aceptar",
                        null,
                        null,
                        false
                    )
                    return false
                }
                if (!Configuracion.validar(
                        Configuracion.VRBL_PERMITIR_REALIZAR_CAMBIOS
                    )
                ) {
                    App.msgBoxOld.alertDialogDefault(
                        context, object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {

                            }

                            override fun btnNegative() {
                            }

                            override fun btnNeutral() {
                            }
                        },
                        "No tiene permisos para realizar cambios. Validar con el supervisor",
                        "Validación",
                        false,
                        cancel = false,
                        info = false,
                        warning = false,
                        "Aceptar",
                        null,
                        null,
                        false
                    )
                    return false
                }
                searchProduct(true, true)
            }
            R.id.op_search -> {
                searchProduct()
            }
        }

        // Valid selections fall through to the superclass after the search dialog is opened.
        return super.onOptionsItemSelected(item)
    }

    internal var isMercaderista = false
    internal var isOfferState = false

    internal lateinit var viewModel: SearchProductVM
    private var budgetAdvisorEntity: BudgetAdvisorEntity = BudgetAdvisorEntity()
    /**
     * Nothing is sent when productsConfirm has no value; otherwise the callbacks below report the
     * offer results.
     */
    internal fun validOffer() {
        showProgressBar()
        viewModel.productsConfirm.value?.let { productVirtualOrders ->
            viewModel.validOfferedManager(
                productVirtualOrders,
                idEmp,
                idLp,
                viewModel.productsDescuento,
                addLabelDiscount = { viewModel.updateValue(it) },
                addDiscounts = { viewModel.updateValue(it) },
                updateTemporalmentProductsVirtual = { viewModel.updateValue(it) },
                updateTotalProductsVirtual = { viewModel.updateValue(it) },
                addProductsValid = { viewModel.updateValue(it) },
                addOfertaVirtual = {
                    hideProgressBar()
                    productVirtualOffer(it)
                },
                addProductDelete = {
                    productDelete()
                },
                addDescuentosValid = {
                    newViewModel.otrosDescuentos = it
                },
                addProducsOferta = {
                    hideProgressBar()
                    sendDocument()
                },
                addOtherOfertas = {
                    viewModel.otrasOfertas = it
                }
            )
        }
    }

    private var controlarticulos: Boolean=false;


    fun productVirtualOffer(virtualOfferResponse: VirtualOfferResponse){
        hideProgressBar()
        var message = "Se otorgaron las siguientes ofertas:\n"
        virtualOfferResponse.offersResponse.forEach { offerVirtual ->
            val products: String = if (offerVirtual.grantType == "Articulo"){
                // Joins the names of the articles granted by this offer with no separator between
                // them.
                virtualOfferResponse.articlesOffersResponse.filter {
                    it.articleOfferId == offerVirtual.offerId
                }.joinToString("") {
                    "${it.articleName}"
                }
            } else ""
            // The granted amount is the per-offer quantity times the number of times the offer was
            // won. For example, a grant of 2 won 3 times gives "Articulo por 6 : " followed by the
            // names.
            message += "\n${offerVirtual.grantType} por ${offerVirtual.grantQuantity * offerVirtual.ofertasGanadas} ${if (products.isNotEmpty()) {": $products"} else ""}"

        }
        App.msgBoxOld.alertDialogDefault(
            requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                    // Accepting the summary sends the document only in offer state; otherwise the
                    // dialog just closes.
                    if (isOfferState) {
                        sendDocument()
                    }
                }
                override fun btnNegative() {}
                override fun btnNeutral() {}
            },
            message,
            "Ofertas Virtuales",
            true,
            cancel = false,
            info = false,
            warning = false,
            "Aceptar",
            null,
            null,
            false
        )
    }

    fun productDelete(){
        // Hides the offer button together with removing the offered products from the list.
        btnOffered.visibility = View.GONE
        adapter.deleteProductOferta()
    }

    /**
     * Great-circle (haversine) distance between two points given in degrees, returned in meters.
     * For example, points 1° of latitude apart on the same meridian are about 6,371,000 × π/180 ≈
     * 111,195 m apart.
     */
    fun calcularDistancia(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371 // Radio de la Tierra en kilómetros
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)

        val a = sin(latDistance / 2) * sin(latDistance / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(lonDistance / 2) * sin(lonDistance / 2)

        // c is the central angle in radians; atan2 keeps it stable when a is close to 0 or 1.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return R * c * 1000 // Convertir la distancia de kilómetros a metros
    }
    private fun loadPreference(parametro: String?): String? {
        // Mode 0 is Context.MODE_PRIVATE; the values come from the "Servicios" preferences file.
        val setting = requireActivity().getSharedPreferences("Servicios", 0)
        return setting.getString(parametro, "")
    }
    /**
     * Formats the current device time as yyyy-MM-dd, using the default locale and time zone.
     */
    fun getCurrentDate(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(Date())
    }
}
