/*
 * Shows when delivery data was last synced and how many credit notes are still waiting to be sent,
 * and opens the screens that act on them. Clicks on the two cards either start the sync activity
 * or ask the view model to check what is pending. Two coroutines collect the view model's state
 * and event flows. They start in onStart and are cancelled in onStop, so the labels update and
 * events are handled only while the fragment is started. Both activity launchers make the view
 * model reload its data when the launched screen closes.
 */
package co.jaldenia.abako.delivery.view.sync

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.jaldenia.abako.common.utils.dateTimeFormat
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.FragmentSyncDeliveryBinding
import co.jaldenia.abako.delivery.view.DeliveryMainActivity
import co.jaldenia.abako.delivery.view.sendCreditNotePending.SendCreditNoteActivity
import co.jaldenia.abako.delivery.view.sync.SyncDeliveryFragmentViewModel.Event
import co.jaldenia.abako.delivery.view.syncup.SyncDeliveryActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SyncDeliveryFragment : Hilt_SyncDeliveryFragment() {

    var binding: FragmentSyncDeliveryBinding? = null

    private val viewModel: SyncDeliveryFragmentViewModel by viewModels()

    private lateinit var states: Job
    private lateinit var events: Job

    @Inject
    lateinit var messageBox: MessageBox

    /**
     * This runs whatever result code the sync screen returns, so the last-sync label is always
     * refreshed after it closes.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getLastUpdate()
    }

    /**
     * Whatever the send screen returns, the pending count is reread so the label reflects notes
     * sent there.
     */
    private val resultSendLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getCountPending()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSyncDeliveryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be DeliveryMainActivity, or it throws. The flag is read
        // once and passed to the sync screen as the "isService" extra.
        val service = (requireActivity() as DeliveryMainActivity).isService

        binding?.let { binding ->

            binding.cardLastSync.setOnClickListener {

                val intent = Intent(requireActivity(), SyncDeliveryActivity::class.java)
                intent.putExtra("isService", service)
                resultLauncher.launch(intent)
            }

            binding.cardSendPending.setOnClickListener {
                // Nothing is shown here directly. The view model answers through the events flow,
                // which handlerEvent turns into a message or the send screen.
                viewModel.validPending()
            }
        }
    }

    private fun handlerState() {
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, state ->

                if (state.lastUpdate != null) {
                    binding?.lblLastSync?.text = state.lastUpdate?.dateTimeFormat()
                }

                // For example, a count of 3 fills count_credit_note_pending with "3", while zero
                // or a negative count shows not_pending_for_send.
                if (state.countCreditNotePending > 0) {
                    binding?.lblCountPending?.text =
                        getString(R.string.count_credit_note_pending, state.countCreditNotePending.toString())
                } else {
                    binding?.lblCountPending?.text = getString(R.string.not_pending_for_send)
                }
            }
        }
    }

    private fun handlerEvent() {
        events = lifecycleScope.launch {
            viewModel.events.collectIndexed { _, event ->
                when (event) {

                    is Event.ShowMessage -> {
                        messageBox.showMessage(
                            requireContext(),
                            event.message,
                            event.title
                        )
                    }

                    is Event.ShowCreditNotePending -> {

                        // This uses resultSendLauncher so the count is reloaded once the send
                        // screen finishes.
                        resultSendLauncher.launch(
                            Intent(
                                requireContext(),
                                SendCreditNoteActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // New jobs replace the lateinit fields on every start, after onStop cancelled the previous
        // ones.
        handlerState()
        handlerEvent()
    }

    override fun onStop() {
        super.onStop()
        states.cancel()
        events.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because binding is cleared here, every view access elsewhere goes through safe calls.
        binding = null
        states.cancel()
        events.cancel()
    }

}
