/*
 * Shows a dialog listing advisers for one delivery. newInstance clears any fragment under
 * DIALOG_TAG, stores the delivery id in the arguments and keeps the listener. onViewCreated asks
 * the view model for that delivery's adviser data and sets up the title bar and divider. onStart
 * sizes the window, makes the dialog non-cancelable and starts collecting the view model state.
 * That state either fills the list with an ItemAsesorAdapter wired to the listener or shows an
 * empty message and closes the dialog.
 */
package co.jaldenia.abako.delivery.view.dialogasesor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import co.jaldenia.abako.common.utils.addDividerItem
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.AdviserSync
import co.jaldenia.abako.delivery.databinding.DialogAsesorBinding
import co.jaldenia.abako.delivery.view.dialogReturnProduct.DialogReturnProductViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

/**
 * Argument key shared by newInstance, which writes the delivery id, and onViewCreated, which reads
 * it.
 */
private const val DELIVERY_ID_KEY = "DELIVERY_ID_KEY"
private const val DIALOG_TAG = "ReturnProduct"

/**
 * Hilt injects messageBox. The listener is passed through the constructor by newInstance; a
 * dialog the system recreates (rotation, process restore) has none and closes in onCreate.
 */
@AndroidEntryPoint(DialogFragment::class)
class AsesorDialog constructor(
    private val setAdviserSyncListenerView: SetAdviserSyncListener<AdviserSync>? = null,
) : Hilt_AsesorDialog() {

    companion object {

        /**
         * Removes and commits away any fragment tagged DIALOG_TAG before building the dialog.
         * The delivery id is passed in the arguments under DELIVERY_ID_KEY.
         */
        fun newInstance(
            idDelivery: Int,
            activity: FragmentActivity,
            setAdviserSyncListener: SetAdviserSyncListener<AdviserSync>,
        ): AsesorDialog {

            val ft = activity.supportFragmentManager.beginTransaction()
            val prev =
                activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG)
            // The removal is committed in its own transaction before the new dialog is built.
            // newInstance does not show the returned dialog; the caller must do that.
            if (prev != null) {
                ft.remove(prev)
                ft.commit()
            }
            val bundle = Bundle()
            val dialog = AsesorDialog(setAdviserSyncListener)
            bundle.putInt(DELIVERY_ID_KEY, idDelivery)
            dialog.arguments = bundle
            return dialog
        }
    }

    lateinit var binding: DialogAsesorBinding

    @Inject
    lateinit var messageBox: MessageBox

    private val viewModel: DialogReturnProductViewModel by viewModels()
    /**
     * Holds the collection job started by handlerState.
     */
    private var states: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (setAdviserSyncListenerView == null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogAsesorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the arguments are missing, the id falls back to 0, and that 0 is still sent to
        // getAdviserSync.
        val id = arguments?.getInt(DELIVERY_ID_KEY) ?: 0
        viewModel.getAdviserSync(id)


        binding.layoutTitleSettlement.apply {
            lblTitle.text = "Asesores"
            imgClose.setOnClickListener {
                dismiss()
            }

        }
        binding.rcInvoice.addDividerItem()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Back presses and outside taps no longer close the dialog. It closes only through the
        // close icon or the dismiss calls in onCreate and handlerState.
        isCancelable = false

        // Collection starts on every onStart, after the window layout is set.
        handlerState()
    }

    private fun handlerState() {

        states = lifecycleScope.launch {
            // Each emitted state is handled on its own, and the index is ignored.
            viewModel.state.collectIndexed { _, it ->
                if (it.adviserSync.isNotEmpty()) {
                    // A non-empty adviser list replaces the adapter with a new one built from that
                    // list and the listener passed to newInstance.
                    binding.rcInvoice.adapter = ItemAsesorAdapter(it.adviserSync, setAdviserSyncListenerView!!)
                } else {
                    // An empty list shows the return-products messages and then closes the dialog.
                    messageBox.showMessage(requireContext(),
                        R.string.return_products_is_empty,
                        R.string.return_products)
                    dismiss()
                }
            }
        }

    }
}
