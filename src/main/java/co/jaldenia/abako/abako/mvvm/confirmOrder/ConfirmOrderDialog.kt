/*
 * Shows a non-cancelable dialog that confirms an order document, lays out its totals and collects
 * the contact, agency, delivery date, observation, extra discount and priority before saving.
 * Totals come from a lazily built Functions instance that showInfo fills from the view model's
 * products and then copies into the label rows. Contact and agency spinners hand their lists and
 * this dialog to listener classes, and idCt, idDir and agn carry their choice until save time.
 * Both buttons go through validConditions, then continuarValidation (distance and optional
 * check-out), then saveDocument, which hands every collected value to viewModel.saveDocument and
 * dismisses. newInstance has to supply viewModel before the view exists.
 */
package co.jaldenia.abako.abako.mvvm.confirmOrder

import co.jaldenia.abako.abako.base.BaseDialogFragment
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.GPS_CHECK_OUT
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoDllItem
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.fragments.pedidos.DialogoSelectorFecha
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.mvp.databases.dto.AgenciaDTOOld
import co.jaldenia.abako.abako.mvp.databases.dto.AttributesSpecialDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.firstToUpperCase
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.hideKeyboard
import co.jaldenia.abako.abako.utils.setDate
import co.jaldenia.abako.abako.utils.validDistance
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validDateTimeNow

import com.android.volley.RequestQueue

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date
import java.util.Locale

