package co.jaldenia.abako.common.view.contactOptionDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import co.jaldenia.abako.common.R
import co.jaldenia.abako.common.databinding.DialogOptionCommunicationBinding
import co.jaldenia.abako.common.domain.data.ContactOption
import co.jaldenia.abako.common.utils.IOnClickListener
import co.jaldenia.abako.common.utils.addDividerItem
import co.jaldenia.abako.common.utils.message.MessageBox
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

/**
 * Shared by instance() and onViewCreated, so the argument is written and read under the same key.
 */
private const val CONTACT_OPTION_KEY = "CONTACT_OPTION_KEY"
private const val CONTACT_EXCEPTION = "Error al obtener el listado de tipos de contactos"
private const val ERROR_MESSAGE_INTENT = "Error al enviar el intent"
private const val ERROR_TITLE = "Error al cargar el intent"

@AndroidEntryPoint(DialogFragment::class)
class ContactOptionDialog : Hilt_ContactOptionDialog(), IOnClickListener<ContactOption> {

    private val viewModel by viewModels<ContactOptionViewModel>()
    private lateinit var binding: DialogOptionCommunicationBinding
    /**
     * Assigned in onStart and cancelled in onStop, relying on onStart always running first.
     */
    private lateinit var states: Job
    private lateinit var events: Job
    /**
     * Built with this dialog as listener, so row clicks reach onClick.
     */
    private val adapter = ContactOptionAdapter(this)

    @Inject
    lateinit var messageBox: MessageBox

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOptionCommunicationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutTitle.lblTitle.text = getString(R.string.options_contact)
        // A missing key yields the "" default; only null arguments reach the throw.
        viewModel.fetchContactOptions(
            arguments?.getString(CONTACT_OPTION_KEY, "") ?: throw Exception(CONTACT_EXCEPTION)
        )
        with(binding.rcOptions) {
            adapter = this@ContactOptionDialog.adapter
            this.addDividerItem()
        }
    }

    override fun onStart() {
        super.onStart()
        handlerState()
        handlerEvent()
        // Done in onStart because the dialog window exists by then; it stretches the dialog to
        // full width and wraps its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun handlerState() {
        // Rows are loaded only when the list is non-empty and isLoadingContactOptions is true; any
        // other state leaves the adapter unchanged.
        states = lifecycleScope.launch {
            viewModel.state.collectIndexed { _, state ->
                if (state.contactOptions.isNotEmpty() && state.isLoadingContactOptions) adapter.onLoad(state.contactOptions)
            }
        }
    }

    private fun handlerEvent() {
        events = lifecycleScope.launch {
            viewModel.events.collectIndexed { _, event ->
                if (event is ContactOptionEvent.OpenIntentActivity) {
                    // startActivity throws if no activity can handle the intent; the catch shows
                    // the throwable's message, or ERROR_MESSAGE_INTENT if it has none.
                    try {
                        startActivity(event.intent)
                    } catch (t: Throwable) {
                        messageBox.showMessage(
                            requireContext(),
                            t.message?: ERROR_MESSAGE_INTENT,
                            ERROR_TITLE,
                            R.drawable.ic_new_error
                        )
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        states.cancel()
        events.cancel()
    }

    companion object {
        /**
         * Use this instead of the constructor so CONTACT_OPTION_KEY is set before onViewCreated
         * reads it.
         */
        fun instance(jsonContactOption: String): ContactOptionDialog {
            val dialog = ContactOptionDialog()
            dialog.arguments = Bundle().apply {
                putString(CONTACT_OPTION_KEY, jsonContactOption)
            }
            return dialog
        }
    }

    /**
     * Called by the adapter's view holders; the intent is not started here but arrives later as an
     * event.
     */
    override fun onClick(t: ContactOption) {
        viewModel.prepareIntent(t)
    }
}
