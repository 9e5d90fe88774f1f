/*
 * Shows a dialog that lets the user choose between two display styles and remembers the choice.
 * The view's labels, and the matching labels in the nested menu layout, are filled with fixed
 * text. Tapping either of two cards saves an integer under "fuente" in the "MiPreferencia" shared
 * preferences and then posts true on fontModel. An observer of fontModel can then reread that
 * preference and apply the chosen style. onResume makes the window fill the screen width and
 * centres it.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.DialogAssistantFontBinding

class Dialogfont:DialogFragment() {


    private lateinit var binding: DialogAssistantFontBinding

    /**
     * Set only through onLoad, which should be called before the dialog is shown; the view code
     * here does not read these values.
     */
    private var descripcionCampana = ""
    private var observacion = ""
    /**
     * Receives true after each selection, once the preference has been written; postValue hands
     * the value to observers on the main thread.
     */
    val fontModel = MutableLiveData<Boolean>()

    fun onLoad(descripcionCampana:String, observacion:String){
        this.descripcionCampana = descripcionCampana
        this.observacion = observacion
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAssistantFontBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.lblDescripcion.text = "Alpin fresa caja x6"
        binding.lblCodigo.text = "Código: 73690"
        binding.lblInventario.text = "Inventario: 73690"
        binding.lblValor.text="$21,543"
        binding.lblVrUnitario.text = "Precio: $21543"
        binding.lblDiscount.text = "Descuento: 73690"

        binding.menu.lblDescripcion.text = "Alpin fresa caja x6"
        binding.menu.lblCodigo.text = "Código: 73690"
        binding.menu.lblInventario.text = "Inventario: 73690"
        binding.menu.lblValor.text="$21,543"
        binding.menu.lblVrUnitario.text = "Precio: $21543"
        binding.menu.lblDiscount.text = "Descuento: 73690"

        // The top card and the "one" view both store 1, and the menu card and the "two" view both
        // store 6, so each pair selects the same option. dismiss() only schedules removal, so
        // requireActivity() still finds the host activity on the next line; apply() writes the
        // preference asynchronously.
        binding.cardFontOne.setOnClickListener {
            dismiss()
            val sharedPref = requireActivity().getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putInt("fuente", 1)
            editor.apply()
            fontModel.postValue(true)
        }

        binding.one.setOnClickListener {
            dismiss()
            val sharedPref = requireActivity().getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putInt("fuente", 1)
            editor.apply()
            fontModel.postValue(true)
        }

        binding.menu.cardView.setOnClickListener {
            dismiss()
            val sharedPref = requireActivity().getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putInt("fuente", 6)
            editor.apply()
            fontModel.postValue(true)
        }

        binding.two.setOnClickListener {
            dismiss()
            val sharedPref = requireActivity().getSharedPreferences("MiPreferencia", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putInt("fuente", 6)
            editor.apply()
            fontModel.postValue(true)
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume because the dialog's window exists by then. The background is made
        // transparent so the layout's own shape shows, and the existing attributes are copied so
        // only width and height change.
        dialog!!.window!!.apply {
            val params = WindowManager.LayoutParams()
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
            params.copyFrom(attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
            setGravity(Gravity.CENTER)
        }
    }

    /**
     * Trims the input, splits it on runs of whitespace, and upper-cases the first letter of each
     * word, joining the words with single spaces, for example "  alpin   fresa " becomes "Alpin
     * Fresa"; an empty string stays empty.
     */
    fun capitalize(str: String): String {
        return str.trim().split("\\s+".toRegex()).joinToString(" ") { it.capitalize() }
    }
}
