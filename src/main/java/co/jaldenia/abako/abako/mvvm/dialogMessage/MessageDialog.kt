/*
 * Shows a dialog of ready-made messages for a phone number passed in through newInstance. Its
 * views are bound to a MessageVM, which also receives row taps. When the view model posts a URI,
 * the dialog opens it with an ACTION_VIEW intent. Non-empty warnings are shown through
 * showMessage. The number is copied into the view model at the end of onViewCreated, before any
 * row can be tapped.
 */
package co.jaldenia.abako.abako.mvvm.dialogMessage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.databinding.DialogMessageBinding

class MessageDialog : BaseDialogFragment() {
    private var binding: DialogMessageBinding? = null

    private val viewModel = MessageVM()

    // Kept in the arguments, which the system hands back when it recreates the dialog.
    private val telefono : String get() = arguments?.getString("telefono") ?: ""

    init {
        // Back presses and outside taps don't close the dialog, so it is closed through btnClose.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogMessageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.viewModel = viewModel
            it.lifecycleOwner = this
            it.adapter = MessageAdapterOld(ArrayList(), viewModel)
            it.btnClose.setOnClickListener {
                dismiss()
            }
        }

        viewModel.warning_2.observe(this){
            it ?: return@observe
            if (it.isEmpty()) return@observe
            showMessage(null, it, tipo = 2)
        }

        viewModel.uriSend.observe(this){
            it ?: return@observe
            val i = Intent(Intent.ACTION_VIEW).apply {
                data = it
            }
            startActivity(i)
        }

        viewModel.telefono = this.telefono
    }

    companion object {
        fun newInstance(telefono: String): MessageDialog {
            val frg = MessageDialog()
            // Stores the number under the key that the telefono getter reads back.
            frg.arguments = Bundle().apply { putString("telefono", telefono) }

            return frg
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the window background, so only the layout itself is drawn.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }
}
