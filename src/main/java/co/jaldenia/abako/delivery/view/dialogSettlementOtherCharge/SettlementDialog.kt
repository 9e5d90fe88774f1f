/*
 * Shows a non-cancelable dialog that lists the settlement or other-charge options of one delivery,
 * lets the user edit each row's quantity or value, and sends the result after a confirmation. Row
 * edits from the adapter pass through this fragment to the view model, which owns all state. While
 * the fragment is started, two coroutines collect the view model's state and events: state
 * emissions drive the list, the total label and closing of the progress dialog, while events open
 * message, confirmation and progress dialogs. onViewCreated starts the query, and the accept
 * button only asks the view model to validate; sending runs only from the confirmation's accept
 * button.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import co.jaldenia.abako.common.utils.addDividerItem
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.OperationType
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxListener
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.DialogSendSettlementBinding
import co.jaldenia.abako.delivery.domain.data.SettlementOptionView
import co.jaldenia.abako.delivery.utils.SetQuantityListener
import co.jaldenia.abako.delivery.utils.SetValueListener
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.SettlementDialogAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import androidx.fragment.app.DialogFragment

/**
 * Argument keys; newInstance writes both and the view model and type getters read them back.
 */
private const val DELIVERY_ID_KEY = "DELIVERY_ID"
private const val TYPE_KEY = "TYPE"

private const val DIALOG_TAG = "SETTLEMENT_DIALOG_TAG"

