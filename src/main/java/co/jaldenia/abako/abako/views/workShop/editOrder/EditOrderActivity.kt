/*
 * Loads a workshop order whose id comes from the launching intent, and lets the user update its
 * client, vehicle, photos and the two quality captures through child screens. Each child's result
 * is passed back into EditOrderVM. The activity itself only renders and reacts to the view model's
 * LiveData: warnings, loading state, a new order id, a success signal, PDF data and a printable
 * order. A new order id opens a three-choice dialog to print, share a PDF or close, and each of
 * these ends with RESULT_OK and finish().
 */
package co.jaldenia.abako.abako.views.workShop.editOrder

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import co.com.caldetro.printer.EnumReceipt
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.ActivityEditOrderBinding
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.interactions.IVisualInteraction
import co.jaldenia.abako.abako.printer.PrinterFactory
import co.jaldenia.abako.abako.utils.MsgBoxOld
import co.jaldenia.abako.abako.utils.pdf.PdfDocument
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validUrl
import co.jaldenia.abako.abako.views.createClient.CreateClientActivity
import co.jaldenia.abako.abako.views.createClient.RZ_SCL_KEY
import co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoActivity
import co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleActivity
import co.jaldenia.abako.abako.views.workShop.quality.QualityActivity
import co.jaldenia.abako.abako.views.workShop.quality.QUALITY_CLIENT
import co.jaldenia.abako.abako.views.workShop.quality.QUALITY_MANAGER
import co.jaldenia.abako.abako.views.workShop.quality.QUALITY_TYPE_KEY
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import co.jaldenia.abako.abako.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Intent extra keys shared with the child screens: PLC_KEY sends the order's plc out, while
 * ID_EMP_KEY, ID_VEH_KEY and IMG_PATH read their results back.
 */
const val PLC_KEY = "Plc"
const val ID_EMP_KEY = "IdEmp"
const val ID_VEH_KEY = "IdVeh"
const val IMG_PATH = "Img_Path"

@AndroidEntryPoint(BaseActivity::class)
class EditOrderActivity: Hilt_EditOrderActivity(), IVisualInteraction {
    private lateinit var viewModel: EditOrderVM
    private var _binding: ActivityEditOrderBinding? = null

