/*
 * Shows a dialog where the user settles one receivable invoice, either paying its whole balance or
 * a partial abono, with optional deductions and extra concepts, and saves the result as a receipt
 * with items. onLoad must run before the dialog is shown, because it sets the balance, the
 * listener and the lookup lists that onViewCreated and the adapter rely on. ExpandablePagoAdapter
 * holds the entered values in header 0 (Pago), header 1 (Abono), header 2 (deductions) and header
 * 3 (concepts). validInfo checks those values, guardar turns them into a Recibos and its
 * ItemsRecibos, and guardarDatos stores them, updates the invoice balance, backs them up and
 * refreshes the caller. When currencyState is true, typed amounts are multiplied by currencyValue
 * to get local units.
 */
package co.jaldenia.abako.abako.presentation.pagarFactDialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.BaseDialogFragment
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.DataPagos
import co.jaldenia.abako.abako.connect.DitoException
import co.jaldenia.abako.abako.data.entities.cartera.Banco
import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync
import co.jaldenia.abako.abako.data.entities.cartera.FormaPagoRecibo
import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.data.entities.cartera.SubTpRecibos
import co.jaldenia.abako.abako.database.dto.ErrorAppDTO
import co.jaldenia.abako.abako.database.dto.ItemsReciboDTO
import co.jaldenia.abako.abako.database.dto.ReciboDTO
import co.jaldenia.abako.abako.databinding.DialogPagarFactBinding
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.presentation.pagarFactDialog.PagarFactCallback
import co.jaldenia.abako.abako.presentation.pagarFactDialog.adapter.ExpandablePagoAdapter
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.backup.IBackUpResponse
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.UUID

/**
 * Typed amounts are converted to local units when currencyState is true, for example 25 × 4000 =
 * 100000, and the total is shown divided by currencyValue.
 */
