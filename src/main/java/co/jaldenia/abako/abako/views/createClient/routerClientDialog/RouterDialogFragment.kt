/*
 * Shows a non-cancelable dialog where the user builds a list of route days in RouterViewModel and
 * gets it back on Accept. Create it only through newInstance, which stores the caller's listener.
 * That listener is not saved with the fragment, so onCreate closes any instance that arrives
 * without one. The view binds to the view model and hands it to RouterDialogAdapter as the row
 * listener. Accept passes the current selection to the listener, or an empty list if nothing was
 * chosen. View-model warnings are shown as messages.
 */
package co.jaldenia.abako.abako.views.createClient.routerClientDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.databinding.DialogRouterBinding
import co.jaldenia.abako.abako.domain.model.RouterData

class RouterDialogFragment : BaseDialogFragment() {

    private var _binding: DialogRouterBinding? = null
    private lateinit var viewModel: RouterViewModel
    private var listener: IOnClickListener<List<RouterData>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore) it has no listener: it closes rather
        // than drop the days chosen on Accept.
        if (listener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogRouterBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this dialog, so the selection exists only while the dialog is open.
        viewModel = ViewModelProvider(this)[RouterViewModel::class.java]

        _binding?.also {
            it.viewModel = viewModel
            it.lifecycleOwner = this

            it.adapter = RouterDialogAdapter(viewModel)

            it.btnCancel.setOnClickListener {
                dismiss()
            }

            it.btnAccepted.setOnClickListener {
                listener?.onClick(viewModel.routesDaySelected.value ?: listOf())
                dismiss()
            }
        }

        viewModel.msgAlertWarning.observe(this) {
            showMessage(null, it, tipo = 2)
        }
    }

    companion object {
        fun newInstance(listener: IOnClickListener<List<RouterData>>): RouterDialogFragment {
            return RouterDialogFragment().apply {
                // Back presses and outside taps don't close the dialog, so the user must answer
                // through the buttons.
                isCancelable = false
                this.listener = listener
            }
        }
    }
}
