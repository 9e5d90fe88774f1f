/*
 * Collects a free-text request about a product in a centered dialog and hands it to the host as
 * one string through productPrq. The host sets the product text with articulo once the view
 * exists. Pressing btnCrear with a non-empty request dismisses the dialog and posts the article
 * and request joined together, while an empty request only shows a toast.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.DialogPqrArticuloBinding
import co.jaldenia.abako.abako.abako.utilAbako.MessagesAbako

class DialogPqrArticulo : DialogFragment() {

    private lateinit var binding: DialogPqrArticuloBinding
    val productPrq = MutableLiveData<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPqrArticuloBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.binding.run {
            binding.btnCrear.setOnClickListener {
                // Any non-empty text passes, including text made only of spaces.
                if(binding.txtSolicitud.text.toString().length > 0){
                    dismiss()
                    // Article and request are separated by five spaces, e.g. "Pan" and "roto"
                    // yield "Pan     roto".
                    productPrq.postValue("${binding.txtArticulo.text}     ${binding.txtSolicitud.text}")
                    binding.txtSolicitud.setText("")
                }else{
                    Toast.makeText(requireActivity(), MessagesAbako.ALL_REQUIRED, Toast.LENGTH_LONG).show()
                }
            }
            binding.btnCancelar.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val layoutParams = WindowManager.LayoutParams()
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        layoutParams.copyFrom(window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }

    /**
     * binding is assigned only in onCreateView, so calling this before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    fun articulo(articulo: String) {
        binding.txtArticulo.setText(articulo)
    }


}
