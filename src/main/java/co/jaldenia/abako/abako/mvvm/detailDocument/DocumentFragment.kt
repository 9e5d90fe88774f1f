package co.jaldenia.abako.abako.mvvm.detailDocument

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.abako.ui.view.PqrsMainActivity
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.GPS_CHECK_IN
import co.jaldenia.abako.abako.GPS_CHECK_OUT
import co.jaldenia.abako.abako.GPS_VISIT
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoDllItem
import co.jaldenia.abako.abako.abako.data.model.InquestDll
import co.jaldenia.abako.abako.abako.data.model.request.DetalleOfertasVirtuales
import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.request.InquestRequest
import co.jaldenia.abako.abako.abako.data.model.request.SeguimientoFuncionalidadesRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.abako.ui.view.DialogCampana
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.database.dto.GpsDTO
import co.jaldenia.abako.abako.fragments.general.FragmentVisualizarInforme
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.functions.FunctionsCambios
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ItemPendingDTO
import co.jaldenia.abako.abako.mvp.databases.dto.PredictionDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.dialogs.ShowRetencionDialog
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvp2.pedidos.crearFormatoFechaHora
import co.jaldenia.abako.abako.mvvm.confirmOrder.ConfirmOrderDialog
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.document.ProductDialogDcto
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.mvvm.infoProduct.InfoProductDialog
import co.jaldenia.abako.abako.mvvm.novedadesDialog.NovedadesDialog
import co.jaldenia.abako.abako.mvvm.productSuggestion.ProductSuggestionDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog
import co.jaldenia.abako.abako.mvvm.searchProduct.adapter.SearchProductAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.OfferType
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductViewModel
import co.jaldenia.abako.abako.mvvm.showChange.ShowChangeDialog
import co.jaldenia.abako.abako.prediction.Prediction
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.IAlertDialogNoveltyPqr
import co.jaldenia.abako.abako.utils.IAlertDialogPedido
import co.jaldenia.abako.abako.utils.MsgBoxOld
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse
import co.jaldenia.abako.common.data.old.UsuarioResponse
import com.github.lzyzsd.circleprogress.DonutProgress
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.launch
import unnamed.ConfirmarEncuesta
import unnamed.DialogFoto
import unnamed.DialogInquestas
import unnamed.FotoEncuesta
import co.jaldenia.abako.abako.base.BaseFragment

/**
 * The fragment implements IOnClickListener so that the adapter and the dialogs it opens (product
 * search, discount, info, change dialogs) report row actions back through onClick with a type
 * string such as "delete", "update", "edit", "show", "updateDcto" or "refreshChange".
 */
@AndroidEntryPoint(BaseFragment::class)
class DocumentFragment : Hilt_DocumentFragment(), IOnClickListener {


    companion object {
        /**
         * Only the three ids go into the arguments bundle, which Android keeps when it recreates
         * the fragment. The listener lives in a field; a fragment the system recreates takes its
         * host activity as listener in onAttach.
         */
        fun newInstance(listener: ReloadListener, idEmp: Int, idLp: Int, idDocument: Int): DocumentFragment {
            val documentFragment = DocumentFragment()
            documentFragment.setListener(listener)
            var bundle = Bundle()
            bundle.putInt("idEmp", idEmp)
            bundle.putInt("idLp", idLp)
            bundle.putInt("idDocument", idDocument)
            documentFragment.arguments = bundle
            return documentFragment
        }
    }

    /**
     * Assigned in onCreateView through ViewModelProvider(this), so it is scoped to this fragment;
     * any handler or dialog that touches it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchProductVM

    /**
     * Set in onCreateView from the MODULO preference; the PQR action in historyButtonClicked also
     * sets it to true, after which sendButtonClicked takes the merchandiser branch and showItems
     * and historyButtonClicked stop refreshing the history.
     */
    var isMercaderista = false

    /**
     * True when the last getHistory call found at least one history product; hideHistory combines
     * it with idDocument == 0 to decide whether lblCount is shown.
     */
    var isHistory = false
    private var isShowDetail = false

    /**
     * Set by setListener, or in onAttach from the host (the document screen) when the system
     * recreated the fragment without it.
     */
    private lateinit var listener: ReloadListener
    /**
     * Mirrors the Boolean from viewModel.getChanges(); the change menu option refuses to add
     * changes to an existing document (idDocument > 0) unless this is true.
     */
    private var isChange = false
    /**
     * Together with the next field, records which mode the cached product dialog was built for, so
     * searchProduct rebuilds the dialog when it is opened in another mode.
     */
    private var isChangeProduct = false
    private var isChangeDocumentProduct = false
    /**
     * Decides whether a reply from the quota or offer path continues to sendDocument:
     * validationMessage and productVirtualOffer send only while it is true. sendButtonClicked,
     * quotaVerified, offerFailed and the PQR action set it; offerButtonClicked clears it.
     */
    var isOfferState = false
    /**
     * Set by the offer button; while true, accepting the offer summary in offersReceived goes back
     * from the screen instead of sending the document.
     */
    private var isOnlyOfferState = false
    /**
     * Mirrors viewModel.getChangesDocument(); when true, sendDocument first saves and sends the
     * pending change document before it checks the order.
     */
    private var isSendDocumentCambios = false
    private lateinit var adapter: SearchProductAdapter
    /**
     * Cached product-search dialog; showItems and the "refreshChange" action set it to null so the
     * next searchProduct call builds a fresh one.
     */
    private var dialog: SelectProductDialog? = null

    private lateinit var root: View
    private var isPrediction = false
    /**
     * Used only for the client budget; DecimalFormat takes the grouping symbol from the default
     * locale, so 1234567 becomes $1,234,567 in an English locale.
     */
    private val decimalFormat = DecimalFormat("$#,##0")
    /**
     * Both handler and timerRunnable are assigned only when contadorTiempo finds a check-in for
     * today, so code that stops the timer relies on that having happened first.
     */
    private lateinit var handler: Handler
    private lateinit var timerRunnable: Runnable
    private lateinit var horaInicial: Date
    /**
     * Starts as an empty entity and is replaced by bindBudget; showInfo reads budgetClient from it
     * for the remaining amount, and searchProduct hands it to the product dialog.
     */
    private var budgetAdvisorEntity : BudgetAdvisorEntity = BudgetAdvisorEntity()
    /**
     * Shared with the host activity and its other fragments, so results it publishes (inventory,
     * budget, campaigns) can also be observed there.
     */
    private val ordersViewModel : OrdersViewModel by activityViewModels()

    /**
     * Each list emitted by getProductsConfirm is appended here without clearing, so it keeps every
     * emission seen while the fragment lives.
     */
    private val articleSelected = arrayListOf<ArticuloFacturaSync>()
    /**
     * controlarticulos and controlenvio gate the campaign dialogs shown by searchProduct and
     * sendButtonClicked; each is reset to false before the campaign request is made.
     */
    private var controlarticulos = false
    private var controlenvio = false
    /**
     * Keeps the visit timer running: the runnable in iniciarCronometro stops posting itself as
     * soon as this is false.
     */
    private var isTiempo = false

    /**
     * Photo question currently being answered; showPhotoDialog replaces it and handlePhotoUploaded
     * stores the returned URL in it before adding it to fotoEnviadas.
     */
    private var fotoEncuesta = FotoEncuesta()
    private var fotoEnviadas: MutableList<FotoEncuesta> = ArrayList()
    /**
     * Holds the obligatoria flag of the first survey returned; while true, a merchandiser's send
     * is blocked until showSentSurveyMessage clears it.
     */
    private var controlEncuesta = false

    /**
     * Read lazily from the arguments bundle written by newInstance; a missing key yields 0, and
     * for idDocument 0 means a new document (validDocument tests <= 0, hideHistory == 0, the
     * change option > 0).
     */
    val idEmp: Int by lazy { arguments?.takeIf { it.containsKey("idEmp") }?.getInt("idEmp") ?: 0 }

    private val idLp by lazy {arguments?.takeIf { it.containsKey("idLp") }?.getInt("idLp") ?: 0}

    private val idDocument: Int by lazy { arguments?.takeIf { it.containsKey("idDocument") }?.getInt("idDocument") ?: 0 }

    /**
     * Fragment-scoped view model used only by saveSegGps to send the GPS route point.
     */
    private val viewModelCheck: PedidosFragmentViewModel by viewModels()


    private var predict = ArrayList<Prediction>()


    /**
     * Built on first use, so Functions receives the otrosDescuentos value current at that moment;
     * later discount values reach the totals only through the otrosDescuentos argument of
     * calculatePed.
     */
    private val functions by lazy {
        Functions(
            idEmp,
            newViewModel.otrosDescuentos
        )
    }

    /**
     * Separate calculator for change items; sendDocument uses its vrTotal to cap the value of
     * changes against the order total.
     */
    private val functionsCambios by lazy {
        FunctionsCambios(
            idEmp
        )
    }
    private val newViewModel: SearchProductViewModel by viewModels()

