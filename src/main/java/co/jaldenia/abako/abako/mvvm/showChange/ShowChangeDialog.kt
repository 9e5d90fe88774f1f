/*
 * Shows the products in a SearchProductVM's productsConfirm list inside a dialog and lets a row
 * ask for deletion behind a confirmation prompt. onViewCreated runs its steps in a fixed order: it
 * configures the view model from the constructor fields and calls initView, builds the adapter
 * over that view model, sets the title, starts observing the list and errors, then wires the
 * buttons. The adapter gets this dialog as its click listener, and onClick acts only on "delete".
 * Each new productsConfirm value reloads the adapter and the count label.
 */
package co.jaldenia.abako.abako.mvvm.showChange

import co.jaldenia.abako.abako.base.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.ProductSelectAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

import dagger.hilt.android.AndroidEntryPoint

/**
 * isCancelable is off, so the accept button is the only way out. It reports "refreshChange" to
 * onClick before dismissing. A dialog the system recreates (rotation, process restore) has no
 * onClick and closes in onCreate.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ShowChangeDialog(
    var idEmp:Int = 0,
    var idLp:Int = 0,
    var tipo:Int = 0,
    var isChange:Boolean = false,
    var isChageDocument:Boolean = false,
    private val onClick: IOnClickListener? = null
) : Hilt_ShowChangeDialog(), IOnClickListener, IVisualInteraction {

    init {
        isCancelable = false
    }

    /**
     * Assigned only in setupViewModel; the adapter and both observers read it, so setupViewModel
     * must run before they do.
     */
    private lateinit var viewModel: SearchProductVM
    private lateinit var adapterSelect: ProductSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onClick == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_show_change, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViewModel comes first because the later steps read the lateinit viewModel, and
        // setupRecyclerView must come before observeProducts because the list observer calls
        // adapterSelect.
        setupViewModel()
        setupRecyclerView(view)
        updateTitle(view)
        observeProducts(view)
        setupButtons(view)
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so a new view on the same fragment gets the same instance, and
        // its fields are set and initView runs again.
        val viewModel = ViewModelProvider(this)[SearchProductVM::class.java]
        viewModel.idEmp = idEmp
        viewModel.idLp = idLp
        viewModel.tipo = tipo
        viewModel.isChange = isChange
        viewModel.isChageDocument = isChageDocument
        // The five fields are copied before initView so that initView sees this dialog's values.
        viewModel.initView()

        // The field is assigned only after the instance is fully configured.
        this.viewModel = viewModel
    }

    private fun setupRecyclerView(view: View) {
        adapterSelect = ProductSelectAdapter(
            iOnClickListener = this,
            viewModel = viewModel,
            isChange = isChange
        )

        view.findViewById<RecyclerView>(R.id.rcProductsSelect).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = adapterSelect
        }
    }

    private fun updateTitle(view: View) {
        val title = view.findViewById<TextView>(R.id.tvTitleChange)

        // The layout's own title stays only when isChange is true and isChageDocument is false.
        // isChageDocument is checked last, so it wins: with isChange false and isChageDocument
        // true, the document text replaces the offers text.
        if (!isChange)
            title.text = getString(R.string.offers_granted)

        if (isChageDocument)
            title.text = "Artículos Documento Cambios"
    }

    private fun observeProducts(view: View) {
        val lblRegs = view.findViewById<TextView>(R.id.lblRegs)

        // Shows a count of 0 until the first list value arrives.
        lblRegs.text = getString(R.string.count_regs, "0")

        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed and never
        // writes to a discarded view.
        viewModel.productsConfirm.observe(viewLifecycleOwner) { list ->
            adapterSelect.onLoad(list)

            lblRegs.text = getString(R.string.count_regs, list.size.toString())
        }

        // Null or empty messages are ignored, so clearing the error value shows nothing.
        viewModel.getError().observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                showMessage(null, message, tipo = 3)
            }
        }
    }

    private fun setupButtons(view: View) {
        val layoutButton = view.findViewById<LinearLayout>(R.id.layoutButton)

        view.findViewById<Button>(R.id.btnAceptar).setOnClickListener {
            onClick!!.onClick(null,"refreshChange")
            dismiss()
        }

        view.findViewById<Button>(R.id.btnCancelar).visibility = View.GONE
    }

    /**
     * type selects the action, and any type other than "delete" is ignored. For "delete", t must
     * be a non-null ArticuloFacturaSync, otherwise nothing happens.
     */
    override fun <T> onClick(t: T, type: String) {
        when (type) {
            "delete" -> {
                if (t != null && t is ArticuloFacturaSync) {
                    App.msgBoxOld.alertDialogDefault(
                        context = requireContext(),
                        listener = object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                                // Runs only on the positive button. The article fields come from
                                // the t captured when the prompt opened.
                                viewModel.deleteItem(
                                    idArt = t.idArt.toInt(),
                                    um = t.um,
                                    isConfirm = true,
                                    isShowDialog = true
                                )
                            }

                            // Negative and neutral do nothing, so the item stays in the list.
                            override fun btnNegative() {

                            }

                            override fun btnNeutral() {

                            }
                        },
                        msg = "¿Está seguro de eliminar el producto ${t.art}?",
                        title = "Validación",
                        isCancelable = false,
                        btnNegativeVisibility = true,
                        btnPositiveTitle = "Aceptar",
                        btnNegativeTitle = "Cancelar"
                    )
                }
            }
        }
    }
}