    /**
     * Only RESULT_OK is handled; a missing data intent or missing extra reaches updateIdEmp as 0.
     */
    private val resultClient = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.updateIdEmp(it.data?.getIntExtra(ID_EMP_KEY, 0) ?: 0)
        }
    }

    private val resultVehicle = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.updateIdVeh(it.data?.getIntExtra(ID_VEH_KEY, 0) ?: 0)
        }
    }

    /**
     * A missing path arrives as an empty string. The QUALITY_MANAGER tag is all that separates
     * this result from resultQualityClient, which reads the same IMG_PATH key.
     */
    private val resultQualityManager = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val imgPath = it.data?.getStringExtra(IMG_PATH) ?: ""
            viewModel.updateImgPath(imgPath, QUALITY_MANAGER)
        }
    }

    private val resultQualityClient = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val imgPath = it.data?.getStringExtra(IMG_PATH) ?: ""
            viewModel.updateImgPath(imgPath, QUALITY_CLIENT)
        }
    }
    /**
     * After photo capture, the whole order is reloaded with the same idOrder instead of applying a
     * single field.
     */
    private val resultPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.onLoad(idOrder)
        }
    }
    /**
     * Lazy, so the intent is read on first use rather than at construction. Without an "idOrder"
     * extra the id is 0, and 0 is what onLoad and the child screens then receive.
     */
    private val idOrder: Int by lazy {
        val extras = intent.extras
        return@lazy if (extras != null && extras.containsKey("idOrder"))
            intent.extras?.getInt("idOrder") ?: 0
        else
            0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEditOrderBinding.inflate(layoutInflater)
        setContentView(_binding?.root)
        // The view model is fetched before the binding block because the binding's viewModel
        // variable and the click lambdas both read it.
        viewModel = ViewModelProvider(this).get(EditOrderVM::class.java)
        _binding?.run {
            lifecycleOwner = this@EditOrderActivity
            viewModel = this@EditOrderActivity.viewModel

            btnClient.setOnClickListener {
                // nameCli may be null, in which case the extra is put with a null value.
                resultClient.launch(Intent(this@EditOrderActivity, CreateClientActivity::class.java).putExtra(RZ_SCL_KEY, this@EditOrderActivity.viewModel.order?.nameCli))
            }
            btnVehicle.setOnClickListener {
                resultVehicle.launch(Intent(this@EditOrderActivity, CreateVehicleActivity::class.java).putExtra(PLC_KEY, this@EditOrderActivity.viewModel.order!!.plc))
            }
            btnVideoPhoto.setOnClickListener {
                resultPhoto.launch(Intent(this@EditOrderActivity, CapturePhotoActivity::class.java).putExtra("idOrder", idOrder))
            }
            btnQualityManager.setOnClickListener{
                resultQualityManager.launch(Intent(this@EditOrderActivity, QualityActivity::class.java).putExtra(QUALITY_TYPE_KEY, QUALITY_MANAGER).putExtra(
                    "idOrder", idOrder))
            }
            btnQualityClient.setOnClickListener{
                resultQualityClient.launch(Intent(this@EditOrderActivity, QualityActivity::class.java).putExtra(QUALITY_TYPE_KEY, QUALITY_CLIENT).putExtra(
                    "idOrder", idOrder))
            }


        }

        // Loading starts before the observers below are attached; LiveData hands each new observer
        // its latest value, so an early result still reaches them.
        viewModel.onLoad(idOrder)
        viewModel.msgAlertWarning.observe(this){
            showMessage(null, it, tipo = 2)
        }
        viewModel.onLoading().observe(this) {
            if (it)
                showProgressBar()
            else
                hideProgressBar()
        }

        viewModel.idNewOrder.observe(this) {
            // Shown for every new order id; the three lambdas map to print, send PDF and close, in
            // that order.
            MsgBoxOld().alertMultiple(this, { onPrint() }, { onSendPdf() }, { onClose() }, "Se generó la orden: $it")
        }

        viewModel.success.observe(this){
            // The success signal ignores its value and simply returns RESULT_OK to the caller.
            setResult(RESULT_OK)
            finish()
        }

        viewModel.pdfData.observe(this) { it ->
            val MEDIA_PATH: Uri?

            try {
                // File generation and FileProvider lookup share one try. On any failure the
                // message is shown and the share intent is never built.
                val generator = PdfDocument(this, it)
                val newFile = generator.generate()
                // The authority must match the packageName + ".provider" declared for the app's
                // FileProvider, or getUriForFile throws into the catch above.
                MEDIA_PATH = FileProvider.getUriForFile(this, "${applicationContext?.packageName}.provider", newFile)
            } catch (ex: Exception) {
                showMessage(null, validException(ex.message), tipo = 2)
                return@observe
            }

            val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
            // A freshly built VmPolicy carries no detections, so this replaces any VM-level
            // StrictMode policy before the file Uri is shared.
            StrictMode.setVmPolicy(builder.build())
            val share = Intent(Intent.ACTION_SEND)
            // A generic binary type lets any app that accepts streams appear in the chooser.
            share.type = "application/octet-stream"
            share.putExtra(Intent.EXTRA_STREAM, MEDIA_PATH)

            startActivity(
                Intent.createChooser(share, getString(R.string.compartir))
            )
        }

        viewModel.printerOrder.observe(this) { pdfOrder ->
            val printer = PrinterFactory.getReceiptPrinter(EnumReceipt.TYPE_3, 0)
            printer.print(pdfOrder, this)
        }

    }

    private fun onPrint() {
        // Printing is only requested here; the actual print runs in the printerOrder observer,
        // while this method finishes the screen at once.
        viewModel.printerOrder()
        setResult(RESULT_OK)
        finish()
    }

    private fun onSendPdf() {
        // Any exception while reading the business logo URL is treated the same as having no logo.
        val urlLogo: String? = try {
            NegocioDTO().negocio?.logoUrl
        } catch (ex: Exception) {
            null
        }

        // The logo is fetched only for a non-empty string that validUrl accepts; otherwise the PDF
        // is sent without it.
        if (!urlLogo.isNullOrEmpty() && validUrl(urlLogo)) {
            Glide.with(this).load(urlLogo)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // If the logo cannot load, the PDF is still sent without it. Returning
                        // true tells Glide the failure was handled, so the target is not notified.
                        viewModel.sendPdf(this@EditOrderActivity)
                        setResult(RESULT_OK)
                        finish()
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // The cast assumes Glide decoded the URL into a BitmapDrawable.
                        val bitmap = (resource as BitmapDrawable).bitmap
                        viewModel.sendPdf(this@EditOrderActivity, bitmap)
                        setResult(RESULT_OK)
                        finish()
                        // Returning false lets Glide still place the drawable into imgLogo.
                        return false
                    }
                })
                .into(_binding?.imgLogo!!)
        } else {
            viewModel.sendPdf(this)
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onClose(){
        setResult(RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding keeps no view references alive after destruction.
        _binding = null
    }

}
