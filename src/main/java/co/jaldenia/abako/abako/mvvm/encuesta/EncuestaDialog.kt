/*
 * Shows a poll dialog as soon as EncuestaDialog is constructed and keeps references to its phone,
 * email and comment fields. On accept it validates them in that order. Only fully valid input is
 * packed into an Encuesta, handed to the listener, and then the dialog is dismissed. Cancel just
 * dismisses it.
 */
package co.jaldenia.abako.abako.mvvm.encuesta

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.validEmpty
import co.jaldenia.abako.abako.utils.validToNumberPhone
import co.jaldenia.abako.abako.utils.validarEmail

class EncuestaDialog(private val activity:Activity,listener: IOnClickListener) {
    private val txtTelefono:EditText
    private val txtComentario:EditText
    private val txtEmail:EditText
    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_poll,null)
        // show() both builds and displays the dialog, so the view is already on screen before its
        // fields are looked up below.
        val dialog = AlertDialog.Builder(activity).setView(view).show()
        // Clears the default window background so only the inflated layout's own drawing is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        txtTelefono = view.findViewById(R.id.txtTelefono)
        txtEmail = view.findViewById(R.id.txtEmail)
        txtComentario = view.findViewById(R.id.txtComentario)
        val btnAceptar = view.findViewById<Button>(R.id.btnAceptar)
        btnAceptar.setOnClickListener{
            if (validData()) {
                val encuesta = Encuesta(
                    txtEmail.text.toString(),
                    txtTelefono.text.toString(),
                    txtComentario.text.toString()
                )
                listener.onClick(encuesta)
                // Dismisses only after the listener has run. On invalid input the dialog stays
                // open with the error shown.
                dialog.dismiss()
            }
        }
        val btnCancelar = view.findViewById<Button>(R.id.btnCancelar)
        btnCancelar.setOnClickListener{dialog.dismiss()}
    }

    /**
     * Checks phone, then email, then comment, and stops at the first failure, so later fields are
     * not checked on that click.
     */
    private fun validData(): Boolean {

        if (validEmpty(txtTelefono,true)){
            return false
        }

        if (!txtTelefono.text.toString().validToNumberPhone()){
            txtTelefono.error="Número invalido"
            txtTelefono.requestFocus()
            return false
        }

        if (validEmpty(txtEmail,true)){
            return false
        }
        if (!validarEmail(txtEmail.text.toString())){
            txtEmail.error="Correo invalido"
            txtEmail.requestFocus()
            return false
        }

        if (validEmpty(txtComentario,true)){
            return false
        }

        return true
    }
}
