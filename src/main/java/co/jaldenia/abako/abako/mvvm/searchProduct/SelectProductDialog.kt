/*
 * Shows a dialog where the user searches products, sets quantities, reviews the chosen items and
 * confirms them, while a budget card compares the selection's total with the client's budget.
 * SearchProductVM supplies the search results through getProducts and the current selection
 * through productsSelect. SearchProductAdapter lists the results and sends "show", "update" and
 * "delete" events back to onClick. ProductSelectAdapter lists the selection, and Functions
 * computes the totals that showInfo writes to the budget labels. onViewCreated must copy the ids
 * and flags into the view model before initView runs, and Aceptar reports back through
 * iOnClickListener only after its validations pass.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct

import co.jaldenia.abako.abako.base.BaseDialogFragment
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.ui.view.MarcasAdapter
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.infoProduct.InfoProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.ProductSelectAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.hideKeyboard
import co.jaldenia.abako.abako.utils.validException

import com.google.android.material.textfield.TextInputLayout

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

/**
 * Dialog for searching products and building a selection. Use newInstance to create it, because it
 * sets the listener, the PQR and change-document flags and the id arguments that the rest of the
 * class reads. A dialog the system recreates (rotation, process restore) has none of them and
 * closes in onCreate.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class SelectProductDialog(
    private val ordersViewModel: OrdersViewModel? = null,
    private val budgetAdvisorEntity: BudgetAdvisorEntity = BudgetAdvisorEntity()
) : Hilt_SelectProductDialog(),
    IOnClickListener {
    /**
     * Assigned in onViewCreated. The lazy functions property reads viewModel.idEmp, so functions
     * must not be touched before the view exists.
     */
    internal lateinit var viewModel: SearchProductVM
    private lateinit var lblObservacionesSelect: TextView
    private lateinit var lblProductsSelect: TextView
    private lateinit var observacionesmenu: TextInputLayout
    internal lateinit var adapter: SearchProductAdapter
    private var marcasAdapter = MarcasAdapter()
    /**
     * Re-posts every value emitted by the search adapter's productPrq (see onViewCreated), so
     * outside observers can follow it without reaching into the adapter.
     */
    val productPrq = MutableLiveData<String>()
    private lateinit var adapterSelect: ProductSelectAdapter
    private lateinit var txtObs: EditText
    private lateinit var edtObservacionGeneral: EditText
    private lateinit var txtFactura: EditText
    private lateinit var txtDocument: TextView
    private lateinit var txtSearch: SearchView
    private lateinit var rcProducts: RecyclerView
    private lateinit var rcProductsSelect: RecyclerView
    private lateinit var lblRegs: TextView
    private lateinit var avance: TextView
    private lateinit var faltante: TextView
    private lateinit var pdiascliente: TextView
    private lateinit var cardViewPresupuesto: CardView
    /**
     * True while the selected-products list is expanded. Flipped only by the lblProductsSelect
     * click handler, which the selection observer also triggers through performClick.
     */
    private var isShow = false
    /**
     * Set only by newInstance. When true, the layout switches to document-change mode and Aceptar
     * requires invoice text.
     */
    private var isChageDocument = false
    private var isShowObservaciones = false
    lateinit var iOnClickListener: IOnClickListener
    /**
     * Passed as the extra discount to the first calculatePed call in showInfo.
     */
    private var otherDcto = 0.0
    /**
     * The pattern has no decimals and groups thousands, so 1500000 formats as $1,500,000 when the
     * default locale groups with commas.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("$#,##0")
    /**
     * Built on first use, which is the first showInfo call from the selection observer, by which
     * time viewModel has been assigned.
     */
    private val functions: Functions by lazy {
        Functions(viewModel.idEmp)
    }
    /**
     * Keeps the full product list in merchandiser mode, so a brand click can filter it locally
     * without a new query.
     */
    var listaArticulos = listOf<ArticuloFacturaSync>()

    /**
     * Each id is read from the arguments once; a missing bundle or missing key yields 0.
     */
    private val idEmp: Int by lazy { arguments?.takeIf { it.containsKey("idEmp") }?.getInt("idEmp") ?: 0 }
    private val idLp: Int by lazy { arguments?.takeIf { it.containsKey("idLp") }?.getInt("idLp") ?: 0 }
    /**
     * A value of 0 means no existing document. Aceptar then skips the empty-selection check and
     * reports the type "" instead of "refresh".
     */
    private val idDocument: Int by lazy { arguments?.takeIf { it.containsKey("idDocument") }?.getInt("idDocument") ?: 0 }
    /**
     * Derived from the tag the dialog was shown with; only the exact tag "SearchProductChange"
     * turns it on.
     */
    private val isChange: Boolean by lazy { tag == "SearchProductChange" }

    private lateinit var menuproductos: LinearLayout
    private var isPqr = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ordersViewModel == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_select_product, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The view model is scoped to this fragment. The ids and flags are assigned inside apply
        // before initView, so initView already sees them.
        viewModel = ViewModelProvider(this).get(SearchProductVM::class.java).apply {
            idEmp = this@SelectProductDialog.idEmp;idLp = this@SelectProductDialog.idLp;
            this.isChange = this@SelectProductDialog.isChange
            isChageDocument = this@SelectProductDialog.isChageDocument
            idDocument = this@SelectProductDialog.idDocument
            initView()
        }
        adapterSelect = ProductSelectAdapter(this@SelectProductDialog, viewModel, isChange)
        val unit = Configuracion.validateUnitBox(Configuracion.VRBL_PERMITIR_CAJA_UNIDADES)
        // In change mode the unit/box price option is always off, whatever the configuration says.
        val showPriceUnit = if (isChange) false else unit
        menuproductos = view.findViewById(R.id.menuproductos)
        txtFactura = view.findViewById(R.id.txtFactura)
        edtObservacionGeneral = view.findViewById(R.id.edtObservacionGeneral)
        txtDocument = view.findViewById(R.id.txtDocument)
        // Document-change mode shows the document, general observation and invoice fields, and
        // hides the product menu.
        if (isChageDocument) {
            txtDocument.visibility = View.VISIBLE
            edtObservacionGeneral.visibility = View.VISIBLE
            menuproductos.visibility = View.GONE
            txtFactura.visibility = View.VISIBLE
        }
        // Passing this as the listener routes the adapter's row events to onClick. The font comes
        // from "MiPreferencia" and defaults to 1. The service flag is set when the "CLA"
        // preference equals "SIMODULO". ordersViewModel!! throws if the dialog has no orders view
        // model.
        adapter = SearchProductAdapter(
            iOnClickListener = this@SelectProductDialog,
            viewModel = viewModel,
            isChange = isChange,
            idEmp = idEmp,
            typefont = requireActivity().getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE).getInt("fuente", 1),
            servicio = loadPreferencePreferencia("CLA") == "SIMODULO",
            isMercaderista = loadPreferencePreferencia("MODULO") == "MERCADERISTA",
            isCaja = showPriceUnit,
            basecontex = requireActivity(),
            ordersViewModel = ordersViewModel!!,
            isPqr = isPqr,
            isChageDocument = isChageDocument
        )
        observacionesmenu = view.findViewById(R.id.observacionesmenu)
        txtObs = view.findViewById(R.id.txtObs)
        cardViewPresupuesto = view.findViewById(R.id.cardViewPresupuesto)
        lblRegs = view.findViewById(R.id.lblRegs)
        // The counters start at "0" and are updated by the getProducts and productsSelect
        // observers.
        lblRegs.text = getString(R.string.count_regs, "0")
        avance = view.findViewById(R.id.avance)
        faltante = view.findViewById(R.id.faltante)

        // Restores the observation texts saved by Aceptar from the activity's preferences; any
        // failure is swallowed and the fields keep their inflated content.
        kotlin.runCatching {
            txtObs.setText(loadPreference("OBSBUS"))
            txtFactura.setText(loadPreference("OBSFACTURA"))
            edtObservacionGeneral.setText(loadPreference("OBSGENERAL"))
        }
        // In merchandiser mode the list first shows one row per brand through marcasAdapter and
        // loads every product with an empty filter; otherwise the product adapter is attached
        // directly.
        kotlin.runCatching {
            if (loadPreferencePreferencia("MODULO") == "MERCADERISTA") {
                rcProducts = view.findViewById(R.id.rcProducts)
                rcProducts.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = marcasAdapter
                }
                viewModel.loadProducts("")
            } else {
                rcProducts = view.findViewById(R.id.rcProducts)
                rcProducts.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    adapter = this@SelectProductDialog.adapter
                    addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            // Any real scroll removes focus from the quantity field the adapter
                            // currently exposes as txtCant.
                            if (dx != 0 || dy != 0) {
                                this@SelectProductDialog.adapter.txtCant?.clearFocus()
                            }
                        }
                    })
                }
            }
        }
        pdiascliente = view.findViewById(R.id.pdiascliente)
        pdiascliente.text = decimalFormat.format(budgetAdvisorEntity.budgetClient.toInt())
        // The budget is truncated to Int before the test, so a budget of 0.9 becomes 0 and hides
        // the card.
        if (budgetAdvisorEntity.budgetClient.toInt() < 1) {
            cardViewPresupuesto.visibility = View.GONE
        } else {
            cardViewPresupuesto.visibility = View.VISIBLE
            pdiascliente.text =
                decimalFormat.format(budgetAdvisorEntity.budgetClient.toInt())
        }
        lblObservacionesSelect = view.findViewById(R.id.lblObservacionesSelect)
        // Toggles the observations panel. The arrow drawable mirrors isShowObservaciones: down
        // when collapsed, up when open.
        lblObservacionesSelect.setOnClickListener {
            if (isShowObservaciones) {
                observacionesmenu.visibility = View.GONE
                isShowObservaciones = false
                lblObservacionesSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_down, 0
                )
            } else {
                observacionesmenu.apply {
                    visibility = View.VISIBLE
                    startAnimation(
                        AnimationUtils.loadAnimation(observacionesmenu.context, R.anim.slide_down)
                    )
                }
                isShowObservaciones = true
                lblObservacionesSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_up, 0
                )
            }
        }
        lblProductsSelect = view.findViewById(R.id.lblProductsSelect)
        lblProductsSelect.text = getString(R.string.productos_seleccionados, "0")
        lblProductsSelect.setOnClickListener {
            if (isShow) {
                rcProductsSelect.visibility = View.GONE
                isShow = false
                lblProductsSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_down, 0
                )
            } else {
                // Expanding is ignored while nothing is selected, so the panel never opens onto an
                // empty list.
                if (viewModel.productsSelect.value.isNullOrEmpty()) return@setOnClickListener
                rcProductsSelect.apply {
                    visibility = View.VISIBLE
                    startAnimation(
                        AnimationUtils.loadAnimation(rcProductsSelect.context, R.anim.slide_down)
                    )
                }
                isShow = true
                lblProductsSelect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_up, 0
                )
            }
        }
       // PQR mode hides both collapsible headers.
       if (isPqr) {
           lblProductsSelect.visibility = View.GONE
           lblObservacionesSelect.visibility = View.GONE

       } else {
           lblProductsSelect.visibility = View.VISIBLE
           lblObservacionesSelect.visibility = View.VISIBLE
       }
        rcProductsSelect = view.findViewById(R.id.rcProductsSelect)
        rcProductsSelect.apply {
            layoutManager =
                LinearLayoutManager(rcProductsSelect.context, LinearLayoutManager.VERTICAL, false)
            adapter = adapterSelect
        }
        // Observers are bound to the fragment's lifecycle, so they stop when the dialog is
        // destroyed.
        adapter.productPrq.observe(this) {
            productPrq.postValue(it)
        }
        // Runs when a brand is clicked. It shows the brand as the subtitle, reveals the back
        // button, feeds the product adapter the stored articles of that brand, and swaps the list
        // to that adapter.
        marcasAdapter.btnMarca.observe(this) { mc ->
            view.findViewById<TextView>(R.id.lblSubTitle).text = mc ?: ""
            view.findViewById<TextView>(R.id.lblSubTitle).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.btnVolver).visibility = View.VISIBLE
            // For stored articles whose mc values are A, A, B, clicking A loads two articles.
            var lista = listaArticulos.filter { mc == it.mc }
            lista.forEach { articulo ->
                adapter.onLoad(articulo)
            }

            rcProducts = view.findViewById(R.id.rcProducts)
            rcProducts.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = this@SelectProductDialog.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (dx != 0 || dy != 0) {
                            this@SelectProductDialog.adapter.txtCant?.clearFocus()
                        }
                    }
                })
            }
        }
        // Going back hides the subtitle and the back button, restores the brand adapter and
        // reloads all products. Through the getProducts observer, that reload also refreshes
        // listaArticulos.
        view.findViewById<TextView>(R.id.btnVolver).setOnClickListener {
            view.findViewById<TextView>(R.id.btnVolver).visibility = View.GONE
            view.findViewById<TextView>(R.id.lblSubTitle).visibility = View.GONE
            rcProducts = view.findViewById(R.id.rcProducts)
            rcProducts.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = marcasAdapter
            }
            viewModel.loadProducts("")
        }
        view.findViewById<LinearLayout>(R.id.layoutButton).apply {
            findViewById<Button>(R.id.btnCancelar).also {
                savePreferences("OBSBUS", txtObs.text.toString())
                it.setOnClickListener {
                    dismiss()
                }
            }
            findViewById<Button>(R.id.btnAceptar).also { btnAceptar ->
                btnAceptar.setOnClickListener {
                    // When editing an existing document (non-zero id), at least one selected
                    // product is required before confirming.
                    if (idDocument != 0) {
                        if (viewModel.productsSelect.value.isNullOrEmpty()) {
                            App.msgBoxOld.alertDialogDefault(
                                btnAceptar.context,
                                object : IAlertDialogListenerFocused() {
                                    override fun btnNegative() {}

                                    override fun btnNeutral() {}

                                    override fun btnPositive() {}
                                },
                                "Debe seleccionar al menos un producto", "Validación"
                            )
                            return@setOnClickListener
                        }
                    }
                    // Document-change mode refuses to confirm while the invoice text is empty.
                    if (isChageDocument) {
                        if (txtFactura.text.isEmpty()) {
                            App.msgBoxOld.alertDialogDefault(
                                btnAceptar.context,
                                object : IAlertDialogListenerFocused() {
                                    override fun btnNegative() {}

                                    override fun btnNeutral() {}

                                    override fun btnPositive() {}
                                },
                                "Agregar documento", "Validación"
                            )
                            return@setOnClickListener
                        }
                    }

                    if (adapter.txtCant?.isFocused == true) {
                        adapter.txtCant?.clearFocus()
                    }
                    savePreferences("OBSBUS", txtObs.text.toString())
                    savePreferences("OBSFACTURA", txtFactura.text.toString())
                    savePreferences("OBSGENERAL", edtObservacionGeneral.text.toString())
                    // updateConfirm does not close the dialog. Dismissal waits for
                    // continueBtnAceptar to emit true, while the listener gets "refresh" only for
                    // a positive document id.
                    viewModel.updateConfirm()
                    iOnClickListener.onClick(idDocument, if (idDocument > 0) "refresh" else "")
                }
            }
        }
        // Empties the general observation restored earlier, so it starts blank on each opening
        // while the OBSBUS and OBSFACTURA texts keep their saved values.
        edtObservacionGeneral.text.clear()
        viewModel.continueBtnAceptar.observe(this) {
            if (it) dismiss()
        }
        // Empty error strings are ignored; any other error appears as a single-button validation
        // alert.
        viewModel.getError().observe(this) {
            if (it.isNotEmpty()) {
                App.msgBoxOld.alertDialogDefault(
                    context,
                    object : IAlertDialogListenerFocused() {
                        override fun btnNegative() {}

                        override fun btnNeutral() {}

                        override fun btnPositive() {}
                    },
                    it,
                    "Validación", false, false, false, false, "Aceptar"
                )
            }
        }
        // For each selection change, this updates the count label, collapses the panel when the
        // selection is empty, recomputes totals and hands a copy of the list to the selection
        // adapter.
        viewModel.productsSelect.observe(this) { products ->
            lblProductsSelect.text =
                getString(R.string.productos_seleccionados, products.size.toString())
            // Setting isShow to true makes performClick take the collapse branch, which hides
            // rcProductsSelect and resets isShow to false, so an emptied selection always ends
            // collapsed.
            if (products.isNullOrEmpty()) {
                isShow = true
                lblProductsSelect.performClick()
            }
            showInfo()
            adapterSelect.onLoad(products.toMutableList())
        }
        // Each result set replaces the adapter content, and the label shows the full result count
        // even in brand mode.
        viewModel.getProducts().observe(this) { products ->
            adapter.clear()
            lblRegs.text = getString(R.string.count_regs, products.size.toString())
            if (loadPreferencePreferencia("MODULO") == "MERCADERISTA") {
                // Merchandiser mode lists one entry per brand (mc) first
                var vistos = mutableSetOf<String?>()
                // The filter keeps a product only if set.add returns true, which happens the first
                // time its mc is seen. For mc values A, A, B, this keeps the first A and the B.
                var distintos = products.filter { producto ->
                    vistos.add(producto.mc)
                }
                marcasAdapter.onLoad(distintos)
                adapter.clear()
                listaArticulos = products
            } else {
                products.forEach { product ->
                    adapter.onLoad(product)
                }
            }
        }
        txtSearch = view.findViewById(R.id.searchView)
        txtSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                hideKeyboard(txtSearch, context)
                return true
            }

            // Empty text returns false. Text with a quote is rejected with an alert. Text shorter
            // than 3 characters does not search, except that merchandiser mode reloads the full
            // list. Text of 3 or more characters searches with the current query.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()) return false
                return when {
                    newText.contains("'") -> {
                        App.msgBoxOld.alertDialogDefault(
                            txtSearch.context,
                            object : IAlertDialogListenerFocused() {
                                override fun btnNegative() {}

                                override fun btnNeutral() {}

                                override fun btnPositive() {}
                            },
                            "El valor a buscar no debe llevar caracteres especiales",
                            "Validación", false, false, false, false, "Aceptar"
                        ); false
                    }

                    (newText.length < 3) -> {
                        kotlin.runCatching {
                            if (loadPreferencePreferencia("MODULO") == "MERCADERISTA") {
                                viewModel.loadProducts("")
                                // runCatching is inline, so this return exits onQueryTextChange
                                // itself with true, not just the lambda.
                                return true
                            }
                        }
                        return false
                    }

                    else -> {
                        viewModel.loadProducts(txtSearch.query.toString())
                        true
                    }
                }
            }
        })
    }

    /**
     * Recomputes the selection totals with Functions. If validDcto reports that the discount
     * exceeds the order total, it shows a message and recalculates with a zero discount. Any
     * exception shows its message and returns before the labels are touched, so they keep their
     * previous values.
     */
    private fun showInfo() {
        try {
            functions.init()
            functions.calculatePed(viewModel.productsSelect.value?.toMutableList(), otherDcto, false, false, 0.0)
            if (functions.validDcto()) {
                showMessage(
                    null,
                    "El descuento no puede ser mayor al valor total del pedido",
                    "", false, 0, 0, false, 3
                )
                functions.vrOtherDcto = 0.0
                functions.calculatePed(
                    viewModel.productsSelect.value?.toMutableList(),
                    0.0,
                    false,
                    false,
                    0.0
                )
            }
        } catch (e: Exception) {
            showMessage(
                null, validException(e.message), "", false, 0, 0, false, 3
            )
            return
        }
        // The remaining amount is the budget minus the total, floored at "$0". A budget of 1000
        // with a total of 300 shows 700; a total of 1200 shows "$0".
        avance.text = App.currencyFormat.format(functions.vrTotal)
        faltante.text =
            if ((budgetAdvisorEntity.budgetClient.toDouble() - functions.vrTotal.toDouble()) > 0.0) {
                App.currencyFormat.format((budgetAdvisorEntity.budgetClient.toDouble() - functions.vrTotal.toDouble()))
            } else {
                "$0"
            }
    }

    /**
     * Handles row events from the adapters. Items that are not ArticuloFacturaSync, and unknown
     * type strings, are ignored.
     */
    override fun <T> onClick(t: T, type: String) {
        if (t is ArticuloFacturaSync) {
            when (type) {
                "show" -> {
                    // Opens the product detail dialog with a transparent window background.
                    InfoProductDialog(
                        requireActivity(),
                        t,
                        this@SelectProductDialog
                    ).onCreateView().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                "update" -> {
                    // Writes the changed item into the view model's selection, then refreshes the
                    // same row in the search list.
                    viewModel.upsetItems(t)
                    adapter.upsetItem(t)
                }

                "delete" -> {
                    App.msgBoxOld.alertDialogDefault(
                        context,
                        object : IAlertDialogListenerFocused() {
                            override fun btnNeutral() {}

                            override fun btnPositive() {
                                // The item is removed only when the user presses the positive
                                // button. It is identified by its article id converted to Int and
                                // its unit.
                                viewModel.deleteItem(t.idArt.toInt(), t.um, true)
                            }

                            override fun btnNegative() {}
                        },
                        "Esta seguro de eliminar el producto ${t.art}.",
                        "Validación",
                        false,
                        true,
                        false,
                        false,
                        "Aceptar",
                        "Cancelar"
                    )
                }
            }
        }
    }

    /**
     * Writes to the hosting activity's own preference file; apply saves asynchronously.
     */
    private fun savePreferences(key: String, value: String) {
        requireActivity().getPreferences(Context.MODE_PRIVATE).edit().apply {
            putString(key, value)
            apply()
        }
    }

    /**
     * Returns "" when the key has never been saved.
     */
    private fun loadPreference(key: String): String {
        return requireActivity().getPreferences(Context.MODE_PRIVATE).getString(key, "").orEmpty()
    }

    /**
     * Reads from the shared "Servicios" file. Returns "" for an absent key, although the declared
     * type is nullable.
     */
    internal fun loadPreferencePreferencia(key: String): String? {
        return requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)
            .getString(key, "")
    }

    companion object {
        /**
         * The order id idPed is stored under the "idDocument" key. The listener and both flags are
         * set as plain fields rather than arguments.
         */
        fun newInstance(
            iOnClickListener: IOnClickListener,
            idEmp: Int, idLp: Int, idPed: Int,
            ordersViewModel: OrdersViewModel,
            budgetAdvisorEntity: BudgetAdvisorEntity,
            isPqr: Boolean = false,
            isChageDocument: Boolean = false
        ): SelectProductDialog {
            return SelectProductDialog(
                ordersViewModel = ordersViewModel,
                budgetAdvisorEntity = budgetAdvisorEntity
            ).apply {
                this.iOnClickListener = iOnClickListener
                this.isPqr = isPqr
                this.isChageDocument = isChageDocument
                arguments = bundleOf(
                    "idEmp" to idEmp,
                    "idLp" to idLp,
                    "idDocument" to idPed
                )
            }
        }

    }
}
