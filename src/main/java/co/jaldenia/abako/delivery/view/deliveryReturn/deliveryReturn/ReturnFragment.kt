/*
 * Shows either a list of products to return or a list of scheduled services, depending on the
 * isNota argument and the host activity's isService flag, and writes user edits back to the shared
 * DeliveryOrReturnViewModel. handlerState fills both adapters and the totals from the view model's
 * state flow, while handlerEvent reacts to one-off events only between onStart and onStop. In
 * service mode, a survey dialog reports back through the DialogEncuestaListener callbacks, where
 * photos and a stamped signature are uploaded and their public URLs are collected into
 * fotoEnviadas. Confirming the survey sends it with the device location. When the service response
 * arrives, a PDF is built from the logo, the signature and the survey rows, offered through a
 * share chooser, and then the activity finishes. fotoEncuesta must hold the item being captured
 * until its upload result comes back, because the result observers write into whatever it points
 * to at that moment.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Typeface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import co.jaldenia.abako.apijitpack.data.model.request.DllItem
import co.jaldenia.abako.apijitpack.data.model.request.InquestDll
import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.apijitpack.data.model.response.ImagenesRequest
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.common.utils.OperationType
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.showAndHideView
import co.jaldenia.abako.common.utils.location.LocationListenerView
import co.jaldenia.abako.common.utils.location.LocationManager
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxListener
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import co.jaldenia.abako.delivery.data.model.InquestDllEntity
import co.jaldenia.abako.delivery.data.model.ServiceView
import co.jaldenia.abako.delivery.databinding.FragmentReturnBinding
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.utils.GeneratePdfServicios
import co.jaldenia.abako.delivery.utils.PdfDataEntrega
import co.jaldenia.abako.delivery.utils.SetQuantityListener
import co.jaldenia.abako.delivery.view.FotoEncuestaServicos
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnEvent
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnState
import co.jaldenia.abako.delivery.view.deliveryReturn.validIfExistProductsToReturn
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnViewModel
import co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.adapter.ReturnAdapter
import co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.sendDialog.SendReturnDialog
import co.jaldenia.abako.delivery.view.dialogasesor.ConfirmarEncuestaView
import co.jaldenia.abako.delivery.view.dialogasesor.DialogEncuestaListener
import co.jaldenia.abako.delivery.view.dialogasesor.DialogEncuestasServicios
import co.jaldenia.abako.delivery.view.dialogasesor.DialogFirmaServicios
import co.jaldenia.abako.delivery.view.dialogasesor.DialogFotoServicios

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.UUID

@AndroidEntryPoint(Fragment::class)
class ReturnFragment() : Hilt_ReturnFragment(),
    SetQuantityListener<QueryProduct>, DialogEncuestaListener {
    /**
     * Stores every value in the arguments bundle so the no-argument primary constructor, which the
     * system uses when it recreates the fragment, can still read them back.
     */
    constructor(isAveria: Boolean, isNota: Boolean, numeroFactura: String, idExterno: Int, idPedido: Int) : this() {
        arguments = bundleOf("isAveria" to isAveria, "isNota" to isNota, "numeroFactura" to numeroFactura,
            "idExterno" to idExterno, "idPedido" to idPedido)
    }
    // Kept in the arguments, which the system hands back when it recreates the page.
    private val isAveria: Boolean get() = requireArguments().getBoolean("isAveria")
    private val isNota: Boolean get() = requireArguments().getBoolean("isNota")
    /**
     * A missing key falls back to an empty string through orEmpty, so getDocumentosDiaActual then
     * receives "".
     */
    private val numeroFactura: String get() = requireArguments().getString("numeroFactura").orEmpty()
    /**
     * Bundle.getInt returns 0 when the key is absent, so a fragment built without arguments
     * reports 0 here and for idPedido.
     */
    private val idExterno: Int get() = requireArguments().getInt("idExterno")
    private val idPedido: Int get() = requireArguments().getInt("idPedido")
    /**
     * Assigned in onCreateView; every view access below goes through a safe call, so calls made
     * while it is null do nothing.
     */
    var binding: FragmentReturnBinding? = null
    lateinit var adapter: ReturnAdapter
    lateinit var serviceAdapter: ServiceAdapter
    /**
     * eventsJob is cancelled in onStop and replaced in onStart, so events are collected only while
     * the fragment is started.
     */
    private var statesJob: Job? = null
    private var eventsJob: Job? = null

    /**
     * Taken from the first service of each non-empty state emission and sent as idOrdenServicio
     * and as idProgramacion in the survey request.
     */
    var idProgramacion = 0
    /**
     * Set only by the clienteModel observer; generatePdf and onConfirmarl read it, so it must have
     * arrived first, because a lateinit read before assignment throws.
     */
    lateinit var clientProgramacionSync: ClientProgramacionSync
    /**
     * Created once per fragment with this fragment as its DialogEncuestaListener, so
     * onDetalleModelSelected, onFotoModel, onBtnFirmaModelSelected and onConfirmarl below are its
     * callbacks.
     */
    var dialogEncuestasServicios = DialogEncuestasServicios(this)
    val dialogFotoServicios = DialogFotoServicios()
    /**
     * Holds the detail list built in onConfirmarl; share reads it when messageServiceResponse
     * fires, so the PDF shows the rows of the last confirmation.
     */
    var confirmarEncuestaView: MutableList<InquestDll> = mutableListOf()
    val dialogFirmaServicios = DialogFirmaServicios()
    /**
     * Scoped to the host activity, so this fragment reads the same instance the activity and any
     * sibling fragments use.
     */
    internal val viewModel: DeliveryOrReturnViewModel by activityViewModels()
    var listServices: List<ServiceView> = listOf()

    @Inject
    lateinit var abakoSharePreferences: AbakoSharePreferences

    @Inject
    lateinit var messageBox: MessageBox

    companion object {
        fun newInstance(
            isAveria: Boolean,
            isNota: Boolean,
            numeroFactura: String,
            idExterno: Int,
            idPedido: Int
        ): ReturnFragment {
            return ReturnFragment(isAveria, isNota, numeroFactura, idExterno, idPedido)
        }
    }

    /**
     * Both stay empty until the check-in observers fire; horaInFecha becomes the "HORA ENTRADA"
     * row of the survey.
     */
    var horaInFecha = ""
    var horaOutFecha = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReturnBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * On every resume in service mode this requests the check again, with idEmpresa converted to
     * Double.
     */
    override fun onResume() {
        super.onResume()
        val isService = (requireActivity() as DeliveryOrReturnActivity).isService
        val idEmpresa = (requireActivity() as DeliveryOrReturnActivity).idEmpresa
        if (isService)
            viewModel.getCheck(idEmpresa.toDouble())
    }

    /**
     * The survey item currently being photographed or signed; it is replaced before each dialog
     * opens and is completed by the upload observers.
     */
    var fotoEncuesta = FotoEncuestaServicos()
    /**
     * Collects each item whose upload succeeded; its size is pushed to the dialog, and its rows
     * are appended to the survey detail in onConfirmarl.
     */
    private val fotoEnviadas = mutableListOf<FotoEncuestaServicos>()
    /**
     * Only the signature upload sets this; it is the URL the PDF loads the signature image from.
     */
    private var urlFirma = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the system would not invoke onCreateOptionsMenu, and the clean and
        // fill items would never appear.
        setHasOptionsMenu(true)
        serviceAdapter = ServiceAdapter()
        // The adapter gets this fragment as its SetQuantityListener, so quantity edits in rows
        // reach the view model through setChangeQuantity and setQuantityFromButton.
        adapter = ReturnAdapter(this, isAveria)
        binding?.rcProducts?.adapter = adapter
        binding?.rcProgramacion?.adapter = serviceAdapter

        val isService = (requireActivity() as DeliveryOrReturnActivity).isService
        val idEmpresa = (requireActivity() as DeliveryOrReturnActivity).idEmpresa

        // Three modes: isNota loads the day's documents for the invoice number; otherwise
        // isService picks services or products. When isNota is true, isService is not consulted
        // here.
        if (isNota){
            viewModel.setIdExterno(idExterno)
            viewModel.setIdPedido(idPedido)
            viewModel.getDocumentosDiaActual(numeroFactura)
        } else {
            // Service mode shows the schedule list and the bottom bar, then loads services and
            // client data for idEmpresa.
            if (isService) {
                binding?.rcProgramacion?.visibility = View.VISIBLE
                binding?.rcProducts?.visibility = View.GONE
                viewModel.fetchService(idEmpresa)
                binding?.viewBotton?.visibility = View.VISIBLE
                binding?.rcProgramacion?.adapter = serviceAdapter
                viewModel.fetchClienProgramacion(idEmpresa)
                // The client record is kept for the PDF name and the header rows of the survey.
                viewModel.clienteModel.observe(this) {
                    clientProgramacionSync = it
                }

                viewModel.checkInHoraModel.observe(this) {
                    horaInFecha = it.fecha
                }
                viewModel.checkInFinModel.observe(this) {
                    horaOutFecha = it.fecha
                }

            } else {
                // Product mode shows the product list and its total card and hides the bottom bar.
                binding?.rcProgramacion?.visibility = View.GONE
                binding?.rcProducts?.visibility = View.VISIBLE
                viewModel.fetchProducts()
                binding?.viewBotton?.visibility = View.GONE
                binding?.cvTotal?.visibility = View.VISIBLE
                binding?.rcProducts?.apply {
                    adapter = this@ReturnFragment.adapter
                    binding?.btnSend?.let { showAndHideView(it) }
                }
            }
        }
        // The survey opens only when every service has a non-blank motivo; with three services and
        // one blank reason, only the toast appears and no request is made.
        binding?.btnEncuestas?.setOnClickListener {
            if(serviceAdapter.lista.all { it.motivo.isNullOrBlank().not() }) {
                // The survey content arrives later through inquestResponseModel, whose observer
                // also shows the dialog.
                viewModel.getInquest("2")
                mostrarDialogoEncuestasServicios()
            }
            else{
                messageBox.showToast(requireContext(), "Todos los servicios debe tener un motivo")
            }
        }


        // Captured by the observers below: it takes the obligatoria flag of the first survey and
        // is reset to false when the send response arrives.
        var controlEncuesta = false
        // Runs only when the response has at least one survey; detail rows are sorted by ascending
        // orden before the dialog receives them, and any thrown error is dropped.
        viewModel.inquestResponseModel.observe(this) { response ->
            if (response.encuestas.isNotEmpty()) {
                try {
                    controlEncuesta = response.encuestas[0].obligatoria
                    dialogEncuestasServicios.update(
                        response.detalle.sortedBy { it.orden },
                        requireContext()
                    )
                    dialogEncuestasServicios.show(
                        requireActivity().supportFragmentManager,
                        "MY_DIALOG_TAG"
                    )

                } catch (e: Throwable) {
                    e.message
                }
            }
        }

        // The signature bitmap is stamped with text, scaled to 300 by 600, encoded as PNG in
        // Base64, and named as idEncuesta, a dash, then the timestamp that ends in ".PNG".
        dialogFirmaServicios.fotoModel.observe(this) {
            val nombreFoto =
                fotoEncuesta.idEncuesta + "-" + crearFormatoFechaHora()
            viewModel.setCargarImagenesFirma(
                ImagenesRequest(
                    nombreFoto = nombreFoto,
                    base64Foto = reducirTamanoYConvertirABase64(addTextToBitmap(it))
                ))
        }
        // Photos are uploaded as the dialog delivers them, without the stamping and scaling
        // applied to signatures.
        dialogFotoServicios.fotoModel.observe(this) {
            val nombreFoto =
                fotoEncuesta.idEncuesta + "-" + crearFormatoFechaHora()
            viewModel.setCargarImagenes(ImagenesRequest(nombreFoto = nombreFoto, base64Foto = it))

        }

        // A msgId of 1 counts as success: the public URL becomes the current item's answer and
        // urlFirma, and the item joins fotoEnviadas. Any other msgId leaves all of these unchanged
        // and asks for a retake.
        viewModel.cargarImagenesFirmaModelResponse.observe(this) {
            if (it.mensaje.msgId == 1) {
                urlFirma = it.urlPublica
                fotoEncuesta.respuesta = it.urlPublica
                fotoEnviadas.add(fotoEncuesta)
                dialogEncuestasServicios.updatePosicion(fotoEncuesta.posicion)
                dialogEncuestasServicios.updateFotos(fotoEnviadas.size)

            } else {
                messageBox.showToast(requireContext(), "Error durante el envio, volver a tomar foto.")
            }
        }

        // Same handling as for the signature, except urlFirma is left alone, so photos never reach
        // the PDF's signature slot.
        viewModel.cargarImagenesModelResponse.observe(this) {
            if (it.mensaje.msgId == 1) {
                fotoEncuesta.respuesta = it.urlPublica
                fotoEnviadas.add( fotoEncuesta)
                dialogEncuestasServicios.updatePosicion(fotoEncuesta.posicion)
                dialogEncuestasServicios.updateFotos(fotoEnviadas.size)

            } else {
                messageBox.showToast(requireContext(), "Error durante el envio, volver a tomar foto.")
            }
        }

        // Any send response shows the toast, whatever its content.
        viewModel.inquestSendResponseModel.observe(this) {
            messageBox.showToast(requireContext(), "Enviado")
            controlEncuesta = false
        }

        // The service confirmation response starts the PDF chain with the last confirmed survey
        // rows and the signature URL.
        viewModel.messageServiceResponse.observe(this) {
            share(confirmarEncuestaView, urlFirma)
        }

        binding?.btnSend?.setOnClickListener {
            // isService is read again at click time rather than reusing the value captured in
            // onViewCreated.
            val isServicio = (requireActivity() as DeliveryOrReturnActivity).isService
            if (isServicio) {
                if (serviceAdapter.lista.all { it.motivo.isNullOrBlank().not() }) {
                    // Each service becomes one DllItem of idTipo, "motivo / ediObservacion" and
                    // cantidad as text; a reason "Cerrado" with an empty observation gives
                    // "Cerrado / ".
                    val detalleDll = mutableListOf<DllItem>()

                    serviceAdapter.lista.forEach {
                        detalleDll.add(
                            DllItem(
                                it.idTipo,
                                "${it.motivo} / ${it.ediObservacion}",
                                it.cantidad.toString()
                            )
                        )

                    }
                    // horaFin is sent empty; the exit time only appears in the survey as the
                    // "H.SALIDA" row.
                    val userLocal = abakoSharePreferences.getUser().idPersona
                    viewModel.confirmReturnService(
                        ServiciosRequest(
                            idEmpresa = idEmpresa,
                            idOrdenServicio = idProgramacion,
                            idPersona = userLocal,
                            horaFin = "",
                            dll = detalleDll
                        )
                    )
                } else {
                    messageBox.showToast(requireContext(), "Todos los servicios debe tener un motivo")
                }

            } else {
                // For products, the check goes to the view model extension, called with isServicio
                // false.
                viewModel.validIfExistProductsToReturn(isServicio)
            }
        }

        // Launched in lifecycleScope once per view creation; it keeps collecting for as long as
        // that scope lives.
        handlerState()
    }

    override fun onStart() {
        super.onStart()
        // A fresh collector is started on each start, and onStop cancels it.
        handlerEvent()
    }

    override fun onStop() {
        eventsJob?.cancel()
        super.onStop()
    }

    private fun handlerState() {
        // The index from collectIndexed is ignored; each emission is handled in full.
        statesJob = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, state ->
                if (state.queryProducts.isNotEmpty() && state.isFirstQuery) {
                    adapter.onIsTotalDelivery(state.isTotalDelivery)
                    adapter.onLoadProducts(state.queryProducts)
                }

                state.setQueryProduct?.apply {
                    adapter.onRefreshItem(this, state.indexQueryProduct)
                }
                val isLoading = state.isLoading
                // Each non-empty services emission clears the adapter and reloads it, records the
                // first idProgramacion, and shows the count; two services display "2".
                if (state.services.isNotEmpty()) {
                    idProgramacion = state.services[0].idProgramacion
                    listServices = state.services
                    binding?.lblQuantity?.text = "${state.services.size}"
                    serviceAdapter.onClear()

                    serviceAdapter.onLoadSchedules(state.services)
                    serviceAdapter.notifyDataSetChanged()
                }
                binding?.apply {
                    setTotals(this, state)
                }
            }
        }
    }

    private fun handlerEvent() {
        eventsJob = lifecycleScope.launch {
            viewModel.events.collectIndexed { _, event ->
                when (event) {
                    is DeliveryOrReturnEvent.ConfirmProductReturn -> SendReturnDialog.newInstance(
                        requireActivity(), listServices
                    )

                    is DeliveryOrReturnEvent.CleanAdapter -> adapter.onClear()
                    else -> {}
                }
            }
        }
    }

    /**
     * isNota only makes the total invisible, which keeps its space, while service mode removes it
     * from the layout and turns the quantity label into a bold heading. The total text is still
     * written in every mode.
     */
    internal fun setTotals(binding: FragmentReturnBinding, state: DeliveryOrReturnState) {
        if (isNota)
            binding.lblTotal.isInvisible = true

        val isService = (requireActivity() as DeliveryOrReturnActivity).isService
        if (isService) {
            binding.lblTotal.isGone = true
            binding.labelTotal.isGone = true
            binding.labelQuantity.text = "Actualizar servicio:"
            binding.labelQuantity.textSize = 18f
            binding.labelQuantity.setTypeface(null, Typeface.BOLD)
        } else {
            binding.lblQuantity.text = "${state.countQuantity}"
        }
        binding.lblTotal.text = state.totalReturn.currencyFormat()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val isService = (requireActivity() as DeliveryOrReturnActivity).isService
        // The clean and fill actions exist only outside service mode, because the menu is inflated
        // only then.
        if (!isService)
            inflater.inflate(
                R.menu.credit_note_menu_option,
                menu
            )
    }

    /**
     * Clean asks for confirmation and clears only when Accept is pressed; fill runs at once. The
     * superclass result is always returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_clean -> {
                messageBox.showMessage(
                    requireContext(),
                    R.string.confirmation_message_clean_list,
                    R.string.clean_list,
                    isVisibleCancel = true,
                    listener = object : MessageBoxListener() {
                        override fun btnAccept() {
                            super.btnAccept()
                            viewModel.cleanProducts()
                        }
                    })
            }

            R.id.action_fill -> viewModel.fillProducts()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setChangeQuantity(
        t: QueryProduct,
        newQuantity: Double,
        result: (Int, QueryProduct) -> Unit
    ) {
        // Forwarded unchanged; the view model calls result with the row index and the updated
        // product so the adapter can refresh that row.
        viewModel.setChangeQuantity(t, newQuantity, result)
    }

    override fun setQuantityFromButton(t: QueryProduct, operationType: OperationType) {
        viewModel.setQuantityFromButton(t, operationType)
    }

    /**
     * Loads the logo first when a URL is stored. Both load outcomes continue to generateFirma, so
     * the PDF is produced with or without a logo.
     */
    private fun share(lista: MutableList<InquestDll>, urlFirma: String = "") {
        val urlLogo: String? = abakoSharePreferences.getUrlLogo()
        if (urlLogo.isNullOrEmpty().not()) {
            Glide.with(requireContext())
                .asBitmap()
                .load(urlLogo)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        generateFirma(lista = lista, urlFirma = urlFirma)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true means the listener consumes the bitmap and Glide doesn't
                        // also deliver it to the target.
                        generateFirma(logo = resource, lista = lista, urlFirma = urlFirma)
                        return true
                    }
                }).submit()
        } else {
            generateFirma(lista = lista, urlFirma = urlFirma)
        }

    }

    /**
     * Second step of the chain: loads the signature from urlFirma if present, then calls
     * generatePdf with whatever bitmaps loaded. With no logo URL and an empty urlFirma,
     * generatePdf(null, lista) runs directly.
     */
    private fun generateFirma(
        logo: Bitmap? = null,
        lista: MutableList<InquestDll>,
        urlFirma: String
    ) {
        if (urlFirma.isNullOrEmpty().not()) {
            Glide.with(requireContext())
                .asBitmap()
                .load(urlFirma)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        generatePdf(logo, lista)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        generatePdf(logo, lista, resource)
                        return true
                    }
                }).submit()
        } else {
            generatePdf(logo, lista)
        }
    }

    /**
     * Shows the dialog on the child manager only when no fragment with this tag is already there,
     * so repeated clicks don't stack copies.
     */
    private fun mostrarDialogoEncuestasServicios() {
        val tag = "MY_DIALOG_TAG"
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            dialogEncuestasServicios.show(childFragmentManager, tag)
        }
    }

    /**
     * Nothing is built until LocationManager delivers a last location; coordinates, logo,
     * signature and rows then go into PdfDataEntrega.
     */
    private fun generatePdf(logo: Bitmap? = null, lista: MutableList<InquestDll>, firma: Bitmap? = null) {
        val user = abakoSharePreferences.getUser()
        val entrega = PdfDataEntrega()
        // Obtener la última ubicación disponible
        LocationManager(requireContext(), object : LocationListenerView {
            @SuppressLint("MissingPermission")
            override fun getLastLocation(location: Location) {
                // The name has two spaces before the service value, so service 15 gives "Servicio
                // 15.pdf".
                entrega.pdfName = "Servicio  ".plus(clientProgramacionSync.servicio).plus(".pdf")
                entrega.logo = logo
                entrega.firma = firma
                entrega.logintud = location.longitude
                entrega.latitud = location.latitude
                entrega.items = lista
                val generatePdf = GeneratePdfServicios(requireContext())
                val pdfFile = generatePdf.generatePdfWithHeaderAndHyperlink(requireContext(), entrega)
                // The FileProvider authority is the package name plus ".provider"; if
                // getUriForFile throws, the callback returns without sharing and the activity
                // stays open.
                val packageName = context?.applicationContext?.packageName
                val uri =
                    try {
                        FileProvider.getUriForFile(requireContext(), "$packageName.provider", pdfFile)
                    } catch (e: Exception) {
                        return
                    }
                // Installs a VmPolicy built with no checks, replacing whatever policy the process
                // had before the share intent is sent.
                val builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "application/octet-stream"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // The activity finishes right after the chooser is started, so the user returns to
                // the previous screen after sharing.
                startActivity(Intent.createChooser(intent, "Compartir"))
                requireActivity().finish()
            }



        })
    }

    /**
     * Each answered survey item is saved as an InquestDllEntity with today's date and the
     * activity's idEmpresa.
     */
    override fun onDetalleModelSelected(detalleModel: InquestDll) {
        val idEmpresa = (requireActivity() as DeliveryOrReturnActivity).idEmpresa
        val detalleEncuesta = InquestDllEntity()
        detalleEncuesta.apply {
            etiqueta = detalleModel.etiqueta
            respuesta = detalleModel.respuesta
            fecha = getCurrentDate()
            this.idEmpresa = idEmpresa
        }
        viewModel.insertInquestDll(detalleEncuesta)
    }

    /**
     * Remembers the item so the signature upload observer can fill in its answer, then shows the
     * signature dialog in a new activity-level transaction.
     */
    override fun onBtnFirmaModelSelected(fotoEncuestas: FotoEncuestaServicos) {
        fotoEncuesta = fotoEncuestas
        dialogFirmaServicios.show(
            requireActivity().supportFragmentManager.beginTransaction(),
            DialogEncuestasServicios::class.java.name
        )
    }

    /**
     * Removing earlier observers first means repeated confirmations don't leave several observers,
     * each sending the survey again.
     */
    override fun onConfirmarl(respues: ConfirmarEncuestaView) {
        val idEmpresa = (requireActivity() as DeliveryOrReturnActivity).idEmpresa
        viewModel.getCheckEnvio(idEmpresa.toDouble())

        viewModel.checkEnvio.removeObservers(this)
        viewModel.checkEnvio.observe(this) {
            try {
                // Each header row is inserted at index 0, so the final order is RAZÓN SOCIAL,
                // CÓDIGO CLIENTE, CORREO, HORA ENTRADA, then the dialog's own rows.
                respues.detalle.add(0, InquestDll("HORA ENTRADA", horaInFecha))
                respues.detalle.add(0, InquestDll("CORREO", clientProgramacionSync.mail))
                respues.detalle.add(0, InquestDll("CÓDIGO CLIENTE", clientProgramacionSync.idnt))
                respues.detalle.add(0, InquestDll("RAZÓN SOCIAL", clientProgramacionSync.rzScl))

                // Two rows per service, numbered from 1; two services add four rows after the
                // answers.
                listServices.forEachIndexed { index, serviceView ->
                    respues.detalle.add(InquestDll("${index + 1}. Tipo servicio: ${serviceView.tipo}", "Servidas: ${serviceView.cantidad}"))
                    respues.detalle.add(InquestDll("Motivo / Observación: ", "${serviceView.motivo} / ${serviceView.ediObservacion}"))
                }

                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val hFin = sdf.format(Date())

                respues.detalle.add(InquestDll("H.SALIDA", hFin))

                // Assignment shares the same list object, so the photo rows appended next also
                // appear in the list the PDF later uses.
                confirmarEncuestaView = respues.detalle
                fotoEnviadas.forEach {
                    respues.detalle.add(InquestDll(it.etiqueta, it.respuesta))
                }

                // The request is built only once a location arrives. idEncuesta is parsed with
                // toInt inside this callback, which runs after the surrounding try block has
                // returned.
                LocationManager(requireContext(), object : LocationListenerView {
                    @SuppressLint("MissingPermission")
                    override fun getLastLocation(location: Location) {
                        val user = abakoSharePreferences.getUser().idPersona
                        val inquestRequest = InquestRequest(
                            movimiento = "NEW",
                            idvendedor = user,
                            idEmpresa = clientProgramacionSync.idEmp,
                            fecha = getCurrentDate(),
                            longitud = location.longitude,
                            latitud = location.latitude,
                            idEncuesta = respues.idEncuesta.toInt(),
                            idProgramacion = idProgramacion,
                            detalleEncuesta = respues.detalle
                        )

                        viewModel.setInquest(inquestRequest)
                    }
                })
            } catch (e: Throwable) {
                e.message
            }
        }
    }

    /**
     * Photo counterpart of onBtnFirmaModelSelected: keeps the item for the photo upload observer
     * and opens the photo dialog.
     */
    override fun onFotoModel(fotoEncuestaServicos: FotoEncuestaServicos) {
        fotoEncuesta = fotoEncuestaServicos
        dialogFotoServicios.show(
            requireActivity().supportFragmentManager.beginTransaction(),
            DialogEncuestasServicios::class.java.name
        )
    }
}

