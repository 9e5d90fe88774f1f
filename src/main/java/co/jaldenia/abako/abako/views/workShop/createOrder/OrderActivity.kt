/*
 * Lets a user create or edit a workshop service order on one screen, then print it, share it as a
 * PDF or just close. onCreate inflates the data-binding layout and wires the time picker, group
 * spinner, plate search and collapsible lists. It then registers observers on OrderViewModel's
 * LiveData and only after that asks the view model to load the order, so early results reach live
 * observers. Saving needs a confirmation dialog, and the new order id coming back opens a
 * three-choice box. The order id comes from the launching intent, with 0 standing for a new order.
 */
package co.jaldenia.abako.abako.views.workShop.createOrder

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.StrictMode
import android.text.InputFilter
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import co.com.caldetro.printer.EnumReceipt
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.ActivityOrderBinding
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.printer.PrinterFactory
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.MsgBoxOld
import co.jaldenia.abako.abako.utils.getOnlyDate
import co.jaldenia.abako.abako.utils.pdf.PdfDocument
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validUrl
import co.jaldenia.abako.abako.views.workShop.product.ID_ORDER_KEY
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import co.jaldenia.abako.abako.base.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class OrderActivity: Hilt_OrderActivity() {


    /**
     * Assigned in onCreate before the binding or any adapter uses it; orderObjectAdapter's lazy
     * initializer reads it, so that adapter must not be touched before this is set.
     */
    lateinit var viewModel: OrderViewModel

    /**
     * Falls back to 0 both when the intent has no extras and when ID_ORDER_KEY is absent; 0
     * selects the new-order wording in the save and result messages, and any positive id selects
     * the modify wording.
     */
    private val idOrder: Int by lazy {
        intent.extras?.let {
            if (it.containsKey(ID_ORDER_KEY)) {
                it.getInt(ID_ORDER_KEY)
            } else {
                0
            }
        } ?: 0
    }

    /**
     * Tracks whether rcObjects is expanded; it starts true, and each tap on layoutObjects flips it
     * together with the arrow icon.
     */
    private var isShowObjects = true

    /**
     * Same role for rcValues, which starts collapsed.
     */
    private var isShowDetail = false

    private var _binding: ActivityOrderBinding? = null

    /**
     * Holds the label of the last spinner choice, e.g. "Grupo 3" for position 2.
     */
    private var groupSelected = ""

    private val orderObjectAdapter by lazy { OrderObjectAdapter(viewModel) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityOrderBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        setContentView(_binding?.root)

        setSupportActionBar(_binding?.toolbar)

        title = "Orden de servicio"

        _binding?.let { binding ->
            binding.lifecycleOwner = this
            // The lazy adapter is first created here, after viewModel has been assigned.
            binding.adapterObject = orderObjectAdapter
            binding.adapterValue = OrderValuesAdapter()
            binding.viewModel = viewModel

            binding.lblFe.setOnClickListener { vi ->
                val cal: Calendar = Calendar.getInstance()
                TimePickerDialog(
                    vi.context,
                    { view, hourOfDay, minute ->
                        run {
                            // The picked hour and minute are turned into a date by getOnlyDate,
                            // and it must be later than now; otherwise a warning is shown and fe
                            // keeps its previous value.
                            if (getOnlyDate(hourOfDay, minute) <= Date()) {
                                showMessage(
                                    null,
                                    "Debe escoger una fecha superior a la actual",
                                    tipo = 2
                                )
                            } else {
                                // Pads single-digit values to two characters, so 7 and 5 become
                                // "07:05" while 14 and 30 stay "14:30".
                                val hr =
                                    if (hourOfDay.toString()?.length == 2) hourOfDay.toString()
                                    else "0$hourOfDay"
                                val mi =
                                    if (minute.toString().length == 2) minute.toString() else "0$minute"
                                viewModel.workShopOrder.fe = "$hr:$mi"
                            }
                        }
                    },
                    cal[Calendar.HOUR_OF_DAY],
                    cal[Calendar.MINUTE],
                    true
                ).show()
            }

            val optionList = listOf(
                "Grupo 1",
                "Grupo 2",
                "Grupo 3",
                "Grupo 4",
                "Grupo 5",
                "Grupo 6",
                "Grupo 7",
                "Grupo 8"
            )

            // Crear un ArrayAdapter con la lista de opciones
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                optionList
            )

            binding.spinnerGroup.adapter = adapter

            binding.spinnerGroup.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Indexes the same list the adapter displays, so spinner positions map one
                        // to one onto labels.
                        groupSelected = optionList[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                }

            // Both the client and plate fields upper-case everything typed.
            binding.txtClient.filters = arrayOf(InputFilter.AllCaps())
            binding.txtPlc.filters = arrayOf(InputFilter.AllCaps())

            // Reacts only to the keyboard's search action: text containing an underscore is
            // flagged and the listener returns false, otherwise the vehicle for that plate is
            // loaded. Every other action still returns true and is consumed.
            binding.txtPlc.setOnEditorActionListener { vw, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = binding.txtPlc.text
                    if (text.contains("_")) {
                        binding.txtPlc.error = "Placa invalida"
                        return@setOnEditorActionListener false
                    }
                    viewModel.onLoadVehicle(binding.txtPlc.text.toString())
                }
                true
            }

            val gridManager = binding.rcObjects.layoutManager
            if (gridManager is GridLayoutManager) {
                // With a GridLayoutManager, the item at position 6 takes 3 spans while every other
                // item takes one; any other layout manager is left unchanged.
                gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 6) 3 else 1
                    }
                }
            }

            binding.layoutObjects.setOnClickListener {
                // Collapsing plays slide_up and hides the list 200 ms later, letting the animation
                // run before GONE removes it; expanding plays slide_down and then makes the list
                // visible.
                if (isShowObjects) {
                    binding.rcObjects.startAnimation(
                        AnimationUtils.loadAnimation(
                            it.context,
                            R.anim.slide_up
                        )
                    )
                    binding.rcObjects.postDelayed({ binding.rcObjects.visibility = View.GONE }, 200)
                    binding.lblObjects.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up,
                        0
                    )
                    isShowObjects = false
                } else {
                    binding.rcObjects.startAnimation(
                        AnimationUtils.loadAnimation(
                            it.context,
                            R.anim.slide_down
                        )
                    )
                    binding.rcObjects.postDelayed({ binding.rcObjects.visibility = View.VISIBLE }, 200)
                    binding.lblObjects.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down,
                        0
                    )
                    isShowObjects = true
                }
            }

            binding.layoutGeneral.setOnClickListener {
                // Mirrors the objects toggle with the animations swapped: slide_down collapses
                // rcValues and slide_up expands it, each followed by the 200 ms visibility change.
                if (isShowDetail) {
                    binding.rcValues.startAnimation(
                        AnimationUtils.loadAnimation(
                            it.context,
                            R.anim.slide_down
                        )
                    )
                    binding.rcValues.postDelayed({ binding.rcValues.visibility = View.GONE }, 200)
                    binding.lblTotal.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_up,
                        0
                    )
                    isShowDetail = false
                } else {
                    binding.rcValues.startAnimation(
                        AnimationUtils.loadAnimation(
                            it.context,
                            R.anim.slide_up
                        )
                    )
                    binding.rcValues.postDelayed({ binding.rcValues.visibility = View.VISIBLE }, 200)
                    binding.lblTotal.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arrow_down,
                        0
                    )
                    isShowDetail = true
                }
            }

            // The order is saved only from the positive button; the dialog text switches between
            // modify and save depending on whether idOrder is positive.
            binding.btnSend.setOnClickListener {
                showMessage(object: IAlertDialogListener{
                    override fun btnPositive() {
                        viewModel.saveOrder()
                    }

                    override fun btnNegative() {
                    }

                }, getString(R.string.confirm_order), getString(if (idOrder > 0) R.string.modify_order else R.string.save_order), true, tipo = 2)
            }
        }

        // The progress bar follows the view model's loading flag.
        viewModel.onLoading().observe(this) {
            if (it) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }

        // Each choice in the dialog (print, PDF, close) ends the activity with RESULT_OK; print and
        // PDF end it from their observers, once the document has been handed on.
        viewModel.idNewOrder.observe(this) {
            MsgBoxOld().alertMultiple(
                this,
                ::onPrint,
                ::onSendPdf,
                ::onClose,
                if (idOrder == 0) "Se generó la orden: $it" else "Se modifico la orden"
            )
        }

        viewModel.msgAlertWarning.observe(this) {
            showMessage(null, it, tipo = 2)
        }

        // The PDF is built from the emitted order and exposed through the FileProvider authority
        // packageName plus ".provider". If generation or the URI lookup throws, the message is
        // shown and the activity stays open.
        viewModel.pdfData.observe(this) { order ->
            val fileUri = try {
                val providerName = applicationContext?.packageName + ".provider";
                FileProvider.getUriForFile(this, providerName, PdfDocument(this, order).generate())
            } catch (ex: Exception) {
                showMessage(null, ex.message.validException(), tipo = 2)
                return@observe
            }
            // Replaces the process VM policy with a default one that has no checks enabled, before
            // the file is shared.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The file is offered as a generic binary stream through a chooser. The activity
            // finishes right after starting it, because the chooser runs as its own activity.
            shareIntent.setType("application/octet-stream")
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.compartir)))
            finish()
        }

        viewModel.printerOrder.observe(this) {
            // Prints the emitted order as a TYPE_3 receipt and then finishes.
            PrinterFactory.getReceiptPrinter(EnumReceipt.TYPE_3, 0).print(it, this)
            finish()
        }

        // Called last, once every observer above is registered.
        viewModel.onLoadOrder(idOrder)

    }

    /**
     * The activity finishes in the printerOrder observer, once the order has been handed to the
     * printer; finishing here would cancel the view model's work and drop the observer.
     */
    private fun onPrint() {
        viewModel.printerOrder()
        setResult(Activity.RESULT_OK)
    }

    private fun onSendPdf() {
        // Any exception while reading the business logo is treated the same as having no logo.
        val logoUrl = try {
            NegocioDTO().negocio?.logoUrl
        } catch (ex: Exception){
            null
        }
        // Without a usable URL, the PDF is requested at once with no bitmap.
        if (logoUrl.isNullOrEmpty() || !validUrl(logoUrl)) {
            viewModel.sendPdf()
            setResult(Activity.RESULT_OK)
        } else {
            Glide.with(this)
                .load(logoUrl)
                .listener(object: RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the PDF still goes out, just without a logo; returning true
                        // tells Glide the failure is handled, so the target's own error handling
                        // is skipped.
                        viewModel.sendPdf()
                        setResult(Activity.RESULT_OK)
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On success the decoded bitmap is passed on for the PDF; returning false
                        // lets Glide still place the image into imgLogo.
                        val bitmap = (resource as BitmapDrawable).bitmap
                        viewModel.sendPdf(bitmap)
                        setResult(Activity.RESULT_OK)
                        return false
                    }
                })
                .into(_binding?.imgLogo!!)
        }
    }

    /**
     * Nothing is pending on this path, so the activity can finish at once.
     */
    private fun onClose() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the references to the view hierarchy once the activity is
        // destroyed.
        _binding = null
    }

}