/**
 * newInstance assigns viewModel after construction. functions, cliente and onViewCreated
 * dereference it, so it must be set before the view is created. A dialog the system recreates
 * (rotation, process restore) has none and closes in onCreate.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class ConfirmOrderDialog(
    var isChangeDocument: Boolean = false,
    var otrosDescuentos: Double = 0.0
) : Hilt_ConfirmOrderDialog(), IVisualInteraction {
    /**
     * Set in onCreateView. Every lazy view lookup below goes through it, so touching any of them
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var root: View
    /**
     * Not called here; it is only handed on to viewModel.saveDocument.
     */
    var listener: ReloadListener? = null
    var requestQueue: RequestQueue? = null
    /**
     * Expanded state of the five collapsible sections. Each flag is true while its section is
     * open, starts false, and is flipped by that section's click handler in onViewCreated.
     */
    private var isShowDetail = false
    private var isShowDetailCont = false
    private var isShowDetailInfo = false
    private var isShowCartera = false
    private var isShowPrioridad = false
    /**
     * Extra discount passed to functions.calculatePed in showInfo, starting at 0.0. Together with
     * otrosDescuentos it drives the negative-discount check there.
     */
    internal var otherDcto = 0.0
    /**
     * Read from the default preferences key "tipoDoc" in onViewCreated. Values 1, 2 and 3 choose
     * the title. saveDocument forces 10 for the merchandiser module before passing it on.
     */
    private var tipoDoc = 0

    /**
     * Contact and address ids sent with the document, both 0 until a contact is known.
     * onViewCreated seeds them from the first contact, so saving without touching the spinner uses
     * that contact.
     */
    internal var idCt = 0
    internal var idDir = 0
    /**
     * Agency key sent with the document. It stays empty until refreshAgent seeds it with the
     * employee's agency id as a string.
     */
    internal var agn: String = ""
    /**
     * Becomes true only when the Servicios preference MODULO equals "MERCADERISTA". It then hides
     * the totals sections, sends a zero total and forces tipoDoc to 10.
     */
    var isMercaderista = false
    /**
     * Not assigned in this class. validConditions forwards it only when a credit payment form may
     * be changed, and passes false in every other case.
     */
    var isCartera = false
    var viewModel: SearchProductVM? = null

    /**
     * Hilt-provided view model that is used here only to post the check-out GPS record in
     * continuarValidation.
     */
    private val viewModelCheck : PedidosFragmentViewModel by viewModels()

    /**
     * Built on first access from the current idEmp and otrosDescuentos, and it holds the computed
     * totals (vrBase, vrTotal, vrOtherDcto and the rest). showInfo calls init and calculatePed
     * before reading them, and saveDocument reads vrOtherDcto and vrTotal from the same instance.
     */
    private val functions by lazy {
        Functions(viewModel!!.idEmp, otrosDescuentos)
    }

    /**
     * Looked up once. Any exception yields null, which leaves the credit label empty. The distance
     * check and both buttons still need a non-null client and payment form because of their !!
     * operators.
     */
    private val cliente: Cliente? by lazy {
        try {
            ClienteDTO().getCliente(viewModel!!.idEmp)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Each of these row layouts contains lbl1 and lbl2 text views, which showInfo fills with a
     * caption and a formatted amount.
     */
    private val layoutBase by lazy {
        root.findViewById<LinearLayout>(R.id.layoutBase)
    }
    private val layoutDcto by lazy {
        root.findViewById<LinearLayout>(R.id.layoutDcto)
    }
    private val layoutIva by lazy {
        root.findViewById<LinearLayout>(R.id.layoutIva)
    }
    private val layoutOtherImp by lazy {
        root.findViewById<LinearLayout>(R.id.layoutOtherImp)
    }
    private val layoutSubtotal by lazy {
        root.findViewById<LinearLayout>(R.id.layoutSubtotal)
    }
    private val layoutDctoFinanciero by lazy {
        root.findViewById<LinearLayout>(R.id.layoutDctoFinanciero)
    }
    private val layoutRetencion by lazy {
        root.findViewById<LinearLayout>(R.id.layoutRetencion)
    }
    private val layoutTotal by lazy {
        root.findViewById<LinearLayout>(R.id.layoutTotal)
    }
    private val layoutGeneral by lazy {
        root.findViewById<LinearLayout>(R.id.layoutGeneral)
    }
    private val layoutGeneralInfo by lazy {
        root.findViewById<LinearLayout>(R.id.layoutGeneralInfo)
    }
    private val lblTitle by lazy {
        root.findViewById<TextView>(R.id.lblTitle)
    }
    private val btnSave by lazy {
        root.findViewById<Button>(R.id.btnSave)
    }
    private val txtContado by lazy {
        root.findViewById<TextView>(R.id.txtContado)
    }
    internal val txtCredito by lazy {
        root.findViewById<TextView>(R.id.txtCredito)
    }
    private val linerFormaCambio by lazy {
        root.findViewById<LinearLayout>(R.id.linerFormaCambio)
    }
    /**
     * On first access this configures the field once. With the edit flag off it is disabled and
     * set to "0". A positive functions.vrOtherDcto is then written with "$" and "," removed, so a
     * formatted "$1,250" becomes "1250". Both setText calls run before the watcher is attached, so
     * they do not reach OtherDctoTextWatcher. This first access also builds functions if it does
     * not exist yet.
     */
    private val txtOtherDcto by lazy {
        val otherDcto = root.findViewById<EditText>(R.id.txtOtherDcto)
        if (!Configuracion.validar(Configuracion.VRBL_EDITAR_OTROS_DESCUENTOS)) {
            otherDcto.isEnabled = false
            otherDcto.setText("0")
        } else {
            otherDcto.isEnabled = true
        }
        var v = 0.0
        if (functions.vrOtherDcto > v) {
            v = functions.vrOtherDcto
            otherDcto.setText(App.currencyFormat.format(v).replace("$", "").replace(",", ""))
        }

        // Puts the cursor at the end of the text whenever the field gains focus. post delays this
        // until the current event has been handled, and the length is taken at focus time.
        otherDcto.onFocusChangeListener =
            OnFocusChangeListener { v1: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    val text = otherDcto.text
                    val length = text.length
                    otherDcto.post {
                        otherDcto.setSelection(
                            length
                        )
                    }
                }
            }
        // Attached last, so only edits made after setup reach the watcher, which receives this
        // dialog.
        otherDcto.addTextChangedListener(OtherDctoTextWatcher(this))
        otherDcto
    }
    private val txtObs by lazy {
        root.findViewById<EditText>(R.id.txtObs)
    }
    /**
     * Delivery date label (id lblAttribute). saveDocument sends its text as the date, and
     * refreshFc sets it and makes it clickable.
     */
    private val lblFcEnt by lazy {
        root.findViewById<TextView>(R.id.lblAttribute)
    }
    private val spAgencia by lazy {
        root.findViewById<android.widget.Spinner>(R.id.spAgencia)
    }

    /**
     * Back presses and touches outside do not close the dialog. It closes only through dismiss
     * calls: Cancel, a finished save, a failed contact load or a missing viewModel.
     */
    init {
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog may not exist yet at this point, and ?. then skips the call. onViewCreated
        // applies the same background again.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        if (viewModel == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is kept in root so the lazy lookups can find their children.
        root = inflater.inflate(R.layout.dialog_confirm_order, container)
        return root
    }

    @SuppressLint("LogNotTimber", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        // Tapping the dialog's background hides the keyboard and drops focus from the discount and
        // observation fields.
        val ll = root.findViewById<LinearLayout>(co.jaldenia.abako.common.R.id.layout)
        ll.setOnClickListener { clearFocus() }

        tipoDoc = App.prefs.getInt("tipoDoc", 0)
        val detail = root.findViewById<LinearLayout>(R.id.layoutDetail)
        val imgShowDetail = root.findViewById<ImageView>(R.id.img)
        val detailCont = root.findViewById<TableLayout>(R.id.tableDetailCont)
        val lblContact = root.findViewById<TextView>(R.id.lblContact)
        val detailInfo = root.findViewById<LinearLayout>(R.id.layoutDetailInfo)
        val infoCartera = root.findViewById<LinearLayout>(R.id.infocartera)
        val infoprioridad = root.findViewById<LinearLayout>(R.id.infoprioridad)
        val infoPrioridad = root.findViewById<LinearLayout>(R.id.layoutGeneralPioridad)
        val lblInfo = root.findViewById<TextView>(R.id.lblInfo)
        val lblCartera = root.findViewById<TextView>(R.id.lblInfoCartera)
        val lblPrioridad = root.findViewById<TextView>(R.id.lblInfoPrioridad)

        // A local lookup that shadows the lazy cliente and is not wrapped in try, so a failure
        // here propagates. A null client or payment form hides the payment-change row.
        val cliente = ClienteDTO().getCliente(viewModel!!.idEmp)
        val formaPago = cliente?.formaPago
        val editPrioridad = root.findViewById<EditText>(R.id.editPrioridad)

        // Shows the change-to-cash row only when the configuration allows it and the payment form
        // is one of the four exact credit spellings. For example, "CRÉDITO" matches none of them,
        // so the row stays GONE.
        if (Configuracion.validarFormaPago(Configuracion.VRBL_PERMITIR_CAMBIAR_FORMA_PAGO)
            && (formaPago?.equals("Crédito") == true
                    || formaPago?.equals("crédito") == true
                    || formaPago?.equals("credito") == true
                    || formaPago?.equals("Credito") == true)
        ) {
            linerFormaCambio.visibility = View.VISIBLE
        } else {
            linerFormaCambio.visibility = View.GONE
        }

        // Restores the observation saved under OBSBUS by Cancel or Save. Any failure is ignored
        // and the field keeps its default text.
        runCatching {
            val obs = loadPreference("OBSBUS")
            txtObs.setText(obs)
        }
        txtCredito.text = this.cliente?.formaPago.firstToUpperCase()
        txtContado.text = Html.fromHtml(resources.getString(R.string.cambiarforma))
        // Asks whether to switch the order to cash payment. The answer goes to
        // ConfirmOrderDialogAlertListener, which is given this dialog.
        txtContado.setOnClickListener {
            App.msgBoxOld.alertDialogDefault(requireContext(), ConfirmOrderDialogAlertListener(this),
                "¿Desea cambiar forma de pago del pedido a contado?",
                "Confirmación", true, true, false, false,
                "Aceptar", "Cancelar")
        }

        var listContacts: List<ContactoSync>? = null
        // On failure an error is shown whose positive button dismisses the dialog. The list stays
        // null, so the contact spinner is never set up.
        listContacts = try {
            ContactoDTO().getContacts(viewModel!!.idEmp)
        } catch (e: Exception) {
            showMessage(
                object : IAlertDialogListener {
                    override fun btnPositive() {
                        dismiss()
                    }

                    override fun btnNegative() {}
                }, validException(e.message), tipo = 3
            )
            null
        }
        // Selects the first contact. A null or empty idDir gives address 0, and any other value
        // goes through toInt.
        if (!listContacts.isNullOrEmpty()) {
            idCt = listContacts[0].id_cnto
            val dir = listContacts[0].idDir
            idDir = if (dir.isNullOrEmpty()) 0 else dir.toInt()
            val spContact = root.findViewById<Spinner>(R.id.spContact)
            val adapterContact = ArrayAdapter(
                requireContext(),
                R.layout.item_spinner,
                listContacts
            )
            spContact.adapter = adapterContact
            spContact.setSelection(0)
            // ContactSelectedListener gets the same list and this dialog, so a later choice can
            // replace idCt and idDir.
            spContact.onItemSelectedListener =
                ContactSelectedListener(listContacts, this)
        }
        var titleResId = R.string.pedido
        // In the service module (CLA equals "SIMODULO") the general sections are hidden and the
        // title says service instead of order.
        if (loadPreferenceServicio("CLA") == "SIMODULO") {
            layoutGeneral.visibility = View.GONE
            layoutGeneralInfo.visibility = View.GONE
            titleResId = R.string.servicio
        }

        // The title comes from tipoDoc: 1 gives order or service, 2 invoice, 3 remission. Any
        // other value, including 0 when the preference is missing, uses R.string.no.
        root.findViewById<TextView>(R.id.lblTitle).text = getString(
            R.string.confirmar_,
            when (tipoDoc) {
                1 -> getString(titleResId)
                2 -> getString(R.string.factura)
                3 -> getString(R.string.remisi_n)
                else -> getString(R.string.no)
            }
        )
        // Collapsible pattern shared by the five headers. The flag and arrow flip at once, while
        // the visibility change is posted 200 ms after the animation starts. Two quick taps from
        // collapsed post VISIBLE and then GONE, so the view ends hidden, in line with the flag.
        root.findViewById<LinearLayout>(R.id.layoutGeneral).setOnClickListener {
            clearFocus()
            val anim: android.view.animation.Animation
            if (isShowDetail) {
                anim = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                detail.startAnimation(anim)
                detail.postDelayed({ detail.visibility = View.GONE }, 200)
                isShowDetail = false
                imgShowDetail.setImageResource(R.drawable.ic_arrow_down)
            } else {
                anim = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                detail.startAnimation(anim)
                detail.postDelayed({ detail.visibility = View.VISIBLE }, 200)
                isShowDetail = true
                imgShowDetail.setImageResource(R.drawable.ic_arrow_up)
            }
        }

        // Same toggle for the contact table. Here the arrow is the label's right compound
        // drawable.
        root.findViewById<LinearLayout>(R.id.layoutGeneralCont).setOnClickListener {
            clearFocus()
            val anim: android.view.animation.Animation
            if (isShowDetailCont) {
                anim = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                detailCont.startAnimation(anim)
                detailCont.postDelayed({ detailCont.visibility = View.GONE }, 200)
                lblContact.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                isShowDetailCont = false
            } else {
                anim = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                detailCont.startAnimation(anim)
                detailCont.postDelayed({ detailCont.visibility = View.VISIBLE }, 200)
                lblContact.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                isShowDetailCont = true
            }
        }

        // Same toggle for the extra information block.
        root.findViewById<LinearLayout>(R.id.layoutGeneralInfo)
            .setOnClickListener {
                clearFocus()
                val anim: android.view.animation.Animation
                if (isShowDetailInfo) {
                    anim = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                    detailInfo.startAnimation(anim)
                    detailInfo.postDelayed({ detailInfo.visibility = View.GONE }, 200)
                    lblInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                    isShowDetailInfo = false
                } else {
                    anim = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                    detailInfo.startAnimation(anim)
                    detailInfo.postDelayed({ detailInfo.visibility = View.VISIBLE }, 200)
                    lblInfo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                    isShowDetailInfo = true
                }
            }

        // Same toggle for the payment-change block.
        root.findViewById<LinearLayout>(R.id.layoutGeneralCambio)
            .setOnClickListener {
                clearFocus()
                val anim: android.view.animation.Animation
                if (isShowCartera) {
                    anim = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                    infoCartera.startAnimation(anim)
                    infoCartera.postDelayed({ infoCartera.visibility = View.GONE }, 200)
                    lblCartera.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                    isShowCartera = false
                } else {
                    anim = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                    infoCartera.startAnimation(anim)
                    infoCartera.postDelayed({ infoCartera.visibility = View.VISIBLE }, 200)
                    lblCartera.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                    isShowCartera = true
                }
            }

        // Same toggle for the priority block, whose header is hidden below when no priority
        // attribute exists.
        infoPrioridad
            .setOnClickListener {
                clearFocus()
                val anim: android.view.animation.Animation
                if (isShowPrioridad) {
                    anim = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                    infoprioridad.startAnimation(anim)
                    infoprioridad.postDelayed({ infoprioridad.visibility = View.GONE }, 200)
                    lblPrioridad.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                    isShowPrioridad = false
                } else {
                    anim = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                    infoprioridad.startAnimation(anim)
                    infoprioridad.postDelayed({ infoprioridad.visibility = View.VISIBLE }, 200)
                    lblPrioridad.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                    isShowPrioridad = true
                }
            }
        // The priority attribute for this client decides whether the priority section shows. When
        // it exists, the editor starts with the first attribute's value.
        val attri = AttributesSpecialDTO().getAttribuPedido(viewModel!!.idEmp)
        if (!attri.isNullOrEmpty()) {
            infoPrioridad.visibility = View.VISIBLE
            editPrioridad.setText(attri[0].valor)
        } else {
            infoPrioridad.visibility = View.GONE
        }

        // Stores the observation text before closing, so reopening the dialog restores it through
        // OBSBUS.
        root.findViewById<Button>(R.id.btnCancel)
            .setOnClickListener {
                savePreferences("OBSBUS", txtObs.text.toString())
                dismiss()
            }
        val btnSaveTmp = root.findViewById<Button>(R.id.btnSave)
        // Save-only is offered just for a new document (idDocument <= 0). An existing document
        // shows only the second button, labelled modify.
        btnSaveTmp.visibility = if (viewModel!!.idDocument <= 0) View.VISIBLE else View.GONE
        // Writes the priority back during setup with the value just placed in the editor. The send
        // button writes it again with whatever the user typed.
        if (!attri.isNullOrEmpty()) {
            AttributesSpecialDTO().updateAttribuPedido(viewModel!!.idEmp, editPrioridad.text.toString())
        }

        // Saves without sending. The observation is kept for the next opening, and the client's
        // payment form decides the isCartera flag in validConditions.
        btnSaveTmp.setOnClickListener {
            savePreferences("OBSBUS", txtObs.text.toString())

            validConditions(formapago = this.cliente?.formaPago!!)
        }
        val btnSaveAndSendTmp = root.findViewById<Button>(R.id.btnSaveAndSend)
        btnSaveAndSendTmp.text = getString(
            if (viewModel!!.idDocument <= 0) R.string.enviar
            else R.string.modificar
        )
        // The priority update and the clearing of OBSBUS run inside runCatching, so a failure
        // there does not stop validConditions. Clearing OBSBUS means the next order starts with an
        // empty observation.
        btnSaveAndSendTmp.setOnClickListener {
            runCatching {
                if (!attri.isNullOrEmpty()) {
                    AttributesSpecialDTO().updateAttribuPedido(viewModel!!.idEmp, editPrioridad.text.toString())
                }
                savePreferences("OBSBUS", "")

            }.onFailure { it.message }
            validConditions(true, formapago = this.cliente?.formaPago!!)
        }
        // Fills the totals before the date and agency are set up. A calculation error or rejected
        // discount shows a message and leaves the rows unfilled.
        showInfo()

        // The default delivery date is getOnlyDate(0, 0, n) formatted, where n is the configured
        // value. Empty gives 0 and "3" gives 3. An unparsable value shows an error and uses 0, and
        // a missing configuration leaves the date empty.
        val vrFec = Configuracion.getConfiguracion(Configuracion.VRBL_DIAS_ENTREGA)
        val fc = vrFec?.let {
            App.dateFormat.format(
                getOnlyDate(
                    0, 0,
                    try {
                        val vlr = it.vlr
                        if (vlr.isNullOrEmpty()) 0 else vlr.toInt()
                    } catch (e: Exception) {
                        showMessage(
                            null,
                            validException(e.message),
                            tipo = 3
                        )
                        0
                    }
                )
            )
        } ?: ""
        // The date can be changed only when the configuration's edi is exactly "1".
        val edi = vrFec != null && !vrFec.edi.isNullOrEmpty() && vrFec.edi == "1"
        refreshFc(fc, edi)
        refreshAgent()
        // Runs last, so its hidden sections and "Confirmar" title replace those chosen earlier.
        if (loadPreferenceServicio("MODULO").equals("MERCADERISTA")) {
            isMercaderista = true
            layoutGeneral.visibility = View.GONE
            layoutGeneralInfo.visibility = View.GONE
            btnSave.visibility = View.GONE
            lblTitle.text = "Confirmar"
        }
    }

    /**
     * The first call also triggers txtOtherDcto's lazy setup, including its watcher and the
     * creation of functions.
     */
    private fun clearFocus() {
        if (txtOtherDcto.isFocused) {
            txtOtherDcto.hideKeyboard(txtOtherDcto.context)
            txtOtherDcto.clearFocus()
        }
        if (txtObs.isFocused) {
            txtObs.hideKeyboard(txtObs.context)
            txtObs.clearFocus()
        }
    }

    /**
     * Blocks a new document when validDistance reports the device too far from the client's
     * coordinates. For example, a configured "150" gives "Debes estar a menos de 150 metros". An
     * empty or "0" setting passes 0.0, and existing documents skip the check.
     */
    private fun continuarValidation(isSend: Boolean = false, isCartera: Boolean) {
        val vrDistancia =
            App.myDbHelper.selectConfiguracion(Configuracion.VRBL_DISTANCIA_MAXIMA_A_CLIENTE)
        val distance = vrDistancia?.vlr?.let {
            if (it.isNullOrEmpty() || it == "0") 0.0 else it.toDouble()
        } ?: 0.0


        if (!requireContext().validDistance(
                cliente?.latitud!!,
                cliente?.longitud!!,
                distance
            ) && (viewModel?.idDocument ?: 0) <= 0
        ) {
            showMessage(
                null,
                "Debes estar a menos de ${distance.toInt()} metros del cliente.",
                tipo = 3
            )
            return
        }
        // With in/out tracking on and a new document, an already recorded check-out saves straight
        // away. Otherwise the user is asked; "yes" records the check-out position before saving
        // and "no" saves without it.
        if (Configuracion.validar(Configuracion.VRBL_IN_OUT)) {
            if ((viewModel?.idDocument ?: 0) <= 0) {
                val valid: Boolean? = segGpsManager.validCheckInOut(viewModel!!.idEmp, GPS_CHECK_OUT)
                if (valid != null && valid) {
                    saveDocument(isSend, isCartera)
                    return
                }

                val str: String = if (isMercaderista) {
                    "Desea enviar inventarios"
                } else {
                    "Desea realizar el Check OUT?"
                }
                showMessage(
                    object : IAlertDialogListener {
                        override fun btnPositive() {
                            // The stored position is kept as strings. A missing or unparsable
                            // value leaves 0.0, and a 0.0 pair counts as unknown.
                            var lat = 0.0
                            try {
                                lat = App.prefs.getString("lat", "0")!!.toDouble()
                            } catch (e: Exception) {
                            }
                            var lon = 0.0
                            try {
                                lon = App.prefs.getString("lon", "0")!!.toDouble()
                            } catch (e: Exception) {
                            }
                            // Without a stored position, fall back to the last known device location
                            if (lat == 0.0 && lon == 0.0) {
                                val locationManager =
                                    requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                                if (locationManager != null) {
                                    val tmp =
                                        if (ActivityCompat.checkSelfPermission(
                                                requireContext(),
                                                android.Manifest.permission.ACCESS_FINE_LOCATION
                                            ) == PackageManager.PERMISSION_GRANTED
                                            &&
                                            ActivityCompat.checkSelfPermission(
                                                requireContext(),
                                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                                            ) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            locationManager.getLastKnownLocation(
                                                LocationManager.PASSIVE_PROVIDER
                                            )
                                        } else {
                                            null
                                        }
                                    if (tmp != null) {
                                        val pos = Position(tmp)
                                        lat = pos.latitude
                                        lon = pos.longitude
                                    }
                                }
                            }
                            // With no position at all the check-out is not recorded and the
                            // document is not saved; the user only sees the message.
                            if (lon == 0.0 && lat == 0.0) {
                                showMessage(
                                    null,
                                    "No se encontro la ubicación del dispositivo",
                                    tipo = 2
                                )
                                return
                            }
                            if (lat == 0.0 && lon == 0.0) {
                                val locationManager =
                                    requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                                if (locationManager != null) {
                                    val tmp =
                                        if (ActivityCompat.checkSelfPermission(
                                                requireContext(),
                                                android.Manifest.permission.ACCESS_FINE_LOCATION
                                            ) == PackageManager.PERMISSION_GRANTED
                                            &&
                                            ActivityCompat.checkSelfPermission(
                                                requireContext(),
                                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                                            ) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            locationManager.getLastKnownLocation(
                                                LocationManager.PASSIVE_PROVIDER
                                            )
                                        } else {
                                            null
                                        }
                                    if (tmp != null) {
                                        val pos = Position(tmp)
                                        lat = pos.latitude
                                        lon = pos.longitude
                                    }
                                }
                            }
                            // Records the check-out locally and posts it as a single-item
                            // GeoDataModel. A failure is reported, but the document is still saved
                            // afterwards.
                            try {
                                segGpsManager.saveSegGps(
                                    lon, lat, GPS_CHECK_OUT, viewModel!!.idEmp,
                                    App.dateTimeFormat2.format(Date())
                                )
                                val data = GeoDllItem(
                                    viewModel!!.idEmp, lon, lat,
                                    App.dateTimeFormat2.format(Date()), GPS_CHECK_OUT, 0
                                )
                                val req = GeoDataModel(0, listOf(data))
                                viewModelCheck.setRecorridoGPS(req)
                            } catch (e: Exception) {
                                showMessage(
                                    null,
                                    validException(e.message),
                                    tipo = 3
                                )
                            }
                            saveDocument(isSend, isCartera)
                        }

                        override fun btnNegative() {
                            saveDocument(isSend, isCartera)
                        }
                    }, str, "Validación", true, R.string.si, R.string.no, tipo = 2
                )
                return
            }
        }
        saveDocument(isSend, isCartera)
    }

    /**
     * Passes the isCartera field on only when payment-form change is allowed and the form is one
     * of the four credit spellings; in every other case it passes false.
     */
    private fun validConditions(isSend: Boolean = false, formapago: String) {
        if (Configuracion.validarFormaPago(Configuracion.VRBL_PERMITIR_CAMBIAR_FORMA_PAGO)
            && (formapago.equals("Crédito") == true
                    || formapago.equals("crédito") == true
                    || formapago.equals("credito") == true
                    || formapago.equals("Credito") == true)
        ) {
            continuarValidation(isSend, isCartera)
        } else {
            continuarValidation(isSend, false)
        }
    }

    /**
     * validDateTimeNow decides whether saving may go ahead. The position is resolved like the
     * check-out one, but 0.0 is sent when nothing is found. The discount sent is vrOtherDcto plus
     * otrosDescuentos, and the total is vrTotal minus otrosDescuentos. For example, 100000 and
     * 5000 give 95000, the same figure showInfo displays. The dialog closes right after handing
     * off.
     */
    private fun saveDocument(isSend: Boolean = false, isCartera: Boolean = false) {
        if (!activity.validDateTimeNow()) return
        val obs = txtObs.text.toString()
        val fc = lblFcEnt.text.toString()
        var lat = 0.0
        var lon = 0.0
        try {
            lon = App.prefs.getString("lon", "0")!!.toDouble()
        } catch (e: Exception) {
        }
        try {
            lat = App.prefs.getString("lat", "0")!!.toDouble()
        } catch (e: Exception) {
        }
        if (lat == 0.0 && lon == 0.0) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            if (locationManager != null) {
                val tmp =
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        &&
                        ActivityCompat.checkSelfPermission(
                            requireContext(),
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        locationManager.getLastKnownLocation(
                            LocationManager.PASSIVE_PROVIDER
                        )
                    } else {
                        null
                    }
                if (tmp != null) {
                    val pos = Position(tmp)
                    lat = pos.latitude
                    lon = pos.longitude
                }
            }
        }
        if (isMercaderista) {
            tipoDoc = 10
            isChangeDocument = false
        }
        viewModel!!.saveDocument(
            lat, lon, functions.vrOtherDcto + otrosDescuentos, obs, fc,
            idCt, idDir, if (isMercaderista) 0.0 else functions.vrTotal - otrosDescuentos, agn,
            isSend, isMercaderista, tipoDoc, isCartera, isChangeDocument, listener,
            loadPreference("OBSGENERAL") ?: ""
        )

        dismiss()
    }

    /**
     * Shows the address in lowercase under the default locale, passed through firstToUpperCase.
     */
    internal fun refreshContact(dir: String = "") {
        val tmp = root.findViewById<TextView>(R.id.lblAddress)
        tmp.text = dir.lowercase(Locale.getDefault()).firstToUpperCase()
    }

    /**
     * Sets the date label's text and whether it is enabled. A chosen date replaces the text, and
     * saveDocument later reads that text back.
     */
    private fun refreshFc(fc: String = "", enabled: Boolean = false) {
        lblFcEnt.apply {
            isEnabled = enabled
            text = fc
            setOnClickListener {
                val dialog = DialogoSelectorFecha()
                dialog.setOnDateSetListener { _, year, month, dayOfMonth ->
                    text = App.dateFormat.format(setDate(year, month, dayOfMonth))
                }
                dialog.show(requireActivity().supportFragmentManager, "SelectFc")
            }
        }
    }

    /**
     * When agencies cannot be read or none exist, the error goes to viewModel.error and both the
     * spinner and agn stay unset. Otherwise p is the last index whose key equals the employee's
     * agency id, or 0 if none match; keys ["01","02"] with agn "02" give p = 1. The spinner is
     * locked when only one agency exists, and the selection is set after the listener is attached.
     */
    private fun refreshAgent() {
        var list: List<AgenciaBody>? = null
        try {
            list = AgenciaDTOOld().getAgencias()
        } catch (e: Exception) {
        }
        if (list.isNullOrEmpty()) {
            viewModel!!.error.value = "Error al obtener agencias"
            return
        }
        val representatives = ArrayList<String>()
        agn = App.myDbHelper.recuperarInfoEmpleado().idAgencia.toString()
        var p = 0
        for (i in list.indices) {
            if (agn == list[i].key) {
                p = i
            }
            representatives.add(list[i].value!!)
        }
        spAgencia.isEnabled = list.size > 1
        val adapter = ArrayAdapter(
            requireContext(), R.layout.item_txt_spinner, representatives
        )
        spAgencia.adapter = adapter
        spAgencia.onItemSelectedListener =
            AgencySelectedListener(list, this)
        spAgencia.setSelection(p)
    }

    /**
     * Recalculates the order and refreshes every total row. If either discount is negative and
     * validDcto returns true, the user is warned. vrOtherDcto is then reset, the totals are
     * recalculated from productsSelect without the extra discount, the field is emptied, and the
     * method returns before any row is refreshed.
     */
    @SuppressLint("SetTextI18n")
    internal fun showInfo() {
        try {
            functions.init()
            functions.calculatePed(viewModel!!.productsConfirm.value, otherDcto, otrosDescuentos = otrosDescuentos)
            if (((otrosDescuentos < 0.0) || (otherDcto < 0.0)) && functions.validDcto()) {
                showMessage(
                    null, "El descuento no puede ser mayor al valor total del pedido",
                    tipo = 3
                )
                functions.vrOtherDcto = 0.0
                functions.calculatePed(viewModel!!.productsSelect.value?.toMutableList(), otrosDescuentos = otrosDescuentos)
                // Setting the text here also passes through OtherDctoTextWatcher, which was attached
                // when the field was first accessed.
                txtOtherDcto.setText("")
                return
            }
        } catch (e: Exception) {
            showMessage(
                null,
                validException(e.message),
                tipo = 3
            )
            return
        }

        layoutBase.findViewById<TextView>(R.id.lbl1).text = getString(R.string.base)
        layoutBase.findViewById<TextView>(R.id.lbl2).apply {
            text = App.currencyFormat.format(functions.vrBase)
            typeface = Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(context, R.color.color_gris6))
        }

        layoutSubtotal.findViewById<TextView>(R.id.lbl1).text = getString(R.string.subtotal)
        layoutSubtotal.findViewById<TextView>(R.id.lbl2).apply {
            text = App.currencyFormat.format(functions.vrSubTotal)
            typeface = Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(context, R.color.color_gris6))
        }

        layoutIva.findViewById<TextView>(R.id.lbl1).text = getString(R.string.iva)
        layoutIva.findViewById<TextView>(R.id.lbl2).apply {
            text = App.currencyFormat.format(functions.vrIva)
            typeface = Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(context, R.color.color_gris6))
        }

        layoutOtherImp.findViewById<TextView>(R.id.lbl1).text =
            getString(R.string.otros_impuestos)
        layoutOtherImp.findViewById<TextView>(R.id.lbl2).apply {
            text = App.currencyFormat.format(functions.vrOtherImp)
            typeface = Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(context, R.color.color_gris6))
        }

        // The retention row shows only when functions.attributesRet has entries, but its labels
        // are filled either way.
        layoutRetencion.apply {
            var isRetencion = false
            if (functions.attributesRet != null && functions.attributesRet!!.isNotEmpty()) {
                isRetencion = true
            }
            visibility = if (isRetencion) View.VISIBLE else View.GONE
        }
        layoutRetencion.findViewById<TextView>(R.id.lbl1).text =
            getText(R.string.retenciones)
        layoutRetencion.findViewById<TextView>(R.id.lbl2).apply {
            text = App.currencyFormat.format(functions.vrRet)
            typeface = Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(context, R.color.color_gris6))
        }
        layoutDcto.findViewById<TextView>(R.id.lbl1).text = getString(R.string.descuentos)
        layoutDcto.findViewById<TextView>(R.id.lbl2).apply {
            text = App.currencyFormat.format(functions.vrDcto)
            typeface = Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(context, R.color.color_gris6))
        }

        layoutDctoFinanciero.findViewById<TextView>(R.id.lbl1).text =
            getString(R.string.descuento_financiero)
        layoutDctoFinanciero.findViewById<TextView>(R.id.lbl2).apply {
            text = App.currencyFormat.format(functions.vrDctoFin)
            typeface = Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(context, R.color.color_gris6))
        }

        // The total row subtracts otrosDescuentos, matching the total that saveDocument sends.
        layoutTotal.findViewById<TextView>(R.id.lbl1).apply {
            text = getString(R.string.total)
            textSize = resources.getDimension(R.dimen.border_radius)
        }
        layoutTotal.findViewById<TextView>(R.id.lbl2).apply {
            text = App.currencyFormat.format(functions.vrTotal - otrosDescuentos)
            textSize = resources.getDimension(R.dimen.titleSize2)
            setTextColor(ContextCompat.getColor(context, R.color.color_gris6))
        }
    }

    /**
     * Uses the activity's private preferences, so values survive this dialog but are tied to the
     * host activity. apply writes asynchronously.
     */
    private fun savePreferences(key: String, value: String) {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * A missing key reads as an empty string.
     */
    private fun loadPreference(key: String): String? {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        return sharedPref.getString(key, "")
    }

    /**
     * Reads the shared "Servicios" file, which holds the CLA and MODULO switches used in
     * onViewCreated.
     */
    private fun loadPreferenceServicio(key: String): String? {
        val sharedPref =
            requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)
        return sharedPref.getString(key, "")
    }

    companion object {
        /**
         * viewModel, listener and requestQueue are set as fields after construction. A
         * system-recreated instance uses the generated no-argument constructor, so it has
         * isChangeDocument false and otrosDescuentos 0.0.
         */
        fun newInstance(
            viewModel: SearchProductVM,
            listener: ReloadListener?,
            requestQueue: RequestQueue? = null,
            isChangeDocument: Boolean,
            otrosDescuentos: Double

        ): ConfirmOrderDialog {
            val dialog = ConfirmOrderDialog(isChangeDocument, otrosDescuentos)
            dialog.viewModel = viewModel
            dialog.listener = listener
            dialog.requestQueue = requestQueue
            return dialog
        }
    }
}
