/*
 * Shows a summary dialog with the gross total of the document returned by
 * DocumentDTO.getNewDocument and a chart comparing a client count with today's document count, and
 * lets the user share that document as a PDF. onCreateView inflates the layout, stores the
 * document in the `document` field and wires the buttons. The share button copies client and
 * contact data onto that document, then may load the business logo with Glide before calling
 * generatePdf. generatePdf reads the adviser name and legal data, fills a PdfData, picks a
 * generator by document type and sends the file through a share chooser. onCreateView must run
 * first, because the handlers and generatePdf rely on `root` and on the document it loads.
 */
package co.jaldenia.abako.abako.mvvm.document

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.data.entities.cartera.ContactoSync
import co.jaldenia.abako.abako.data.entities.cartera.LegalesSync
import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.database.ClienteDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ContactoDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.pdf.GeneratePdf
import co.jaldenia.abako.abako.pdf.GeneratePdfInvoice
import co.jaldenia.abako.abako.pdf.PdfData
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.Graphics
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validUrl

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The activity is the context for inflating the layout, showing the dialogs, Glide loads, shared
 * preferences and starting the chooser.
 */
class InformeDialog(private val activity: Activity) {

    private lateinit var root: View
    private val documentDTO: DocumentDTO by lazy { DocumentDTO() }
    /**
     * Starts as an empty request and is replaced in onCreateView, where it can become null.
     */
    private var document: PedidoRequest? = PedidoRequest()


