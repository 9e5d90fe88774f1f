/*
 * Shows a dialog that lists products from SearchProductVM, with tipo choosing the source: 5 reads
 * productsFocused, 2 reads productsHistory and any other value reads productsSugerido. The init
 * block builds and shows the dialog, sets the title and empty-state notice, and wires the buttons.
 * onLoad then sizes the window and fills the adapter from the same list. Confirm keeps only items
 * that are selected with cant above zero, publishes them to productsSelect, upserts each one and
 * asks the view model to refresh its confirmed items. Item clicks come back through onClick to
 * open product details.
 */
package co.jaldenia.abako.abako.mvvm.productSuggestion

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.infoProduct.InfoProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.MsgBoxOld

import com.airbnb.lottie.LottieAnimationView

/**
 * tipo defaults to 1 and is read by the adapter, the title, the empty state, both buttons and
 * onLoad; dialog is assigned in init, so it exists before onLoad or any handler runs.
 */
class ProductSuggestionDialog(
    private val activity: Activity,
    private val viewModel: SearchProductVM,
    private var tipo: Int = 1,
    private val ordersViewModel: OrdersViewModel,
) : AlertDialog.Builder(activity), IOnClickListener {
    lateinit var dialog: AlertDialog

    /**
     * Created on first use, when init attaches it to the RecyclerView. tipo 1 maps to adapter type
     * 3 and every other tipo to 4, so focused and history lists also get 4. The font comes from
     * the fuente key in MiPreferencia (default 1), and the service and merchandiser flags come
     * from loadPreference.
     */
    private val adapter by lazy {
        SearchProductAdapter(
            iOnClickListener = this@ProductSuggestionDialog,
            viewModel = viewModel,
            type = if (tipo == 1) {
                3
            } else {
                4
            },
            typefont = activity.getSharedPreferences(
                "MiPreferencia",
                Context.MODE_PRIVATE
            ).getInt("fuente", 1),
            servicio = loadPreference("CLA") == "SIMODULO",
            isMercaderista = loadPreference("MODULO") == "MERCADERISTA",
            isCaja = Configuracion.validateUnitBox(Configuracion.VRBL_PERMITIR_CAJA_UNIDADES),
            basecontex = activity,
            ordersViewModel = ordersViewModel,
        )
    }

    /**
     * Inflated without a parent because AlertDialog attaches it through setView in init.
     */
    private val root: View =
        activity.layoutInflater.inflate(R.layout.dialog_list_bina_prediction, null)

    init {
        // show runs here, so the dialog is visible as soon as the object is constructed; with
        // setCancelable(false), back and outside touches don't close it, only the dismiss calls
        // below do.
        dialog = AlertDialog.Builder(activity)
            .setView(root)
            .setCancelable(false)
            .show()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        val lblTitle = root.findViewById<TextView>(R.id.lblTitle)
        lblTitle.text = activity.getString(
            when (tipo) {
                5 -> R.string.focused
                2, 7 -> R.string.historial
                else -> R.string.prediction_title
            }
        )
        val imageView = root.findViewById<LottieAnimationView>(R.id.no_item)
        val noListNotify = root.findViewById<TextView>(R.id.tv_no_item)
        // The empty-state animation and text are made visible only when the chosen list is null or
        // empty; otherwise they keep the layout's visibility.
        when (tipo) {
            5 -> {
                if (viewModel.productsFocused == null || viewModel.productsFocused?.isEmpty() == true) {
                    imageView.visibility = View.VISIBLE
                    noListNotify.text = activity.getString(R.string.no_focused)
                    noListNotify.visibility = View.VISIBLE
                    initAnimation(imageView, R.raw.no_item)
                }
            }

            2 -> {
                if (viewModel.productsHistory == null || viewModel.productsHistory?.isEmpty() == true) {
                    imageView.visibility = View.VISIBLE
                    noListNotify.text = activity.getString(R.string.no_history)
                    noListNotify.visibility = View.VISIBLE
                    initAnimation(imageView, R.raw.no_item)
                }
            }

            else -> {
                if (viewModel.productsSugerido == null || viewModel.productsSugerido?.isEmpty() == true) {
                    imageView.visibility = View.VISIBLE
                    noListNotify.text = activity.getString(R.string.no_prediction)
                    noListNotify.visibility = View.VISIBLE
                    initAnimation(imageView, R.raw.no_item)
                }
            }
        }

        val btnClose = root.findViewById<ImageView>(R.id.img_close_bina_dialog)
        // The close icon dismisses without the confirmation that Cancel asks for, even when items
        // are marked.
        btnClose.setOnClickListener { dialog.dismiss() }
        val layout_buttons = root.findViewById<LinearLayout>(R.id.layoutButton)
        layout_buttons.findViewById<Button>(R.id.btnCancelar)
            .setOnClickListener {
                // Only items that are selected and have a quantity above zero count, so a marked
                // item with cant 0.0 is treated as not chosen.
                val selectedItems = when (tipo) {
                    5 -> {
                        viewModel.productsFocused?.filter { item ->
                            item.isSelected && item.cant > 0.0
                        }
                    }

                    2 -> {
                        viewModel.productsHistory?.filter { item ->
                            item.isSelected && item.cant > 0.0
                        }
                    }

                    else -> {
                        viewModel.productsSugerido?.filter { item ->
                            item.isSelected && item.cant > 0.0
                        }
                    }
                }
                when {
                    // Nothing would be lost, so the dialog closes without asking.
                    selectedItems.isNullOrEmpty() -> {
                        dialog.dismiss()
                    }

                    else -> {
                        // Only the positive answer closes the dialog; No leaves it open with the
                        // selections intact.
                        App.msgBoxOld.alertDialogDefault(
                            context = layout_buttons.context,
                            listener = object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                    dialog.dismiss()
                                }

                                override fun btnNegative() {
                                }

                                override fun btnNeutral() {
                                }
                            },
                            msg = "Esta seguro de cancelar? \nNo se agregará ningún item a la lista",
                            title = "Validación",
                            btnNegativeVisibility = true,
                            btnPositiveTitle = "Si",
                            btnNegativeTitle = "No"
                        )
                    }
                }
            }
        layout_buttons.findViewById<Button>(R.id.btnConfirm)
            .setOnClickListener {
                // Same selection rule as Cancel, built as a MutableList before it is published to
                // productsSelect.
                val selectedItems : MutableList<ArticuloFacturaSync>? = when (tipo) {
                    5 -> {
                        viewModel.productsFocused?.filter { item ->
                            item.isSelected && item.cant > 0.0
                        }?.toMutableList()
                    }

                    2 -> {
                        viewModel.productsHistory?.filter { item ->
                            item.isSelected && item.cant > 0.0
                        }?.toMutableList()
                    }

                    else -> {
                        viewModel.productsSugerido?.filter { item ->
                            item.isSelected && item.cant > 0.0
                        }?.toMutableList()
                    }
                }
                when {
                    selectedItems.isNullOrEmpty() -> {
                        // With nothing valid selected the user is told to mark an item and a
                        // quantity, and the dialog stays open.
                        App.msgBoxOld.alertDialogDefault(
                            context = layout_buttons.context,
                            listener = object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                }

                                override fun btnNegative() {
                                }

                                override fun btnNeutral() {
                                }
                            },
                            msg = "Debes marcar al menos 1 item y su cantidad",
                            title = "Validación",
                            btnPositiveTitle = "Aceptar"
                        )
                    }

                    else -> {
                        // The selection is published first and then iterated back from
                        // productsSelect, so each upsert sees what observers received;
                        // updateConfirm and getItemsConfirm run after all upserts and before
                        // dismiss.
                        viewModel.productsSelect.value = selectedItems
                        viewModel.productsSelect.value?.forEach {
                            viewModel.upsetItems(
                                product = it
                            )
                        }
                        viewModel.updateConfirm()
                        viewModel.getItemsConfirm()
                        dialog.dismiss()
                    }
                }
            }
        // Assigning the adapter here triggers its lazy creation.
        root.findViewById<RecyclerView>(R.id.rcProducts).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@ProductSuggestionDialog.adapter
        }
    }

    /**
     * Call after construction: it widens the already shown dialog to 90% of the screen width (1080
     * px gives 972) and reloads the list for tipo.
     */
    fun onLoad() {

        val screen = Resources.getSystem().displayMetrics.widthPixels
        val layoutParams = WindowManager.LayoutParams()

        // copyFrom keeps the current window attributes so only the width changes.
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = (screen * 0.90f).toInt()

        dialog.window!!.attributes = layoutParams
        // The adapter is cleared first; with a null or empty source the method returns right
        // after, leaving it empty.
        adapter.clear()
        when (tipo) {
            5 -> {
                if (viewModel.productsFocused == null || viewModel.productsFocused?.isEmpty() == true) {
                    return
                }
                viewModel.productsFocused?.forEach {
                    adapter.onLoad(it)
                }
            }

            2 -> {
                if (viewModel.productsHistory == null || viewModel.productsHistory?.isEmpty() == true) {
                    return
                }
                viewModel.productsHistory?.forEach {
                    adapter.onLoad(it)
                }
            }

            else -> {
                if (viewModel.productsSugerido == null || viewModel.productsSugerido?.isEmpty() == true) {
                    return
                }
                viewModel.productsSugerido?.forEach {
                    adapter.onLoad(it)
                }
            }
        }

    }

    /**
     * Only the show action with an ArticuloFacturaSync item is handled, opening InfoProductDialog
     * with this dialog as its listener and a transparent background; other types do nothing.
     */
    override fun <T> onClick(item: T, type: String) {
        when (type) {
            "show" -> {
                if (item is ArticuloFacturaSync) {
                    InfoProductDialog(
                        activity,
                        item,
                        this
                    ).onCreateView().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
            }
        }
    }

    /**
     * A missing key returns an empty string, which matches neither SIMODULO nor MERCADERISTA, so
     * both adapter flags become false.
     */
    private fun loadPreference(clave: String): String? {
        return activity.getSharedPreferences("Servicios", Context.MODE_PRIVATE).getString(
            clave,
            ""
        )
    }

    /**
     * Sets the raw Lottie resource and starts playing it at once.
     */
    private fun initAnimation(imageView: LottieAnimationView, raw: Int) {
        imageView.setAnimation(raw)
        imageView.playAnimation()
    }

}
