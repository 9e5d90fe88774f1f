/*
 * Shows the credit notes held by the activity-shared view model and lets the user send pending
 * notes or cancel one after confirming. Once the view exists it asks the view model to fetch the
 * credit notes. It then collects state and events only between onStart and onStop, so new
 * collectors start each time the fragment becomes visible. State updates fill the adapter, toggle
 * the send button and show the total. A cancel menu click on a row goes to the view model, which
 * answers with a confirmation event that opens a message box whose accept button cancels that
 * note.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import co.jaldenia.abako.common.utils.IPopPupClickListener
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxListener
import co.jaldenia.abako.common.utils.showAndHideView
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.databinding.FragmentShowCreditNoteBinding
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnEvent
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnViewModel
import co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote.adapter.ShowCreditNoteAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ShowCreditNoteFragment : Hilt_ShowCreditNoteFragment(), IPopPupClickListener<CreditNote> {
    private var binding: FragmentShowCreditNoteBinding? = null
    /**
     * Scoped to the activity, so this state and these events are shared with other fragments of
     * the same activity that use this view model.
     */
    private val viewModel : DeliveryOrReturnViewModel by activityViewModels()
    /**
     * The adapter gets this fragment as its click listener, so row menu clicks arrive in onClick.
     */
    private val adapter : ShowCreditNoteAdapter = ShowCreditNoteAdapter(this)
    /**
     * Both jobs are kept so onStop can cancel them; otherwise every onStart would add another
     * collector on top of the old one.
     */
    private var states: Job? = null
    private var event: Job? = null

    @Inject
    lateinit var messageBox : MessageBox

    companion object {
        fun newInstance(): ShowCreditNoteFragment {
            return ShowCreditNoteFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShowCreditNoteBinding.inflate(inflater, container, false)
        return binding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchCreditNote()
        binding?.rcProducts?.let {
            it.adapter = adapter
            binding?.btnSend?.let { btnSend ->
                it.showAndHideView(btnSend)
            }
        }
        binding?.btnSend?.setOnClickListener {
            viewModel.sendCreditNotePending()
        }
    }
    override fun onStart() {
        super.onStart()
        handlerState(); handlerEvent()
    }

    override fun onStop() {
        states?.cancel()
        event?.cancel()
        super.onStop()
    }

    private fun handlerState() {
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { index, state ->
                if(state.creditNotes.isNotEmpty() && state.isFirstQueryCreditNote)
                    adapter.onLoad(state.creditNotes)
                else if(state.isFirstQueryCreditNote) {
                }

                // Visibility is set again on every emission, following whether a pending credit
                // note exists.
                if(state.existCreditNotePending) {
                    binding?.btnSend?.visibility = View.VISIBLE
                } else {
                    binding?.btnSend?.visibility = View.GONE
                }

                binding?.lblFullValue?.text = state.fullValueCreditNotes.currencyFormat()
            }
        }
    }

    private fun handlerEvent() {
        event = lifecycleScope.launch {
            viewModel.events.collectIndexed { index, value ->
                when(value) {
                    is DeliveryOrReturnEvent.ConfirmCancelCreditNote -> {
                        messageBox.showMessage(
                            requireContext(),
                            R.string.confirmation_cancel_credit_note_message,
                            R.string.cancel_credit_note_title,
                            isVisibleCancel = true,
                            listener = object : MessageBoxListener() {
                                override fun btnAccept() {
                                    viewModel.cancelDocument(value.creditNote)
                                }
                            })
                        }
                    else -> {}
                }
            }
        }
    }

    override fun onClick(t: CreditNote, menuItemId: Int) {
        // Only the cancel action is handled, and any other menu item id is ignored.
        if(menuItemId == R.id.actionCancel) {
            viewModel.showMessageConfirmationCancelDocument(t)
        }
    }

}
