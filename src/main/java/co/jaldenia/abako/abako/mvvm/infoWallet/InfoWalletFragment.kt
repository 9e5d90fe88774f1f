/*
 * Shows a list of receipts (Recibos) with a running payment total, and lets the user send pending
 * receipts, edit a receipt's observation, print it, share it as a PDF or void it. Receipts come
 * from InfoWalletViewModel.documents. The observer in onViewCreated resolves each client's display
 * name, adds up the payment items, records a GPS trace and rebuilds the adapter. Taps in the
 * adapter come back through onClick with an action string. onClick stores the tapped receipt in
 * recibo, which generatePdf, imprimir and the dialog callbacks read later. Print and share first
 * try to load the business logo with Glide, then continue from the listener callbacks, or go
 * straight on when there is no usable logo URL.
 */
package co.jaldenia.abako.abako.mvvm.infoWallet

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.com.caldetro.printer.EnumReceipt
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.GPS_RECIBO
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync
import co.jaldenia.abako.abako.data.entities.cartera.FormatoSync
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync
import co.jaldenia.abako.abako.data.entities.cartera.Recibos
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.data.mvp.Gps.Position
import co.jaldenia.abako.abako.database.dto.ItemsReciboDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvvm.addObservacion.AddDataNewDialog
import co.jaldenia.abako.abako.pdf.GeneratePdf
import co.jaldenia.abako.abako.pdf.PdfData
import co.jaldenia.abako.abako.printer.PrinterFactory
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.firstToUpperCase
import co.jaldenia.abako.abako.utils.validDateTimeNow
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validUrl

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseFragment

/**
 * Implements IOnClickListener so the adapter can report a tapped receipt together with an action
 * string: "obs", "printer", "share" or "anular".
 */
@AndroidEntryPoint(BaseFragment::class)
class InfoWalletFragment : Hilt_InfoWalletFragment(), IOnClickListener {

    /**
     * Both are set only through newInstance, which supplies false and 1.0 by default. When they are
     * null, onViewCreated falls back to those same defaults.
     */
    private var currency: Boolean? = null
    private var currencyValue: Double? = null
    /**
     * Copied into viewModel.idEmp when this fragment creates its own view model. Also passed as
     * the last argument of segGpsManager.saveSegGps for every GPS record.
     */
    private var idEmp: Int = 0
    /**
     * True when the caller supplied the view model through newInstance. False means onViewCreated
     * obtains one from ViewModelProvider, scoped to this fragment.
     */
    private var isViewModel = false
    /**
     * Assigned either in newInstance (isViewModel true) or in onViewCreated (false). Reading it
     * before either assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: InfoWalletViewModel
    private lateinit var adapter: InfoWalletAdapter
    /**
     * The receipt from the most recent onClick. generatePdf, imprimir and the observation and void
     * callbacks all read it, so it must be set before any of them run.
     */
    private lateinit var recibo: Recibos

    companion object {
        /**
         * When isViewModel is true, documentVM must be non-null or the !! throws
         * NullPointerException. The two branches differ only in assigning the view model. For
         * example, newInstance(false, null) yields currency false, currencyValue 1.0 and idEmp 0,
         * and the view model is created later in onViewCreated.
         */
        fun newInstance(
                isViewModel: Boolean,
                documentVM: InfoWalletViewModel?,
                currency: Boolean = false,
                currencyValue: Double = 1.0,
                idEmp: Int = 0
        ) : InfoWalletFragment =
                if (isViewModel) {
                    InfoWalletFragment().apply {
                        this.isViewModel = isViewModel
                        this.viewModel = documentVM!!
                        this.currency = currency
                        this.currencyValue = currencyValue
                        this.idEmp = idEmp
                    }
                } else {
                    InfoWalletFragment().apply {
                        this.isViewModel = isViewModel
                        this.currency = currency
                        this.currencyValue = currencyValue
                        this.idEmp = idEmp
                    }
                }
    }

