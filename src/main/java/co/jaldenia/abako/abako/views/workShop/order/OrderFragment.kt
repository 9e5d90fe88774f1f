/*
 * Shows the day's orders in a data-bound list and turns the view model's LiveData events into
 * confirmation dialogs, screen launches, PDF sharing and receipt printing. onViewCreated creates
 * the OrderViewModel, hands it and an OrderAdapter to the layout binding, then registers one
 * observer per event. Positive dialog buttons call back into view-model actions, so control loops
 * from view model to dialog and back. Both onResume and the activity-result launcher call
 * getOrderOnlyDay, so the list is reloaded whenever the user comes back from another screen. The
 * binding lives in a nullable field set in onCreateView and cleared in onDestroy.
 */
package co.jaldenia.abako.abako.views.workShop.order

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import co.com.caldetro.printer.EnumReceipt
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.FragmentOrderBinding
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.printer.PrinterFactory
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.pdf.PdfDocument
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.validUrl
import co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderActivity
import co.jaldenia.abako.abako.views.workShop.product.ProductActivity
import co.jaldenia.abako.abako.views.workShop.product.ID_CT_KEY
import co.jaldenia.abako.abako.views.workShop.product.ID_ORDER_KEY
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseFragment

/**
 * Hilt generates Hilt_OrderFragment on top of BaseFragment, so helpers such as showMessage and
 * showProgressBar reach this class through that superclass chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderFragment : Hilt_OrderFragment() {

    companion object {
        fun newInstance() = OrderFragment()
    }

    /**
     * Kept nullable so the inflated view can be released in onDestroy; onViewCreated reads it
     * through a local copy to smart-cast once.
     */
    private var _binding: FragmentOrderBinding? = null

    /**
     * Assigned in onViewCreated; onResume and every observer rely on that having run first, which
     * the fragment lifecycle order guarantees.
     */
    lateinit var viewModel: OrderViewModel

    // Reloads today's orders when returning from the edit or product screens
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getOrderOnlyDay()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentOrderBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same instance survives configuration changes and keeps
        // its LiveData values.
        viewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        val binding = _binding
        if (binding != null) {
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            binding.adapter = OrderAdapter(viewModel, viewModel)
        }

        viewModel.msgAlertWarning.observe(viewLifecycleOwner, { msg ->
            showMessage(listener = null, msg = msg, tipo = 2)
        })

        // Only true emissions open the dialog, so setting the flag back to false never prompts the
        // user.
        viewModel.cancelOrder.observe(viewLifecycleOwner, { boolean ->
            if (!boolean) return@observe
            val iAlertDialogListener = object : IAlertDialogListener {
                override fun btnPositive() {
                    viewModel.cancelOrder()
                }

                override fun btnNegative() {

                }
            }
            showMessage(
                listener = iAlertDialogListener,
                msg = getString(R.string.msg_cancel_order),
                isCancelable = true,
                tipo = 2
            )
        })

        viewModel.typeProcess.observe(viewLifecycleOwner, { idTypeProcess ->
            val iAlertDialogListener = object : IAlertDialogListener {
                override fun btnPositive() {
                    // Any value other than 1, including null, processes an order; only 1 invoices.
                    // The message below follows the same rule, for example 3 gives "el pedido" and
                    // calls orderService.
                    if (idTypeProcess == null || idTypeProcess != 1) viewModel.orderService() else viewModel.invoiceServiceOrder()
                }

                override fun btnNegative() {

                }
            }
            showMessage(
                listener = iAlertDialogListener,
                msg = getString(
                    R.string.msg_process,
                    if (idTypeProcess == 1) "la factura" else "el pedido"
                ),
                isCancelable = true,
                tipo = 2
            )
        })

        // Once an invoice is created, acknowledging the message refreshes the day's list so the
        // new state shows.
        viewModel.idInvoice.observe(viewLifecycleOwner, { id ->
            val iAlertDialogListener = object : IAlertDialogListener {
                override fun btnPositive() {
                    viewModel.getOrderOnlyDay()
                }

                override fun btnNegative() {

                }
            }
            showMessage(
                listener = iAlertDialogListener,
                msg = "Se genero la factura $id correctamente",
                tipo = 2
            )
        })

        // Same flow as the invoice result, for a newly generated order id.
        viewModel.idPed.observe(viewLifecycleOwner, { id ->
            val iAlertDialogListener = object : IAlertDialogListener {
                override fun btnPositive() {
                    viewModel.getOrderOnlyDay()
                }

                override fun btnNegative() {

                }
            }
            showMessage(
                listener = iAlertDialogListener,
                msg = "Se genero el pedido $id correctamente",
                tipo = 2
            )
        })

        // Opens the product screen for the current order and category; either extra is null if the
        // view model has no order or category loaded. Launching through resultLauncher reloads the
        // list on return.
        viewModel.editOrder.observe(viewLifecycleOwner, { boolean ->
            if (!boolean) return@observe
            val iAlertDialogListener = object : IAlertDialogListener {
                override fun btnPositive() {
                    val intent = Intent(context, ProductActivity::class.java)
                    intent.putExtra(ID_ORDER_KEY, viewModel.order?.id)
                    intent.putExtra(ID_CT_KEY, viewModel.categorySync?.idCt)
                    resultLauncher.launch(intent)
                }

                override fun btnNegative() {

                }
            }
            showMessage(
                listener = iAlertDialogListener,
                msg = getString(R.string.msg_edit_order),
                isCancelable = true,
                tipo = 2
            )
        })

        // The emitted value is ignored; every emission builds and sends a PDF, with the business
        // logo when it can be loaded.
        viewModel.sendPdf.observe(viewLifecycleOwner, { boolean ->
            val urlLogo = try {
                // Any exception while reading the business record is treated as having no logo.
                NegocioDTO().negocio?.logoUrl
            } catch (e: Exception) {
                null
            }
            // Without a usable URL the PDF is sent straight away without a logo instead of waiting
            // on Glide.
            if (urlLogo.isNullOrEmpty() || !urlLogo.validUrl()) {
                viewModel.sendPdf(requireContext())
                return@observe
            }
            Glide.with(requireContext()).load(urlLogo)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed download still sends the PDF, just without the logo; returning
                        // true marks the failure as handled so Glide does not apply its own error
                        // handling to the target.
                        viewModel.sendPdf(requireContext())
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        val bitmapLogo: Bitmap = (resource as BitmapDrawable).bitmap
                        viewModel.sendPdf(requireContext(), bitmapLogo)
                        // Returning false lets Glide go on to show the image in the imgLogo view
                        // as well.
                        return false
                    }
                }).into(requireView().findViewById<ImageView>(co.jaldenia.abako.delivery.R.id.imgLogo))
        })

        // The id travels under the literal key "idOrder", which the edit screen must read with the
        // same key.
        viewModel.idOrder.observe(viewLifecycleOwner, { orderId ->
            val intent = Intent(context, EditOrderActivity::class.java)
            intent.putExtra("idOrder", orderId)
            resultLauncher.launch(intent)
        })

        // Ties the progress indicator to the view model's loading flag.
        viewModel.onLoading().observe(viewLifecycleOwner) {
            if (it) showProgressBar() else hideProgressBar()
        }

        // The PDF is written to a file by PdfDocument and exposed through FileProvider under the
        // authority "<package>.provider", which must match the provider declared for the app. Any
        // failure in generation or URI lookup is shown as a warning and the share is skipped.
        viewModel.pdfData.observe(viewLifecycleOwner, { pdfOrder ->
            val uri = try {
                FileProvider.getUriForFile(
                    requireContext(),
                    "${context?.applicationContext?.packageName}.provider",
                    pdfOrder.run { PdfDocument(requireContext(), this).generate() }
                )
            } catch (e: Exception) {
                showMessage(listener = null, msg = validException(e.message), tipo = 2)
                return@observe
            }

            // Replaces the process-wide VM policy with an empty one before handing the URI to
            // another app.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        // A generic binary type, so the chooser offers any app that accepts a
                        // stream.
                        type = "application/octet-stream"
                        putExtra(Intent.EXTRA_STREAM, uri)
                    },
                    getString(R.string.compartir)
                )
            )
        })

        // Each emission prints a receipt using the printer returned for TYPE_3; printing needs the
        // host activity, so the fragment must still be attached.
        viewModel.printerOrder.observe(viewLifecycleOwner) { pdfOrder ->
            val receipt = PrinterFactory.getReceiptPrinter(EnumReceipt.TYPE_3, 0)
            receipt.print(pdfOrder, requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, so the list always reflects the current day's
        // orders.
        viewModel.getOrderOnlyDay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the fragment no longer holds the inflated view tree.
        _binding = null
    }
}