class PagarFactDialog(
    private val currencyState: Boolean,
    private val currencyValue: Float
) : BaseDialogFragment(), PagarFactCallback, IBackUpResponse {
    private lateinit var binding: DialogPagarFactBinding
    private lateinit var listener: ReloadListener
    private var root: View? = null
    private lateinit var expandablePagoAdapter: ExpandablePagoAdapter
    /**
     * guardar builds recibo and itemsRecibos, and guardarDatos consumes them and resets both only
     * after a successful save.
     */
    private var recibo: Recibos? = null
    private var idFact = 0
    private var idVt = 0
    private var itemsRecibos: MutableList<ItemsRecibos> = ArrayList()
    private var idEmp = ""
    /**
     * Invoice balance taken from carteraSync.sld, kept in local units; every payment check
     * compares against it.
     */
    private var vrTotal: BigDecimal = BigDecimal.ZERO
    private val decimalFormat = DecimalFormat("$#,##0.00")
    private var currencyFormat: NumberFormat = App.currencyFormat
    //Listas
    private var listDeducciones: List<SubTpRecibos> = ArrayList()
    private var listConceptos: List<SubTpRecibos> = ArrayList()
    private var listFpagos: List<FormaPagoRecibo> = ArrayList()
    private var listBancos: List<Banco> = ArrayList()
    private var dataPagos: DataPagos? = null


    /**
     * Must be called before the dialog is shown, since lateinit listener and vrTotal are read when
     * the view is built and when saving.
     */
    fun onLoad(carteraSync: CarteraSync, dataPagos: DataPagos, listener: ReloadListener) {
        this.idFact = carteraSync.fac
        this.idEmp = carteraSync.id_emp.toString()
        this.vrTotal = carteraSync.sld
        this.idVt = carteraSync.idVt
        this.listener = listener
        this.dataPagos = dataPagos
        this.listFpagos = dataPagos.listformaPago
        this.listBancos = dataPagos.listbanco
        this.listDeducciones = dataPagos.deducciones
        this.listConceptos = dataPagos.conceptos
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPagarFactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Saving only starts when every validation in validInfo passes.
        binding.btnPagar.setOnClickListener { if (validInfo()) guardar() }
        binding.btnCancelar.setOnClickListener {
            // Closes at once when nothing has been typed; otherwise it asks for confirmation
            // before discarding.
            if (!validInfoCancel()) this.dismiss() else App.msgBoxOld.alertDialog(context, object : IAlertDialogListener {
                override fun btnNegative() {}
                override fun btnPositive() {
                    dismiss()
                }
            }, "Desea descartar cambios?", null, true)
        }

        // Makes alertVrSuperado print whole amounts without decimals.
        currencyFormat.maximumFractionDigits = 0
        onLoadData()
    }

    /**
     * Returns true as soon as any child row in any header holds text, which is what triggers the
     * discard prompt.
     */
    private fun validInfoCancel(): Boolean {
        for (head in expandablePagoAdapter.getListDataHeader()) {
            for (child in head.childList) {
                if (child.value.length > 0) return true
            }
        }
        return false
    }

    private fun validInfo(): Boolean {
        try {
            val listDataHeader = expandablePagoAdapter.getListDataHeader()
            // At least one of Pago or Abono must be nonzero.
            if (listDataHeader[0].value.compareTo(BigDecimal.ZERO) == 0 && listDataHeader[1].value.compareTo(BigDecimal.ZERO) == 0) {
                App.msgBoxOld.alertDialog(
                    context, null, "Debe ingresar un valor minimo."
                )
                return false
            }
            // In foreign-currency mode the value is converted first, for example Pago 25 × 4000 =
            // 100000, before it is compared with vrTotal.
            var valorPagar = if (currencyState) BigDecimal("" + (listDataHeader[0].value.toDouble() * currencyValue))
            else listDataHeader[0].value

            // A full payment cannot fall short of the balance: with vrTotal 100000, a Pago of
            // 50000 is rejected, while 100000 or more passes.
            if (valorPagar.compareTo(BigDecimal.ZERO) > 0 &&
                valorPagar.compareTo(vrTotal) < 0
            ) {
                App.msgBoxOld.alertDialog(
                    context, null,
                    "El pago ingresado debe ser igual al valor de la factura."
                )
                return false
            } else {
                valorPagar = if (currencyState) BigDecimal(
                    "" + (listDataHeader[1].value.toDouble() * currencyValue)
                ) else listDataHeader[1].value

                // An abono must stay strictly below the balance, so an abono of 100000 against
                // 100000 is rejected.
                if (valorPagar.compareTo(vrTotal) >= 0) {
                    App.msgBoxOld.alertDialog(
                        context, null,
                        "El valor del abono no puede ser igual o superior al valor total."
                    )
                    return false
                } else {
                    // The payment method and bank are read from whichever header carries the
                    // payment, preferring Pago when it is positive.
                    val childIndex = if (listDataHeader[0].value.compareTo(BigDecimal.ZERO) > 0) 0 else 1
                    // Spinner position 0 is treated as no selection, which is why guardar can
                    // later subtract 1 safely.
                    var position = listDataHeader[childIndex].childList[0].positionSp
                    if (position <= 0) {
                        App.msgBoxOld.alertDialog(
                            context, null, "Debe seleccionar una forma de pago."
                        )
                        return false
                    }
                    position = listDataHeader[childIndex].childList[1].positionSp
                    if (position <= 0) {
                        App.msgBoxOld.alertDialog(
                            context, null, "Debe seleccionar una caja o banco."
                        )
                        return false
                    }
                }
            }
            return true
        } catch (ex: Exception) {
            // Any error is logged and validation then returns false, so nothing is saved.
            ErrorAppDTO().insertError(validException(ex.message),"Error Valid");
        }
        return false
    }

    private fun guardar() {
        try {
            val listDataHeader = expandablePagoAdapter.getListDataHeader()
            itemsRecibos = ArrayList()
            // A fresh receipt stamped with the current time for this company; its id is resolved
            // after the insert in guardarDatos.
            recibo = Recibos(
                0,
                0,
                idEmp.toInt(),
                DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd HH:mm"),
                null,
                1,
                1
            )
            val childIndex = if (listDataHeader[0].value.compareTo(BigDecimal.ZERO) > 0) 0 else 1
            var vrDeducciones = BigDecimal.ZERO
            // The spinner position minus 1 indexes the lookup lists, since validInfo already
            // rejected position 0.
            val formaPagos = listFpagos[listDataHeader[childIndex].childList[0].positionSp - 1]
            val bancos = listBancos[listDataHeader[childIndex].childList[1].positionSp - 1]
            // Child 3 of the payment header carries the free-text observations attached to the
            // payment item.
            val observaciones = listDataHeader[childIndex].childList[3].value

            if (listDataHeader[2].value.compareTo(BigDecimal.ZERO) >= 0) {
                for (c in listDataHeader[2].childList.indices) {
                    val dataChild = listDataHeader[2].childList[c]
                    // Deduction rows left blank or equal to "0" produce no item.
                    if (dataChild.value.length <= 0 || dataChild.value == "0") continue
                    val valDeduccion: String = if (currencyState) {
                        "" + (dataChild.value.replace(",", "").toFloat() * currencyValue)
                    } else {
                        dataChild.value.replace(",", "")
                    }
                    // Deductions are added from the typed value with thousands separators removed
                    // ("1,500" becomes 1500), after currency conversion to local units.
                    vrDeducciones = vrDeducciones.add(BigDecimal(valDeduccion))
                    itemsRecibos.add(
                        ItemsRecibos(
                            1, "Deducciones", "",
                            listDeducciones[c].id_subTp.toString(), valDeduccion, idFact, 0, vrTotal, idEmp.toString(),
                            ""
                        )
                    )
                }
            }

            // Concepts become items but, unlike deductions, are not subtracted from the payment
            // amount.
            if (listDataHeader[3].value.compareTo(BigDecimal.ZERO) >= 0) {
                for (c in listDataHeader[3].childList.indices) {
                    val dataChild = listDataHeader[3].childList[c]
                    if (dataChild.value.length <= 0 || dataChild.value == "0") continue
                    val valConcepto: String = if (currencyState) {
                        "" + (dataChild.value.replace(",", "").toDouble() * currencyValue)
                    } else {
                        dataChild.value.replace(",", "")
                    }
                    itemsRecibos.add(
                        ItemsRecibos(
                            2, "Conceptos", "",
                            listConceptos[c].id_subTp.toString(), valConcepto, idFact, 0, vrTotal, idEmp.toString(), ""
                        )
                    )
                }
            }
            // A full payment always records vrTotal itself, whatever was typed; an abono records
            // the typed amount, converted if needed.
            val pagoVal = if (childIndex == 0) vrTotal else {
                if (currencyState) {
                    BigDecimal("" + (listDataHeader[childIndex].value.toFloat() * currencyValue))
                } else listDataHeader[childIndex].value
            }
            // The payment item stores the net amount: pagoVal 100000 minus deductions 5000 is
            // saved as 95000.
            itemsRecibos.add(
                ItemsRecibos(
                    5, if (childIndex == 0) "Pago" else "Abono",
                    formaPagos.id_formaPago.toString(),
                    bancos.id_banco.toString(),
                    pagoVal.subtract(vrDeducciones).toString(), idFact, 0, vrTotal, idEmp
                        .toString(), observaciones
                )
            )

            guardarDatos()
        } catch (ex: Exception) {
            // A failure while building items is logged and the dialog stays open with its entries.
            ErrorAppDTO().insertError(validException(ex.message),"Error Valid");
        }
    }

    private fun guardarDatos() {
        // Because guardar stamps every item with this company and with idFact, the first loop
        // leaves idFactAux equal to idFact.
        var vrDeducciones = BigDecimal.valueOf(0)
        var vrConceptos = BigDecimal.valueOf(0)
        var idFactAux = 0

        for (item in itemsRecibos) {
            if (item.id_emp != idEmp || item.tipo_pago == "null") continue

            if (idFactAux == 0 || idFactAux != item.num_fac) {
                idFactAux = item.num_fac
            }

            when (item.tipo_pago) {
                "Deducciones" -> vrDeducciones = vrDeducciones.add(BigDecimal(item.pago.replace(",", "")))
                "Conceptos" -> vrConceptos = vrConceptos.add(BigDecimal(item.pago.replace(",", "")))
                "Abono" -> BigDecimal(item.pago.replace(",", ""))
            }
        }

        try {
            // Each save gets a new random GUID for sending the receipt.
            recibo?.setGUIEnvio(UUID.randomUUID().toString())
            if (ReciboDTO().upsertRecibo(recibo)) {
                val idReciboUlt = ReciboDTO().getReciboUltId(recibo?.id_empresa!!)
                if (idReciboUlt > 0) {
                    var idFactItem = 0
                    var vrPago = 0.0
                    // Each item gets the receipt id before insertion, and one failed insert aborts
                    // the remaining items through the catch below.
                    for (item in itemsRecibos) {
                        item.id_recibo = idReciboUlt
                        if (ItemsReciboDTO().upsertItemRecibo(item)) {
                            if (idFactItem == 0) {
                                idFactItem = item.num_fac
                            }

                            // When the invoice number changes, the accumulated amount is applied
                            // to the balance and the counter restarts.
                            if (idFactItem != item.num_fac) {
                                ItemsReciboDTO().updateCartera(idFactAux, vrPago)
                                idFactItem = item.num_fac
                                vrPago = 0.0
                            }
                            // Deductions plus the net payment rebuild the gross amount: 5000 +
                            // 95000 = 100000 is what updateCartera receives.
                            if (item.tipo_pago != "Conceptos")
                                vrPago += item.pago.toDouble()
                        } else throw DitoException("Error Insert ItemRecibo #" + item.id_recibo)
                    }
                    // Applies the amount for the last invoice, which the loop never flushes on its
                    // own.
                    if (idFactItem > 0 && vrPago > 0) {
                        ItemsReciboDTO().updateCartera(idFactAux, vrPago)
                    }
                    // After the backup, the fields are reset so that a later save starts from an
                    // empty receipt.
                    App.backUpDocument.upsetBackup(recibo!!, itemsRecibos)
                    recibo = null
                    itemsRecibos = ArrayList()
                } else throw DitoException("Error Id <= 0")
            } else throw DitoException("Error Insert Recibo")
        } catch (ex: Exception) {
            // On any failure the message is shown and the method returns, so the dialog stays open
            // and the listener is not refreshed.
            App.msgBoxOld.alertDialogDefault(
                context, object : IAlertDialogListenerFocused() {
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                    override fun btnPositive() {}
                },
                ex.message.toString(),
                "Validación",
                false,
                btnPositiveTitle = "Aceptar"
            )
            return
        }
        // Only a complete save closes the dialog and tells the caller to reload.
        this.dismiss()
        listener.refresh()
    }

    private fun onLoadData() {
        // The adapter's formatter gets USD in foreign-currency mode and COP otherwise.
        if (currencyState) decimalFormat.currency = Currency.getInstance("USD")
        else decimalFormat.currency = Currency.getInstance("COP")

        expandablePagoAdapter = ExpandablePagoAdapter(
            requireContext(),
            vrTotal,
            decimalFormat,
            this,
            currencyState,
            currencyValue
        )
        binding.listExpandable.setAdapter(expandablePagoAdapter)
    }

    /**
     * The dialog cannot be dismissed from outside, so only the buttons close it; it fills the
     * screen width and wraps its content height.
     */
    override fun onResume() {
        super.onResume()
        isCancelable = false
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params
    }

    /**
     * Adapter callback for an entered value that passes the limit, for example total 100000 and
     * entered 120000 reports a difference of -20000.
     */
    override fun alertVrSuperado(vrActual: BigDecimal) {
        val message = getString(
            R.string.valorMinimo,
            currencyFormat.format(vrTotal),
            currencyFormat.format(vrActual),
            currencyFormat.format(vrTotal.subtract(vrActual))
        )
        showAlertDialog(message)
    }

    /**
     * The label shows the total in the entry currency, for example 100000 / 4000 = 25 in USD mode.
     */
    override fun refreshTotal(vrTotal: BigDecimal) {
        if (currencyState) decimalFormat.currency = Currency.getInstance("USD")
        else decimalFormat.currency = Currency.getInstance("COP")

        binding.lblTotalFac.text = getString(
            R.string.total_factura_, decimalFormat.format(
                if (currencyState) vrTotal.toFloat() / currencyValue else vrTotal
            )
        )
    }

    /**
     * Backup callbacks: success shows a toast, and an error shows its message in an alert.
     */
    override fun onSuccess() {
        showToast("Backup Actualizado")
    }

    override fun onError(error: String) {
        showAlertDialog(error)
    }
}