@AndroidEntryPoint(DialogFragment::class)
class SettlementDialog :
    Hilt_SettlementDialog(),
    SetQuantityListener<SettlementOptionView>,
    SetValueListener<SettlementOptionView> {

    /**
     * Builds the view model from the delivery id and type found in the arguments.
     */
    @Inject
    lateinit var factory: SettlementDialogViewModelFactory

    @Inject
    lateinit var messageBox: MessageBox

    private lateinit var binding: DialogSendSettlementBinding
    // Kept in the arguments, which the system hands back when it recreates the dialog.
    private val type: SettlementOtherChangesType get() = SettlementOtherChangesType.valueOf(requireArguments().getString(TYPE_KEY)!!)

    /**
     * Holds the dialog from the last ShowProgressDialog event so the state collector can close it
     * later.
     */
    private var progressDialog: Dialog? =null
    /**
     * Both jobs are assigned in onStart and cancelled in onStop, so onStop relies on onStart
     * having run first.
     */
    private lateinit var states: Job
    private lateinit var event: Job

    /**
     * Lazy, so the injected factory is used only on first access, after injection. Built directly
     * rather than through a ViewModelProvider, it lives only as long as this fragment instance.
     */
    internal val viewModel: SettlementDialogViewModel by lazy {
        // The type comes from the arguments that newInstance fills. A missing argument bundle or
        // key makes the delivery id 0.
        factory.create(arguments?.getInt(DELIVERY_ID_KEY, 0) ?: 0,type)
    }

    /**
     * The fragment is both the quantity and the value listener, so every row edit reaches the
     * override methods below.
     */
    internal val adapter = SettlementDialogAdapter(this,this)

    companion object {
        private const val DELIVERY_ID = "DELIVERY_ID"
        private const val DIALOG_TAG = "SETTLEMENT_DIALOG_TAG"

        // Removes any dialog already shown under the tag before showing a new one, so a repeated
        // call replaces it instead of stacking a second one. The type is stored by its enum name
        // and read back with valueOf.
        fun newInstance(deliveryId: Int, settlementOtherChangesType: SettlementOtherChangesType, activity: FragmentActivity) {
            with(activity.supportFragmentManager.beginTransaction()) {
                val prevFragment = activity.supportFragmentManager.findFragmentByTag(DIALOG_TAG)
                if (prevFragment != null) {
                    this.remove(prevFragment)
                    this.commit()
                }

                SettlementDialog().apply {
                    arguments = Bundle().apply {
                        putInt(DELIVERY_ID_KEY, deliveryId)
                        putString(TYPE_KEY, settlementOtherChangesType.name)
                    }
                }.show(activity.supportFragmentManager, DIALOG_TAG)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the dialog attaches the returned root itself.
        binding = DialogSendSettlementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){
            with(layoutTitleSettlement){
                lblTitle.text = if (type == SettlementOtherChangesType.SETTLEMENT) getString(R.string.settlement) else  getString(R.string.other_charges)
                imgClose.setOnClickListener { dismiss() }
            }

            with(rcSettlement){
                adapter =this@SettlementDialog.adapter
                this.addDividerItem()
            }
        }
        // Runs on every view creation, so a recreated view queries again.
        viewModel.fetchQuerySettlement()

        binding.btnAccept.setOnClickListener {
            viewModel.validSettlement()
        }
    }

    override fun setQuantityFromButton(t: SettlementOptionView, operationType: OperationType) {
        viewModel.setQuantityFromButton(t, operationType)
    }

    /**
     * The result callback is handed to the view model unchanged; it is called with a row index and
     * the updated item.
     */
    override fun setChangeQuantity(t: SettlementOptionView, newQuantity: Double, result: (Int, SettlementOptionView) -> Unit) {
        viewModel.setChangeQuantity(t, newQuantity, result)
    }

    override fun setChangeValue(t: SettlementOptionView, newValue: Double, result: (Int, SettlementOptionView) -> Unit) {
       viewModel.setChangeValue(t, newValue, result)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists: full width, height fitted to content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside touches do not close it, so only the close icon or a finishing
        // message does.
        isCancelable = false

        // Restarted on each onStart, so nothing updates the views while the fragment is stopped.
        lifecycleScope.apply {
            handlerState()
            handlerEvent()
        }
    }

    override fun onStop() {
        super.onStop()
        states.cancel()
        event.cancel()
    }

    private fun handlerState(){
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, state ->
                if (state.settlements.isNotEmpty() && state.isFirstQuery)
                    adapter.onLoad(state.settlements)

                state.settlementOptionView?.let { item ->
                    adapter.onRefreshItem(state.indexReg, item)
                }

                // Set on every emission, so the total follows each edit.
                binding.lblFullValue.text = state.fullValue.currencyFormat(0)

                // Skipped when the flag is set but no progress dialog was ever shown.
                if (state.isDismissDialog && (progressDialog!=null))
                    messageBox.dismissDialog(progressDialog!!)
            }
        }
    }

    private fun handlerEvent(){
        event = lifecycleScope.launch {
            viewModel.events.collectIndexed { _, event ->
                when(event){
                    is SettlementDialogEvent.ShowMessage -> {
                        messageBox.showMessage(
                            requireContext(),
                            event.message,
                            event.title,
                            event.icon,
                            event.isVisibleCancel,
                            object : MessageBoxListener(){
                                override fun btnAccept() {
                                    // With isFinish, accepting the message also closes this
                                    // dialog, for example after a send completes.
                                    if (event.isFinish)
                                        this@SettlementDialog.dismiss()
                                }
                            })
                    }
                    is SettlementDialogEvent.ConfirmSendSettlement -> {
                        // The texts depend on isSettlement, and Cancel is shown, so the user can
                        // back out without sending.
                        messageBox.showMessage(
                            requireContext(),
                            if (event.isSettlement)  R.string.confirmation_message_send_settlement else R.string.confirmation_message_send_other_charges,
                            if (event.isSettlement) R.string.confirmation_title_send_settlement else R.string.confirmation_message_send_other_charges,
                            R.drawable.ic_warning,
                            true,
                            object : MessageBoxListener(){
                                override fun btnAccept() {
                                    viewModel.sendSettlement()
                                }
                            })
                    }

                    is SettlementDialogEvent.ShowProgressDialog ->{
                        // Overwrites the reference; the state collector dismisses only the latest
                        // one.
                        progressDialog = messageBox.showDialog(
                            requireContext(),
                            event.text
                        )
                    }
                }
            }
        }
    }
}
