/*
 * Screen listing pending credit notes. Tapping a row passes that note to the view model's
 * onSelectItem, and the send button asks the view model to check the selection. A row's cancel
 * menu item leads to a confirmation dialog before the note is cancelled. Two jobs collect the view
 * model's state and event flows from onStart to onStop. Events can open a progress dialog, which
 * is kept in dialog so the state collector can close it when loading ends.
 */
package co.jaldenia.abako.delivery.view.sendCreditNotePending

import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import co.jaldenia.abako.common.utils.IOnClickListener
import co.jaldenia.abako.common.utils.IPopPupClickListener
import co.jaldenia.abako.common.utils.enabledHomeAsIndicator
import co.jaldenia.abako.common.utils.message.MessageBox
import co.jaldenia.abako.common.utils.message.MessageBoxListener
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.databinding.ActivitySendCreditNoteBinding
import co.jaldenia.abako.delivery.view.sendCreditNotePending.adapter.SendCreditNoteAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

/**
 * Notas crédito pendientes: se marcan y se envían, o se anulan desde el menú de cada una.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SendCreditNoteActivity : Hilt_SendCreditNoteActivity(), IOnClickListener<CreditNote>,
    IPopPupClickListener<CreditNote> {

    @Inject
    lateinit var messageBox: MessageBox

    private val viewModel: SendCreditNoteViewModel by viewModels()

    private lateinit var binding: ActivitySendCreditNoteBinding
    private lateinit var states: Job
    private lateinit var events: Job
    private var dialog: Dialog? = null

    /**
     * The activity serves as both the row-click listener and the popup-menu listener; the adapter
     * is attached to the list in onCreate.
     */
    private val adapter = SendCreditNoteAdapter(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendCreditNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.customAppBar.toolbarMain)
        enabledHomeAsIndicator()
        title = getString(R.string.title_pending_credit_notes)
        binding.rcProducts.layoutManager = LinearLayoutManager(this)
        binding.rcProducts.adapter = adapter
        // The button does not send anything itself; the view model decides from the selection
        // which event comes back.
        binding.btnSend.setOnClickListener { viewModel.validCreditNotesSelected() }
    }

    override fun onStart() {
        super.onStart()
        // Both collectors start on every onStart and are cancelled in onStop, so no message or
        // dialog is shown while the activity is stopped.
        handlerState()
        handlerEvent()
    }

    override fun onStop() {
        super.onStop()
        states.cancel()
        events.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen, and the call still passes on to the superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun handlerState() {
        states = lifecycleScope.launch {
            // A state with isFirst replaces the whole list. Any other state refreshes only the row
            // at state.index with state.creditNote, and a null creditNote leaves the list
            // unchanged.
            viewModel.state.collectIndexed { _, state ->
                if (state.isFirst) adapter.onLoad(state.creditNotes.toMutableList())
                else state.creditNote?.let { adapter.onRefresh(it, state.index) }
                // When loading is over, the progress dialog opened by a ShowProgressDialog event
                // is closed. Resetting dialog to null means a later state does not dismiss it a
                // second time.
                if (!state.isLoading) {
                    dialog?.let { messageBox.dismissDialog(it) }
                    dialog = null
                }
            }
        }
    }

    private fun handlerEvent() {
        events = lifecycleScope.launch {
            // Each event kind maps to one dialog; an event matching none of the three branches is
            // ignored.
            viewModel.events.collectIndexed { _, event ->
                when (event) {
                    is SendCreditNoteViewModel.Event.ShowMessage -> messageBox.showMessage(
                        this@SendCreditNoteActivity, event.message, event.title, event.icon, false,
                        object : MessageBoxListener() {
                            override fun btnAccept() {
                                super.btnAccept()
                                // The event decides through isFinish whether accepting the message
                                // also closes the screen.
                                if (event.isFinish) finish()
                            }
                        })
                    is SendCreditNoteViewModel.Event.ShowProgressDialog ->
                        dialog = messageBox.showDialog(this@SendCreditNoteActivity, event.message)
                    is SendCreditNoteViewModel.Event.ConfirmCancelCreditNote -> messageBox.showMessage(
                        this@SendCreditNoteActivity,
                        R.string.confirmation_cancel_credit_note_message,
                        R.string.cancel_credit_note_title,
                        R.drawable.ic_warning,
                        true,
                        object : MessageBoxListener() {
                            override fun btnAccept() {
                                super.btnAccept()
                                // The note is cancelled only after the user accepts; it travels in
                                // the event, so the listener needs no lookup.
                                viewModel.cancelDocument(event.creditNote)
                            }
                        })
                }
            }
        }
    }

    override fun onClick(t: CreditNote) {
        viewModel.onSelectItem(t)
    }

    /**
     * Only the cancel item of a row's menu is handled; any other menu id is ignored.
     */
    override fun onClick(element: CreditNote, menuItemId: Int) {
        if (menuItemId == R.id.actionCancel) viewModel.showMessageConfirmationCancelDocument(element)
    }
}
