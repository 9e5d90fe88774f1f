/*
 * Shows a campaign's description and observation in a centered, full-width dialog with a
 * transparent background. onLoad stores the two strings, onViewCreated writes them lower-cased and
 * then title-cased into the bound views, and onResume resizes the window. onLoad must run before
 * the view is created, since later calls do not update the texts.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.databinding.DialogCampanaBinding

class DialogCampana: DialogFragment() {

    // punto de entrada a la vista principal del fragmento
    private lateinit var binding: DialogCampanaBinding

    private var descripcionCampana = ""
    private var observacion = ""

    fun onLoad(descripcionCampana: String, observacion: String){
        this.descripcionCampana = descripcionCampana
        this.observacion = observacion
    }

    //Crear con lo solicitado
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCampanaBinding.inflate(inflater, container, false)
        return binding.root
    }

    //Crear con lo solicitado
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lower-casing first makes all-caps input display as title case, e.g. "CAMPAÑA NAVIDAD"
        // becomes "Campaña Navidad".
        binding.descripcionCampana.text = capitalize(descripcionCampana.lowercase())
        binding.observacion.text = capitalize(observacion.lowercase())
    }

    override fun onResume() {
        super.onResume()
        // Window attributes are set in onResume, when the dialog and its window exist.
        val window = dialog!!.window!!
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()

        // Set transparent background
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)

        params.copyFrom(window.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Splitting on whitespace runs collapses repeated spaces into one, e.g. "  dos   tres "
     * becomes "Dos Tres"; an empty string stays empty.
     */
    fun capitalize(str: String): String = str.trim().split("\\s+".toRegex()).joinToString(" ") { it -> it.capitalize() }
}
