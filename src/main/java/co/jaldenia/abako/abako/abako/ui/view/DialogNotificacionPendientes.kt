/*
 * Shows a centered dialog with a campaign description and an observation, both passed in through
 * onLoad before the dialog's view is built. onViewCreated copies the stored strings into the
 * layout and wires two buttons that both close the dialog, and only the second also signals the
 * host through verModal. onResume widens the window to full width over a transparent background.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.DialogNotificacionPendientesBinding

class DialogNotificacionPendientes : DialogFragment() {

    private lateinit var binding: DialogNotificacionPendientesBinding
    /**
     * These fields are filled by onLoad and read only in onViewCreated, so onLoad must run before
     * the view is created. Calling it afterwards does not change the text already shown.
     */
    private var descripcionCampana: String = ""
    private var observacion: String = ""
    private var cantidad: String = ""
    /**
     * Receives true each time the nueva button is pressed, so the host can observe it and react
     * once the dialog closes.
     */
    val verModal =  MutableLiveData<Boolean>()


    fun onLoad(
        descripcionCampana: String,
        observacion: String,
        cantidad: String
    ) {

        this.descripcionCampana = descripcionCampana
        this.observacion = observacion
        this.cantidad = cantidad

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       binding = DialogNotificacionPendientesBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.descripcionCampana.text = descripcionCampana
        binding.observacion.text = observacion
        binding.estado.text = " Ver"

        this.binding.run {
            binding.txtCerrar.setOnClickListener {
                dismiss()
            }

            binding.nueva.setOnClickListener {
                dismiss()
                // postValue hands the value to the main thread later, so observers run after
                // dismiss has been requested.
                verModal.postValue(true)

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


    // Capitalizes each whitespace-separated word of the trimmed text
    fun capitalize(str: String) = str.trim().split(Regex("\\s+")).joinToString(" ") {
        it.capitalize()
    }


}
