/*
 * Runs a warehouse certification screen for one purchase order, invoice or delivery identified by
 * idPedido. In "CE" mode, each EAN the user types or scans is looked up through the view model. A
 * match either adds one to the count of the adapter row with the same code, or asks for a quantity
 * and appends a new Certificar row. Certifying first stores listCertificar in the local database,
 * then sends a request chosen by tipoEnvio, and a successful reply marks the header as sent and
 * returns to ActBodega. In any other mode the scan controls are hidden and the button builds and
 * shares a delivery PDF instead.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest
import co.jaldenia.abako.abako.abako.data.model.respose.SetCertificarRequest
import co.jaldenia.abako.abako.abako.ui.viewmodel.PurchaseOrderDetailViewModel
import co.jaldenia.abako.abako.activities.bodega.ActBodega
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu
import co.jaldenia.abako.abako.activities.bodega.Scanner
import co.jaldenia.abako.abako.data.entities.bodega.Certificar
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalle
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraDetalleSync
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.databinding.FragmentPurchaseOrderDetailAbakoBinding
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.pdf.GeneratePdfEntrega
import co.jaldenia.abako.abako.pdf.PdfData
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validUrl

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import dagger.hilt.android.AndroidEntryPoint

import java.util.Date
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

/**
 * Implements ActBodegaMenu.OnBackPressedListener, so back navigation goes through doBack, which
 * reopens ActBodega with a "tipo" extra derived from tipoEnvio.
 */