    /**
     * Inflates fragment_info_pedidos, which holds txtTotal, btnSend, rvMain and the img_top_1 view
     * used as the Glide target.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_info_pedidos, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the adapter is built, because the adapter reads viewModel.isOnlyPending.
        if (!isViewModel) {
            viewModel = ViewModelProvider(this).get(InfoWalletViewModel::class.java)
            viewModel.idEmp = idEmp
        }

        // Passes this fragment as the click listener, so row actions arrive in onClick. Null
        // currency settings fall back to false and 1.0.
        adapter = InfoWalletAdapter(
                this,
                viewModel.isOnlyPending,
                currency ?: false,
                currencyValue ?: 1.0
        )

        val txtTotal = view.findViewById<TextView>(R.id.txtTotal)
        // Shows a zero total until the first documents emission arrives.
        txtTotal.text = getString(R.string.total_, App.currencyFormat.format(0))

        val btnSend = view.findViewById<Button>(R.id.btnSend)
        btnSend.setOnClickListener {
            // When validDateTimeNow returns false, nothing happens. Otherwise the progress bar
            // stays up until the next documents emission, whose observer hides it.
            if (!btnSend.context.validDateTimeNow()) return@setOnClickListener
            showProgressBar()
            viewModel.sendDocuments()
        }

        val rv = view.findViewById<RecyclerView>(R.id.rvMain)
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        // Each emission rebuilds the list from scratch: clear, then onLoad for each receipt. A
        // null or empty list hides the send button and resets the total to zero.
        viewModel.documents.observe(viewLifecycleOwner, {
            hideProgressBar()
            adapter.clear()
            if (it.isNullOrEmpty()) {
                btnSend.setVisibility(View.INVISIBLE)
                txtTotal.text = getString(R.string.total_, App.currencyFormat.format(0))
                return@observe
            }
            // Adds up pago from items whose idforma_tipo is 4 or 5, skipping receipts with estado
            // 3. Example: a receipt with estado 1 holding a type-4 item of 100 and a type-10 item
            // of 50, plus a receipt with estado 3 holding a type-5 item of 70, gives a total of
            // 100.
            var total = 0.0
            var pendienteEnviar = false
            var nomComercial = ""
            it.forEach { recibos ->
                try {
                    // A null client makes the !! below throw. The empty catch absorbs it, so
                    // saveSegGps is skipped for that receipt.
                    val cliente = ClienteDTO().getCliente(recibos.id_empresa)

                    val razonSocial = cliente!!.razonSocial
                    val nombreComun = cliente.nombreComun

                    // If only one of the two names is non-empty, that one is used. If both are
                    // empty, the result is "". If both are set and equal after trimming (" Acme "
                    // and "Acme"), only nombreComun is shown. Otherwise razonSocial and
                    // nombreComun are shown on two lines.
                    if (razonSocial.isNullOrEmpty() || nombreComun.isNullOrEmpty()) {
                        if (!razonSocial.isNullOrEmpty()) {
                            nomComercial = cliente.razonSocial.firstToUpperCase()
                        } else if (!nombreComun.isNullOrEmpty()) {
                            nomComercial = cliente.nombreComun.firstToUpperCase()
                        } else {
                            nomComercial = ""
                        }
                    } else {
                        nomComercial = if (razonSocial.trim() == nombreComun.trim()) {
                            cliente.nombreComun.firstToUpperCase().toString()
                        } else {
                            "${cliente.razonSocial.firstToUpperCase()}\n${cliente.nombreComun.firstToUpperCase()}"
                        }
                    }
                    // Runs once per receipt on every emission, so a list of five receipts attempts
                    // five GPS saves. Each attempt can open a dialog.
                    saveSegGps(GPS_RECIBO)
                } catch (tr: Throwable) {}

                recibos.nomCliente = nomComercial
                // Receipts with estado 3 (voided, per the message in onClick) add nothing to the
                // total. For every other receipt, dll must already be loaded, since the !! sits
                // outside the try.
                if (recibos.estado != 3) {
                    recibos.dll
                            ?.filter { it.idforma_tipo == 5 || it.idforma_tipo == 4 }!!
                            .forEach { item ->
                                total += item.pago.toDouble()
                            }
                }
                // The send button is shown only when at least one receipt has estado 1.
                if (recibos.estado == 1) pendienteEnviar = true

                adapter.onLoad(recibos)
            }
            btnSend.setVisibility(if (pendienteEnviar) View.VISIBLE else View.INVISIBLE)
            txtTotal.text = getString(R.string.total_, App.currencyFormat.format(total))
        })
    }

    /**
     * The voided check comes before the action dispatch, so every action is refused for a receipt
     * with estado 3.
     */
    override fun <T> onClick(t: T, type: String) {
        if (t !is Recibos) return
        this.recibo = t
        // Glide would begin again the request img_top_1 still holds, with its old listener (a share after a print printed).
        Glide.with(requireContext()).clear(requireView().findViewById<ImageView>(R.id.img_top_1))

        if (t.estado == 3) {
            showMessage(null, "El recibo se encuentra anulado.", tipo = 2)
            return
        }
        when (type) {
            "obs" -> {
                // Receipts with estado 2 (sent) keep their observation. Any other state opens the
                // edit dialog, prefilled with the current observacion.
                if (t.estado == 2) {
                    showMessage(null, "El recibo se encuentra enviado.", tipo = 2)
                    return
                } else {
                    AddDataNewDialog(object : IOnClickListener {
                        override fun <T> onClick(t: T, type: String) {
                            if (t !is String) return
                            // Uses the recibo field rather than t. A successful update calls
                            // refresh, which should produce a new emission that rebuilds the list.
                            if (viewModel.updateObs(t, recibo.id_recibo)) {
                                showMessage(null, "Observación actualizada correctamente", tipo = 2)
                                viewModel.refresh()
                            }
                        }
                    }, obs = t.observacion).show(activity?.supportFragmentManager!!, "AddDataNew")
                }
            }

            "printer" -> {
                // Sent receipts always print. Unsent ones print only when
                // Configuracion.validar(VRBL_SHARE_SENT_DOCUMENTS) is false; when it is true, a
                // dialog asks the user to send the receipt first.
                if (t.estado == 2) {
                    try {
                        // Any exception while reading the business record becomes null, which
                        // sends printing down the no-logo path.
                        NegocioDTO().negocio?.logoUrl
                    } catch (ex: java.lang.Exception) {
                        null
                    }.let { url ->
                        if (url.isNullOrEmpty() || !validUrl(url)) {
                            imprimir()
                        } else {
                            // Both listener outcomes call imprimir, which takes no logo argument.
                            // Returning true from onLoadFailed stops Glide from applying its own
                            // error handling. Returning false from onResourceReady lets Glide set
                            // the drawable into img_top_1.
                            Glide.with(requireContext())
                                    .load(url)
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                            imprimir()
                                            return true
                                        }

                                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                            val bm = resource as BitmapDrawable
                                            imprimir()
                                            return false
                                        }

                                    })
                                    .into(requireView().findViewById<ImageView>(R.id.img_top_1))
                        }
                    }
                } else {
                    if (Configuracion.validar(Configuracion.VRBL_SHARE_SENT_DOCUMENTS)) {
                        binaMandatoryAccept("Debe enviar el recibo antes de compartir.", "Validación", false, btnPositiveTitle = "Aceptar")
                    } else {
                        try {
                            NegocioDTO().negocio?.logoUrl
                        } catch (ex: java.lang.Exception) {
                            null
                        }.let { url ->
                            if (url.isNullOrEmpty() || !validUrl(url)) {
                                imprimir()
                            } else {
                                Glide.with(requireContext())
                                        .load(url)
                                        .listener(object : RequestListener<Drawable> {
                                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                                imprimir()
                                                return true
                                            }

                                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                                val bm = resource as BitmapDrawable
                                                imprimir()
                                                return false
                                            }

                                        })
                                        .into(requireView().findViewById<ImageView>(R.id.img_top_1))
                            }
                        }
                    }
                }
            }

            "share" -> {
                // Mirrors the printer branch, but ends in generatePdf. A loaded logo is passed to
                // it as the PDF header bitmap.
                if (t.estado == 2) {
                    try {
                        NegocioDTO().negocio?.logoUrl
                    } catch (ex: java.lang.Exception) {
                        null
                    }.let { url ->
                        if (url.isNullOrEmpty() || !validUrl(url)) {
                            generatePdf()
                        } else {
                            Glide.with(requireContext())
                                    .load(url)
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                            generatePdf()
                                            return true
                                        }

                                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                            // The cast throws ClassCastException when Glide
                                            // returns a drawable that is not a BitmapDrawable.
                                            // Otherwise its bitmap becomes the PDF logo.
                                            val bm = resource as BitmapDrawable
                                            generatePdf(bm.bitmap)
                                            return false
                                        }

                                    })
                                    .into(requireView().findViewById<ImageView>(R.id.img_top_1))
                        }
                    }
                } else {
                    if (Configuracion.validar(Configuracion.VRBL_SHARE_SENT_DOCUMENTS)) {
                        binaMandatoryAccept("Debe enviar el recibo antes de compartir.", "Validación", false, btnPositiveTitle = "Aceptar")
                    } else {
                        try {
                            NegocioDTO().negocio?.logoUrl
                        } catch (ex: java.lang.Exception) {
                            null
                        }.let { url ->
                            if (url.isNullOrEmpty() || !validUrl(url)) {
                                generatePdf()
                            } else {
                                Glide.with(requireContext())
                                        .load(url)
                                        .listener(object : RequestListener<Drawable> {
                                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                                generatePdf()
                                                return true
                                            }

                                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                                val bm = resource as BitmapDrawable
                                                generatePdf(bm.bitmap)
                                                return false
                                            }

                                        })
                                        .into(requireView().findViewById<ImageView>(R.id.img_top_1))
                            }
                        }
                    }
                }
            }

            "anular" -> {
                // When validarAnular returns true, voiding is refused with a notice. Otherwise the
                // user must confirm before updateState runs.
                if (Configuracion.validarAnular(Configuracion.VRBL_PERMITIR_ANULAR_RECIBOS_CAJA)) {
                    App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {

                        override fun btnNegative() {}

                        override fun btnNeutral() {}

                        override fun btnPositive() {
                            //do nothing.
                        }
                    }, "No puede anular recibos de caja, validar con el supervisor", "Validación", false, btnPositiveTitle = "Aceptar")
                } else {
                    val listener = object : IAlertDialogListener {
                        override fun btnPositive() {
                            showProgressBar()
                            // Passes the receipt's id, number, guiEnvio and current estado. The
                            // progress bar shown just above stays up until something hides it,
                            // such as the next documents emission.
                            viewModel.updateState(recibo.id_recibo, recibo.recibo, recibo.guiEnvio, recibo.estado)
                        }

                        override fun btnNegative() {}
                    }
                    showMessage(listener, "Si anula el documento no podrá volver a cambiar el estado \nDesea hacerlo ?", "Validación", true, R.string.confirmar, tipo = 2)
                }
            }
        }
    }

    /**
     * Gathers the advisor name, client, contact, items, payment type and legal data. Each required
     * piece that is missing shows a message and aborts before any file is written. It then builds
     * PdfData, writes the file with GeneratePdf, exposes it through FileProvider and opens a share
     * chooser. logo is null when there was no usable logo URL or the load failed.
     */
    private fun generatePdf(logo: Bitmap? = null) {
        var asesor: String? = null
        try {
            // A null or empty advisor name throws, and the catch below turns that into a message
            // and an early return.
            UsuarioDTO().usuario?.nombre.let { name ->
                if (name.isNullOrEmpty()) throw Exception("No se obtuvo nombre del asesor.")
                asesor = name
            }
        } catch (ex: Exception) {
            showMessage(null, validException(ex.message), tipo = 2)
            return
        }

        var cliente: Cliente? = null
        try {
            ClienteDTO().getCliente(recibo.id_empresa).let { mCliente ->
                if (mCliente == null || mCliente.nombreComun!!.isEmpty()) throw Exception("No se obtuvo datos del cliente.")
                cliente = mCliente
            }
        } catch (ex: Exception) {
            showMessage(null, validException(ex.message), tipo = 2)
            return
        }

        var contacto: ContactoSync? = null
        try {
            ContactoDTO().getContact(recibo.id_empresa).let { mContacto ->
                if (mContacto == null || mContacto.nmbr.isNullOrEmpty()) throw Exception("No se obtuvo datos del contacto")
                contacto = mContacto
            }
        } catch (ex: Exception) {
            showMessage(null, validException(ex.message), tipo = 2)
            return
        }

        // Reloads the items from the database, then drops types 10 and 20 before the PDF is built.
        // The filtered list is written back into recibo.dll, which is the same object the adapter
        // was given.
        recibo.dll = ItemsReciboDTO().getItemsRecibo(recibo.id_recibo)

        val dll = recibo.dll!!
                .filter { it.idforma_tipo != 10 && it.idforma_tipo != 20 }
                .also { dll ->
                    dll.size
                }

        recibo.dll = dll

        var subtipo: String? = null
        try {
            subtipo = if (dll.isNotEmpty()) {
                // The payment method name comes from the first item's subtipo_pago. No items gives
                // "". An empty query result throws on [0], and the catch reports it.
                App.myDbHelper.selectFormaPagoRecibos(" Where Id = ${dll[0].subtipo_pago}")[0].tipoFormaPago
            } else ""
        } catch (ex: Exception) {
            showMessage(null, validException(ex.message), tipo = 2)
            return
        }
        // Reached when tipoFormaPago itself is null. The method then stops without any message.
        if (subtipo == null) return

        var legales: LegalesSync? = null
        // Only the first legal row is used. With none, the company fields keep whatever PdfData
        // starts with.
        if (App.myDbHelper.selectLegales() != null && App.myDbHelper.selectLegales().size > 0) {
            legales = App.myDbHelper.selectLegales()[0]
        }

        val dataPdf = PdfData()
        // Receipt number 12 gives "Recibo 12.pdf". A number of 0 or less gives "Recibo .pdf".
        dataPdf.pdfName = "Recibo ${if (recibo.recibo > 0) recibo.recibo.toString() else ""}.pdf"
        dataPdf.asesor = asesor
        dataPdf.logo = logo
        dataPdf.pdfType = 2
        dataPdf.recibo = recibo
        dataPdf.fc = recibo.fecha
        dataPdf.nombreCli = contacto!!.nmbr
        dataPdf.nombreC = cliente!!.nombreComun
        dataPdf.dirCli = contacto!!.dir
        dataPdf.nitCC = cliente!!.identificacion
        dataPdf.cliente = cliente!!.razonSocial
        dataPdf.pmedio = subtipo
        if (legales != null) {
            dataPdf.nameEmp = legales.razonSocial ?: ""
            dataPdf.nitEmp = legales.nit
            dataPdf.dirEmp = legales.direccion
            dataPdf.telEmp = legales.telefono
        }

        var path: Uri? = null
        try {
            // The authority "<packageName>.provider" must match a FileProvider declared by the
            // app, or getUriForFile throws IllegalArgumentException. Failures here are shown with
            // tipo 3 rather than 2.
            path = FileProvider.getUriForFile(
                    requireContext(),
                    "${
                        context?.applicationContext?.packageName
                    }.provider",
                    GeneratePdf(
                            requireContext(),
                            servicio = false,
                            isMercaderista = false).generate(
                            dataPdf
                    )
            )
        } catch (ex: Exception) {
            showMessage(null, validException(ex.message), tipo = 3)
            return
        }

        // Installs a VM policy built with no checks enabled, which replaces any VM policy set
        // earlier in the process.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        val shareIntent = Intent(Intent.ACTION_SEND)
        // A generic binary type, so the chooser offers any target that accepts a stream.
        shareIntent.type =
                "application/octet-stream" //to share any extension of file pass it as type
        shareIntent.putExtra(Intent.EXTRA_STREAM, path)
        startActivity(
                Intent.createChooser(
                        shareIntent,
                        getString(R.string.compartir)
                )
        )
    }

    //region Impresora
    private fun imprimir() {
        // Unlike generatePdf, this reloads every item without filtering out types 10 and 20. The
        // print format comes from VRBL_FORMATO_IMPRECION, and EnumReceipt.TYPE_4 selects the
        // receipt printer.
        recibo.dll = ItemsReciboDTO().getItemsRecibo(recibo.id_recibo)
        val formato = Configuracion.validarFormato(Configuracion.VRBL_FORMATO_IMPRECION)
        val receiptPrinter = PrinterFactory.getReceiptPrinter(EnumReceipt.TYPE_4, formato)

        var formatoSync: FormatoSync? = null
        if (App.myDbHelper.selectFormatos() != null && App.myDbHelper.selectFormatos().size > 0) {
            formatoSync = App.myDbHelper.selectFormatos()[0]
        }

        var legales: LegalesSync? = null
        if (App.myDbHelper.selectLegales() != null && App.myDbHelper.selectLegales().size > 0) {
            legales = App.myDbHelper.selectLegales()[0]
        }

        // There are three cases. With a format row, its resolution, message and prefix are used,
        // and a legal row must also exist or legales!! throws. With only legal data, placeholder
        // resolution and message text and an empty prefix are used. With neither, every field is a
        // placeholder.
        if (formatoSync != null) {
            receiptPrinter.printKt(
                    activity,
                    recibo,
                    formatoSync.resolucion,
                    formatoSync.mensaje,
                    legales!!.razonSocial,
                    legales.telefono,
                    legales.direccion, formatoSync.prefijo,
                    legales.nit
            )
        } else if (legales != null) {
            receiptPrinter.printKt(
                    activity,
                    recibo,
                    "Resolucion",
                    "Mensaje",
                    legales.razonSocial,
                    legales.telefono,
                    legales.direccion,
                    "",
                    legales.nit
            )
        } else {
            receiptPrinter.printKt(
                    activity,
                    recibo,
                    "Resolucion",
                    "Mensaje",
                    "Razon Social",
                    "Telefono",
                    "Direccion",
                    "",
                    ""
            )
        }
    }

    //endregion Impresora
    private fun saveSegGps(tp: String) {
        // Reads "lat" and "lon" from prefs, where a missing or unparsable value leaves 0.0. When
        // both are 0.0, it tries the passive provider's last known location, but only if both
        // location permissions are granted. A device really at 0,0 is treated the same as no
        // location.
        var lat = 0.0
        var lon = 0.0
        try {
            lat = App.prefs.getString("lat", "0")!!.toDouble()
        } catch (ex: Exception) {
        }

        try {
            lon = App.prefs.getString("lon", "0")!!.toDouble()
        } catch (ex: Exception) {
        }

        if (lat == 0.0 && lon == 0.0) {
            val locationManager =
                    requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?

            var androidLocation: Location? = null
            if (locationManager != null) {
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                } else {
                    androidLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                }
                if (androidLocation != null) {
                    val location = Position(androidLocation)
                    lat = location.latitude
                    lon = location.longitude
                }
            }
        }

        // Without coordinates, it shows a notice and saves nothing.
        if (lon == 0.0 && lat == 0.0) {
            App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                override fun btnNegative() {}

                override fun btnNeutral() {}

                override fun btnPositive() {
                    //do nothing.
                }
            }, "No se encontro la ubicación del dispositivo", "Validación", false, btnPositiveTitle = "Aceptar")
        } else {
            if (lat == 0.0 && lon == 0.0) {
                val locationManager =
                        requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                var androidLocation: Location? = null
                if (locationManager != null) {
                    androidLocation = if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        null
                    } else {
                        locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                    if (androidLocation != null) {
                        val location = Position(androidLocation)
                        lat = location.latitude
                        lon = location.longitude
                    }
                }
            }

            try {
                // Longitude is passed before latitude. Any failure is shown as a validation dialog
                // instead of being thrown.
                segGpsManager.saveSegGps(lon, lat, tp, idEmp)
            } catch (e: Exception) {
                App.msgBoxOld.alertDialogDefault(requireContext(), object : IAlertDialogListenerFocused() {
                    override fun btnNegative() {}

                    override fun btnNeutral() {}

                    override fun btnPositive() {
                        //do nothing.
                    }
                }, validException(e.message), "Validación", false, btnPositiveTitle = "Aceptar")
            }
        }
    }

    /**
     * Builds a one-off dialog from dialog_assistant and fires no callbacks. btnSugerencia acts as
     * the positive button. btnHistorial (negative) and btnFocused (neutral) stay hidden unless
     * their flags are true. Empty strings keep the layout's own texts. Only btnSugerencia and
     * tv_close_bina dismiss the dialog, and tv_close_bina is hidden unless closeVisibility is
     * true.
     */
    fun binaMandatoryAccept(
            msg: String = "",
            title: String = "",
            isCancelable: Boolean = true,
            btnNegativeVisibility: Boolean = false,
            btnNeutralVisibility: Boolean = false,
            closeVisibility: Boolean = false,
            btnPositiveTitle: String = "",
            btnNegativeTile: String = "",
            btnNeutralTitle: String = ""
    ) {
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_assistant, null)

        if (title.isNotEmpty()) {
            view.findViewById<TextView>(R.id.lblTitle).text = title
        }
        val tvMessage = view.findViewById<TextView>(R.id.tv_message)
        val btnFocused = view.findViewById<Button>(R.id.btnFocused)
        val btnSugerencia = view.findViewById<Button>(R.id.btnSugerencia)
        val btnHistorial = view.findViewById<Button>(R.id.btnHistorial)


        if (msg.isNotEmpty()) {
            tvMessage.text = msg
        }

        if (!btnNegativeVisibility) {
            btnHistorial.visibility = View.GONE
        }

        if (!btnNeutralVisibility) {
            btnFocused.visibility = View.GONE
        }

        if (btnPositiveTitle.isNotEmpty()) {
            btnSugerencia.text = btnPositiveTitle
        }

        if (btnNegativeTile.isNotEmpty()) {
            btnHistorial.text = btnNegativeTile
        }

        if (btnNeutralTitle.isNotEmpty()) {
            btnFocused.text = btnNeutralTitle
        }


        if (!closeVisibility) {
            view.findViewById<TextView>(R.id.tv_close_bina).visibility = View.GONE
        }

        btnSugerencia.setOnClickListener {

            alertDialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_close_bina).setOnClickListener {

            alertDialog.dismiss()
        }

        alertDialog.setView(view)
        // Makes the window background transparent, so only the inflated layout's own background
        // shows.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(isCancelable)
        alertDialog.show()
    }


}
