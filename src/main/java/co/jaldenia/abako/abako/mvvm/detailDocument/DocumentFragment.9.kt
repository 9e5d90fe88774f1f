package co.jaldenia.abako.abako.mvvm.detailDocument

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.dialogs.ShowRetencionDialog
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.confirmOrder.ConfirmOrderDialog
import co.jaldenia.abako.abako.mvvm.document.ProductDialogDcto
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.infoProduct.InfoProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.MsgBoxOld
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment : Hilt_DocumentFragment(), IOnClickListener {

    lateinit var viewModel: SearchProductVM

    private lateinit var adapter : SearchProductAdapter

    private var dialog: SelectProductDialog? = null
    private var listener: ReloadListener? = null
    private var isHistory = false
    private var isMercaderista = false
    private var budgetAdvisorEntity = BudgetAdvisorEntity()

    /**
     * Dispatches list and dialog callbacks by the type string; any unrecognized type falls through
     * to the else branch, which reloads the confirmed items and rechecks changes.
     */
    override fun <T> onClick(item: T, type: String) {

        when(type){

            "delete"->{

                if (item !is ArticuloFacturaSync) return
                // Nothing is removed until the user confirms; the confirmed item list is reloaded
                // only after the adapter drops the product.
                App.msgBoxOld.alertDialogDefault(context,
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            adapter.deleteProduct(item as ArticuloFacturaSync)
                            viewModel.getItemsConfirm()
                        }

                        override fun btnNegative() {}
                        override fun btnNeutral() {}

                    },
                    "Esta seguro de eliminar el producto ${(item as ArticuloFacturaSync).art}.",
                    "Validación", isCancelable = false, btnNegativeExists = true, false, false, "Aceptar", "Cancelar"
                )

            }
            "update" -> {
                // A null or non-ArticuloFacturaSync item does not update anything and only reloads
                // the confirmed items.
                if(item != null && item is ArticuloFacturaSync) {
                    viewModel.upsetItems(item)

                    adapter.uploadItem(item)

                }else {
                    viewModel.getItemsConfirm()

                }
            }
            "edit"->{

                // Users with isMercaderista set can never edit discounts, whatever the
                // configuration allows.
                if(isMercaderista) {
                    App.msgBoxOld.alertDialogDefault(context,
                        object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                            }

                            override fun btnNegative() {}
                            override fun btnNeutral() {}

                        },
                        "No tiene permisos para realizar descuentos",
                        "Validación", isCancelable = false, titleNegative = "Aceptar"
                    )
                }else {
                    if (item !is ArticuloFacturaSync) return
                    if (Configuracion.validar(Configuracion.VRBL_PERMITIR_EDITAR_DESCUENTOS)) {
                        ProductDialogDcto(requireActivity() as Activity, this, item).onCreateView()
                    } else {
                        App.msgBoxOld.alertDialogDefault(context,
                            object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                }

                                override fun btnNegative() {}
                                override fun btnNeutral() {}

                            },
                            "No tiene permisos para realizar descuentos",
                            "Validación", isCancelable = false, titleNegative = "Aceptar"
                        )
                    }
                }
            }
            "show" -> {

                if (item !is ArticuloFacturaSync) return
                // The transparent window background lets the dialog's own layout shape show
                // instead of the default window frame.
                InfoProductDialog(requireActivity() as Activity, item, this).onCreateView().window?.run {

                    setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT
                        )
                    )

                }

            }
            "updateDcto"->{
                // Order matters: the discount is stored first so that showInfo recalculates the
                // totals with it, and the list is reloaded afterwards.
                if(item != null && item is ArticuloFacturaSync) {
                    viewModel.upsetItemsDescuento(item)

                    adapter.uploadItem(item)

                    showInfo()

                    viewModel.getItemsConfirm()
                }
            }
            "refreshChange"->{

                viewModel.validChange()
                // Drops the reference so a later selection opens a fresh dialog.
                dialog = null
            }
            else ->{

                viewModel.getItemsConfirm()
                viewModel.validChange()
            }

        }

    }

    private fun sendDocumentMercaderista(){

        // Both a null and an empty confirmed list stop the send before the confirmation dialog is
        // built.
        if(viewModel.productsConfirm.value.isNullOrEmpty()){

            App.msgBoxOld.alertDialogDefault(requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}

                },
                "Debe seleccionar al menos un producto"
                , "Validación", isCancelable = true, titleNegative = "Aceptar")

            return
        }

        // The fragment must still be attached to an activity here, otherwise the non-null
        // assertion on the fragment manager throws.
        ConfirmOrderDialog.newInstance(
            viewModel = viewModel,
            reloadListener = listener,
            mercaderista = true,
            otherDcto = newViewModel.otrosDescuentos

        ).show(activity?.supportFragmentManager!!, "ConfirmOrder")

    }




    private fun hideHistory(){
        if(isHistory) lblCount.text = viewModel.productsHistory?.size.toString()
        // The count shows only for history on a new document (idDocument is 0).
        lblCount.visibility = if(isHistory && idDocument == 0) View.VISIBLE else View.GONE
    }

    private fun showInfo(){

        try {

            // Both calculators are reset before calculatePed so totals from an earlier run are not
            // carried over.
            functions.init()
            functionsCambios.init()
            functions.calculatePed(viewModel.productsConfirm.value, isInfo = true,
                otrosDescuentos = newViewModel.otrosDescuentos
            )


        } catch (e: Exception) {

            App.msgBoxOld.alertDialogDefault(context,
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }
                    override fun btnNegative() {}
                    override fun btnNeutral() {}

                },
                validException(e.message), "Error", isCancelable = false,
                titleNegative = "Aceptar"
            )

            // On a calculation error the summary rows are left untouched and keep their previous
            // values.
            return

        }

        layoutBase.run {

            this.findViewById<TextView>(R.id.lbl1).text = getString(R.string.base)
            this.findViewById<TextView>(R.id.lbl1).setTextColor(resources.getColor(R.color.white, null))
            this.findViewById<TextView>(R.id.lbl2).setTextColor(resources.getColor(R.color.white, null))
            this.findViewById<TextView>(R.id.lbl2).text = App.currencyFormat.format(functions.vrBase)

        }


        layoutDcto.run {

            this.findViewById<TextView>(R.id.lbl1).text = getString(R.string.descuentos)
            this.findViewById<TextView>(R.id.lbl1).setTextColor(resources.getColor(R.color.white, null))
            this.findViewById<TextView>(R.id.lbl2).setTextColor(resources.getColor(R.color.white, null))
            // Shown discounts are line discounts plus the other discounts, e.g. 5000 + 2000 shows
            // 7000.
            this.findViewById<TextView>(R.id.lbl2).text = App.currencyFormat.format(functions.vrDcto + functions.vrOtherDcto)


        }

        layoutImpuesto.run {

            this.findViewById<TextView>(R.id.lbl1).text = getString(R.string.impuestos)
            this.findViewById<TextView>(R.id.lbl1).setTextColor(resources.getColor(R.color.white, null))
            this.findViewById<TextView>(R.id.lbl2).setTextColor(resources.getColor(R.color.white, null))
            this.findViewById<TextView>(R.id.lbl2).text = App.currencyFormat.format(functions.vrIva + functions.vrOtherImp)


        }

        layoutSubtotal.run {

            this.findViewById<TextView>(R.id.lbl1).text = getString(R.string.subtotal)
            this.findViewById<TextView>(R.id.lbl1).setTextColor(resources.getColor(R.color.white, null))
            this.findViewById<TextView>(R.id.lbl2).setTextColor(resources.getColor(R.color.white, null))
            this.findViewById<TextView>(R.id.lbl2).text = App.currencyFormat.format(functions.vrSubTotal)

        }

        layoutDctoFinanciero.run {

            this.findViewById<TextView>(R.id.lbl1).text = getString(R.string.descuento_financiero)
            this.findViewById<TextView>(R.id.lbl1).setTextColor(resources.getColor(R.color.white, null))
            this.findViewById<TextView>(R.id.lbl2).setTextColor(resources.getColor(R.color.white, null))
            this.findViewById<TextView>(R.id.lbl2).text = App.currencyFormat.format(functions.vrDctoFin)

        }

        layoutRetencion.run {

            // The withholding row is hidden when there are no withholding attributes.
            this.visibility = if(!functions.getAttributesRet().isNullOrEmpty()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.lbl1).run {

                text = getText(R.string._retenciones)
                setTextColor(ContextCompat.getColor(this.context, R.color.colorAzul))
                setOnClickListener {

                    val dialog = ShowRetencionDialog()
                    dialog.setAttributes(functions.getAttributesRet())
                    dialog.show(requireActivity().supportFragmentManager, "ShowRetencionDialog")

                }
            }

            findViewById<TextView>(R.id.lbl2).text = App.currencyFormat.format(functions.vrRet)

        }

        // Shades the withholding row while it is being pressed
        (layoutRetencion as View).setOnTouchListener { v, event ->
            v.performClick()
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE)
                v.setBackgroundColor(ContextCompat.getColor(layoutRetencion.context, R.color.colorNegroTrasparente))

            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)
                v.setBackgroundColor(Color.parseColor("#ffffff"))
            // Returning true consumes every touch on the row.
            return@setOnTouchListener true
        }

        avance.text = App.currencyFormat.format(functions.vrTotal)
        // Remaining budget is budgetClient minus vrTotal, truncated to an integer; e.g. 100000 -
        // 80000.5 shows 19999, and a total at or above the budget shows "$0".
        faltante.text =  if( (budgetAdvisorEntity.budgetClient - functions.vrTotal) > 0) App.currencyFormat.format((budgetAdvisorEntity.budgetClient - functions.vrTotal).toInt()) else "$0"

        layoutTotal.run {

            findViewById<TextView>(R.id.lbl1).run {

                text = getString(R.string.total)
                setTextColor(resources.getColor(R.color.white, null))

            }

            findViewById<TextView>(R.id.lbl2).run {

                // The total row subtracts the other discounts, while the progress figure above
                // does not; e.g. vrTotal 50000 with 3000 other discounts shows 47000 here and
                // 50000 as progress.
                text = App.currencyFormat.format(functions.vrTotal - newViewModel.otrosDescuentos)
                setTextColor(resources.getColor(R.color.white, null))

            }

        }

    }

    private fun validDocument() : Boolean{

        // Covers today from midnight to 23:59, so minutes after 23:59 fall outside the window.
        val startDate = App.dateTimeFormat.format(getOnlyDate())
        val endDate = App.dateTimeFormat.format(getOnlyDate(23, 59))
        // Documents of this company created today, leaving out those in state 2
        val countDocumentDcto = DocumentDTO().countDocument("IdEmpresa = $idEmp AND Fc BETWEEN '$startDate' AND '$endDate' AND Estado != 2")

        // Blocks only a new document (idDocument <= 0) when the day rule is enabled and the
        // company already has a document today; editing an existing document always passes.
        if(Configuracion.validarDia(Configuracion.VRBL_PERMITIR_CREAR_MAS_UN_PEDIDO_CLIENTE_DIA)
            && countDocumentDcto >= 1
            && idDocument <= 0 ){

            App.msgBoxOld.alertDialogDefault(context,
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {}
                    override fun btnNeutral() {}

                },
                "No puede crear más de un pedido para un cliente, validar con el supervisor",
                isCancelable = false, title = "Validación", titleNegative = "Aceptar"
            )
            return false
        }

        return true
    }







}
