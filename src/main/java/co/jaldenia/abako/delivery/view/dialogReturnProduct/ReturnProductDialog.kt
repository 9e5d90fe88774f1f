/*
 * Shows a dialog listing a delivery's credit notes and the products returned with them.
 * newInstance passes the delivery id through the fragment arguments, and onViewCreated uses it to
 * ask the view model to load. Between onStart and onStop, a coroutine collects the view model's
 * state and rebuilds the list adapter on each emission. onStop cancels that coroutine, so the view
 * is only touched while the dialog is started.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.DialogReturnProductsBinding
import co.jaldenia.abako.delivery.view.dialogReturnProduct.adapter.ReturnProductAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

private const val DELIVERY_ID_KEY = "DELIVERY_ID_KEY"
private const val DIALOG_TAG = "ReturnProduct"

/**
 * Notas crédito de una planilla con sus productos devueltos.
 */
@AndroidEntryPoint(DialogFragment::class)
class ReturnProductsDialog : Hilt_ReturnProductsDialog() {

    @Inject
    lateinit var messageBox: MessageBox

    private val viewModel: DialogReturnProductViewModel by viewModels()

    private lateinit var binding: DialogReturnProductsBinding
    private lateinit var states: Job

    companion object {
        /**
         * Removes any fragment already registered under the dialog tag before showing the new one.
         */
        fun newInstance(idDelivery: Int, activity: FragmentActivity) {
            activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG)?.let {
                activity.supportFragmentManager.beginTransaction().remove(it).commit()
            }
            ReturnProductsDialog().apply {
                arguments = Bundle().apply { putInt(DELIVERY_ID_KEY, idDelivery) }
            }.show(activity.supportFragmentManager, DIALOG_TAG)
        }
    }

    override fun getTheme(): Int = R.style.RoundedCornersDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogReturnProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.layoutTitleSettlement) {
            lblTitle.text = getString(R.string.return_products)
            imgClose.setOnClickListener { dismiss() }
        }
        binding.rcInvoice.layoutManager = LinearLayoutManager(requireContext())
        // If the arguments or the key are missing, the load is requested for id 0.
        viewModel.fetchProductReturnDelivery(arguments?.getInt(DELIVERY_ID_KEY, 0) ?: 0)
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window full width, with its height wrapping the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The job is kept so onStop can cancel it, and onStart launches a fresh one each time.
        states = lifecycleScope.launch {
            // The index is ignored, so this behaves like a plain collect.
            viewModel.state.collectIndexed { _, state ->
                if (state.creditNotes.isEmpty()) {
                    // The toast appears for every emitted state with an empty list, so it can show
                    // again whenever collection restarts.
                    messageBox.showToast(requireContext(), getString(R.string.return_products_is_empty))
                }
                // A new adapter is built on each emission, replacing the whole list rather than
                // updating items.
                binding.rcInvoice.adapter = ReturnProductAdapter(state.creditNotes)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops collection, so the binding is never updated while the dialog is stopped.
        states.cancel()
    }
}
