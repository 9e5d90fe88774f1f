/*
 * Records a payment against one invoice balance. The user picks a full or partial payment, adjusts
 * deductions and concepts, and chooses a payment method and a cash box or bank; the result is
 * stored as a receipt with its items. onLoad must run before the dialog is shown, because onCreate
 * closes the dialog when listener is unset and onViewCreated reads dataPagos and vrTotal. The
 * amount field, both check boxes and both adapters feed upValor, and several of their handlers
 * call setText, which re-enters the amount watcher. Tapping the total label runs validInfo, then
 * guardar builds the items and guardarDatos writes them, credits the invoice, closes the dialog
 * and calls listener.refresh.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.DataPagos
import co.jaldenia.abako.abako.connect.DitoException
import co.jaldenia.abako.abako.data.entities.cartera.CarteraSync
import co.jaldenia.abako.abako.data.entities.cartera.ItemsRecibos
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.database.dto.ErrorAppDTO
import co.jaldenia.abako.abako.database.dto.ItemsReciboDTO
import co.jaldenia.abako.abako.database.dto.ReciboDTO
import co.jaldenia.abako.abako.databinding.DialogPayBinding
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.validException
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Currency
import java.util.Date
import java.util.UUID

/**
 * With currencyState true, shown amounts are vrTotal divided by currencyValue and decimalFormat
 * gets USD instead of COP. Example: a balance of 400000 with currencyValue 4000 shows as "$100".
 */