    /**
     * Each totals row contains lbl1 and lbl2 text views that showInfo fills; the lazy lookup needs
     * root to be inflated first.
     */
    private val layoutBase by lazy {
        root.findViewById<LinearLayout>(R.id.layoutBase)
    }
    private val layoutDcto by lazy {
        root.findViewById<LinearLayout>(R.id.layoutDcto)
    }
    private val layoutImpuesto by lazy {
        root.findViewById<LinearLayout>(R.id.layoutImpuesto)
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
    /**
     * Every lazy view lookup is resolved once, against the root present at first access, and keeps
     * returning that same view object for the life of the fragment instance.
     */
    private val btnSend by lazy { root.findViewById<FloatingActionButton>(R.id.btnSend) }

    private val btnenquesta by lazy { root.findViewById<FloatingActionButton>(R.id.btnenquesta) }
    private val btnBot by lazy { root.findViewById<CircleImageView>(R.id.btnBot) }
    private val btnOffer by lazy { root.findViewById<FloatingActionButton>(R.id.btnOffer) }
    private val btnChange by lazy { root.findViewById<Button>(R.id.btnChange) }
    private val btnDocumentosCambios by lazy { root.findViewById<Button>(R.id.btnDocumentosCambios) }
    private val btnOffered by lazy { root.findViewById<Button>(R.id.btnOffered) }
    private val btnCheckOut by lazy { root.findViewById<Button>(R.id.btnCheckOut) }
    private val lblCount by lazy { root.findViewById<TextView>(R.id.lblCount) }
    private val btnCheckIn by lazy { root.findViewById<Button>(R.id.btnCheckIn) }
    private val btnInventario by lazy { root.findViewById<Button>(R.id.btnInventario) }
    private val btnChequeo by lazy { root.findViewById<Button>(R.id.btnChequeo) }
    private val btnNovedades by lazy { root.findViewById<Button>(R.id.btnNovedades) }
    private val horaTextView by lazy { root.findViewById<TextView>(R.id.horaTextView) }
    private val cardViewPresupuesto by lazy { root.findViewById<CardView>(R.id.cardViewPresupuesto) }
    private val pdiascliente by lazy { root.findViewById<TextView>(R.id.pdiascliente) }
    private val avance by lazy { root.findViewById<TextView>(R.id.avance) }
    private val faltante by lazy { root.findViewById<TextView>(R.id.faltante) }
    private val btnDataVentas by lazy { root.findViewById<Button>(R.id.btnDataVentas) }
    private val btnVerCartera by lazy { root.findViewById<Button>(R.id.btnVerCartera) }
    private val btnEncuestasMenu by lazy { root.findViewById<Button>(R.id.btnEncuestasMenu) }
    private val layoutGeneral by lazy { root.findViewById<LinearLayout>(R.id.layoutGeneral) }

    /**
     * Single dialog instances reused for every survey and photo; onCreateView observes their
     * LiveData (btnFotoModel, confirmar, fotoModel) to continue the survey flow here.
     */
    private val dialogInquestas = DialogInquestas()

    private val dialogFoto = DialogFoto()

    /**
     * Order matters here: the view models and adapter are set up before the observers are
     * attached, and the history and prediction lists are loaded before hideHistory, showFocused
     * and showPrediction read them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this, onCreateOptionsMenu is not called and the search and change options never
        // appear.
        setHasOptionsMenu(true)
        root = inflater.inflate(R.layout.fragment_document, container, false)

        val imMenuMercaderista: ImageView = root.findViewById(R.id.img)
        val layoutMenuMercaderista: LinearLayout = root.findViewById(R.id.layoutDetail)

        //region instancia ViewModel
        viewModel = ViewModelProvider(this).get(SearchProductVM::class.java).also {
            it.idEmp = idEmp
            it.idLp = idLp
            it.tipo = 2
            it.isChange = false
            it.idDocument = idDocument
            it.initView()
        }
        //endregion

        if (Configuracion.validarFormaPago(Configuracion.VRBL_VER_DATA_VENTAS)) {
            btnDataVentas.visibility = View.VISIBLE
        } else {
            btnDataVentas.visibility = View.GONE
        }

        if (Configuracion.validarFormaPago(Configuracion.VRBL_VER_DATA_CARTERA)) {
            btnVerCartera.visibility = View.VISIBLE
        } else {
            btnVerCartera.visibility = View.GONE
        }

        //region instancia adapter
        val preferences = requireActivity().getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
        // Font setting handed to the adapter; 1 is used when the preference was never saved.
        val fuente = preferences.getInt("fuente", 1)

        // loadPreference returns "" for a missing key, so an unset CLA simply makes isEqualToKey
        // false.
        val specificPart: String? = loadPreference("CLA")
        val isEqualToKey: Boolean = specificPart == "SIMODULO"
        val obs = loadPreference("MODULO")
        val validar = Configuracion.validateUnitBox(Configuracion.VRBL_PERMITIR_CAJA_UNIDADES)
        adapter = SearchProductAdapter(this, viewModel, 2, false, idEmp, fuente, isEqualToKey, obs == "MERCADERISTA", validar, requireActivity(), ordersViewModel)
        //endregion

        if (loadPreference("ENQUESTA") != "ENQUESTA$idEmp") {
            if (loadPreference("MODULO").equals("MERCADERISTA")) {
                isMercaderista = true
                btnenquesta.visibility = View.VISIBLE
                ordersViewModel.getArticulosInventario(idEmp)
                root.findViewById<LinearLayout>(R.id.menuMercaderista).visibility = View.VISIBLE
                root.findViewById<RecyclerView>(R.id.rcProducts).visibility = View.GONE
                btnBot.visibility = View.GONE
                // The spinner stays up until descargaArticulosModel fires and
                // onMercaderistaChecked hides it.
                showProgressBar()
            } else {
                // The budget answer arrives on budgetAdvisorModel and is handled by bindBudget.
                ordersViewModel.loadBudgetAdvisor()
                newViewModel.getInquest("1")
                root.findViewById<LinearLayout>(R.id.menuMercaderista).visibility = View.GONE
                root.findViewById<RecyclerView>(R.id.rcProducts).visibility = View.VISIBLE
            }
        } else {
            if (loadPreference("MODULO").equals("MERCADERISTA")) {
                isMercaderista = true
                showProgressBar()
                ordersViewModel.getArticulosInventario(idEmp)
                btnBot.visibility = View.GONE
                root.findViewById<LinearLayout>(R.id.menuMercaderista).visibility = View.VISIBLE
                root.findViewById<RecyclerView>(R.id.rcProducts).visibility = View.GONE

            } else {
                ordersViewModel.loadBudgetAdvisor()
                root.findViewById<LinearLayout>(R.id.menuMercaderista).visibility = View.GONE
                root.findViewById<RecyclerView>(R.id.rcProducts).visibility = View.VISIBLE
            }
        }

        //region observadores de viewmodels
        ordersViewModel.descargaArticulosModel.observe(viewLifecycleOwner) { onMercaderistaChecked(it) }
        ordersViewModel.budgetAdvisorModel.observe(viewLifecycleOwner) { bindBudget(it) }
        ordersViewModel.cargarImagenesModelResponse.observe(viewLifecycleOwner) { handlePhotoUploaded(it) }
        ordersViewModel.remisionResponseModel.observe(viewLifecycleOwner) { onRemisionResponse(it) }
        ordersViewModel.ingresoInventarioRespuesta.observe(viewLifecycleOwner) { onInventoryResponse(it) }

        // Null survey replies are filtered out here, so showInquests and showSentSurveyMessage
        // always receive a response object.
        newViewModel.inquestResponseModel.observe(viewLifecycleOwner) { it?.let { showInquests(it) } }
        newViewModel.inquestSendResponseModel.observe(viewLifecycleOwner) { it?.let { showSentSurveyMessage(it) } }
        newViewModel.documentDayResponseModel.observe(viewLifecycleOwner) { refreshItemsConfirm() }
        newViewModel.productVirtualOffer.observe(viewLifecycleOwner) { offersReceived(it) }
        newViewModel.errorMessage.observe(viewLifecycleOwner) { offerFailed(it) }
        newViewModel.isQuotaOk.observe(viewLifecycleOwner) { quotaVerified(it) }
        newViewModel.quotaError.observe(viewLifecycleOwner) { validationMessage(it) }
        newViewModel.detalleOfertasVirtuales.observe(viewLifecycleOwner) { onShowInfo(it) }
        newViewModel.deleteArticle.observe(viewLifecycleOwner) { onOfferDeleted(it) }

        // These dialogs publish their results as LiveData; the chain is survey dialog photo button
        // → showPhotoDialog → photo dialog → uploadPhoto → handlePhotoUploaded, and survey
        // confirmation → sendInquest.
        dialogFoto.fotoModel.observe(viewLifecycleOwner) { uploadPhoto(it) }
        dialogInquestas.btnFotoModel.observe(viewLifecycleOwner) { showPhotoDialog(it) }
        dialogInquestas.confirmar.observe(viewLifecycleOwner) { sendInquest(it) }

        // Every change to the confirmed products ends in showItems, which recomputes the totals
        // and reloads the adapter.
        viewModel.getProductsConfirm().observe(viewLifecycleOwner) { showItems(it) }
        viewModel.getChanges().observe(viewLifecycleOwner) { bindChangeButton(it) }
        viewModel.getChangesDocument().observe(viewLifecycleOwner) { onDocumentChangesLoaded(it) }
        viewModel.isModify().observe(viewLifecycleOwner) { onFinishRequested(it) }
        viewModel.clearAdapter.observe(viewLifecycleOwner) { onProductsCleared(it) }
        viewModel.mercaderistaRequestModel().observe(viewLifecycleOwner) { onInventoryTransmitted(it) }
        viewModel.remisionRequestModel().observe(viewLifecycleOwner) { onRemisionSaved(it) }
        viewModel.error.observe(viewLifecycleOwner) { onErrorMessage(it) }
        viewModel.getMsgErrors().observe(viewLifecycleOwner) { onLocalSaveResult(it) }
        //endregion

        if ((requireActivity() as DocumentActivity).isRepeat) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({

                getHistory()

            }, 300)


        }

        // The flag is consumed once so the search dialog opens automatically only on the first
        // view creation; runCatching swallows any failure, including a host of another type.
        runCatching {
            if ((requireActivity() as DocumentActivity).mostrarPedidos) {
                (requireActivity() as DocumentActivity).mostrarPedidos = false
                searchProduct()
            }
        }

        if (Configuracion.validar(Configuracion.VRBL_SHOW_VIRTUAL_OFFERS)) {
            btnOffer.visibility = View.VISIBLE
        } else {
            btnOffer.visibility = View.INVISIBLE
        }

        // In merchandiser mode validCheckInOut(idEmp) == true counts as an active check-in (null
        // or false do not), which enables the menu buttons and starts the visit timer through
        // contadorTiempo. Any exception in this block is swallowed.
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnOffer.visibility = View.INVISIBLE
            layoutGeneral.visibility = View.GONE
            runCatching {
                if (segGpsManager.validCheckInOut(idEmp) == true) {
                    isTiempo = true
                    btnCheckOut.isEnabled = true
                    btnCheckIn.isEnabled = false
                    btnInventario.isEnabled = true
                    btnChequeo.isEnabled = true
                    btnNovedades.isEnabled = true
                    btnCheckOut.isEnabled = true
                    btnDataVentas.isEnabled = true
                    btnVerCartera.isEnabled = true
                    btnEncuestasMenu.isEnabled = true
                    btnCheckIn.setBackgroundResource(R.drawable.boton_redondo_leida)
                    btnInventario.setBackgroundResource(R.drawable.boton_redondo)
                    btnChequeo.setBackgroundResource(R.drawable.boton_redondo)
                    btnNovedades.setBackgroundResource(R.drawable.boton_redondo)
                    btnCheckOut.setBackgroundResource(R.drawable.boton_redondo)
                    btnDataVentas.setBackgroundResource(R.drawable.boton_redondo)
                    btnVerCartera.setBackgroundResource(R.drawable.boton_redondo)
                    btnEncuestasMenu.setBackgroundResource(R.drawable.boton_redondo)
                } else {
                    btnCheckOut.isEnabled = false
                    btnCheckOut.setBackgroundResource(R.drawable.boton_redondo_leida)
                    btnCheckIn.isEnabled = true
                }
                contadorTiempo()
            }

        }

        //region botones de mercaderista
        btnInventario.setOnClickListener { onSearchClicked() }
        btnDataVentas.setOnClickListener { onUnderConstructionClicked() }
        btnEncuestasMenu.setOnClickListener { onInquestClicked() }
        btnVerCartera.setOnClickListener { onReportClicked() }
        btnChequeo.setOnClickListener { onUnderConstructionClicked() }
        btnNovedades.setOnClickListener { onNewsClicked() }
        btnCheckIn.setOnClickListener { onCheckOutClicked() }
        btnCheckOut.setOnClickListener { onCheckoutButtonClicked() }
        btnenquesta.setOnClickListener { onRefreshInquestClicked() }
        //endregion

        //region botones ingreso pedido
        layoutGeneral.setOnClickListener { toggleDetails(layoutMenuMercaderista, imMenuMercaderista) }
        btnDocumentosCambios.setOnClickListener { onSendChangesClicked(it) }
        btnOffered.setOnClickListener { onSendOffersClicked(it) }
        lblCount.setOnClickListener { historyButtonClicked(it) }
        //endregion

        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnOffered.visibility = View.GONE
            btnChange.visibility = View.GONE
        }

        val recyclerView = root.findViewById<RecyclerView>(R.id.rcProducts)
        val mLayoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = adapter
        // Scrolling down (dy > 0) hides the send and offer buttons so they do not cover the rows;
        // scrolling up or stopping shows them again, keeping the offer button hidden for
        // merchandisers.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    if (isHistory && idDocument == 0) {
                        lblCount.visibility = View.GONE
                        btnSend.hide()
                        btnOffer.hide()
                    }

                    btnSend.hide()
                    btnOffer.hide()
                } else {
                    if (isHistory && idDocument == 0) {
                        lblCount.visibility = View.VISIBLE
                    }
                    btnSend.show()
                    lblCount.visibility = View.VISIBLE
                    if (Configuracion.validar(Configuracion.VRBL_SHOW_VIRTUAL_OFFERS)) {
                        if (loadPreference("MODULO") == "MERCADERISTA") {
                            btnOffer.visibility = View.INVISIBLE
                            layoutGeneral.visibility = View.GONE
                        } else btnOffer.show()
                    }
                }
            }
        })

        // Final offer-button state: visible only when virtual offers are enabled and the module is
        // not MERCADERISTA.
        with(btnOffer) {
            visibility = if (Configuracion.validar(Configuracion.VRBL_SHOW_VIRTUAL_OFFERS)) View.VISIBLE else View.GONE
            if (loadPreference("MODULO") == "MERCADERISTA") {
                btnOffer.visibility = View.INVISIBLE
                layoutGeneral.visibility = View.GONE
            }
            setOnClickListener { offerButtonClicked(it) }
        }

        btnBot.setOnClickListener { onBinaClicked() }
        btnSend.setOnClickListener { sendButtonClicked(it) }
        // Merchandisers skip history and prediction; for others these calls fill the lists read a
        // few lines below by hideHistory and showPrediction.
        if (!isMercaderista) {

            getHistory()
            getPrediction(idEmp)
        }



        // runCatching leaves predict as an empty list if the query fails or its result cannot be
        // cast to ArrayList.
        runCatching {
            predict = PredictionDTO().getProductsByCompany(idEmp) as ArrayList<Prediction>
        }

        hideHistory()
        // showFocused asks the view model to load the focused products before it opens the
        // suggestion dialog, while showPrediction relies on getPrediction having already run
        // above.
        showFocused()
        showPrediction()


        return root
    }


    /**
     * Called by newInstance before the fragment is attached; the onAttach fallback only fills the
     * field when this was not called.
     */
    fun setListener(listener: ReloadListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Recreated by the system (rotation, process restore), the page has no listener from
        // newInstance; the document screen that hosts it is that listener.
        if (!::listener.isInitialized && context is ReloadListener) listener = context
    }

    /**
     * The Boolean payload is ignored: any answer from the inventory download hides the spinner and
     * asks the view model for the merchandiser items.
     */
    private fun onMercaderistaChecked(loaded: Boolean) {
        hideProgressBar()
        viewModel.getMercaderista()
    }

    /**
     * After a survey is sent, clearing controlEncuesta lets sendButtonClicked go on to
     * sendDocumentMercaderista.
     */
    private fun showSentSurveyMessage(it: InquestModelResponse) {
        App.msgBoxOld.alertDialogDefault(
            requireContext(),
            object : IAlertDialogListenerFocused() {
                override fun btnNegative() {}
                override fun btnNeutral() {}
                override fun btnPositive() {}
            }
            , "Encuesta envia con exito.", "Validación", btnPositiveTitle = "Aceptar")
        controlEncuesta = false
    }

    /**
     * budgetClient is truncated before the test, so 0.9 becomes 0 and hides the card, while 1500.7
     * shows the card with $1,500.
     */
    private fun bindBudget(budgetAdvisorEntity: BudgetAdvisorEntity) {
        this.budgetAdvisorEntity = budgetAdvisorEntity
        if (this.budgetAdvisorEntity.budgetClient.toInt() < 1) {
            cardViewPresupuesto.visibility = View.GONE
        } else {
            cardViewPresupuesto.visibility = View.VISIBLE
            pdiascliente.text = decimalFormat.format(this.budgetAdvisorEntity.budgetClient.toInt())
        }
    }

    /**
     * A msgId of 1 counts as success: the public URL becomes the answer of the current photo
     * question, which is added to fotoEnviadas and reported to the survey dialog by position and
     * count. Otherwise the error dialog's accept button reopens the survey dialog so the photo can
     * be taken again.
     */
    private fun handlePhotoUploaded(it: CargarImagenesModelResponse) {
        hideProgressBar()
        if(it.mensaje.msgId == 1){
            fotoEncuesta.respuesta = it.urlPublica
            fotoEnviadas.add(fotoEncuesta)
            dialogInquestas.updatePosicion(fotoEncuesta.posicion)
            dialogInquestas.updateFotos(fotoEnviadas.size)
        }else App.msgBoxOld.alertDialogDefault(
            requireContext(),
            object : IAlertDialogListenerFocused(){
                override fun btnNegative() {

                }

                override fun btnNeutral() {
                }

                override fun btnPositive() {
                    dialogInquestas.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.name)
                }
            },
            "Error durante el envio, volver a tomar foto.",
            "Validación",
            btnPositiveTitle = "Aceptar"
        )
    }

