/*
 * Shows a list of order documents (PedidoRequest) in a RecyclerView with a running total, and
 * turns each row action from the adapter into a dialog, an activity launch, a PDF share, a
 * printout or a view-model call. Document data flows from DocumentVM's LiveData into
 * InfoPedidoAdapter. DocumentVM's request LiveData is forwarded to OrdersViewModel, and
 * OrdersViewModel's responses are handed back to DocumentVM, so the two view models talk only
 * through the observers wired in onCreateView. onCreate must create ordersViewModel before
 * onCreateView registers those observers. The "nota" action parks ids in fields and raises a flag,
 * and the SearchProductViewModel response observer then opens DeliveryOrReturnActivity. The "CLA"
 * and "MODULO" values in the "Servicios" preferences hide the total, the send button and the share
 * and print details.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.com.caldetro.printer.EnumReceipt
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.PedirAutorizacionRequest
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel
import co.jaldenia.abako.abako.data.entities.cartera.FormatoSync
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.database.dto.GpsDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvvm.addObservacion.AddDataNewDialog
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity
import co.jaldenia.abako.abako.mvvm.document.DocumentVM
import co.jaldenia.abako.abako.mvvm.infoDocuments.adapter.InfoPedidoAdapter
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductViewModel
import co.jaldenia.abako.abako.mvvm.showError.ShowErrorDialog
import co.jaldenia.abako.abako.pdf.GeneratePdf
import co.jaldenia.abako.abako.pdf.GeneratePdfInvoice
import co.jaldenia.abako.abako.pdf.PdfData
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.EnvioPedidoContract
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.data.NovedadData
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.presenter.EnvioPedidoPresenter
import co.jaldenia.abako.abako.printer.PrinterFactory
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validDateTimeNow
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validUrl
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseFragment

/**
 * Hilt generates Hilt_InfoPedidosFragment with BaseFragment as its superclass, so this fragment
 * inherits BaseFragment's members through that generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class InfoPedidosFragment : Hilt_InfoPedidosFragment(), IOnClickListener, EnvioPedidoContract.View {

    private lateinit var root: View
    /**
     * Comes from newInstance, from the hosting DocumentActivity, or is created scoped to this
     * fragment in onCreateView, in that order of preference.
     */
    lateinit var viewModel: DocumentVM
    /**
     * True means the fragment must build its own DocumentVM instead of using the one passed to
     * newInstance.
     */
    private var isViewModel = false
    /**
     * Fragment-scoped. It serves the credit-note flow and the service details added to the PDF.
     */
    private val newViewModel : SearchProductViewModel by viewModels()
    /**
     * Together with the next two fields, this holds the ids of the invoice chosen for a credit
     * note between the request in "nota" and the response observer that reads them.
     */
    private var idFacturaNota = 0
    private var idExterno = 0
    private var idPedido = 0
    /**
     * Guards the response observer so that only a response following a "nota" click opens the
     * activity. LiveData re-delivers its last value to a new observer, for example after the view
     * is recreated.
     */
    private var notaPendiente = false

    companion object {
        /**
         * With init true, documentVM must be non-null or the !! throws. With init false, the
         * argument is ignored and the fragment creates its own view model. The passed view model
         * lives only in a field, so it is lost when the system recreates the fragment.
         */
        fun newInstance(documentVM : DocumentVM?, init : Boolean) =
            InfoPedidosFragment().apply {
                if (init) {
                    this.isViewModel = false
                    this.viewModel = documentVM!!
                } else {
                    this.isViewModel = true
                }
            }
    }


    /**
     * Built lazily on first use in onCreateView, because it needs the activity. type is the
     * "fuente" value from "MiPreferencia" (default 2), and servicio is true only when CLA equals
     * "SIMODULO".
     */
    private val adapter: InfoPedidoAdapter by lazy {
        InfoPedidoAdapter(
            iOnClickListener = this,
            type = requireActivity().getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE).getInt("fuente", 2),
            servicio = loadPreferenceServicio("CLA") == "SIMODULO"
        )
    }

    /**
     * Registered while the fragment is constructed, which the result API requires before the
     * STARTED state. Any result, including a cancel, refreshes the list. The "edit" action
     * launches through this.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refresh()
    }

    private lateinit var presenter: EnvioPedidoPresenter
    /**
     * Created in onCreate and shared by the presenter, by the forwarding observers and by the
     * authorization requests.
     */
    private lateinit var ordersViewModel: OrdersViewModel

    /**
     * Set by the "share" action just before generatePdf runs. generatePdf reads it, so calling
     * generatePdf without going through "share" throws on the uninitialized lateinit.
     */
    private lateinit var pedidoRequest:PedidoRequest

    override fun releaseProgressBar() {
        // Uses the default implementation that EnvioPedidoContract.View supplies.
        super<EnvioPedidoContract.View>.releaseProgressBar()
    }


    /**
     * ordersViewModel is scoped to this fragment. It must exist before onCreateView, whose
     * observers read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ordersViewModel = ViewModelProvider(this).get(OrdersViewModel::class.java)
        presenter = EnvioPedidoPresenter(this, ordersViewModel).apply {
            attachView(this@InfoPedidosFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept in root so the observers below can look views up after onCreateView returns.
        root = inflater.inflate(R.layout.fragment_info_pedidos, container, false)
        with(root.findViewById(R.id.campana) as RecyclerView){
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@InfoPedidosFragment.adapter
        }

        // This has to run before any viewModel access below; otherwise the lateinit property is
        // unread-able and throws.
        // Restored by the system inside DocumentActivity: the host's view model, as newInstance had it.
        if (!isViewModel && !::viewModel.isInitialized && activity is DocumentActivity) viewModel = ViewModelProvider(requireActivity())[DocumentVM::class.java]
        // Example: newInstance(null, false) sets isViewModel, so this branch creates a
        // fragment-scoped DocumentVM and initVew loads it. A restored fragment whose host is not
        // DocumentActivity also lands here, because nothing else assigned viewModel.
        if (isViewModel || !::viewModel.isInitialized){
            viewModel = ViewModelProvider(this).get(DocumentVM::class.java)
            viewModel.initVew()
        }

        // When idEmp is 0, the top block is pushed down to a top margin of 195 pixels. The catch
        // swallows a missing layout.
        try {
            if (viewModel.idEmp == 0){
                val layout = root.findViewById<LinearLayout>(R.id.linertop)
                val layoutParams = layout.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.topMargin = 195
                layout.layoutParams = layoutParams
            }
        }catch (exception : Throwable){}



        // Each emitted request is handed to ordersViewModel.
        viewModel.mercaderistaRequestModel().observe(viewLifecycleOwner, {
            ordersViewModel.setMercaderista(it)

        })

        // This is the same request-and-response loop for remisión. DocumentVM emits the request,
        // OrdersViewModel sends it, and the response returns through remisnonResponse below.
        viewModel.remisionRequestModel().observe(viewLifecycleOwner, {
            ordersViewModel.setRemision(it)
        })

        ordersViewModel.remisionResponseModel.observe(viewLifecycleOwner, {
            viewModel.remisnonResponse(it)
        })

        ordersViewModel.ingresoInventarioRespuesta.observe(viewLifecycleOwner, {
            // The success dialog waits for the inventory the server has taken.
            if (it.apiStatus.code == 200 && it.mensaje.msgId == 1) App.msgBoxOld.alertDialogDefault(requireContext(),object : IAlertDialogListenerFocused() {
                override fun btnNegative() {

                }

                override fun btnNeutral() {

                }

                override fun btnPositive() {

                }
            }, "Inventario ha sido enviado con éxito.", "Validación",
                btnPositiveTitle = "Aceptar")
            // Runs for every inventory response, failed or not. Only the dialog above depends on
            // the success codes.
            viewModel.inventarioResponse(it)
        })

        // Responses for the F000 and F001 invoice sends go back to DocumentVM.
        ordersViewModel.invoiceF000ResponseModel.observe(viewLifecycleOwner, {
            viewModel.sendResponseF000(it)
        })

        ordersViewModel.invoiceF001ResponseModel.observe(viewLifecycleOwner, {
            viewModel.sendResponseF001(it)
        })

        try {
            val btnSendDocuments = root.findViewById<Button>(R.id.btnenviardoc)

            viewModel.documents.observe(viewLifecycleOwner) {
                // The documents_2 observer also sets this button's visibility, so whichever
                // LiveData emits last decides.
                btnSendDocuments.visibility = if (it.isNullOrEmpty() || loadPreferenceServicio("MODULO") == "MERCADERISTA") View.GONE else View.VISIBLE
            }

            btnSendDocuments.setOnClickListener {
                // Sending needs validDateTimeNow to pass and no load already running; a null
                // loading value counts as not loading. Hiding the button first stops a second tap
                // from starting a second send.
                if (btnSendDocuments.context.validDateTimeNow()){
                    if (viewModel.isLoading().value != true){
                        btnSendDocuments.visibility = View.GONE
                        viewModel.sendDocumentsView()
                    }
                }
            }

        }catch (exception : Throwable){
            exception.message
        }

        val tvTotal = root.findViewById<TextView>(R.id.MTgeneraltotal)

        // Shows a zero total until documents_2 delivers data.
        tvTotal.text = getString(R.string.total_, App.currencyFormat.format(0L))

        try {

            viewModel.error_2.observe(viewLifecycleOwner, {
                // A non-empty error string is shown through showMessage with fixed arguments; null
                // or empty values are ignored.
                if (!it.isNullOrEmpty()) showMessage(null, it, "", false, 0, 0, false, 3)
            })



            viewModel.isLoading().observe(viewLifecycleOwner, {

                if (it) showProgressBar() else hideProgressBar()

            })

            // When a cancellation finishes, the list is refreshed only after the user accepts the
            // dialog.
            viewModel.cancelDoc.observe(viewLifecycleOwner, {
                if (it) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            viewModel.refresh()
                        }

                        override fun btnNegative() {
                        }

                        override fun btnNeutral() {
                        }
                    }, "Recuerde sincronizar inventarios de manera general para que le muestre la información actualizada.",
                        "Documento anulado",
                        false,
                        btnPositiveTitle = "Aceptar")

                }
            })

            viewModel.documents_2.observe(viewLifecycleOwner, {
                val mutablePedidoRequestList = mutableListOf<PedidoRequest>()
                // An empty or null emission returns early, so the adapter and the total keep their
                // previous content.
                if (it.isNullOrEmpty()) return@observe

                var vrTotal = 0.0

                // Only documents whose client has a price list are listed; cancelled ones are left out of the total
                for (pedidoRequest in it) {
                    // This costs one database lookup per document. Example: documents worth 100,
                    // 50 (estado 2) and 30, all with a price list, give a total of 130 and all
                    // three rows.
                    if (ClienteDTO().getIdLp(pedidoRequest.idEmp) > 0){
                        if (pedidoRequest.estado != 2) vrTotal += pedidoRequest.vrTotal
                        mutablePedidoRequestList.add(pedidoRequest)
                    }
                }

                // Pending documents are counted over the whole emission, including documents left
                // out of the list because they have no price list.
                val mutablePedidoRequestListStatePendiente = mutableListOf<PedidoRequest>()
                it.forEach { i ->
                    if (i.estado == 0) mutablePedidoRequestListStatePendiente.add(i)
                }

                val btnSendDocuments = root.findViewById<Button>(R.id.btnenviardoc)
                // This sets the send button's visibility, keeping it hidden while the MERCADERISTA
                // module is active.
                if (mutablePedidoRequestListStatePendiente.isNotEmpty() && loadPreferenceServicio("MODULO") != "MERCADERISTA") btnSendDocuments.visibility = View.VISIBLE else btnSendDocuments.visibility = View.GONE

                tvTotal.text = getString(R.string.total_, App.currencyFormat.format(vrTotal))

                // The adapter gets only the documents that have a price list.
                adapter.onLoad(mutablePedidoRequestList)
            })

        } catch (exception:Throwable){
        }

        // These preference checks run after the observers are registered. A later documents
        // emission can show the button again, but both observers keep it hidden while MODULO is
        // MERCADERISTA.
        if(loadPreferenceServicio("CLA") == "SIMODULO") {
            root.findViewById<TextView>(R.id.MTgeneraltotal).visibility = View.GONE
        }

        if (loadPreferenceServicio("MODULO") == "MERCADERISTA"){
            root.findViewById<TextView>(R.id.MTgeneraltotal).visibility = View.GONE
            root.findViewById<Button>(R.id.btnenviardoc).visibility = View.GONE
        }

        // Observed on the view's lifecycle. The extras come from the fields
        // set in the "nota" branch before getDocumentosDiaActual is called, so that branch must
        // assign them first.
        newViewModel.documentDayResponseModel.observe(viewLifecycleOwner){
            if (!notaPendiente) return@observe
            // The flag is cleared before the launch, so a repeated emission of the same response
            // does not open the activity twice.
            notaPendiente = false
            val intent = Intent(requireContext(), DeliveryOrReturnActivity::class.java)
            intent.apply {
                putExtra("ISNOTA", true)
                putExtra("NUMEROFACTURA", idFacturaNota.toString())
                putExtra("IDEXTERNO", idExterno)
                putExtra("IDPEDIDO", idPedido)
            }
            startActivity(intent)
        }

        return root
    }

    /**
     * Handles row actions from the adapter. "refresh" accepts any payload and also calls
     * updatePedidoRequest when that payload is an Int. Every other action needs a PedidoRequest
     * and otherwise does nothing.
     */
    override fun <T> onClick(t: T, type: String) {
        if (type == "refresh"){
            if (t is Int){
                viewModel.updatePedidoRequest()
            }
            viewModel.refresh()
            return
        }

        if (t !is PedidoRequest) return

        val pedidoRequest = t

        // Cancelled documents (estado 2) stop here for every action except "repeat". The estado 2
        // checks further down in "edit" and "anular" therefore only repeat this one.
        if (pedidoRequest.estado == 2 && type != "repeat"){
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, "El documento ya se encuentra anulado", "Validación", false, btnPositiveTitle = "Aceptar")
            return
        }

        when (type) {
            "printer" -> {
                val formatoImpresion = Configuracion.validarFormato(Configuracion.VRBL_FORMATO_IMPRECION)
                // The receipt printer is chosen from the configured print format.
                val stampPrint = PrinterFactory.getReceiptPrinter(EnumReceipt.TYPE_0, formatoImpresion)
                val formato: FormatoSync?
                val legales: LegalesSync?
                formato = if(App.myDbHelper.selectFormatos()!=null && App.myDbHelper.selectFormatos().size > 0){
                    App.myDbHelper.selectFormatos()[0]
                }else{
                    null
                }
                legales = if(App.myDbHelper.selectLegales()!=null && App.myDbHelper.selectLegales().size>0){
                    App.myDbHelper.selectLegales()[0]
                }else{
                    null
                }
                if (formato != null) {
                    try {
                        // When the configuration demands it, a document that is not yet sent
                        // (estado other than 1) cannot be printed.
                        if (pedidoRequest.estado!=1 && Configuracion.validateUnitBox(Configuracion.VRBL_PRINT_SEND_DOCUMENT)){
                            App.msgBoxOld.alertDialogDefault(activity, object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {}
                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            }, "Debe enviar los documentos antes de imprimir.", "Validación", btnPositiveTitle = "Aceptar")
                            return
                        }
                        // With a format row but no legal row, legales!! throws, the catch absorbs
                        // it and nothing is printed.
                        stampPrint.printKt(requireActivity(), t, formato.resolucion, formato.mensaje, legales!!.razonSocial,   legales.telefono, legales.direccion, formato.prefijo,  legales.nit)
                    } catch (ignored: Throwable) {
                        ignored.message
                    }
                } else {
                    if (legales != null) {
                        // Without a format row, the format-specific fields are printed as empty
                        // strings, and so are the legal fields when no legal row exists.
                        stampPrint.printKt(activity, t, "", "", legales.razonSocial,  legales.telefono, legales.direccion, "",  legales.nit)
                    } else {
                        stampPrint.printKt(activity, t, "", "", "",  "", "", "",  "")
                    }
                }
            }
            "share" -> {
                // A sent document (estado 1) can always be shared. The logo, if it is a valid URL,
                // is fetched with Glide first, and the PDF is built without it when the URL is
                // missing or the load fails.
                if (pedidoRequest.estado == 1){
                    this.pedidoRequest = pedidoRequest
                    val urlLogo = try{ NegocioDTO().negocio?.logoUrl } catch (ex:Exception){ null }
                    if (!urlLogo.isNullOrEmpty() && validUrl(urlLogo)) Glide.with(requireContext()).asBitmap().load(urlLogo).listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any?,
                                                  target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            // The callbacks move to the UI thread before generating the PDF. If
                            // the fragment has lost its activity, activity is null and no PDF is
                            // built.
                            activity?.runOnUiThread { generatePdf() }
                            return false
                        }

                        override fun onResourceReady(resource: Bitmap, model: Any,
                                                     target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            activity?.runOnUiThread { generatePdf(resource) }
                            // Returning true marks the bitmap as handled, so Glide does not also
                            // deliver it to the target.
                            return true
                        }
                    }).submit() else generatePdf()
                }else{
                    // An unsent document can be shared only while the VRBL_SHARE_SENT_DOCUMENTS
                    // check is false. It then follows the same logo-then-PDF path as a sent one.
                    if (!Configuracion.validateUnitBox(Configuracion.VRBL_SHARE_SENT_DOCUMENTS)){
                        this.pedidoRequest = pedidoRequest
                        val urlLogo = try{ NegocioDTO().negocio?.logoUrl } catch (ex:Exception){ null }
                        if (!urlLogo.isNullOrEmpty() && validUrl(urlLogo)) Glide.with(requireContext()).asBitmap().load(urlLogo).listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(e: GlideException?, model: Any?,
                                                      target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                activity?.runOnUiThread { generatePdf() }
                                return false
                            }

                            override fun onResourceReady(resource: Bitmap, model: Any,
                                                         target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                activity?.runOnUiThread { generatePdf(resource) }
                                return true
                            }
                        }).submit() else generatePdf()
                    }else App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "Debe enviar todos los documentos pendientes antes de compartir.", "Validación", btnPositiveTitle = "Aceptar")
                }
            }


            "error" -> ShowErrorDialog(requireActivity() , pedidoRequest.id).onCreateView()
            "repeat" -> {
                // Bounds from getOnlyDate() to getOnlyDate(23, 59), formatted by
                // App.dateTimeFormat, limit the count to the current day.
                val fc = App.dateTimeFormat.format(getOnlyDate())
                val fc2 = App.dateTimeFormat.format(getOnlyDate(23, 59))

                // Counts the client's documents in that range that are not cancelled.
                val countDocs = DocumentDTO().countDocument("IdEmpresa = ${pedidoRequest.idEmp} AND Fc BETWEEN '$fc' AND '$fc2' AND Estado != 2 ")

                // Example: the client already has one document today, so countDocs is 1 and, with
                // the configuration check true, the repeat is refused.
                if (Configuracion.validarDia(Configuracion.VRBL_PERMITIR_CREAR_MAS_UN_PEDIDO_CLIENTE_DIA) && countDocs >= 1) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "No puede crear más de un pedido para un cliente, validar con el supervisor", "Validación", false, btnPositiveTitle = "Aceptar")
                    return
                }

                // The confirmation dialog's buttons go to InfoPedidosFragmentOnClick7, which
                // receives this document and this fragment.
                App.msgBoxOld.alertDialogDefault(requireContext(),
                    InfoPedidosFragmentOnClick7(pedidoRequest, this), "Confirma que desea repetir este documento?",
                    "Validación",
                    false,
                    true,
                    btnPositiveTitle = "Si",
                    btnNegativeTitle = "No")
            }
            "edit" -> {

                // The observation is saved to the activity's preferences before any check, so it
                // is stored even when the edit is then refused.
                pedidoRequest.obs?.let { savePreferences("OBSBUS", it) }

                if (pedidoRequest.estado == 2) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "El documento se encuentra anulado", "Validación", false, btnPositiveTitle = "Aceptar")
                    return
                }

                // Invoices (tipoDoc 2) are editable only while pending (estado 0). Other document
                // types that are already sent also need the VRBL_EDITAR_PEDIDO permission.
                if(pedidoRequest.tipoDoc == 2){
                    if(pedidoRequest.estado != 0){
                        App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {}
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        }, "Solo se pueden editar documentos en estado Pendiente.", "Validación", false, btnPositiveTitle = "Aceptar")
                        return
                    }
                }else if (pedidoRequest.estado == 1) {
                    if (!Configuracion.validar(Configuracion.VRBL_EDITAR_PEDIDO)){
                        App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {}
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        }, "No tiene permisos para editar documentos enviado, validar con el supervisor.",
                            "Validación",
                            false,
                            btnPositiveTitle = "Aceptar")
                        return
                    }
                }

                // Editing a sent document needs its external id; 0 means there is none.
                if (pedidoRequest.estado == 1 && pedidoRequest.idExterno == 0) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "No se encontró el id del documento",
                        "Validación",
                        false,
                        btnPositiveTitle = "Aceptar")
                    return
                }

                val  idLp = ClienteDTO().getIdLp(pedidoRequest.idEmp)

                // A missing price list only warns. The launch below still happens, with idLp 0 or
                // negative.
                if (idLp <= 0) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "No se encontro la lista de precios del cliente. \nSincronice datos de manera general.",
                        "Validación",
                        false,
                        btnPositiveTitle = "Aceptar")
                }

                // The document type goes into App.prefs before DocumentActivity starts.
                App.prefs.edit().putInt("tipoDoc", pedidoRequest.tipoDoc).apply()

                val myIntent = Intent(context, DocumentActivity::class.java)
                myIntent.putExtra("idEmp", pedidoRequest.idEmp)
                myIntent.putExtra("idLp", idLp)
                myIntent.putExtra("idDocument", pedidoRequest.id)
                // Launched through resultLauncher, so the list refreshes when the editor returns.
                resultLauncher.launch(myIntent)
            }
            "obs" -> {
                // Observations can only be changed on documents that are not sent.
                if (pedidoRequest.estado == 1) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "El documento ya se encuentra enviado", "Validación", false, btnPositiveTitle = "Aceptar")
                    return
                }
                // The id is captured so the dialog callback updates the row that was tapped.
                val id = pedidoRequest.id
                AddDataNewDialog(iOnClick = object : IOnClickListener {
                    override fun <T> onClick(t: T, type: String) {
                        if (t !is String) return
                        // Only a successful update shows the confirmation and refreshes; a false
                        // result is silent.
                        if (viewModel.updateObs(t, id)) {
                            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                                override fun btnPositive() {}
                                override fun btnNegative() {}
                                override fun btnNeutral() {}
                            }, "Observación actualizada correctamente", "Validación", false, btnPositiveTitle = "Aceptar")
                            viewModel.refresh()
                        }
                    }
                }, obs = pedidoRequest.obs).show(activity?.supportFragmentManager!!, "AddDataNew")
            }


            "optionAutrizacion" -> {
                val usuario = UsuarioDTO().usuario
                val pedirAutorizacionRequest = PedirAutorizacionRequest()
                pedirAutorizacionRequest.tipo = "1"
                pedirAutorizacionRequest.idEmpresa = pedidoRequest.idEmp
                pedirAutorizacionRequest.referenciaValidacion = pedidoRequest.rfv ?: ""
                pedirAutorizacionRequest.razonSocial = pedidoRequest.nombreCli ?: ""
                // Throws if there is no stored user.
                pedirAutorizacionRequest.nombreUsuario = usuario!!.nombre ?: ""
                pedirAutorizacionRequest.idUsuario = usuario!!.idPersona
                pedirAutorizacionRequest.valorEstado = "cartera"
                // toInt truncates the total: 1234.99 becomes 1234.
                pedirAutorizacionRequest.total = pedidoRequest.vrTotal.toInt()
                pedirAutorizacionRequest.observacion = ""

                // Nothing in this fragment observes the result of this request.
                ordersViewModel.pedirAutorizacion(pedirAutorizacionRequest)
            }

            "optionDescuento" -> {
                val usuario = UsuarioDTO().usuario
                val pedirAutorizacionRequest = PedirAutorizacionRequest()
                // Same request as "optionAutrizacion", but with tipo "2" and a fixed valorEstado.
                pedirAutorizacionRequest.tipo = "2"
                pedirAutorizacionRequest.idEmpresa = pedidoRequest.idEmp
                pedirAutorizacionRequest.referenciaValidacion = pedidoRequest.rfv ?: ""
                pedirAutorizacionRequest.razonSocial = pedidoRequest.nombreCli ?: ""
                pedirAutorizacionRequest.nombreUsuario = usuario!!.nombre ?: ""
                pedirAutorizacionRequest.idUsuario = usuario!!.idPersona
                pedirAutorizacionRequest.valorEstado = "20000"
                pedirAutorizacionRequest.total = pedidoRequest.vrTotal.toInt()
                pedirAutorizacionRequest.observacion = ""

                ordersViewModel.pedirAutorizacion(pedirAutorizacionRequest)
            }


            "anular" -> {
                // Checks run in order: configuration permission, invoice type, then cancelled
                // state. Only then is confirmation asked.
                if (Configuracion.validarAnular(Configuracion.VRBL_PERMITIR_ANULAR_PEDIDOS)){
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "No puede anular pedidos, validar con el supervisor", "Validación", false, btnPositiveTitle = "Aceptar")
                    return
                }

                if(pedidoRequest.tipoDoc == 2){
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "Las facturas no se pueden anular", "Validación", false, btnPositiveTitle = "Aceptar")
                    return
                }

                if (pedidoRequest.estado == 2) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "El documento ya se encuentra anulado", "Validación", false, btnPositiveTitle = "Aceptar")
                    return
                }

                App.msgBoxOld.alertDialogDefault(requireContext(),
                    object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {
                            // The state change runs only on "Si". rfv!! throws at that moment if
                            // the document has no rfv.
                            viewModel.updateState(pedidoRequest.id, pedidoRequest.idDocument, pedidoRequest.rfv!!)
                        }

                        override fun btnNegative() {
                        }

                        override fun btnNeutral() {
                        }
                    },
                    "Si anula el documento no podrá volver a cambiar el estado \nDesea hacerlo ?",
                    "Validación",
                    false,
                    true,
                    btnPositiveTitle = "Si",
                    btnNegativeTitle = "No")
            }

            "nota" -> {
                // Credit notes apply only to invoices (tipoDoc 2), and only while the
                // VRBL_PERMITIR_NOTAS_CREDITOS check is false.
                if(pedidoRequest.tipoDoc == 2){
                    if (Configuracion.validarNotas(Configuracion.VRBL_PERMITIR_NOTAS_CREDITOS)){
                        App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {}
                            override fun btnNegative() {}
                            override fun btnNeutral() {}
                        }, "No puede realizar notas crédito, validar con el supervisor", "Validación", false, btnPositiveTitle = "Aceptar")
                        return
                    }
                    // These fields must be set, and the flag raised, before the request below,
                    // because the response observer in onCreateView reads them.
                    idFacturaNota = pedidoRequest.idDocument
                    idExterno = pedidoRequest.idExterno
                    idPedido = pedidoRequest.idPedido
                    notaPendiente = true

                    // A null detail list is sent as an empty list.
                    newViewModel.getDocumentosDiaActual(idPedido,pedidoRequest.dll ?: arrayListOf())

                }else
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                        override fun btnPositive() {}
                        override fun btnNegative() {}
                        override fun btnNeutral() {}
                    }, "Solo aplica para facturas", "Validación", false, btnPositiveTitle = "Aceptar")
            }
        }
    }

    /**
     * Builds the document PDF from pedidoRequest and the optional logo, then offers it through a
     * share chooser. It stops early if the advisor name or the file URI cannot be obtained.
     */
    private fun generatePdf(logo: Bitmap? = null){
        // A missing or empty advisor name shows its message and ends the method through ?: return.
        val asesor = try{
            val nombre = UsuarioDTO().usuario?.nombre
            if (nombre.isNullOrEmpty()) throw Exception("No se obtuvo nombre del asesor.")
            nombre
        } catch (e:Exception){
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnPositive() {}
                override fun btnNegative() {}
                override fun btnNeutral() {}
            }, validException(e.message), "Validación", btnPositiveTitle = "Aceptar")
            null
        } ?: return

        val logoLegales = if(App.myDbHelper.selectLegales()!=null && App.myDbHelper.selectLegales().size>0){
            App.myDbHelper.selectLegales()[0]
        }else{
            null
        }

        val docNombre = if (loadPreferenceServicio("CLA") == "SIMODULO") "Servicio" else "Pedido"
        // MERCADERISTA takes priority over the CLA choice of "Servicio" or "Pedido". tipoDoc below
        // can still override both.
        var nombre = if (loadPreferenceServicio("MODULO") == "MERCADERISTA") "Inventario" else docNombre


        val pdfData = PdfData()

        try {
            val fc = App.dateTimeFormat.format(getOnlyDate())
            val fc2 = App.dateTimeFormat.format(getOnlyDate(23, 59))
            // Takes today's latest "ON" GPS row for this client. An empty result makes get(0)
            // throw, the catch absorbs it, and checkin stays unset.
            pdfData.checkin = GpsDTO().getGps("IdEmp = ${pedidoRequest.idEmp} AND Tp = 'ON' AND Fc BETWEEN '$fc' AND '$fc2'", "ORDER BY Id DESC","LIMIT 1")?.get(0)?.fc
        }catch (ignored : Exception){}

        try {
            val fc = App.dateTimeFormat.format(getOnlyDate())
            val fc2 = App.dateTimeFormat.format(getOnlyDate(23, 59))
            // Does the same with the latest "OUT" row to fill checkout.
            pdfData.checkout = GpsDTO().getGps("IdEmp = ${pedidoRequest.idEmp} AND Tp = 'OUT' AND Fc BETWEEN '$fc' AND '$fc2'", "ORDER BY Id DESC","LIMIT 1")?.get(0)?.fc
        }catch (ignored : Exception){}

        nombre = when (pedidoRequest.tipoDoc) {
            2 -> "Factura"
            3 -> "Remision"
            22 -> "Cambios"
            else -> nombre
        }
        
        // Example: tipoDoc 2 with idDocument 57 gives "Factura 57.pdf". With idDocument 0 the name
        // becomes "Pedido .pdf", with the space kept.
        pdfData.pdfName = "$nombre ${if (pedidoRequest.idDocument > 0) "${pedidoRequest.idDocument}" else ""}.pdf"
        pdfData.asesor = asesor
        pdfData.logo = logo
        pdfData.pedidoRequest = pedidoRequest
        if (logoLegales != null) {
            // Company details come from the first legal row and are left unset when there is none.
            pdfData.nameEmp = logoLegales.razonSocial ?: ""
            pdfData.nitEmp = logoLegales.nit
            pdfData.dirEmp = logoLegales.direccion
            pdfData.telEmp = logoLegales.telefono
        }
        pdfData.nombreCli = pedidoRequest.nombreCli
        pdfData.nombreC = pedidoRequest.nombreC
        pdfData.fc = pedidoRequest.fc
        pdfData.fe = pedidoRequest.fcent
        pdfData.nitCC = pedidoRequest.nitCC
        pdfData.dirCli = pedidoRequest.dirName
        pdfData.telCli = pedidoRequest.phoneCli

        if (loadPreferenceServicio("CLA") == "SIMODULO") {
            // Service details are added only when CLA is "SIMODULO".
            pdfData.servicios = newViewModel.getDll(pedidoRequest.idEmp)
        }

        // Invoices use the invoice generator. Every other type uses GeneratePdf, which receives
        // the service and MERCADERISTA flags.
        val pdf = if (pedidoRequest.tipoDoc == 2){
            GeneratePdfInvoice(requireContext()).generate(pdfData)
        }else{
            GeneratePdf(requireContext(), loadPreferenceServicio("CLA") == "SIMODULO", loadPreferenceServicio("MODULO") == "MERCADERISTA").generate(pdfData)
        }

        val uri: Uri = try {
            // The authority is the package name plus ".provider"; FileProvider throws unless the
            // manifest declares a provider with that authority. A failure is reported and sharing
            // stops.
            FileProvider.getUriForFile(requireContext(), "${getContext()?.applicationContext?.packageName}.provider", pdf)
        }catch (ex:Exception){
            showMessage(null, validException(ex.message), "", false, 0, 0, false, 3)
            return
        }

        val builder = StrictMode.VmPolicy.Builder()
        // Installs a VmPolicy built with no detections, which replaces any VM policy set earlier
        // in the process.
        StrictMode.setVmPolicy(builder.build())
        val share = Intent(Intent.ACTION_SEND)
        // The stream URI goes into a generic binary send intent, and the user picks the target
        // app.
        share.type = "application/octet-stream"
        share.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(share, getString(R.string.compartir)))
    }

    /**
     * The contract methods from here down do nothing; handlingError returns an empty string.
     */
    override fun <T> updateAdapter(t: T) {

    }

    override fun showAlertDialog(messageId: Int) {

    }

    override fun showAlertDialog(data: String) {

    }

    override fun showToast(messageId: Int) {

    }

    override fun showToast(data: String) {

    }

    override fun showMessage(message: String) {

    }

    override fun onLoadDocs(items: MutableList<PedidoRequest>) {

    }

    override fun handlingError(error: VolleyError): String {
        return ""
    }

    override fun onLoadNovs(items: MutableList<NovedadData>) {

    }

    private fun savePreferences(key: String, value: String) {
        // Writes to the hosting activity's own preferences file, not to "Servicios" or App.prefs.
        val sharedPref = requireActivity().getPreferences(Context.MODE_PRIVATE) ?: return
        with(sharedPref.edit()) {
            putString(key, value)
            apply()
        }
    }

    private fun loadPreferenceServicio(key: String): String? {
        // Reads from the "Servicios" file. A missing key returns "", so every equality test
        // against it in this fragment is false.
        return requireActivity().getSharedPreferences("Servicios", Context.MODE_PRIVATE)?.getString(key, "")
    }

}
