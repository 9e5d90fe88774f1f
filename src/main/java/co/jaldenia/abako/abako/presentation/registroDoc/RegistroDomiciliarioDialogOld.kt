/*
 * A dialog form for registering a domiciliario collects names, surnames, document type,
 * identification, phone and email. onCreateView binds the fields and wires the buttons;
 * Registrarse runs validData and, only if it passes, shows a confirmation alert whose positive
 * button closes the dialog. Touching the background layout calls clearFocus to hide the keyboard.
 * onResume widens the dialog window to full width.
 */
package co.jaldenia.abako.abako.presentation.registroDoc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragmentOld
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.hideKeyboard
import co.jaldenia.abako.abako.utils.tipoDocs
import co.jaldenia.abako.abako.utils.validEmpty
import co.jaldenia.abako.abako.utils.validToNumberPhone
import co.jaldenia.abako.abako.utils.validarEmail

class RegistroDomiciliarioDialogOld : BaseDialogFragmentOld() {

    private lateinit var root: View


    //atributos
    private lateinit var txtNombres: EditText
    private lateinit var txtApellidos: EditText
    private lateinit var spTipoDoc: Spinner
    private lateinit var txtIdentificacion: EditText
    private lateinit var txtTelefono: EditText
    private lateinit var txtCorreo: EditText


    // eventos
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.dialog_registro_domiciliario, container, false)

        txtNombres = root.findViewById(R.id.txtNombres)
        txtApellidos = root.findViewById(R.id.txtApellidos)
        txtIdentificacion = root.findViewById(R.id.txtIdentificacion)
        txtTelefono = root.findViewById(R.id.txtTelefono)
        txtCorreo = root.findViewById(R.id.txtCorreo)
        spTipoDoc = root.findViewById(R.id.spTipoDoc)
        // context!! throws if the fragment has no context; here it fills the spinner with the
        // tipoDocs entries, each shown with the item_spinner layout.
        spTipoDoc.adapter = ArrayAdapter(context!!, R.layout.item_spinner, tipoDocs)
        root.findViewById<LinearLayout>(R.id.linearLayout).setOnTouchListener { _, _ ->
            // Llama a clearFocus del fragmento
            clearFocus()
            // Returning false leaves the touch unconsumed, so it is not swallowed after focus is
            // cleared.
            false
        }


        root.findViewById<Button>(R.id.btnRegistrarse).setOnClickListener {
            // validData stops at the first field that fails, so nothing else runs until every
            // check passes.
            if (!validData()) return@setOnClickListener

            App.msgBoxOld.alertDialog(context, object : IAlertDialogListener {
                override fun btnPositive() {
                    dismiss()
                }

                // The negative button does nothing, so the form dialog stays open.
                override fun btnNegative() = Unit
            }, "Registro completado correctamente.")

        }

        root.findViewById<Button>(R.id.btnCancelar).setOnClickListener {
            dismiss()
        }

        return root
    }

    /**
     * Fields are checked in form order and the method returns after the first focused one, hiding
     * the keyboard for that field before dropping its focus.
     */
    private fun clearFocus() {
        if (txtNombres.isFocused) {
            hideKeyboard(txtNombres,context)
            txtNombres.clearFocus()
            return
        }
        if (txtApellidos.isFocused) {
            hideKeyboard(txtApellidos,context)
            txtApellidos.clearFocus()
            return
        }
        if (txtIdentificacion.isFocused) {
            hideKeyboard(txtIdentificacion,context)
            txtIdentificacion.clearFocus()
            return
        }
        if (txtTelefono.isFocused) {
            hideKeyboard(txtTelefono,context)
            txtTelefono.clearFocus()
            return
        }
        if (txtCorreo.isFocused) {
            hideKeyboard(txtCorreo,context)
            txtCorreo.clearFocus()
        }
    }


    //valida los datos
    private fun validData(): Boolean {
        // A true result from validEmpty ends validation with false. Phone and email are checked
        // for emptiness before their format, so a format error only appears on non-empty text.
        if (validEmpty(txtNombres)) return false
        if (validEmpty(txtApellidos)) return false
        if (validEmpty(txtIdentificacion)) return false
        if (validEmpty(txtTelefono)) return false
        if (!txtTelefono.text.toString().validToNumberPhone()) {
            txtTelefono.error = "Teléfono invalido"
            txtTelefono.requestFocus()
            return false
        }
        if (validEmpty(txtCorreo)) return false
        if (!validarEmail(txtCorreo.text.toString())) {
            txtCorreo.error = "Correo invalido"
            txtCorreo.requestFocus()
            return false
        }

        return true
    }

    override fun onResume() {
        super.onResume()

        // dialog!! and window!! throw if there is no dialog window; the attributes are read,
        // changed and assigned back so the window applies the new size.
        val params = dialog!!.window!!.attributes

        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog!!.window!!.attributes = params
    }

}