class DialogPay(private val currencyState: Boolean = false, private val currencyValue: Float = 1f) :
    DialogFragment() {
    private lateinit var binding: DialogPayBinding
    private lateinit var dataPagos: DataPagos
    private lateinit var listener: ReloadListener
    /**
     * Receipt header built by guardar and consumed by guardarDatos; set back to null after a
     * successful save.
     */
    private var recibo: Recibos? = null

    private var idFact: Int = 0
    /**
     * Net amount after deductions and concepts, kept current by upValor; guardar stores it as the
     * payment item's amount.
     */
    private var vrTotalFinal: Double = 0.0
    private var vrTotalInicial: Double = 0.0
    private var idEmp: String = ""
    /**
     * Invoice balance taken from CarteraSync.sld; it caps the typed amount and is the value
     * offered for a full payment.
     */
    private var vrTotal: BigDecimal = BigDecimal.ZERO
    private var idVt: Int = 0
    /**
     * Spinner row minus one. The first row gives -1, which validInfo rejects, and row n selects
     * entry n-1 of listbanco or listformaPago in guardar.
     */
    private var posicionCaja: Int = -1
    private var posicionForma: Int = -1
    /**
     * Set just before the watcher replaces an over-limit amount, so that the re-entrant call
     * caused by the replacement is skipped once.
     */
    private var bandera = false
    /**
     * Prefixes a literal "$" and groups thousands with no decimals; the parsers in the watcher and
     * in upValor strip these characters out again. Its currency is assigned later in
     * onViewCreated.
     */
    private val decimalFormat: DecimalFormat = DecimalFormat("$#,##0")

    /**
     * Deductions lower the net amount and concepts raise it, both in upValor; the same adapter
     * class is loaded with different lists.
     */
    private val deductionsAdapter: DeductionsAdapter = DeductionsAdapter()
    private val conceptsAdapter: DeductionsAdapter = DeductionsAdapter()
    /**
     * Rebuilt from empty by every guardar call; guardarDatos sets the receipt id on each item and
     * clears the list after success.
     */
    private var itemsRecibos: MutableList<ItemsRecibos> = arrayListOf()

    /**
     * Must be called before the dialog is shown. It copies the invoice number, company id, balance
     * and idVt from the portfolio row, and keeps the payment options and the listener that is
     * notified after saving.
     */
    fun onLoad(carteraSync: CarteraSync, dataPagos: DataPagos, listener: ReloadListener) {
        this.idFact = carteraSync.fac
        this.idEmp = carteraSync.id_emp.toString()
        this.vrTotal = carteraSync.sld
        this.idVt = carteraSync.idVt
        this.listener = listener
        this.dataPagos = dataPagos
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the system recreates (rotation, process restore) has no invoice, so it closes.
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The spinners display bancos and formapago, while guardar reads the chosen entry from
        // listbanco and listformaPago at spinner position minus one.
        val adpBanco = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item, dataPagos.bancos
        )
        val adpFPago = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item, dataPagos.formapago
        )
        // The total label doubles as the save button.
        binding.lblTotalFac.setOnClickListener {
            if (validInfo())
                guardar()
        }
        // vrTotalFinal starts at the whole balance until upValor first recomputes it.
        vrTotalFinal = vrTotal.toDouble()
        vrTotalInicial = vrTotal.toDouble()
        // Both fields start with the formatted balance, "$" included; upValor reads
        // lblvalorfactura back when the net drops below 1.
        binding.pagoAbano.setText(
            decimalFormat.format(
                if (currencyState) vrTotal.toFloat() / currencyValue else vrTotalFinal
            )
        )
        binding.lblvalorfactura.setText(
            decimalFormat.format(
                if (currencyState) vrTotal.toFloat() / currencyValue else vrTotalFinal
            )
        )

        binding.pagoAbano.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only "," and "." are stripped here, not "$". Formatted text set by the code
            // therefore fails toInt, and runCatching swallows the error, so that text skips these
            // checks.
            override fun afterTextChanged(s: Editable?) {
                runCatching {
                    var tem =
                        if (s.toString().isNotEmpty()) s.toString().replace(",", "")
                            .replace(".", "").toInt() else 0
                    // The call caused by the over-limit replacement below lands here and only
                    // clears the flag; upValor runs after that setText returns.
                    if (bandera) {
                        bandera = false
                    } else {
                        if (tem > 0) {
                            // The limit is the invoice balance truncated to Int. A larger amount
                            // is replaced by the last accepted amount before deductions, and bandera keeps
                            // that replacement from being validated again.
                            if (tem <= vrTotal.toInt()) {
                                // upValor recomputes vrTotalFinal from the field right away, so
                                // this value is replaced at once.
                                vrTotalFinal = tem * 1.0
                                upValor()
                            } else {
                                bandera = true
                                // Example: limit 100000, typed 150000, last net 97000 with 5000 in
                                // deductions and 2000 in concepts; the field is set back to 97000
                                // + 5000 − 2000 = 100000.
                                binding.pagoAbano.setText(
                                    (vrTotalFinal.toLong() + deductionsAdapter.getList().sumOf { it.valor }.toLong() -
                                        conceptsAdapter.getList().sumOf { it.valor }.toLong()).toString()
                                )
                                App.showAlertDialog("Moto superior", requireActivity())
                                upValor()
                            }
                        } else {
                            // An empty or zero entry puts back the last accepted amount before
                            // deductions. This setText runs the watcher again with that value.
                            binding.pagoAbano.setText(
                                (vrTotalFinal.toLong() + deductionsAdapter.getList().sumOf { it.valor }.toLong() -
                                    conceptsAdapter.getList().sumOf { it.valor }.toLong()).toString()
                            )
                        }
                    }
                }.exceptionOrNull()?.message
            }
        })

        // Each tap flips between full and partial payment. Setting isChecked also fires the check
        // boxes' own listeners below, so the field text can be set more than once per tap.
        binding.lntTotal.setOnClickListener {
            if (binding.checkTotal.isChecked) {
                binding.checkTotal.isChecked = false
                binding.checkCredit.isChecked = true
                binding.pagoAbano.isEnabled = true
                // Partial payment: the field is editable and starts from the balance as plain
                // digits, which the watcher can parse. The fraction of the balance is dropped.
                binding.pagoAbano.setText(vrTotal.toDouble().toInt().toString())

            } else {
                binding.checkTotal.isChecked = true
                binding.checkCredit.isChecked = false
                // Full payment: the field is locked on the formatted balance. In foreign-currency
                // mode, its leading "$" makes upValor take vrTotal directly.
                binding.pagoAbano.isEnabled = false
                binding.pagoAbano.setText(
                    decimalFormat.format(
                        if (currencyState) vrTotal.toFloat() / currencyValue else vrTotal
                    )
                )

            }
            upValor()
        }
        binding.lntCredit.setOnClickListener {
            if (binding.checkCredit.isChecked) {
                binding.checkTotal.isChecked = true
                binding.checkCredit.isChecked = false
                binding.pagoAbano.isEnabled = false
                binding.pagoAbano.setText(
                    decimalFormat.format(
                        if (currencyState) vrTotal.toFloat() / currencyValue else vrTotal
                    )
                )
            } else {
                binding.checkTotal.isChecked = false
                binding.checkCredit.isChecked = true
                binding.pagoAbano.isEnabled = true
                binding.pagoAbano.setText(vrTotal.toDouble().toInt().toString())
            }
            upValor()
        }
        // Keeps the two boxes opposite: whichever one changes sets the other to the reverse, and
        // the field's enabled state and text follow checkCredit.
        binding.checkTotal.setOnCheckedChangeListener { b, enabled ->
            binding.checkCredit.isChecked = !enabled
            binding.pagoAbano.isEnabled = binding.checkCredit.isChecked
            if (binding.pagoAbano.isEnabled) {
                binding.pagoAbano.setText(vrTotal.toDouble().toInt().toString())
            } else {
                binding.pagoAbano.setText(
                    decimalFormat.format(
                        if (currencyState) vrTotal.toFloat() / currencyValue else vrTotal
                    )
                )
            }
            upValor()
        }
        binding.checkCredit.setOnCheckedChangeListener { b, enabled ->
            binding.checkTotal.isChecked = !enabled
            binding.pagoAbano.isEnabled = binding.checkCredit.isChecked
            if (binding.pagoAbano.isEnabled) {
                binding.pagoAbano.setText(vrTotal.toDouble().toInt().toString())
            } else {
                binding.pagoAbano.setText(
                    decimalFormat.format(
                        if (currencyState) vrTotal.toFloat() / currencyValue else vrTotal
                    )
                )
            }
            upValor()
        }
        binding.lblTotalDeducciones.setText(decimalFormat.format(0L))

        // Shows the deductions list in place of the payment fields; a second tap brings the
        // payment fields back and hides both lists.
        binding.lblTitle.setOnClickListener {
            if (binding.recyclerDeducciones.visibility == View.VISIBLE) {
                binding.pagos.visibility = View.VISIBLE
                binding.lblTitle.isSelected = false
                binding.conceps.isSelected = false
                binding.recyclerDeducciones.visibility = View.GONE
                binding.recyclerConceps.visibility = View.GONE
            } else {
                binding.lblTitle.isSelected = true
                binding.conceps.isSelected = false
                binding.pagos.visibility = View.GONE
                binding.recyclerDeducciones.visibility = View.VISIBLE
                binding.recyclerConceps.visibility = View.GONE
            }
            upValor()
        }
        // The same toggle, for the concepts list.
        binding.conceps.setOnClickListener {
            if (binding.recyclerConceps.visibility == View.VISIBLE) {
                binding.pagos.visibility = View.VISIBLE
                binding.lblTitle.isSelected = false
                binding.conceps.isSelected = false
                binding.recyclerDeducciones.visibility = View.GONE
                binding.recyclerConceps.visibility = View.GONE
            } else {
                binding.lblTitle.isSelected = false
                binding.conceps.isSelected = true
                binding.pagos.visibility = View.GONE
                binding.recyclerDeducciones.visibility = View.GONE
                binding.recyclerConceps.visibility = View.VISIBLE
            }
            upValor()
        }
        // Edits in either list re-run upValor; an error reported by either adapter shows the same
        // alert as an over-limit amount.
        deductionsAdapter.itemDataPagosModel.observe(this) { itemDataPagos ->
            upValor()
        }
        deductionsAdapter.errorModel.observe(this) { error ->
            App.showAlertDialog("Moto superior", requireActivity())
        }
        conceptsAdapter.errorModel.observe(this) { error ->
            App.showAlertDialog("Moto superior", requireActivity())
        }
        conceptsAdapter.itemDataPagosModel.observe(this) { itemDataPagos ->
            upValor()
        }
        binding.lblTotalFac.text = getString(
            R.string.total_factura_,
            decimalFormat.format(
                if (currencyState) vrTotal.toFloat() / currencyValue else vrTotal
            )
        )
        adpBanco.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spOptionForma.adapter = adpFPago
        binding.spOptionForma.setSelection(0)
        binding.spOptionForma.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                posicionForma = position - 1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        adpFPago.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.cajaPayspOption.adapter = adpBanco
        binding.cajaPayspOption.setSelection(0)
        binding.cajaPayspOption.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                posicionCaja = position - 1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        if (currencyState)
            decimalFormat.currency = Currency.getInstance("USD")
        else
            decimalFormat.currency = Currency.getInstance("COP")
        // Set again after the currency is assigned, replacing the text from the earlier call.
        binding.lblTotalFac.text = getString(
            R.string.total_factura_,
            decimalFormat.format(
                if (currencyState) vrTotal.toFloat() / currencyValue else vrTotal
            )
        )
        // Each adapter gets its own list from dataPagos together with the balance as a double.
        deductionsAdapter.onLoad(dataPagos.deducciones, vrTotal.toDouble())
        binding.recyclerDeducciones.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.setHasFixedSize(true)
            it.adapter = deductionsAdapter
        }
        conceptsAdapter.onLoad(dataPagos.conceptos, vrTotal.toDouble())
        binding.recyclerConceps.let {
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.setHasFixedSize(true)
            it.adapter = conceptsAdapter
        }
        // Cancelling asks for confirmation; only the positive answer closes the dialog, and
        // nothing is saved.
        binding.btnCancelar.setOnClickListener {
            App.msgBoxOld.alertDialog(
                requireActivity(), object : IAlertDialogListener {
                    override fun btnPositive() {
                        dismiss()
                    }

                    override fun btnNegative() {
                    }
                }, "Desea descartar cambios?", null, true
            )
        }
    }

    /**
     * Runs each time the dialog becomes visible. The window gets a transparent background and full
     * screen width, with its height fitted to the content and centred. The !! operators throw if
     * the dialog or its window is absent.
     */
    override fun onResume() {
        super.onResume()
        val dialogWindow = dialog!!.window
        val lp = WindowManager.LayoutParams()
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)


        lp.copyFrom(dialogWindow!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        dialogWindow.setGravity(Gravity.CENTER)
    }

    /**
     * Net amount = typed amount − deductions + concepts. Example: 100000 typed, 5000 in deductions
     * and 2000 in concepts give vrTotalFinal 97000. "$", "," and "." are stripped before parsing.
     * The sums pass through toLong, so any fraction is dropped. In foreign-currency mode the
     * formatted amount in the field is the converted balance, so vrTotal is taken instead.
     */
    fun upValor() {
        val sumaDedu = deductionsAdapter.getList().sumOf { recibos -> recibos.valor }
        val sumaConc = conceptsAdapter.getList().sumOf { recibos -> recibos.valor }
        binding.lblTotalConceptos.setText(decimalFormat.format(sumaConc.toBigDecimal()))
        binding.lblTotalDeducciones.setText(decimalFormat.format(sumaDedu.toBigDecimal()))
        // Example: "$250.000" outside foreign-currency mode strips to 250000. In foreign-currency
        // mode, any text starting with "$" stands for the locked full balance, so vrTotal.toInt()
        // is used.
        val valor_mayor =
            if (currencyState && binding.pagoAbano.text.startsWith("$")) vrTotal.toInt()
            else if (binding.pagoAbano.text.toString().isNotEmpty()) binding.pagoAbano.text.toString()
                .replace(",", "")
                .replace("$", "").replace(".", "").toInt() else 0

        vrTotalFinal =
            BigDecimal.valueOf(valor_mayor.toLong()).subtract(BigDecimal.valueOf(sumaDedu.toLong()))
                .add(BigDecimal.valueOf(sumaConc.toLong())).toDouble()

        // A net below 1 shows a warning and puts the invoice value from lblvalorfactura (vrTotal in
        // foreign-currency mode, where that label is converted) back into the amount field. That
        // setText runs the watcher, and with it upValor, again.
        if (vrTotalFinal < 1) {
            App.showAlertDialog(
                "El nuevo monto no aplica para descuentos, se eliminan descuentos",
                requireActivity()
            )

            var tem =
                if (currencyState) vrTotal.toInt()
                else if (binding.lblvalorfactura.text.toString().isNotEmpty()) binding.lblvalorfactura.text.toString()
                    .replace(",", "").replace("$", "").replace(".", "")
                    .toInt() else 0
            binding.pagoAbano.setText(tem.toString())
        }
        // The label shows the net, divided by currencyValue in foreign-currency mode. Example: a
        // net of 400000 with currencyValue 4000 shows "$100".
        binding.lblTotalFac.text = getString(
            R.string.total_factura_,
            decimalFormat.format(
                if (currencyState) vrTotalFinal / currencyValue else vrTotalFinal
            )
        )
    }

    /**
     * Both spinners must be past their first row. Otherwise a message names the missing choice and
     * saving stops; any exception is logged through ErrorAppDTO and also blocks saving.
     */
    private fun validInfo(): Boolean {
        return try {
            if (posicionForma < 0) {
                App.msgBoxOld.alertDialog(context, null, "Debe seleccionar una forma de pago.")
                return false
            }
            if (posicionCaja < 0) {
                App.msgBoxOld.alertDialog(context, null, "Debe seleccionar una caja o banco.")
                return false
            }
            true
        } catch (e: Exception) {
            ErrorAppDTO().insertError(e.message.validException(), "Error Valid")
            false
        }
    }

    private fun guardar() {
        // The header carries the company id and the current time. idEmp.toInt() throws on a
        // non-numeric id, which the catch below logs, and nothing is saved.
        try {
            //Datos Recibo
            recibo = Recibos(
                0,
                0,
                idEmp.toInt(),
                DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd HH:mm"),
                null,
                1,
                1
            )


            //Items Recibo
            val formaPago = dataPagos.listformaPago[posicionForma]
            val banco = dataPagos.listbanco[posicionCaja]
            // Document number typed by the user; it is stored only on the payment item.
            val NroDocumentoPay = binding.txtDocumentopay.text.toString()
            val subtpPago = if (binding.checkTotal.isChecked) "5" else "4"
            val tipoPago = if (binding.checkTotal.isChecked) "Pago" else "Abono"
            val formaPagoID = formaPago.id_formaPago.toString()
            val bank = banco.id_banco.toString()
            val pagoAbonoDefinitivo = vrTotalFinal

            // The first item is the payment itself: subtype 5 "Pago" when checkTotal is checked,
            // otherwise 4 "Abono". Its amount is the net vrTotalFinal and its base is the full
            // balance vrTotal. itemsRecibos starts empty on every save.
            itemsRecibos = arrayListOf()
            itemsRecibos.add(
                ItemsRecibos(
                    subtpPago.toInt(),
                    tipoPago,
                    formaPagoID,
                    bank,
                    pagoAbonoDefinitivo.toString(),
                    idFact,
                    0,
                    vrTotal,
                    idEmp,
                    NroDocumentoPay
                )
            )


            //agregar el resto de conceptos
            for (recibos in conceptsAdapter.getList().filter { it.valor > 0 }) {
                // Only concept rows with a positive valor become items, with subtype 2 and the net
                // vrTotalFinal as base; deductions below follow the same rule with subtype 1.
                itemsRecibos.add(
                    ItemsRecibos(
                        2,
                        "Conceptos",
                        "",
                        recibos.id_subTp.toString(),
                        recibos.valor.toString(),
                        idFact,
                        0,
                        vrTotalFinal.toBigDecimal(),
                        idEmp,
                        ""
                    )
                )
            }
            //agregar el resto de deducciones
            for (recibos in deductionsAdapter.getList().filter { it.valor > 0 }) {
                itemsRecibos.add(
                    ItemsRecibos(
                        1,
                        "Deducciones",
                        "",
                        recibos.id_subTp.toString(),
                        recibos.valor.toString(),
                        idFact,
                        0,
                        vrTotalFinal.toBigDecimal(),
                        idEmp,
                        ""
                    )
                )
            }
            // guardarDatos handles its own storage errors. Errors from its first pass over the
            // items reach the catch below, which only logs them.
            guardarDatos()

        } catch (e: Exception) {
            ErrorAppDTO().insertError(e.message.validException(), "Error Valid")
        }
    }

    /**
     * Stores the receipt first, because every item needs the receipt id read back afterwards. It
     * then credits the invoice with the non-concept amounts. Success backs up the receipt, clears
     * state, closes the dialog and refreshes the caller; failure shows the error and leaves the
     * dialog open.
     */
    private fun guardarDatos() {
        var valor_deduc = BigDecimal.valueOf(0)
        var valor_conc = BigDecimal.valueOf(0)
        // cnum ends as the num_fac of the last item whose id_emp matches idEmp, and updateCartera
        // credits that invoice below. Each pago is parsed with commas removed, so a non-numeric
        // amount throws here, outside this method's try.
        var cnum = 0
        (0 until itemsRecibos.size)
            .filter { itemsRecibos[it].id_emp == idEmp && itemsRecibos[it].tipo_pago != "null" }
            .forEach {
                val recibos = itemsRecibos[it]
                if (cnum == 0 || cnum != recibos.num_fac) {
                    cnum = recibos.num_fac
                }
                when (recibos.tipo_pago) {
                    "Abono" -> {
                        BigDecimal(recibos.pago.replace(",", ""))
                    }

                    "Conceptos" -> {
                        valor_conc =
                            valor_conc.add(BigDecimal(recibos.pago.replace(",", "")))
                    }

                    "Deducciones" -> {
                        valor_deduc =
                            valor_deduc.add(BigDecimal(recibos.pago.replace(",", "")))
                    }
                }
            }
        try {
            // Every save gets a fresh random guiEnvio.
            recibo?.guiEnvio = UUID.randomUUID().toString()
            val insertTotalRecibo = ReciboDTO().upsertRecibo(recibo)
            if (!insertTotalRecibo) throw DitoException("Error Insert Recibo")
            // The latest receipt id for the company is taken as this receipt's id and set on every
            // item; a value of 0 or less stops the save.
            val idRecibo = ReciboDTO().getReciboUltId(recibo?.id_empresa!!)
            if (idRecibo <= 0) throw DitoException("Error Id <= 0")
            var cont = 0
            var valor_credito = 0.0
            // Example: net 97000, one 5000 deduction and one 2000 concept give valor_credito 97000
            // + 5000 = 102000, leaving the concept out. When all items share one num_fac, the
            // change branch never runs, and only the call after the loop credits the total.
            for (recibos in itemsRecibos) {
                recibos.id_recibo = idRecibo
                if (!ItemsReciboDTO().upsertItemRecibo(recibos)) throw DitoException("Error Insert ItemRecibo #" + recibos.id_recibo)
                if (cont == 0) cont = recibos.num_fac
                if (cont != recibos.num_fac) {
                    ItemsReciboDTO().updateCartera(cnum, valor_credito)
                    cont = recibos.num_fac
                    valor_credito = 0.0
                }
                if (recibos.tipo_pago != "Conceptos") valor_credito += recibos.pago.toDouble()
            }
            if (cont > 0 && valor_credito > 0) {
                ItemsReciboDTO().updateCartera(cnum, valor_credito)
            }
            // The backup receives the header and items before both are cleared.
            App.backUpDocument.upsetBackup(recibo!!, itemsRecibos)
            recibo = null
            itemsRecibos = arrayListOf()
        } catch (e: Exception) {
            // The error text is shown and the method returns before dismiss, so the dialog stays
            // open and listener.refresh is not called.
            App.msgBoxOld.alertDialogDefault(context, object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                }

                override fun btnNeutral() {
                }

                override fun btnNegative() {
                }
            }, e.message.toString(), "Validación", false, false, false, false, "Aceptar")
            return
        }
        dismiss()
        listener.refresh()
    }
}