@AndroidEntryPoint(BaseAbakoFragment::class)
class PurchaseOrderDetailAbakoFragment : Hilt_PurchaseOrderDetailAbakoFragment(),
    ActBodegaMenu.OnBackPressedListener {
    private lateinit var binding: FragmentPurchaseOrderDetailAbakoBinding
    private var cantOC = 0
    /**
     * Sent only in the "OC" certification request.
     */
    private var idEmpresa = 0
    /**
     * Key of the document; it is used in every EAN lookup, database filter, certification request
     * and the PDF header query.
     */
    private var idPedido = 0
    /**
     * Used only in the activity title.
     */
    private var numPedido = 0
    private lateinit var viewModel: PurchaseOrderDetailViewModel
    private var purchaseOrderDetailAbakoAdapter = PurchaseOrderDetailAbakoAdapter()
    /**
     * Rows shown by the adapter. It is replaced from the database in onViewCreated, appended by
     * addList, edited through adapter events and cleared after a successful send; the adapter
     * always receives it through updata.
     */
    private var listCertificar: MutableList<Certificar> = ArrayList()
    /**
     * Request payload, rebuilt from scratch on each servicioCertificar call.
     */
    private val listOrdenCompra: MutableList<OrdenCompraDetalle> = ArrayList()
    /**
     * "CE" enables counting mode; any other value gives the read-only share mode.
     */
    private var tipo = ""
    /**
     * "OC", "FV" or "EN" selects which service servicioCertificar calls, and also maps to the
     * "tipo" extra sent back to ActBodega.
     */
    private var tipoEnvio = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPurchaseOrderDetailAbakoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[PurchaseOrderDetailViewModel::class.java]
        val dbHelper = DBHelper.getInstance()
        // If the arguments bundle is missing, the exception is swallowed and the defaults 0 and ""
        // remain. A missing string key becomes the text "null" through toString, and since that is
        // not "CE" the screen opens in share mode.
        runCatching {
            idPedido = requireArguments().getInt("idPed")
            numPedido = requireArguments().getInt("numPed")
            cantOC = requireArguments().getInt("cantOC")
            idEmpresa = requireArguments().getInt("idEmpresa")
            tipo = requireArguments().getString("tipo").toString()
            tipoEnvio = requireArguments().getString("tipoEnvio").toString()
        }
        requireActivity().title = "Orden de compra: $numPedido"
        // Only the first lookup result is used. If the adapter already holds a row with the same
        // code, its count is bumped by one per scan without a dialog. For example, a first scan
        // with 5 entered gives 5, and two more scans of that EAN give 7. Otherwise addList asks
        // for a quantity, and an empty result clears the fields and shows an error.
        viewModel.responseViewModel.observe(this) { listOS: List<OrdenCompraDetalleSync> ->
            if (listOS.isNotEmpty()) {
                var validateAdd = true
                val ordenCompra = listOS[0]
                val list = purchaseOrderDetailAbakoAdapter.list.filter {
                    it.cod == ordenCompra.codProv
                }

                if (list.isNotEmpty()) {
                    purchaseOrderDetailAbakoAdapter.list.forEach {
                        if (it.cod == ordenCompra.codProv) {
                            it.conteoOC = it.conteoOC + 1
                            purchaseOrderDetailAbakoAdapter.updata(listCertificar, requireContext(), tipo)
                            validateAdd = false
                        }
                    }
                }

                if (validateAdd) addList(listOS[0])
            } else {
                limpiarCampos()
                showMessage(MessagesAbako.ITEM_INDICATED_ERROR)
            }
        }

        kotlin.runCatching {
            // Adapter edits are copied back into listCertificar by row position, so the list saved
            // by insertDataOC and printed in the PDF matches what the user edited in the adapter.
            purchaseOrderDetailAbakoAdapter.purchaseModel.observe(this) {
                listCertificar[it.position].conteoOC = it.conteoOC
            }

            // Removal requests from the adapter go through delete, which asks for confirmation
            // first.
            purchaseOrderDetailAbakoAdapter.removerModel.observe(this) {
                delete(it)
            }
        }.onFailure {
            it.message
        }

        /**
         * Imagen para buscar el EAN digitado
         */
        binding.imgEditEan.setOnClickListener {
            // Blank input does nothing; otherwise the lookup result arrives later through
            // responseViewModel.
            val text = binding.editTextEAN.text.toString()
            if (!text.equals("")) {
                binding.editTextEAN.setText(text)
                viewModel.getPurchaseOrder(idPedido, text)
            }
        }

        binding.buttonCertificar.setOnClickListener {
            // An empty list only shows a message. The local insert must succeed before the network
            // send starts, so nothing is sent that was not stored first. In share mode this
            // listener is replaced further down.
            if (listCertificar.isNotEmpty()) {
                AlertDialog.Builder(requireContext())
                    .setMessage("¿Está seguro que desea enviar la certificación de la orden de compra?")
                    .setCancelable(false).setPositiveButton("Aceptar") { _, _ ->
                        val valida = dbHelper.insertDataOC(listCertificar)
                        if (valida) {
                            servicioCertificar()
                        } else {
                            showMessage(MessagesAbako.DATA_ERROR)
                        }
                    }.setNegativeButton("Cancelar", null).show()
            } else {
                showMessage(MessagesAbako.DATA_SAVE)
            }
        }

        //Escáner con cámara
        binding.scannerCamera.setOnClickListener {
            // Request code 1 is the value onActivityResult checks for.
            startActivityForResult(Intent(requireActivity(), Scanner::class.java), 1)
        }

        binding.editTextEAN.setOnEditorActionListener { textView, i, keyEvent ->
            val text = binding.editTextEAN.text.toString()
            if (!text.equals("")) {
                binding.editTextEAN.setText(text)
                viewModel.getPurchaseOrder(idPedido, text)
            }
            // Returning false leaves the editor action to its default handling after the lookup
            // starts.
            false
        }

        /**
         * Valida con la variable de configuración si el usuario tiene acceso a ver el detalle
         * de la certificación
         */
        if (tipo == "CE") {
            // Without this configuration flag, the list starts empty in counting mode and
            // previously stored rows for this order are not shown.
            if (Configuracion.validarRutero(Configuracion.VRBL_ENTREGA_VER_DETALLE)) {
                listCertificar = dbHelper.selectDataCeertificarOC(
                    " WHERE detalleOC.idPedidoCompra =  " + idPedido, 4
                )
                cargarLista()
            }
            binding.cardEAN.visibility = View.VISIBLE
            binding.scannerCamera.visibility = View.VISIBLE
            binding.scannerCamera.setColorFilter(
                ResourcesCompat.getColor(
                    activity!!.resources, R.color.colorTexto, null
                )
            )
            binding.imgEditEan.visibility = View.VISIBLE
            binding.imgEditEan.setColorFilter(
                ResourcesCompat.getColor(
                    activity!!.resources, R.color.colorTexto, null
                )
            )
        } else {
            binding.scannerCamera.visibility = View.GONE
            binding.imgEditEan.visibility = View.GONE
            binding.cardEAN.visibility = View.GONE
            // Registering a second click listener replaces the certify handler set above, so in
            // this mode the button only shares.
            binding.buttonCertificar.text = "Compartir"
            binding.buttonCertificar.setOnClickListener { share() }
            //cargar los datos correspondientes de la certificación
            runCatching {
                listCertificar = dbHelper.selectDataCeertificarOC(
                    " WHERE detalleOC.idPedidoCompra =  " + idPedido, 4
                )
                cargarLista()
            }.onFailure { it.message }
        }

        // Only the first estado entry is checked: msgId -1 shows its message, and any other value
        // counts as success. An empty estado list only hides the progress bar.
        viewModel.certifyPurchaseOrdenModel.observe(this) { data: CertificarResponse ->
            hideProgressBar()
            if (data.estado.isNotEmpty()) {
                val estado = data.estado[0]
                if (estado.msgId != -1) {
                    showToast(MessagesAbako.DATA_SENT)
                    listCertificar.clear()
                    listOrdenCompra.clear()
                    limpiarCampos()
                    cargarLista()

                    // The header is marked with estado "2". The toast depends on the update
                    // result, but navigation happens either way.
                    val dbUpdate = DBHelper.getInstance().updateData(
                        "estado", "2", "encabezadoOC", " idPedidoCompra= $idPedido"
                    )
                    if (dbUpdate) App.showToast("Datos enviados correctamente")
                    val intent = Intent(requireActivity(), ActBodega::class.java)
                    intent.putExtra(
                        "tipo",
                        if (tipoEnvio == "OC") "OC" else if (tipoEnvio == "FV") "FAC" else "ENT"
                    )
                    startActivity(intent)
                    requireActivity().finish()
                } else {
                    showMessage(estado.msgStr)
                }
            }
        }
    }

    /**
     * Removal uses the position carried by the item, then the adapter is refreshed with the
     * shortened list.
     */
    private fun delete(item: Certificar) {
        AlertDialog.Builder(requireContext())
            .setMessage("¿Está seguro de eliminar el Artículo?").setCancelable(false)
            .setPositiveButton("Aceptar") { _, _ ->
                listCertificar.removeAt(item.position)
                purchaseOrderDetailAbakoAdapter.updata(listCertificar, requireContext(), tipo)
                showToast("El artículo se ha eliminado correctamente")
            }.setNegativeButton("Cancelar", null).show()
    }

    /**
     * Reattaches the adapter with the current listCertificar and clears the input fields, so after
     * each add or reload the EAN box is empty for the next scan.
     */
    private fun cargarLista() {
        binding.recyclerProducEAN.setHasFixedSize(true)
        binding.recyclerProducEAN.layoutManager = LinearLayoutManager(requireContext())
        purchaseOrderDetailAbakoAdapter.updata(listCertificar, requireContext(), tipo)
        binding.recyclerProducEAN.adapter = purchaseOrderDetailAbakoAdapter
        limpiarCampos()
    }

    private fun limpiarCampos() {
        binding.editTextEAN.setText("")
        binding.tvIdArtEAN.text = ""
        binding.tvIdArtProvEAN.text = ""
    }

    /**
     * Builds the certification payload from the adapter rows and the order lines that were never
     * counted, then calls the view-model method that matches tipoEnvio.
     */
    private fun servicioCertificar() {
        val dbHelper = DBHelper.getInstance()
        /*
         Se obtiene la lista de adapter para recuperar la información y enviar al servicio
         */
        val listCe = purchaseOrderDetailAbakoAdapter.list
        val size = listCe.size
        var concatenad = ""
        var i = 0
        // Builds a quoted, comma-separated idArt list for the SQL NOT IN clause; for example,
        // articles 10 and 12 give '10','12'.
        while (i < size) {
            if (i != 0) {
                concatenad += ","
            }
            concatenad += "'" + listCe[i].idArt + "'"
            i++
        }
        // Selects the order's lines whose article was not counted in the adapter.
        val listBD = dbHelper.selectDataCeertificarOC(
            " WHERE de.idPedidoCompra = " + idPedido + " AND de.idArt NOT IN ( " + concatenad + ")",
            3
        )
        /*
         Se obtiene la lista de certificación del adapter y se coloca en una lista OrdenCompraDetalle
         */
        listOrdenCompra.clear()
        // Counted rows carry their conteoOC as the quantity.
        if (listCe.isNotEmpty()) {
            val size = listCe.size
            for (i in 0 until size) {
                val detalle = OrdenCompraDetalle()
                detalle.idArtProv = listCe[i].idArtProv
                detalle.idArt = listCe[i].idArt
                detalle.cant = listCe[i].conteoOC.toDouble()
                listOrdenCompra.add(detalle)
            }
        }

        /*
         De la lista de artículos que no se encuentran en la tabla de certificación se colocan en la lista OrdenCompraDetalle
         */
        if (listBD.isNotEmpty()) {
            val size = listBD.size
            for (i in 0 until size) {
                val detalleBD = OrdenCompraDetalle()
                detalleBD.idArtProv = listBD[i].idArtProv
                detalleBD.idArt = listBD[i].idArt
                detalleBD.cant = 0.0
                listOrdenCompra.add(detalleBD)
            }
        }

        // The progress bar is hidden again in the certifyPurchaseOrdenModel observer.
        showProgressBar()

        val emple = App.myDbHelper.recuperarInfoEmpleado()
        // Only "OC" sends the line list and company id; "FV" and "EN" send just the document id,
        // employee and type.
        if (tipoEnvio == "OC") {
            viewModel.setCertifyPurchaseOrder(
                CertificarOrdenCompraBodegaRequest(
                    idPedido,
                    idEmpresa,
                    usr = emple.idEmpleado,
                    dll = listOrdenCompra
                )
            )
        }

        if (tipoEnvio == "FV") {
            viewModel.setCertificarDocumento(
                SetCertificarRequest(
                    idPedido, emple.idEmpleado, "FV"
                )
            )
        }

        if (tipoEnvio == "EN") {
            viewModel.setCertificarDocumento(
                SetCertificarRequest(idPedido, emple.idEmpleado, "EN")
            )
        }
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP reuses an existing ActBodega instance in the task instead
     * of stacking a new one, and the current activity is then finished.
     */
    override fun doBack() {
        val intent = Intent(requireActivity(), ActBodega::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )

        intent.putExtra(
            "tipo", if (tipoEnvio == "OC") "OC" else if (tipoEnvio == "FV") "FAC" else "ENT"
        )
        startActivity(intent)
        requireActivity().finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanner returns the code in the "EAN" extra; a missing extra is treated as
                // empty and ignored.
                val result = data!!.getStringExtra("EAN") ?: ""
                if (!result.equals("")) {
                    binding.editTextEAN.setText(result)
                    viewModel.getPurchaseOrder(idPedido, result)
                }
            }
        }
    }

    /**
     * Asks for the counted quantity in a dialog and appends a new row built from the lookup
     * result. For example, an order line with cant 12.0 and an entry of 5 gives conteoOC 5 and
     * cantOC 12; toInt truncates, so 12.7 would become 12.
     */
    private fun addList(ordenCompraDetalle: OrdenCompraDetalleSync) {
        val cert = Certificar()
        val builder = android.app.AlertDialog.Builder(
            requireContext()
        )
        builder.setTitle("Ingresar cantidad")
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.custom_aleartdialog, null)

        val editText = view.findViewById<EditText>(R.id.editText)
        builder.setNegativeButton(
            "Aceptar"
        ) { _, _ ->
            if (editText.text.toString().isNotEmpty()) {
                val cantidadIngresada = editText.text.toString().toInt()
                cert.cod = ordenCompraDetalle.codProv
                cert.desc = ordenCompraDetalle.descProv
                cert.conteoOC = cantidadIngresada
                cert.cantOC = ordenCompraDetalle.cant.toInt()
                cert.idArtProv = ordenCompraDetalle.idArtProv
                cert.idNumeroCompra = idPedido.toDouble()
                cert.emb = ordenCompraDetalle.emb.toDouble()
                cert.idArt = ordenCompraDetalle.idArt

                // The new row appears only after cargarLista pushes the list to the adapter.
                listCertificar.add(cert)
                cargarLista()
            } else {
                showMessage(MessagesAbako.CANT_ZERO)
            }
        }

        builder.setView(view)
        builder.show()
    }

    private fun showMessage(msg: String) {
        // Every validation message goes through this helper with the title "Validación" and an
        // "Aceptar" button.
        binaMandatoryAccept(msg, "Validación", false, btnPositiveTitle = "Aceptar")
    }

    /**
     * The business logo is optional. A missing or invalid URL, or a failed download, still
     * produces the PDF without a logo.
     */
    private fun share() {
        var logoUrl: String? = null

        try {
            logoUrl = NegocioDTO().negocio?.logoUrl
        } catch (_: Exception) {
            //no se pudo obtener el logo
        }

        if (!logoUrl.isNullOrEmpty() && logoUrl.validUrl()) {
            Glide.with(requireContext()).asBitmap().load(logoUrl)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        generatePdf()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        generatePdf(resource)
                        // Returning true marks the resource as handled by this listener, so Glide
                        // does not deliver it to the submitted target.
                        return true
                    }
                }).submit()
        } else {
            generatePdf()
        }
    }

    /**
     * Builds the delivery PDF and offers it through a share chooser. A missing advisor name stops
     * it with a dialog before any file is written.
     */
    private fun generatePdf(logo: Bitmap? = null) {
        var nameAsesor: String?
        try {
            nameAsesor = UsuarioDTO().usuario?.nombre
            if (nameAsesor.isNullOrEmpty()) {
                throw Exception("No se obtuvo nombre del asesor.")
            }
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(
                context,
                object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNeutral() {
                    }

                    override fun btnNegative() {
                    }
                },
                e.message.validException(),
                "Validación",
                btnPositiveTitle = "Aceptar"
            )
            return
        }

        var legales: LegalesSync? = null
        // The first stored legal record, when there is one, supplies the company name, tax id,
        // address and phone.
        if (App.myDbHelper.selectLegales() != null && App.myDbHelper.selectLegales().size > 0) {
            legales = App.myDbHelper.selectLegales()[0] as LegalesSync
        }

        val db = DBHelper.getInstance()

        // Header data comes only from a 'EN' type header for this order; if none is found, the
        // client fields stay blank.
        val encado = db.selectEncabezadoOC(
            " WHERE e.tipoDoc='EN' AND e.idPedidoCompra =  $idPedido"
        )

        //PDF
        val pdfData = PdfData()
        pdfData.pdfName = "Entrega.pdf"
        pdfData.asesor = nameAsesor
        pdfData.logo = logo

        if (legales != null) {
            pdfData.nameEmp = legales.razonSocial ?: ""
            pdfData.nitEmp = legales.nit
            pdfData.dirEmp = legales.direccion
            pdfData.telEmp = legales.telefono
        }

        // The date printed is the moment the PDF is generated, not the document's own date.
        val fc = App.dateTimeFormat2.format(Date())

        if (encado.isNotEmpty()) {
            pdfData.nombreCli = encado[0].rzScl
            pdfData.nombreC = encado[0].rzScl
            pdfData.fc = fc
            pdfData.nitCC = encado[0].idntf
            pdfData.entrega = encado[0].oC.toString()
        }

        // The PDF lists the rows currently in listCertificar.
        pdfData.lisCertificar = listCertificar
        pdfData.servicios = emptyList()
        val pdfGenerator = GeneratePdfEntrega(requireContext())
        val file = pdfGenerator.generate(pdfData)

        // Compartir el ARCHIVO
        val uriToFile: Uri
        try {
            // The authority is the package name plus ".provider". If no file URI can be obtained,
            // a message is shown and nothing is shared.
            uriToFile = FileProvider.getUriForFile(
                requireContext(),
                "${context?.applicationContext?.packageName}.provider",
                file
            )
        } catch (e: Exception) {
            showMessage(null, e.message.validException(), tipo = 3)
            return
        }

        // Replaces the process VM policy with one that has no detections enabled, before the share
        // intent is started.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        val shareIntent = Intent(Intent.ACTION_SEND)
        // A generic binary type is used; the chooser title comes from R.string.compartir.
        shareIntent.type = "application/octet-stream"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToFile)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.compartir)))
    }

    companion object {
        /**
         * Creates the fragment without arguments. The caller must set the "idPed", "numPed",
         * "idEmpresa", "tipo" and "tipoEnvio" arguments; otherwise onViewCreated keeps its
         * defaults.
         */
        fun newInstance(): PurchaseOrderDetailAbakoFragment {
            return PurchaseOrderDetailAbakoFragment()
        }
    }
}