/**
 * Year-month-day string without time, formatted in the default locale because no Locale is passed;
 * it is used for survey and entity dates.
 */
fun getCurrentDate(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    // on below line we are getting current time stamp.
    return simpleDateFormat.format(Date())
}

/**
 * Timestamp pattern followed by a literal ".PNG"; the result is appended to idEncuesta to form
 * upload file names.
 */
fun crearFormatoFechaHora(): String {
    val sdf = SimpleDateFormat("yyyyMMddHHmmsss", Locale.getDefault())
    val fechaHoraActual = Date()
    return sdf.format(fechaHoraActual) + ".PNG"
}

/**
 * Scales to exactly 300 by 600 whatever the source proportions are, so a 1080 by 1920 image is
 * squeezed to 300 by 600. PNG is lossless, so calidad has no effect on the output.
 */
fun reducirTamanoYConvertirABase64(bitmap: Bitmap, calidad: Int = 100): String {
    val ancho = 300 // Reemplaza con el valor deseado
    val alto = 600 // Reemplaza con el valor deseado
    val bitmapReducido = Bitmap.createScaledBitmap(bitmap, ancho, alto, true)

    val baos = ByteArrayOutputStream()
    bitmapReducido.compress(Bitmap.CompressFormat.PNG, calidad, baos)
    val bytes = baos.toByteArray()

    return Base64.encodeToString(bytes, Base64.DEFAULT)
}