    @SuppressLint("MissingInflatedId")
    fun onCreateView() {
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        root = inflater.inflate(R.layout.dialog_informe, null)
        val alertDialog = AlertDialog.Builder(activity).setView(root).show()
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // These are the bounds of the current day, the end one at 23:59, and they limit the
        // document count built further down.
        val initial: String = App.dateTimeFormat.format(getOnlyDate())
        val end: String = App.dateTimeFormat.format(getOnlyDate(23, 59))
        var vrBruto = 0.0
        try {
            document = documentDTO.getNewDocument()
            // A null document returns here, after the dialog is already shown. The label then has
            // no value, no button handlers are set and no chart is drawn.
            if (document == null) return
            // A null vrTotal throws inside the try and is reported like any other failure. In that
            // case vrBruto stays 0.0 and the label shows zero.
            vrBruto = document?.vrTotal!!
        } catch (e: Exception) {
            App.msgBoxOld.alertDialogDefault(activity, object : IAlertDialogListenerFocused() {
                    override fun btnPositive() {
                    }

                    override fun btnNegative() {
                    }

                    override fun btnNeutral() {
                    }
                }, e.message.toString(), "Validación", btnPositiveTitle = "Aceptar")
        }

        root.findViewById<TextView>(R.id.lblVrBruto).text = App.currencyFormat.format(vrBruto)

        root.findViewById<Button>(R.id.btnRecordatorio).setOnClickListener {
            alertDialog.dismiss()
            // An empty detail list stops the share and shows a message instead.
            if (!document?.dll.isNullOrEmpty()) {
                // Sharing is allowed when estado is 1 or when the share-sent setting does not
                // validate. For example, estado 0 with that setting on leads to the message asking
                // the user to send the documents first.
                if (document?.estado == 1 || !Configuracion.validateUnitBox(Configuracion.VRBL_SHARE_SENT_DOCUMENTS)) {
                    var logoUrl: String? = null
                    // Each lookup has its own try. A failure shows its message but the flow goes
                    // on with a null value, so the PDF is still made with those fields blank.
                    try {
                        logoUrl = NegocioDTO().negocio?.logoUrl
                    } catch (e: Exception) {
                        App.msgBoxOld.alertDialogCustom(activity, null, validException(e.message))
                    }

                    var cliente: Cliente? = null
                    try {
                        cliente = co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO().getCliente(document!!.idEmp)
                    } catch (e: Exception) {
                        App.msgBoxOld.alertDialogCustom(activity, null, validException(e.message))
                    }

                    var contact: ContactoSync? = null
                    try {
                        contact = ContactoDTO().getContact(document!!.idEmp, document!!.cnt)
                    } catch (e: Exception) {
                        App.msgBoxOld.alertDialogCustom(activity, null, validException(e.message))
                    }

                    // These fields are written onto the shared document because generatePdf reads
                    // them from the field, not from parameters.
                    document?.nombreCli = cliente?.razonSocial
                    document?.nombreC = cliente?.nombreComun
                    document?.nitCC = cliente?.identificacion
                    document?.dirName = contact?.dir
                    document?.phoneCli = contact?.tel

                    // If there is no logo URL, or the URL is not valid, the PDF is made at once
                    // without a logo.
                    if (logoUrl.isNullOrEmpty() || !logoUrl.validUrl()) {
                        generatePdf()
                        return@setOnClickListener
                    }

                    // Glide loads the logo asynchronously, so the PDF is generated from these
                    // callbacks after the click handler has returned.
                    Glide.with(activity).load(logoUrl).listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                            ): Boolean {
                                generatePdf()
                                // Returning true marks the failure as handled, so Glide does not
                                // pass it on to the target. The PDF is still made without a logo.
                                return true
                            }

                            override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                            ): Boolean {
                                val bitmap = (resource as BitmapDrawable).bitmap
                                generatePdf(bitmap)
                                // Returning false lets Glide also put the image into imgLogo. The
                                // PDF itself gets the bitmap taken from the drawable.
                                return false
                            }
                        }).into(root.findViewById<ImageView>(co.jaldenia.abako.delivery.R.id.imgLogo))
                } else {
                    App.msgBoxOld.alertDialogDefault(activity, object : IAlertDialogListenerFocused() {
                            override fun btnPositive() {

                            }

                            override fun btnNegative() {

                            }

                            override fun btnNeutral() {

                            }
                        }, "Debe enviar los documentos antes de compartir.", "Validación", btnPositiveTitle = "Aceptar")
                }
            } else {
                App.msgBoxOld.alertDialogCustom(activity, null, "No se encontraró detalle del pedido")
            }
        }

        // Closes the dialog without sharing.
        root.findViewById<ImageView>(R.id.btncerrar).setOnClickListener {
            alertDialog.dismiss()
        }

        val myDbHelper = ClienteDTO(App.myDbHelper)
        // If the routing setting validates, only the clients scheduled for today's day id are
        // counted; otherwise all clients are counted.
        val countClientes: Int = if (Configuracion.validar(Configuracion.VRBL_UTILIZAR_RUTERO_PARA_MOSTRAR_CLIENTES))
            myDbHelper.countByDay(DateTimeUtils.getIdDia())
        else myDbHelper.countAll()
        // This counts documents whose Fc falls within today's bounds and whose Estado is not 2.
        // The dates are inserted directly into the filter text.
        val factTotal : Int = documentDTO.countDocument("Fc BETWEEN '$initial' AND '$end' AND Estado != 2")
        val graphics = Graphics()
        graphics.graphicRut(activity, root.findViewById(R.id.graphic), root.findViewById(R.id.lblGraphic), countClientes, factTotal)

        // In the "SIMODULO" service mode, both the value and its caption are hidden.
        if(loadPreferenceServicio("CLA") == "SIMODULO"){
            root.findViewById<TextView>(R.id.lblVrBruto).visibility = View.GONE
            root.findViewById<TextView>(R.id.txtpedido).visibility = View.GONE
        }
    }

    /**
     * The logo is optional. Callers pass it only when Glide loaded it as a bitmap.
     */
    fun generatePdf(logo: Bitmap? = null){
        val nombre: String? = try {
                val usuario = UsuarioDTO().usuario
                // An empty adviser name is turned into an exception so that it is reported through
                // the same message. nombre then becomes null and no PDF is made.
                if(usuario?.nombre.isNullOrEmpty()) throw Exception("No se obtuvo nombre del asesor.")
                usuario?.nombre
            } catch (e: Exception) {
                App.msgBoxOld.alertDialogCustom(activity, null, validException(e.message))
                null
            }

        if(nombre != null){
                // Only the first legal record is used. With no records, the company fields keep
                // the PdfData defaults.
                val listLegal = if(App.myDbHelper.selectLegales() != null &&  App.myDbHelper.selectLegales().size>0){
                     App.myDbHelper.selectLegales().get(0) as LegalesSync
                }else{
                    null
                }

                val pdfData = PdfData()
                // The file name base depends on the mode and type. tipoDoc 2 gives "Factura" and 3
                // gives "Remision"; any other type keeps "Servicio" or "Pedido". For example,
                // tipoDoc 3 with idDocument 57 gives "Remision 57.pdf", while an idDocument of 0
                // gives "Remision .pdf".
                var document = if (loadPreferenceServicio("CLA") == "SIMODULO") "Servicio" else "Pedido"
                document = when (this.document!!.tipoDoc) {
                    2 -> "Factura"
                    3 -> "Remision"
                    else -> document
                }
                pdfData.pdfName = "$document ${if (this.document!!.idDocument > 0) this.document!!.idDocument else ""}.pdf"
                pdfData.asesor = nombre
                pdfData.logo = logo
                pdfData.nombreCli = this.document!!.nombreCli
                pdfData.nombreC = this.document!!.nombreC
                pdfData.fc = this.document!!.fc
                pdfData.fe = this.document!!.fcent
                pdfData.nitCC = this.document!!.nitCC
                pdfData.dirCli = this.document!!.dirName
                pdfData.telCli = this.document!!.phoneCli
                pdfData.pedidoRequest = this.document

                if (listLegal!=null){
                    pdfData.nameEmp = listLegal.razonSocial ?: ""
                    pdfData.nitEmp = listLegal.nit
                    pdfData.dirEmp = listLegal.direccion
                    pdfData.telEmp = listLegal.telefono
                }
                try {
                    // The authority is the package name plus ".provider", and it must match a
                    // FileProvider declared for the app. The file to share is whatever the chosen
                    // generator's generate returns.
                    val fileUri = FileProvider.getUriForFile(
                        activity,
                        activity.applicationContext?.packageName + ".provider",
                        when (this.document!!.tipoDoc) {

                            2 -> {
                                // Only tipoDoc 2 uses the invoice generator.
                                GeneratePdfInvoice(activity).generate(pdfData)
                            }
                            else -> GeneratePdf((activity), loadPreferenceServicio("CLA") == "SIMODULO", loadPreferenceServicio("MODULO") == "MERCADERISTA").generate(pdfData)
                        }
                    )
                    // This installs a VM policy built with no detections set, replacing the
                    // current one.
                    val builder = StrictMode.VmPolicy.Builder()
                    StrictMode.setVmPolicy(builder.build())
                    val pdfIntent = Intent(Intent.ACTION_SEND)
                    // The generic binary MIME type lets any app that accepts a stream appear in
                    // the chooser, which is titled with R.string.compartir.
                    pdfIntent.type = "application/octet-stream"
                    pdfIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    activity.startActivity(Intent.createChooser(pdfIntent, activity.getString(R.string.compartir)))
                } catch (e: Exception) {
                    App.msgBoxOld.alertDialogCustom(activity, null, validException(e.message))
                }
        }
    }

    /**
     * Reads from the "Servicios" preferences. A missing key returns "", so every mode comparison
     * is false.
     */
    private fun loadPreferenceServicio(request: String) : String?{
        val preferences = activity.getSharedPreferences("Servicios", Context.MODE_PRIVATE)
        return preferences.getString(request, "")
    }
}
