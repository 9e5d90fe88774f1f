/*
 * Dialog that shows sync results and closes itself when the work succeeds. The esTodo value comes
 * in through the fragment arguments set by newInstance and is passed to the view model's
 * onLoadData once the view exists. The layout binds to that view model and to a fresh
 * SynchronizeDialogAdapter. When success fires, a message appears, and its positive button closes
 * the dialog.
 */
package co.jaldenia.abako.abako.views.synchronizeDialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import co.jaldenia.abako.abako.databinding.DialogFragmentSyncBinding
import co.jaldenia.abako.abako.utils.IAlertDialogListener

import dagger.hilt.android.AndroidEntryPoint
import co.jaldenia.abako.abako.base.BaseDialogFragment

@AndroidEntryPoint(BaseDialogFragment::class)
class SynchronizeDialogFragment : Hilt_SynchronizeDialogFragment() {
    override fun showInformeDocument(activity: Activity) {
    }

    /**
     * Resolves to an empty string when there are no arguments or they lack ES_TODO_KEY, so
     * onLoadData always receives a non-null value.
     */
    private val esTodo: String by lazy {
        arguments?.let { if (it.containsKey(ES_TODO_KEY)) it.getString(ES_TODO_KEY, "") else "" }
            ?: run { "" }
    }
    private var _binding: DialogFragmentSyncBinding? = null
    private lateinit var viewModel: SynchronizeDialogViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentSyncBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this dialog, so it lives only as long as the dialog does.
        viewModel = ViewModelProvider(this)[SynchronizeDialogViewModel::class.java]
        viewModel.onLoadData(esTodo)
        _binding?.let {
            it.viewModel = viewModel
            // Setting the lifecycle owner lets the layout's LiveData expressions update while the
            // dialog is shown.
            it.lifecycleOwner = this
            it.adapter = SynchronizeDialogAdapter()
            it.btnCerrar.setOnClickListener {
                dismiss()
            }
        }
        viewModel.success.observe(this) {
            showMessage(object : IAlertDialogListener {
                override fun btnPositive() {
                    dismiss()
                }

                override fun btnNegative() {
                }
            }, "Datos sincronizados correctamente", tipo = 2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the inflated view hierarchy held by this fragment.
        _binding = null
    }

    companion object {
        /**
         * Builds a dialog that the back button or an outside tap cannot dismiss; only the close
         * button or the success message closes it.
         */
        fun newInstance(esTodo: String): SynchronizeDialogFragment {
            return SynchronizeDialogFragment().apply {
                isCancelable = false
                val bundle = Bundle()
                bundle.putString(ES_TODO_KEY, esTodo)
                arguments = bundle
            }
        }
    }
}