/**
 * Draws three lines on a mutable ARGB_8888 copy, leaving the input bitmap untouched, bottom line
 * first and the others above it.
 */
fun addTextToBitmap(bitmap: Bitmap): Bitmap {
    // Copia el bitmap original
    val bitmapWithText = bitmap.copy(Bitmap.Config.ARGB_8888, true)

    // Crea el objeto Canvas para dibujar en el bitmap
    val canvas = Canvas(bitmapWithText)

    // Configura el objeto Paint para el texto
    val paint = Paint().apply {
        color = Color.BLACK // Puedes cambiar el color según tus necesidades
        textSize = 60f // Puedes ajustar el tamaño según tus necesidades
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        isAntiAlias = true
        isDither = true
        isSubpixelText = true
    }

    //UUID
    val uuid = UUID.randomUUID()
    val equalUUID = "UUID: $uuid"

    // Texto con la estructura solicitada
    val sdfHorFec = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val date = sdfHorFec.format(Date())
    val textoFechaHora = "Fecha Hora: $date"

    // Separación vertical entre líneas de texto
    val lineHeight = paint.textSize + 15f

    // Posición x e y de la línea inferior; las demás se dibujan hacia arriba
    val x: Float = 30f
    // With a 60 pixel text size the line step is 75, so an 800 pixel high bitmap gets baselines at
    // 770, 695 and 620.
    val y = bitmapWithText.height - 30f

    // Dibuja el texto en el bitmap
    canvas.drawText(equalUUID, x, y, paint);
    canvas.drawText(
        "Firmado en Abako",
        x,
        y - lineHeight,
        paint
    );
    canvas.drawText(
        textoFechaHora,
        x,
        y - (lineHeight * 2f),
        paint
    );

    return bitmapWithText
}