    /**
     * The image name joins the survey id and the current date-time with a dash; the answer comes
     * back on cargarImagenesModelResponse.
     */
    private fun uploadPhoto(uri: String) {
        showProgressBar()
        ordersViewModel.setCargarImagenes(
            ImagenesRequest(
                nombre = "${fotoEncuesta.idEncuesta}-${crearFormatoFechaHora()}",
                imagen = uri
            )
        )
    }

    /**
     * Remembers which question the photo belongs to before showing the photo dialog; failures from
     * showing it are caught and dropped.
     */
    private fun showPhotoDialog(fotoEncuesta: FotoEncuesta) {
        runCatching {
            this.fotoEncuesta = fotoEncuesta
            dialogFoto.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.name)
        }.exceptionOrNull()?.message

    }

    /**
     * Only the first survey's obligatoria flag is read; an empty survey list shows nothing, and
     * the spinner is hidden either way.
     */
    private fun showInquests(it: InquestModelResponse) {
        showProgressBar()
        if(it.encuestas.isNotEmpty()){
            runCatching {
                controlEncuesta = it.encuestas[0].obligatoria
                dialogInquestas.update(it.detalle, requireContext())
                dialogInquestas.show(requireActivity().supportFragmentManager.beginTransaction(), DialogInquestas::class.java.name)
            }.exceptionOrNull()?.message
        }
        hideProgressBar()
    }

    /**
     * Builds and sends a survey answer: position comes from the stored lat/lon preferences,
     * falling back to the passive provider's last known location only when both are 0.0 and both
     * location permissions are granted. Uploaded photos are appended to the survey detail as
     * label/answer pairs. Any failure, including a missing user or a non-numeric survey id, is
     * swallowed and nothing is sent.
     */
    private fun sendInquest(encuesta: ConfirmarEncuesta) {
        val usuario: UsuarioResponse? = UsuarioDTO().usuario
        runCatching {
            // A missing or non-numeric preference throws inside the try and falls back to 0.0.
            var longitude = try {
                App.prefs.getString("lon", "0")?.toDouble()!!
            }catch (e: Exception){
                0.0
            }
            var latitude = try {
                App.prefs.getString("lat", "0")?.toDouble()!!
            }catch (e: Exception){
                0.0
            }
            if(latitude == 0.0 && longitude == 0.0){
                val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                if (locationManager != null) {
                    var location: Location? = null
                    if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    {
                        location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                    if (location != null) {
                        val gps = Position(location)
                        latitude = gps.latitude
                        longitude = gps.longitude
                    }
                }
            }

            // Each uploaded photo becomes one more InquestDll entry, using its label and the
            // public URL returned by the upload.
            for (item in fotoEnviadas){
                encuesta.detalle.add(
                    InquestDll(
                        item.etiqueta,
                        item.respuesta
                    )
                )
            }

            val payload = InquestRequest(
                op = "NEW",
                idPersona = usuario!!.idPersona,
                idEmp = idEmp,
                fecha = getCurrentDate(),
                lon = longitude,
                lat = latitude,
                idEncuesta = encuesta.idEncuesta.toInt(),
                detalle = encuesta.detalle
            )
            newViewModel.seInquest(payload)
        }.exceptionOrNull()?.message

    }

    /**
     * Runs when documentDayResponseModel emits, reloading the confirmed items for a repeated
     * document.
     */
    private fun refreshItemsConfirm() {
        viewModel.getItemsConfirmRepetir()
    }

    private fun onSearchClicked() {
        searchProduct()
    }

    private fun onBinaClicked() {
        showBina()
    }

    private fun onInquestClicked() {
        newViewModel.getInquest("3")
    }

    /**
     * Opens the report dialog with the client id as a string, report "3" and the price list;
     * showBina's portfolio button builds the same bundle.
     */
    private fun onReportClicked() {
        val informe = FragmentVisualizarInforme()
        val bundle = Bundle()
        bundle.putString("idConsulta", idEmp.toString())
        bundle.putString("idInforme", "3")
        bundle.putInt("idLP", idLp)
        informe.arguments = bundle
        informe.show(
            requireActivity().supportFragmentManager,
            "FragmentVisualizarInforme"
        )
    }

    private fun onUnderConstructionClicked() {
        App.msgBoxOld.alertDialogDefault(
            requireContext(),
            object : IAlertDialogListenerFocused() {
                override fun btnNegative() {}
                override fun btnNeutral() {}
                override fun btnPositive() {}
            }
            , "Esta opción está en construcción.", "Notificación", btnPositiveTitle = "Aceptar")
    }

    /**
     * The novelty dialog gets a listener that ignores clicks; showBina's novelty button passes
     * this fragment instead, so its onClick receives them.
     */
    private fun onNewsClicked() {
        NovedadesDialog.newInstance(
            idEmp,
            object : IOnClickListener {
                override fun <T> onClick(item: T, tipo: String) {}
            },
        ).show(requireActivity().supportFragmentManager, "")
    }

    /**
     * With no active check-in (null or false) this records a check-in, otherwise a check-out; the
     * type is read before validCheckInOut is called with GPS_CHECK_OUT.
     */
    private fun onCheckOutClicked() {
        //Validar Gps || darle el tipo de mensaje
        val gpsValid = segGpsManager.validCheckInOut(idEmp)
        segGpsManager.validCheckInOut(idEmp, GPS_CHECK_OUT)
        saveSegGps(if (gpsValid == null || gpsValid == false) GPS_CHECK_IN else GPS_CHECK_OUT)
    }

    /**
     * Stops the visit timer before recording; handler and timerRunnable must already have been set
     * by contadorTiempo, or removeCallbacks throws UninitializedPropertyAccessException.
     */
    private fun onCheckoutButtonClicked() {
        isTiempo = false
        handler.removeCallbacks(timerRunnable)
        val gpsValid = segGpsManager.validCheckInOut(idEmp)
        segGpsManager.validCheckInOut(idEmp, GPS_CHECK_OUT)
        saveSegGps(if(gpsValid == null || !gpsValid) GPS_CHECK_IN else GPS_CHECK_OUT)
    }

    /**
     * The visibility change is posted to the layout's queue while the flag and arrow icon change
     * at once, so two quick taps still alternate correctly.
     */
    private fun toggleDetails(detailLayout: LinearLayout, arrow: ImageView) {
        if (isShowDetail) {
            detailLayout.postDelayed({
                detailLayout.visibility = View.GONE
            }, 0)
            isShowDetail = false
            arrow.setImageResource(R.drawable.ic_arrow_up)
        } else {
            detailLayout.postDelayed({
                detailLayout.visibility = View.VISIBLE
            }, 0)
            isShowDetail = true
            arrow.setImageResource(R.drawable.ic_arrow_down)
        }
    }

    /**
     * The spinner is hidden by showInquests when the survey reply arrives.
     */
    private fun onRefreshInquestClicked() {
        showProgressBar()
        newViewModel.getInquest("3")
    }

    /**
     * The cached search dialog is dropped so the next search rebuilds it. An empty list resets the
     * other discounts and hides the offers button, recomputes the totals and returns before the
     * adapter is touched, so the rows already shown stay; clearing them goes through clearAdapter.
     */
    private fun showItems(itemsList: MutableList<ArticuloFacturaSync>) {
        dialog = null
        if (itemsList.isEmpty()) {
            newViewModel.otrosDescuentos = 0.0
            btnOffered.visibility = View.GONE
        }
        showInfo()
        articleSelected.addAll(itemsList)
        if (itemsList.isEmpty()) return
        hideProgressBar()
        adapter.onLoadList(itemsList)
        if (!isMercaderista) {
            getHistory()
            hideHistory()
        }
    }

    /**
     * The change button appears only for users the view model reports as allowed and never in
     * merchandiser mode; it opens the product search in change mode.
     */
    private fun bindChangeButton(isSupervisorUser: Boolean) {
        hideProgressBar()
        isChange = isSupervisorUser
        btnChange.visibility = if (isSupervisorUser) View.VISIBLE else View.GONE
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnChange.visibility = View.GONE
        }
        btnChange.setOnClickListener { searchProduct(true) }
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnChange.visibility = View.GONE
        }
    }


    /**
     * Outside merchandiser mode this opens ShowChangeDialog with this fragment as listener, so its
     * actions come back through onClick.
     */
    private fun onSendChangesClicked(view: View) {
        // Merchandisers are not allowed to send changes
        if (loadPreference("MODULO") == "MERCADERISTA") {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                }

                override fun btnNegative() {
                }

                override fun btnNeutral() {
                }

            }, "No se pueden enviar cambios.", "Notificación", false, false, false, false, "Aceptar", "", "", false)
        } else {

            val dialog = ShowChangeDialog(idEmp,
                idLp, 3, true, false,
                this@DocumentFragment
            )
            dialog.show(
                activity?.supportFragmentManager!!,
                "ShowChanges"
            )
        }
    }

    /**
     * Records whether change documents are pending (sendDocument reads isSendDocumentCambios) and
     * shows the button that opens them; the click listener is attached again on each emission.
     */
    private fun onDocumentChangesLoaded(b: Boolean) {
        hideProgressBar()
        btnDocumentosCambios.visibility = if (b) View.VISIBLE else View.GONE
        isSendDocumentCambios = b
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnDocumentosCambios.visibility = View.GONE
        }
        btnDocumentosCambios.setOnClickListener {
            if (loadPreference("MODULO") == "MERCADERISTA") {
                App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }

                }, "No se pueden enviar ofertas.", "Notificación", false, false, false, false, "Aceptar", "", "", false)
            }else{
                val dialog =
                    ShowChangeDialog(idEmp, idLp, 5, true,true, this@DocumentFragment)
                dialog.show(
                    activity?.supportFragmentManager!!,
                    "ShowChanges"
                )
            }

        }
        if (loadPreference("MODULO") == "MERCADERISTA") {
            btnDocumentosCambios.visibility = View.GONE
        }
    }

    /**
     * Opens the change dialog in the mode used for offers; merchandisers only get a notice.
     */
    private fun onSendOffersClicked(view: View) {
        if (loadPreference("MODULO") == "MERCADERISTA") {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
                }

                override fun btnNegative() {
                }

                override fun btnNeutral() {
                }

            }, "No se pueden enviar ofertas.", "Notificación", false, false, false, false, "Aceptar", "", "", false)
        } else {
            val dialog = ShowChangeDialog(idEmp, idLp, 4, false, false, this@DocumentFragment)
            dialog.show(
                activity?.supportFragmentManager!!,
                "ShowChanges"
            )
        }
    }

    /**
     * Closes the host activity only for a true value; null and false are ignored.
     */
    private fun onFinishRequested(b: Boolean?) {
        if (b == null || !b){
            return
        }
        if (activity == null){
            return
        }
        activity!!.finish()
    }

    /**
     * The payload is ignored; any emission empties the product list.
     */
    private fun onProductsCleared(b: Boolean?) {
        adapter.clear()
    }

    /**
     * The list is cleared before the inventory request is handed to OrdersViewModel, whose reply
     * arrives in onInventoryResponse.
     */
    private fun onInventoryTransmitted(request: PedidoRequest) {
        adapter.clear()
        // Throws if ordersViewModel is null, after the list is already cleared.
        ordersViewModel!!.setMercaderista(request)
    }

    /**
     * Same pattern as the inventory transmission, for a remission whose reply arrives in
     * onRemisionResponse.
     */
    private fun onRemisionSaved(request: PedidoRequest) {
        adapter.clear()
        ordersViewModel!!.setRemision(request)
    }

    private fun onRemisionResponse(response: RemisionModelResponse) {
        viewModel.remisnonResponse(response)
    }

    /**
     * The adapter is cleared on any reply; the success dialog needs both HTTP code 200 and msgId
     * 1, and the view model receives the reply either way.
     */
    private fun onInventoryResponse(respuesta: IngresoInventarioRespuesta) {
        adapter.clear()
        // The success dialog waits for the inventory the server has taken.
        if (respuesta.apiStatus.code == 200 && respuesta.mensaje.msgId == 1) App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
            override fun btnPositive() {
            }

            override fun btnNegative() {
            }

            override fun btnNeutral() {
            }

        }, "Inventario ha sido enviado con éxito.", "Validación", false, false, false, false, "Aceptar", "", "", false)
        viewModel.inventarioResponse(respuesta)
    }

    /**
     * Empty messages are ignored so that a reset of the error LiveData does not open a blank
     * dialog.
     */
    private fun onErrorMessage(s: String?) {
        if (s.isNullOrEmpty()){
            return
        }
        hideProgressBar()
        App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
            override fun btnPositive() {
            }

            override fun btnNegative() {
            }

            override fun btnNeutral() {
            }

        }, s, "Validación", false, false, false, false, "Aceptar", "", "", false)
    }

    /**
     * Each reason from the view model is appended on its own line under the locally-saved header,
     * so two reasons give a header, a blank line and two lines of text.
     */
    private fun onLocalSaveResult(list: List<String>?) {
        if (list.isNullOrEmpty()){
            return
        }
        hideProgressBar()
        var s = "El documento quedo guardado localmente. \n\n"
        for (item in list) {
            s += item + "\n"
        }
        App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
            override fun btnPositive() {
            }

            override fun btnNegative() {
            }

            override fun btnNeutral() {
            }

        }, s, "Validación", false, false, false, false, "Aceptar", "", "", false)
    }

    /**
     * Same effect as productDelete, triggered when the view model publishes deleteArticle.
     */
    private fun onOfferDeleted(b: Boolean) {
        btnOffered.visibility = View.GONE
        adapter.deleteProductOferta()
    }

    private fun onShowInfo(b: Boolean) {
        showInfo()
    }

    /**
     * Turns a virtual-offer reply into viewModel.otrasOfertas and a summary dialog; with no
     * confirmed products it only shows the selection warning. Accepting the summary either leaves
     * the screen (isOnlyOfferState) or continues to sendDocument.
     */
    private fun offersReceived(
        virtualOfferResponse: VirtualOfferResponse,
    ) {
        btnOffered.visibility = View.VISIBLE
        // The list is rebuilt from scratch on every reply, so offers from an earlier reply never
        // carry over.
        viewModel.otrasOfertas = arrayListOf()
        val products = viewModel.productsConfirm.value
        if (!products.isNullOrEmpty()) {
            virtualOfferResponse.offersResponse?.forEach { offer ->

                Log.d("offerId", offer.grantType)
                // Finds the first selected article whose id equals the offer id, or null when
                // there is none.
                val articleSelect = virtualOfferResponse.articlesSelectedResponse?.filter { articuloSeleccionado ->
                    articuloSeleccionado.articleSelectedId == offer.offerId
                }?.getOrNull(0)

                // Elvis binds tighter than ==, so with no selected article this matches the offer
                // article of this offer's own id.
                val articleOffer = virtualOfferResponse.articlesOffersResponse?.filter { articulResponse ->
                    articulResponse.articleOfferId == articleSelect?.articleSelectedId ?: offer.offerId
                }?.getOrNull(0)
                // For value-discount and free-article offers the granted quantity is multiplied by
                // the times the offer was won: grantQuantity 2 won 3 times gives 6; other types
                // keep grantQuantity 2.
                val detalle: DetalleOfertasVirtuales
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

                // Worked merge: an existing entry "A" for article 10 of the same type, met by
                // offer "B" with grantQuantity 2 won 3 times, becomes "A | B" with 3 more wins and
                // 6 more units, and the granted values added.
                if (ofertaExistente != null) {
                    ofertaExistente.apply {
                        oferta = "${this.oferta} | ${detalle.oferta}"
                        ofertasGanadas += detalle.ofertasGanadas
                        cantidadOtorgada += offer.grantQuantity * offer.ofertasGanadas
                        valorOtorgaArticulo += detalle.valorOtorgaArticulo
                    }
                } else {
                    val offer = detalle
                    viewModel.otrasOfertas.add(offer)
                }
                if (offer.grantType == OfferType.FREE_ARTICLE.value) {
                    virtualOfferResponse.offersResponse?.filter { articuloOfreta ->
                        articuloOfreta.grantType == OfferType.FREE_ARTICLE.value
                    }?.forEach { articuloOfreta ->
                        virtualOfferResponse.articlesOffersResponse?.filter { articulResponse ->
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
            // Each offer adds a line "grantType por quantity"; for "Articulo" offers the names of
            // its articles follow after a colon, so grantQuantity 1 won 4 times gives "por 4".
            val tx = StringBuilder("Se otorgaron las siguientes ofertas:\n")
            virtualOfferResponse.offersResponse?.forEach { item ->
                var info = ""
                if (item.grantType == "Articulo") {
                    val articulosPlusResponse = virtualOfferResponse.articlesOffersResponse?.filter { filter ->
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

            // The summary is cancelable; its accept button decides between leaving the screen and
            // sending the document.
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        if (isOnlyOfferState) {
                            requireActivity().onBackPressed()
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
     * Shows the quota message when there is one and then, while isOfferState is true, continues to
     * sendDocument even after a message was shown.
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

    /**
     * A false reply blocks the send with the over-quota message; a true reply continues to offer
     * validation when virtual offers are enabled, otherwise straight to sendDocument. A null value
     * throws at the !! check.
     */
    private fun quotaVerified(
        it: Boolean?,
    ) {
        hideProgressBar()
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
            if (Configuracion.validar(Configuracion.VRBL_SHOW_VIRTUAL_OFFERS)) {
                isOfferState = true
                validOffer()
            } else {
                sendDocument()
            }
        }
    }

    /**
     * The literal message "empty String" is treated as a retry and calls validOffer again; any
     * other message is shown and its accept button enables btnSend.
     */
    private fun offerFailed(
        it: String,
    ) {
        hideProgressBar()
        isOfferState = true
        if (it == "empty String") {
            validOffer()
        } else {
            App.msgBoxOld.alertDialogDefault(
                requireContext(),
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                        btnSend.isEnabled = true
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

    /**
     * Validates offers without sending: isOfferState is cleared so productVirtualOffer does not
     * continue to sendDocument, and isOnlyOfferState makes the offersReceived summary go back
     * instead.
     */
    private fun offerButtonClicked(it: View) {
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

    /**
     * After the one-order-per-day check, refreshes the history (except for merchandisers) and
     * opens the assistant dialog; only its PQR action does anything, opening the PQR screen with
     * the three ids after marking this fragment as merchandiser with offers pending.
     */
    private fun historyButtonClicked(
        v: View?,
    ) {
        if (!validDocument()) {
            return
        }
        if (!isMercaderista) {
            getHistory()
        }

        App.msgBoxOld.alertAssistantDocumentPqr(
            context,
            object : IAlertDialogNoveltyPqr() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
                override fun btnNovelty() {}
                override fun btnPqr() {
                    isOfferState = true
                    isMercaderista = true
                    startActivity(
                        Intent(requireContext(), PqrsMainActivity::class.java)
                            .putExtra("idEmp", idEmp).putExtra("idLp", idLp).putExtra("idDocument", idDocument)
                    )
                }
            },
        )
    }

    /**
     * For a non-merchandiser the order is checked by validDocument, then goes to the quota check,
     * the offer validation or straight to sendDocument, depending on configuration; the quota and
     * offer answers come back asynchronously through quotaVerified, validationMessage and
     * productVirtualOffer. A merchandiser's send is blocked while a mandatory survey is pending.
     */
    private fun sendButtonClicked(it: View) {
        if (!isMercaderista) {
            isOfferState = true
            if (!validDocument()) {
                return
            }
            if (Configuracion.validar(Configuracion.VRBL_VERIFY_QUOTA)) {
                // The order total comes from the Functions calculator as last computed by
                // showInfo.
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
                    if (controlenvio) {
                        controlenvio = false
                        ordersViewModel.getSetCampana()
                        // The campaign reply is observed with the fragment as owner; only
                        // campaigns with action 3 lead to a dialog, showing the first one.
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

    /**
     * The quota request uses the client id and the logged employee; the answer arrives on
     * isQuotaOk (quotaVerified) or quotaError (validationMessage).
     */
    private fun verifyQuota(
        vrTotal: Double,
    ) {
        showProgressBar()
        val empleado = App.myDbHelper.recuperarInfoEmpleado()
        newViewModel.getQuote(DocumentReportRequest(38, idEmp.toString(), empleado.idEmpleado), vrTotal)
    }

    /**
     * Opens the suggestion dialog only when the recommended-products setting is on and
     * getPrediction found products.
     */
    private fun showPrediction() {
        if (Configuracion.validar(Configuracion.VRBL_SHOW_RECOMMENDED)) {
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

        if (!viewModel.productsFocused.isNullOrEmpty()) {
            ProductSuggestionDialog(
                requireActivity(),
                viewModel,
                5,
                ordersViewModel,
            ).onLoad()
        }
    }

    /**
     * isHistory ends up true only when the view model's history holds at least one product; on
     * failure the error is shown and isHistory is forced to false.
     */
    fun getHistory() {
        try {
            viewModel.getHistory()
            isHistory = !(viewModel.productsHistory.isNullOrEmpty() || viewModel.productsHistory!!.size <= 0)
            hideHistory()
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, validException(e.message),"Validación",false,false,false,false,"Aceptar","","",false)
            isHistory = false
        }
    }
    /**
     * Same pattern as getHistory, for the predicted products of the given company; isPrediction
     * records whether any were found.
     */
    private fun getPrediction(idCompany:Int) {
        try {
            viewModel.getPrediction(idCompany)
            isPrediction = !(viewModel.productsPrediction.isNullOrEmpty() || viewModel.productsPrediction!!.size <= 0)
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, validException(e.message),"Validación", false, false, false, false, "Aceptar", "", "", false)
            isPrediction = false
        }
    }

    /**
     * Runs the final checks and opens the confirmation: an optional change-document send comes
     * first, then the totals are recomputed and the order must have products, reach each product's
     * minimum quantity, reach the minimum value before taxes and exceed the value of its changes.
     * A position check then reports orders taken far from the client, and only after all of that
     * is ConfirmOrderDialog shown.
     */
    fun sendDocument() {
        // Evaluates to true whenever change documents were pending, even when no contact was found
        // and nothing was saved; the empty-order message below uses this to mention the changes.
        val changesSent = if (isSendDocumentCambios){
            val obsFactura = loadPreferenceView("OBSFACTURA")
            val obsGeneral = loadPreferenceView("OBSGENERAL")
            val idAgencia = App.myDbHelper.recuperarInfoEmpleado().idAgencia.toString()
            // A failing contact lookup shows the error and continues with an empty list, which
            // skips the save.
            val contacts: List<ContactoSync>? = try {
                ContactoDTO().getContacts(viewModel.idEmp)
            } catch (e: Exception) {
                showMessage(object : IAlertDialogListener {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                }, validException(e.message), "", false, 0, 0, false, 3)
                emptyList()
            }
            if (!contacts.isNullOrEmpty()){
                // Only the first contact is used; a blank idDir becomes 0, while a non-numeric one
                // throws out of sendDocument.
                val idCnto = contacts[0].id_cnto
                val idDir = if (!contacts[0].idDir.isNullOrEmpty()) contacts[0].idDir.toInt() else 0
                var longitude = try {
                    App.prefs?.getString("lon", "0")!!.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                var latitude = try {
                    App.prefs?.getString("lat", "0")!!.toDouble()
                } catch (e: Exception) {
                    0.0
                }
                if (latitude==0.0 && longitude==0.0) {
                    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    if (locationManager != null) {
                        // Obtenemos la última posición conocida
                        val location: Location? = if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_FINE_LOCATION
                            ) == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                        ) {
                            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                        } else {
                            null
                        }
                        // Si tenemos una ubicación válida, obtenemos la latitud y longitud
                        if (location != null) {
                            val position = Position(location)
                            latitude = position.latitude
                            longitude = position.longitude
                        }
                    }
                }
                // A merchandiser's document is saved with a total of 0.0; the listener lets the
                // save refresh the host screen.
                viewModel.saveDocument(latitude, longitude, functions.vrOtherDcto, obsFactura ?: "", "", idCnto, idDir,
                    if (isMercaderista) 0.0 else functions.vrTotal, idAgencia, true, isMercaderista, 22, false, true,
                    listener, obsGeneral ?: "")
                savePreferences("OBSFACTURA", "")
                Toast.makeText(requireContext(), "Documento de cambio envido.", Toast.LENGTH_SHORT).show()
                listener?.refresh(false)
                viewModel.validChange()
            }
            true
        } else {
            false
        }
        // Both calculators are reset and the order recalculated here, because the minimum-order
        // and change-total checks below read vrSubTotal and vrTotal.
        functions.init()
        functionsCambios.init()
        functions.calculatePed(viewModel.productsConfirm.value,0.0,false,false,newViewModel.otrosDescuentos)
        if ((viewModel.productsConfirm.value == null || viewModel.productsConfirm.value!!.isEmpty())){
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, if (changesSent) "Cambios enviados, Para enviar pedidos debe seleccionar al menos un producto" else "Para enviar pedidos debe seleccionar al menos un producto","Validación",true,false,false,false,"Aceptar","","",false)
            return
        }
        for (product in viewModel.productsConfirm.value!!){
            // A minimum of 0 disables the check; with a minimum of 6 and a quantity of 4 the send
            // stops at this product.
            val cantMIN = viewModel.getCantMIN(product.idArt.toInt())
            if (cantMIN > 0.0 && cantMIN > product.cant){
                App.msgBoxOld.alertDialogDefault(context, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, "Producto "+ product.art + " no cumple la cantidad minima permitida.","Validación",false,false,false,false,"Aceptar","","",false)
                return
            }
        }
        val configuracion1: Configuracion? = App.myDbHelper.selectConfiguracion(Configuracion.VRBL_PEDIDO_MINIMO_ANTES_IMPUESTOS)
        // The configured value is parsed only when present and not "0"; with a minimum of 50000
        // and a subtotal before taxes of 42000 the send is refused.
        val vMinPedido=if (configuracion1!=null && !configuracion1.vlr.isNullOrEmpty() && configuracion1.vlr!="0") java.lang.Double.parseDouble(configuracion1.vlr) else 0.0
        if (vMinPedido>0.0 && vMinPedido>functions.vrSubTotal){
            App.msgBoxOld.alertDialogDefault(context, object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, "El valor del pedido debe ser mayor o igual a ${App.currencyFormat.format(vMinPedido)}","Validación",false,false,false,false,"Aceptar","","",false)
            return
        }

        // Changes still pending for this client are totalled separately; a change total of 120000
        // against an order total of 100000 blocks the send. Failures here are swallowed, so they
        // do not block the order.
        try {
            val itemsPendingDTO: ItemPendingDTO by lazy { ItemPendingDTO() }
            Log.e("Error productsConfirm","Error productsConfirm21")
            val lstDocChanges = itemsPendingDTO.getItemsPending(idEmp,idLp,"AND IsChange = 1 AND isChageDocument = 0")
            if (!lstDocChanges.isNullOrEmpty()){
                functionsCambios.calculatePed(lstDocChanges.toMutableList(),0.0,true)
            }
            val totalChanges = functionsCambios.vrTotal
            if (totalChanges>0.0 && totalChanges>functions.vrTotal){
                App.msgBoxOld.alertDialogDefault(context, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}
                }, "El valor total del cambio es de ${App.currencyFormat.format(totalChanges)}, este no puede superar el valor total del pedido ${App.currencyFormat.format(functions.vrTotal)}.","Validación",false,false,false,false,"Aceptar","","",false)
                return
            }
        }catch (e:Throwable){

        }

        // This block never stops the send: when the client has a stored latitude and the device
        // position is more than 200 metres from it, the view model is told through pedidoEnSitio,
        // and any error is ignored.
        try {
            val empleado: Empleado = App.myDbHelper.recuperarInfoEmpleado()
            val prefs = App.prefs
            var longitude = try {
                prefs?.getString("lon", "0")!!.toDouble()
            } catch (e: Exception) {
                0.0
            }
            var latitude = try {
                prefs?.getString("lat", "0")!!.toDouble()
            } catch (e: Exception) {
                0.0
            }
            try {
                if (latitude==0.0 && longitude==0.0) {
                    val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    if (locationManager != null) {
                        // Obtenemos la última posición conocida
                        val location: Location? = if (ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_FINE_LOCATION
                            ) == android.content.pm.PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.ACCESS_COARSE_LOCATION
                            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                        ) {
                            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                        } else {
                            null
                        }
                        // Si tenemos una ubicación válida, obtenemos la latitud y longitud
                        if (location != null) {
                            val position = Position(location)
                            latitude = position.latitude
                            longitude = position.longitude
                        }
                    }
                }
                val dtoCliente =ClienteDTO()
                val cliente = dtoCliente.getCliente(idEmp)?:throw Exception("Error al obtener datos del cliente")
                // A latitude of exactly 0.0 means the client has no stored position, and the
                // distance check is skipped.
                if (cliente.latitud != 0.0){
                    val distance = calcularDistancia(cliente.latitud, cliente.longitud,latitude, longitude)
                    // Pedido tomado a más de 200 de la ubicación del cliente
                    if (distance > 200.0) {
                        newViewModel.pedidoEnSitio(idEmp,empleado.idEmpleado)
                    }
                }
            }catch (e:Throwable){}

        }catch (e:Throwable){

        }

        // The confirmation dialog shares this fragment's view model and listener and performs the
        // final save.
        ConfirmOrderDialog.newInstance(viewModel,listener,null,false,newViewModel.otrosDescuentos).show(activity?.supportFragmentManager!!, "ConfirmOrder")
    }

    /**
     * Dispatches row and dialog actions by type: "delete" asks before removing, "update" and
     * "updateDcto" store the edited item, "edit" opens the discount dialog when allowed, "show"
     * opens the product info, "refreshChange" re-checks changes, and any other type reloads the
     * items and re-checks changes.
     */
    override fun <T> onClick(item: T, type: String) {

        when(type){

            "delete"->{

                // Items of any other class are ignored, since the following calls need an
                // ArticuloFacturaSync.
                if (item !is ArticuloFacturaSync) return
                App.msgBoxOld.alertDialogDefault(context,
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            adapter.deleteProduct(item)
                            viewModel.getItemsConfirm()
                        }

                        override fun btnNegative() {}
                        override fun btnNeutral() {}

                    },
                    "Esta seguro de eliminar el producto ${item.art}.",
                    "Validación", isCancelable = false, btnNegativeVisibility = true, btnNeutralVisibility = false, closeVisibility = false, btnPositiveTitle = "Aceptar", btnNegativeTitle = "Cancelar"
                )

            }
            "update" -> {
                // With a product the change is stored and the row redrawn; without one the whole
                // confirmed list is reloaded.
                if(item != null && item is ArticuloFacturaSync) {
                    viewModel.upsetItems(item)

                    adapter.uploadItem(item)

                }else {
                    viewModel.getItemsConfirm()

                }
            }
            "edit"->{

                // Merchandisers are never allowed to edit discounts; others also need the
                // edit-discounts setting.
                if(isMercaderista) {
                    App.msgBoxOld.alertDialogDefault(context,
                        object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {
                            }

                            override fun btnNegative() {}
                            override fun btnNeutral() {}

                        },
                        "No tiene permisos para realizar descuentos",
                        "Validación", isCancelable = false, btnNegativeTitle = "Aceptar"
                    )
                }else {
                    if (item !is ArticuloFacturaSync) return
                    if (Configuracion.validar(Configuracion.VRBL_PERMITIR_EDITAR_DESCUENTOS)) {
                        ProductDialogDcto(requireActivity(), this, item).onCreateView()
                    } else {
                        App.msgBoxOld.alertDialogDefault(context,
                            object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {
                                }

                                override fun btnNegative() {}
                                override fun btnNeutral() {}

                            },
                            "No tiene permisos para realizar descuentos",
                            "Validación", isCancelable = false, btnNegativeTitle = "Aceptar"
                        )
                    }
                }
            }
            "show" -> {

                if (item !is ArticuloFacturaSync) return
                InfoProductDialog(requireActivity(), item, this).onCreateView().window?.run {

                    setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT
                        )
                    )

                }

            }
            "updateDcto"->{
                // Unlike "update", the totals are recomputed at once and the confirmed list
                // reloaded, since a discount changes the values shown in showInfo.
                if(item != null && item is ArticuloFacturaSync) {
                    viewModel.upsetItemsDescuento(item)

                    adapter.uploadItem(item)

                    showInfo()

                    viewModel.getItemsConfirm()
                }
            }
            "refreshChange"->{

                viewModel.validChange()
                dialog = null
            }
            else ->{

                viewModel.getItemsConfirm()
                viewModel.validChange()
            }

        }

    }

    /**
     * Merchandiser send: only requires at least one product before handing the document to
     * ConfirmOrderDialog, skipping the checks sendDocument applies.
     */
    private fun sendDocumentMercaderista(){

        if(viewModel.productsConfirm.value.isNullOrEmpty()){

            App.msgBoxOld.alertDialogDefault(requireContext(),
                object : IAlertDialogListenerFocused(){
                    override fun btnPositive() {}
                    override fun btnNegative() {}
                    override fun btnNeutral() {}

                },
                "Debe seleccionar al menos un producto"
                , "Validación", isCancelable = true, btnNegativeTitle = "Aceptar")

            return
        }

        ConfirmOrderDialog.newInstance(
            viewModel = viewModel,
            listener = listener,
            isChangeDocument = false,
            otrosDescuentos = newViewModel.otrosDescuentos

        ).show(activity?.supportFragmentManager!!, "ConfirmOrder")

    }




    /**
     * The history count is shown only for a new document (idDocument 0) that has history; the text
     * is only refreshed while isHistory is true.
     */
    private fun hideHistory(){
        if(isHistory) lblCount.text = viewModel.productsHistory?.size.toString()
        lblCount.visibility = if(isHistory && idDocument == 0) View.VISIBLE else View.GONE
    }

    /**
     * Recomputes the order with the current products and other discounts, then writes each total
     * into its row; if the calculation throws, the error is shown and the rows keep their old
     * values.
     */
    private fun showInfo(){

        try {

            functions.init()
            functionsCambios.init()
            functions.calculatePed(viewModel.productsConfirm.value, isShowRet = true,
                otrosDescuentos = newViewModel.otrosDescuentos
            )


        } catch (e: Exception) {

            App.msgBoxOld.alertDialogDefault(context,
                object : IAlertDialogListenerFocused(){
                    override fun btnPositive() {
                    }
                    override fun btnNegative() {}
                    override fun btnNeutral() {}

                },
                validException(e.message), "Error", isCancelable = false,
                btnNegativeTitle = "Aceptar"
            )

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
            // The discount row adds the line discounts and the other discount computed by
            // Functions.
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

            // The withholding row is shown only when the calculation produced withholding
            // attributes; tapping its label lists them in ShowRetencionDialog.
            this.visibility = if(!functions.attributesRet.isNullOrEmpty()) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.lbl1).run {

                text = getText(R.string._retenciones)
                setTextColor(ContextCompat.getColor(this.context, R.color.colorAzul))
                setOnClickListener {

                    val dialog = ShowRetencionDialog()
                    dialog.attributes = functions.attributesRet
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
            return@setOnTouchListener true
        }

        avance.text = App.currencyFormat.format(functions.vrTotal)
        // Remaining budget is the client budget minus the order total, truncated: budget 500000
        // and total 320000 show 180000, while a total of 600000 shows "$0".
        faltante.text =  if( (budgetAdvisorEntity.budgetClient - functions.vrTotal) > 0) App.currencyFormat.format((budgetAdvisorEntity.budgetClient - functions.vrTotal).toInt()) else "$0"

        layoutTotal.run {

            findViewById<TextView>(R.id.lbl1).run {

                text = getString(R.string.total)
                setTextColor(resources.getColor(R.color.white, null))

            }

            findViewById<TextView>(R.id.lbl2).run {

                // The total row subtracts the other discounts held by newViewModel from the
                // calculated total.
                text = App.currencyFormat.format(functions.vrTotal - newViewModel.otrosDescuentos)
                setTextColor(resources.getColor(R.color.white, null))

            }

        }

    }

    /**
     * Counts this client's documents created between the start of today and 23:59, leaving out
     * state 2; when the one-order-per-day setting applies, at least one exists and the document is
     * new (idDocument <= 0), the user is warned and false is returned. Editing an existing
     * document always passes.
     */
    private fun validDocument() : Boolean{

        val startDate = App.dateTimeFormat.format(getOnlyDate())
        val endDate = App.dateTimeFormat.format(getOnlyDate(23, 59))
        // Documents of this company created today, leaving out those in state 2
        val countDocumentDcto = DocumentDTO().countDocument("IdEmpresa = $idEmp AND Fc BETWEEN '$startDate' AND '$endDate' AND Estado != 2")

        if(Configuracion.validarDia(Configuracion.VRBL_PERMITIR_CREAR_MAS_UN_PEDIDO_CLIENTE_DIA)
            && countDocumentDcto >= 1
            && idDocument <= 0 ){

            App.msgBoxOld.alertDialogDefault(context,
                object : IAlertDialogListenerFocused(){
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {}
                    override fun btnNeutral() {}

                },
                "No puede crear más de un pedido para un cliente, validar con el supervisor",
                isCancelable = false, title = "Validación", btnNegativeTitle = "Aceptar"
            )
            return false
        }

        return true
    }

    /**
     * The cached dialog is reused while the mode is the same; opening it in change or
     * change-document mode after normal mode, or the reverse, builds a new one.
     */
    private fun searchProduct(isChange: Boolean = false, isChageDocument: Boolean = false) {
        if (!validDocument()) return
        if (dialog == null || isChangeProduct != isChange || isChangeDocumentProduct != isChageDocument) {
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
            isChangeDocumentProduct = isChageDocument
        }

        // Any fragment still registered under the same tag is removed before showing, so the
        // dialog is not added twice under one tag.
        if (!dialog!!.isAdded){
            // Normal and change searches use different tags ("SearchProduct" and
            // "SearchProductChange"); the change-document mode shares the change tag.
            val dialogTag = "SearchProduct${if (isChange) "Change" else ""}"
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            val prev = activity?.supportFragmentManager?.findFragmentByTag(dialogTag)
            if (prev != null && transaction != null) {
                transaction.remove(prev)
                transaction.commit()
            }
            dialog!!.show(activity?.supportFragmentManager!!, dialogTag)
            // Campaigns are requested only when controlarticulos is set, and only the first
            // campaign with action 4 is shown.
            if (this.controlarticulos)
            {
                this.controlarticulos = false;
                ordersViewModel.getSetCampana()
                ordersViewModel.camapanModel.observe(this) {
                    // Only campaigns with action 4 are shown when the product search opens
                    val campanas = it.campanas.filter { it.accion == 4 }
                    val dialog=DialogCampana();
                    if(campanas.isNotEmpty()) {
                        dialog.onLoad(campanas[0].descripcionCampana,campanas[0].observacion)
                        if (!dialog.isAdded)
                            dialog.show(this@DocumentFragment.requireActivity().supportFragmentManager, "DialogCampana")
                    }



                }
            }
        }
    }

    /**
     * Merchandisers get no options menu; others get the variant with the document-change option
     * when VRBL_DOCUMENT_CHANGE is set.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        if("MERCADERISTA"!=loadPreference("MODULO") ) {
            if (Configuracion.validateUnitBox(Configuracion.VRBL_DOCUMENT_CHANGE)) {
                inflater.inflate(R.menu.menu_option_pedido_change, menu)
            } else {
                inflater.inflate(R.menu.menu_option_pedido, menu)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Each change option is refused with a message, in this order: merchandiser, changes not
     * permitted by configuration, then for op_cambio only an existing document without change
     * rights and an empty product list. Passing every check opens the product search in the
     * matching mode.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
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
                        btnNegativeVisibility = false,
                        btnNeutralVisibility = false,
                        closeVisibility = false,
                        btnPositiveTitle = "Aceptar",
                        btnNegativeTitle = "",
                        btnNeutralTitle = "",
                        modifyMsg = false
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
                        btnNegativeVisibility = false,
                        btnNeutralVisibility = false,
                        closeVisibility = false,
                        btnPositiveTitle = "Aceptar",
                        btnNegativeTitle = "",
                        btnNeutralTitle = "",
                        modifyMsg = false
                    )
                    return false
                }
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
                        btnNegativeVisibility = false,
                        btnNeutralVisibility = false,
                        closeVisibility = false,
                        btnPositiveTitle = "Aceptar",
                        btnNegativeTitle = "",
                        btnNeutralTitle = "",
                        modifyMsg = false
                    )
                    return false
                }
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
                        btnNegativeVisibility = false,
                        btnNeutralVisibility = false,
                        closeVisibility = false,
                        btnPositiveTitle = "Aceptar",
                        btnNegativeTitle = "",
                        btnNeutralTitle = "",
                        modifyMsg = false
                    )
                    return false
                }
                searchProduct(true)
            }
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
                        btnNegativeVisibility = false,
                        btnNeutralVisibility = false,
                        closeVisibility = false,
                        btnPositiveTitle = "Aceptar",
                        btnNegativeTitle = "",
                        btnNeutralTitle = "",
                        modifyMsg = false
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
                        btnNegativeVisibility = false,
                        btnNeutralVisibility = false,
                        closeVisibility = false,
                        btnPositiveTitle = "Aceptar",
                        btnNegativeTitle = "",
                        btnNeutralTitle = "",
                        modifyMsg = false
                    )
                    return false
                }
                searchProduct(true, true)
            }
            R.id.op_search -> {
                searchProduct()
            }
        }

        return super.onOptionsItemSelected(item)
    }
    /**
     * Sends the confirmed products to the view model's offer validation and wires its callbacks:
     * discounts update the view model values, granted offers go to productVirtualOffer, deleted
     * offer articles to productDelete, other discounts to newViewModel, and onOffer continues
     * straight to sendDocument. With no confirmed list nothing is requested and the spinner stays
     * up.
     */
    internal fun validOffer() {
        showProgressBar()
        viewModel.productsConfirm.value?.let { productVirtualOrders ->
            viewModel.validOfferedManager(
                productVirtualOrders,
                idEmp,
                idLp,
                viewModel.productsDescuento,
                processDiscountOferta = { viewModel.updateValue(it) },
                processValorDiscount = { viewModel.updateValue(it) },
                processPercentDiscount = { viewModel.updateValue(it) },
                processGeneralDiscount = { viewModel.updateValue(it) },
                processDiscount = { viewModel.updateValue(it) },
                processOffers = {
                    hideProgressBar()
                    productVirtualOffer(it)
                },
                deleteArticle = {
                    productDelete()
                },
                otrosDescuentos = {
                    newViewModel.otrosDescuentos = it
                },
                onOffer = {
                    hideProgressBar()
                    sendDocument()
                },
                detalleOfertasVirtuales = {
                    viewModel.otrasOfertas = it.toMutableList()
                }
            )
        }
    }


    /**
     * Builds the granted-offer summary the same way offersReceived does; accepting it continues to
     * sendDocument only while isOfferState is true, so the offer button alone just shows it.
     */
    fun productVirtualOffer(virtualOfferResponse: VirtualOfferResponse){
        hideProgressBar()
        var message = "Se otorgaron las siguientes ofertas:\n"
        virtualOfferResponse.offersResponse.forEach { offerVirtual ->
            val products: String = if (offerVirtual.grantType == "Articulo"){
                virtualOfferResponse.articlesOffersResponse.filter {
                    it.articleOfferId == offerVirtual.offerId
                }.joinToString("") {
                    "${it.articleName}"
                }
            } else ""
            message += "\n${offerVirtual.grantType} por ${offerVirtual.grantQuantity * offerVirtual.ofertasGanadas} ${if (products.isNotEmpty()) {": $products"} else ""}"

        }
        App.msgBoxOld.alertDialogDefault(
            requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {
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
            btnNegativeVisibility = false,
            btnNeutralVisibility = false,
            closeVisibility = false,
            btnPositiveTitle = "Aceptar",
            btnNegativeTitle = "",
            btnNeutralTitle = "",
            modifyMsg = false
        )
    }

    /**
     * Hides the offers button and removes the offer rows from the list.
     */
    fun productDelete(){
        btnOffered.visibility = View.GONE
        adapter.deleteProductOferta()
    }

    /**
     * Haversine distance in metres on a 6371 km sphere; points 0.001 degrees of latitude apart at
     * the equator give about 111 metres, under the 200-metre limit used by sendDocument.
     */
    fun calcularDistancia(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371 // Radio de la Tierra en kilómetros
        val latDistance = Math.toRadians(lat2 - lat1)
        val lonDistance = Math.toRadians(lon2 - lon1)

        val a = sin(latDistance / 2) * sin(latDistance / 2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
                sin(lonDistance / 2) * sin(lonDistance / 2)

        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return R * c * 1000 // Convertir la distancia de kilómetros a metros
    }
    /**
     * Reads the "Servicios" preference file, the same one savePreferencesServicios writes; a
     * missing key yields "".
     */
    private fun loadPreference(parametro: String?): String? {
        val setting = requireActivity().getSharedPreferences("Servicios", 0)
        return setting.getString(parametro, "")
    }
    /**
     * Date only, in yyyy-MM-dd form, for the survey payload.
     */
    fun getCurrentDate(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(Date())
    }

    /**
     * Records a check-in, check-out or visit at the device position: stored preferences first,
     * then the passive provider's last known location. With no position it aborts before anything
     * is saved. Otherwise it saves locally, sends the route point, restarts the timer and updates
     * the menu buttons.
     */
    private fun saveSegGps(tp: String) {
        var lat: Double = 0.0
        var lon :  Double  = 0.0
        try{
            lat= App.prefs.getString("lat", "0")?.toDouble()!!
        }catch (e:Exception){}
        try{
            lon = App.prefs.getString("lon", "0")?.toDouble()!!
        }catch (e:Exception){}

        if(lat == 0.0 && lon == 0.0){
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (locationManager != null) {
                val loc =
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    } else {
                        null
                    }
                if (loc != null) {
                    Position(loc).apply {
                        lat = latitude
                        lon = longitude
                    }
                }
            }
        }

        // Still 0.0 for both after the fallback means no position was found, and nothing is
        // recorded.
        if(lat == 0.0 && lon == 0.0){
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, "No se encontro la ubicación del dispositivo", "Validación", false, false, false, false, "Aceptar", "", "", false)
            return
        }

        if (lat == 0.0 && lon == 0.0) {
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (locationManager != null) {
                val loc =
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    } else {
                        null
                    }
                if (loc != null) {
                    Position(loc).apply {
                        lat = latitude
                        lon = longitude
                    }
                }
            }
        }
        // The local record is written before the route request; if either throws, the error is
        // shown and the timer and buttons are left unchanged.
        try {
             segGpsManager.saveSegGps(lon,lat,tp,idEmp)
            viewModelCheck.setRecorridoGPS(
                GeoDataModel(
                    0,
                    listOf(GeoDllItem(idEmp.toInt(), lon, lat,
                        App.dateTimeFormat2.format(Date()),tp,0)
                    )
                )
            )
        }catch (e:Exception){
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, e.message.validException(), "Validación", false, false, false, false, "Aceptar", "", "", false)
            return
        }

        contadorTiempo()

        // Visits only get a confirmation; the message says IN only when tp is the literal "ON",
        // which is also the Tp value contadorTiempo looks for.
        if (GPS_VISIT != tp) {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, "Check " + (if ("ON" == tp) "IN" else "OUT") + " exitoso", "Validación", false, false, false, false, "Aceptar", "", "", false)
            // A check-out disables its own button; a check-in marks the timer as running and
            // enables the rest of the menu.
            if (GPS_CHECK_OUT == tp) {
                    btnCheckOut.isEnabled = false
                    btnCheckOut.setBackgroundResource(R.drawable.boton_redondo_leida)
            } else {
                    isTiempo = true
                    btnCheckIn.isEnabled = false
                    btnCheckIn.setBackgroundResource(R.drawable.boton_redondo_leida)

                    btnCheckOut.isEnabled = true
                    btnCheckIn.isEnabled = false
                    btnInventario.isEnabled = true
                    btnChequeo.isEnabled = true
                    btnNovedades.isEnabled = true
                    btnCheckOut.isEnabled = true
                    btnDataVentas.isEnabled = true
                    btnVerCartera.isEnabled = true
                    btnEncuestasMenu.isEnabled = true


                    btnCheckIn.setBackgroundResource(R.drawable.boton_redondo_leida)
                    btnInventario.setBackgroundResource(R.drawable.boton_redondo)
                    btnChequeo.setBackgroundResource(R.drawable.boton_redondo)
                    btnNovedades.setBackgroundResource(R.drawable.boton_redondo)
                    btnCheckOut.setBackgroundResource(R.drawable.boton_redondo)
                    btnDataVentas.setBackgroundResource(R.drawable.boton_redondo)
                    btnVerCartera.setBackgroundResource(R.drawable.boton_redondo)
                    btnEncuestasMenu.setBackgroundResource(R.drawable.boton_redondo)
                }
            // Stored for both check-in and check-out.
            savePreferencesServicios("IDCLIENTEFINALIZADO", idEmp.toString())
        } else {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, "Visita registrada", "Validación", false, false, false, false, "Aceptar", "", "", false)
        }
    }

    /**
     * Writes to the same "Servicios" file that loadPreference reads.
     */
    private fun savePreferencesServicios(key: String, value: String) {
        val sharedPref = requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * The format matches the one contadorTiempo uses to parse stored GPS dates.
     */
    private fun fechaHora() : String{
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        return dateFormat.format(Date())
    }
    /**
     * Finds today's latest check-in ('ON') for this client and starts the timer from its time;
     * with no such record, handler and timerRunnable stay unset. A date that does not parse ends
     * the method without starting the timer.
     */
    private fun contadorTiempo() {
        val gpsArray = ArrayList<Any>()
        try {
            // Today's most recent check-in for this client is the start of the visit timer
            val cursor = GpsDTO().getGps(
                "IdEmp" + " = " + idEmp + " AND " + "Tp" + " = 'ON'" + " AND " + "Fc" + " BETWEEN '" + App.dateTimeFormat.format(getOnlyDate()) + "'" + " AND " + "'" + App.dateTimeFormat.format(getOnlyDate(23, 59)) + "'",
                "ORDER BY Id DESC",
                "LIMIT 1")
            if (cursor != null && !cursor.isEmpty()) {
                @SuppressLint("SimpleDateFormat")
                val formatoFecha = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                val fechaHoraInicial = formatoFecha.parse(cursor[0]?.fc)
                horaInicial = fechaHoraInicial
                // The no-argument Handler binds to the looper of the calling thread, which is the
                // main thread for these callers.
                handler = Handler()
                kotlin.runCatching {
                    iniciarCronometro()
                }
            }
        } catch (e: Exception) {
            return
        }
    }

    /**
     * Posts a runnable that, while isTiempo is true, shows the elapsed time once a second and
     * stops reposting once the configured limit is reached. With a 30-minute limit the cut-off is
     * 30 × 60 × 1000 = 1,800,000 ms; 125,000 ms elapsed shows "02:05".
     */
    private fun iniciarCronometro() {
        val tiempoLimite = Configuracion.validarTiempo(Configuracion.VRBL_TIEMPO_LIMITE_VISITA)
        timerRunnable = object : Runnable {
            @SuppressLint("SetTextI18n")
            override fun run() {
                if (isTiempo) {
                    val horaActual = Date()
                    val tiempoTranscurrido = horaActual.time - horaInicial.time

                    if (tiempoTranscurrido >= tiempoLimite * 60 * 1000 && isTiempo) {
                        horaTextView!!.text = "Han pasado " + tiempoLimite + " minutos desde la hora inicial."
                    } else {
                        val minutos = tiempoTranscurrido / 1000 / 60
                        val segundos = tiempoTranscurrido / 1000 % 60
                        val tiempoTranscurridoFormateado = String.format("%02d:%02d", minutos, segundos)
                        horaTextView!!.text = "Tiempo transcurrido: $tiempoTranscurridoFormateado"

                        handler.postDelayed(this, 1000)
                    }
                }
            }
        }
        handler.post(timerRunnable)
    }

     /**
      * Reports use of the recommendation feature for this client with the start time from
      * fechaHora; a missing logged user throws at the !! check.
      */
     fun trackingFunctionalities (){
           val requestSegeimiento = SeguimientoFuncionalidadesRequest()
           requestSegeimiento.idPersona = UsuarioDTO().usuario!!.idPersona
           requestSegeimiento.idObjectivo = idEmp
           requestSegeimiento.process = "RECOM"
           requestSegeimiento.fechaInicio = fechaHora()
           ordersViewModel.setSeguimientoFuncionalidades(requestSegeimiento)
    }

    /**
     * Assistant dialog: the positive, neutral and negative buttons open reports "7", "1" and "4"
     * with their titles, the novelty button opens NovedadesDialog with this fragment as listener,
     * the order button switches the host to tab 1, and the portfolio button opens report "3".
     */
    private fun showBina(){
        App.msgBoxOld.alertAssistantWithVentas(requireContext(),object : IAlertDialogPedido(){
            override fun btnPositive() {
                showInforme(idEmp.toString(), idLp, "7", "Última factura")
            }

            override fun btnNeutral() {
                showInforme(idEmp.toString(), idLp, "1", "Último pedido")
            }

            override fun btnNegative() {
                showInforme(idEmp.toString(), idLp, "4", "Devoluciones")
            }
            override fun btnNovelty() {
                NovedadesDialog.newInstance(idEmp,this@DocumentFragment).show(requireActivity().supportFragmentManager, "")
            }

            override fun btnPedido() {
               // When the in/out setting is on, an order needs an active check-in; null counts as
               // none.
               val check = Configuracion.validar(Configuracion.VRBL_IN_OUT)
               val checkIn = segGpsManager.validCheckInOut(idEmp)
                if (check && checkIn != true) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "Para realizarle pedido al cliente debe hacer primero el Check IN", "Validación", false, false, false, false, "Aceptar", "", "", false)
                } else {
                    kotlin.runCatching {
                        (requireActivity() as DocumentActivity).changeTab(1)
                    }
                }
            }

            override fun btnCartera() {
                val fragmentVisualizar =  FragmentVisualizarInforme()
                val bundle = Bundle()
                bundle.putString("idConsulta", idEmp.toString())
                bundle.putString("idInforme", "3")
                bundle.putInt("idLP", idLp)

                fragmentVisualizar.arguments = bundle
                fragmentVisualizar.show(
                    requireActivity().supportFragmentManager,
                    "FragmentVisualizarInforme"
                )
            }
        },"¿Cómo deseas que te ayude con tu pedido?","Hola soy tu asistente virtual","Ver última factura","Ver último pedido","Ver devoluciones","Registrar novedad")
    }

    /**
     * The price list goes into the bundle only for a non-empty report code; the dialog is shown
     * with the child fragment manager and an empty tag.
     */
    private fun showInforme(
        idEmpresa: String,
        idListaDePrecio: Int,
        codInforme: String = "",
        title: String
    ) {
        val fragmentVisualizar =  FragmentVisualizarInforme()
        val bundle = Bundle()
        bundle.putString("idConsulta", idEmpresa)
        bundle.putString("idInforme", codInforme)
        bundle.putString("title", title)
        if (codInforme.length > 0) {
            bundle.putInt("idLP", idListaDePrecio)
        }

        fragmentVisualizar.arguments = bundle
        fragmentVisualizar.show(
            childFragmentManager,
            ""
        )
    }

    /**
     * Writes the activity's own preference file (getPreferences), which is not the "Servicios"
     * file; only loadPreferenceView reads it back.
     */
    private fun savePreferences(key: String, value: String) {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    private fun loadPreferenceView(key: String): String? {
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        return sharedPref.getString(key, "")
    }
}
