/*
 * Shows a non-cancelable dialog for editing the counted quantity of one inventory item. The
 * constructor inflates the layout, shows the dialog at once, and fills its labels from the
 * DetailsCount. The plus and minus buttons rewrite the quantity field through refreshCant. Aceptar
 * writes the field back into cantContada and reports it to the host as an update.
 */
package co.jaldenia.abako.abako.mvvm.conteoInv

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.domain.model.DetailsCount
import co.jaldenia.abako.abako.abako.ui.view.ScannerActivity
import co.jaldenia.abako.abako.abako.ui.view.TypeCount
import co.jaldenia.abako.abako.utils.firstToUpperCase
import co.jaldenia.abako.abako.utils.hideKeyboard

class ConteoDialog(
    activity: Activity,
    detalleConteo: DetailsCount,
) {

    /**
     * Shared by the button listeners and refreshCant, and read back with toInt, so it is expected
     * to hold an integer.
     */
    private val txtValorContado: EditText

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_conteo_inv, null)

        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .show()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches won't close it; only Cancelar and Aceptar call dismiss.
        dialog.setCancelable(false)

        view.findViewById<TextView>(R.id.lblDescripcion).text =
            detalleConteo.descripcion.lowercase().firstToUpperCase()
        view.findViewById<TextView>(R.id.lblCodigo).text = detalleConteo.codigo
        view.findViewById<TextView>(R.id.lblMarca).text = activity.getString(R.string.marca__, detalleConteo.marca.lowercase().firstToUpperCase())
        view.findViewById<TextView>(R.id.lblLinea).text = activity.getString(R.string.linea__, detalleConteo.linea.lowercase().firstToUpperCase())
        view.findViewById<TextView>(R.id.lblCategoria).text = activity.getString(R.string.categoria__, detalleConteo.categoria.lowercase().firstToUpperCase())
        txtValorContado = view.findViewById<EditText>(R.id.txtValorContado).apply {
            setText(detalleConteo.cantContada.toString())
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Posting moves the cursor to the end on a later pass of the UI thread, after
                    // the focus change is handled; on focus loss the keyboard is hidden.
                    post {
                        val length = text?.length ?: return@post
                        setSelection(length)
                    }
                } else this.hideKeyboard(context)
            }
        }

        view.findViewById<ImageButton>(R.id.btnMas).setOnClickListener {
            val value = txtValorContado.text.toString()
            // Empty text counts as 0, so pressing plus on an empty field shows 1.
            val cantidad = if(value.isNotEmpty()) value.toInt() else 0

            refreshCant(cantidad + 1)
        }

        view.findViewById<ImageButton>(R.id.btnMenos).setOnClickListener {
            val value = txtValorContado.text.toString()
            val cantidad = if(value.isNotEmpty()) value.toInt() else 0

            // Minus stops at zero: 3 becomes 2, and 0 stays 0.
            refreshCant(if(cantidad > 0) cantidad - 1 else 0)
        }

        view.findViewById<Button>(R.id.btnCancelar).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btnAceptar).setOnClickListener {
            val value = txtValorContado.text.toString()
            // The count is stored and reported only when the host is a ScannerActivity; otherwise
            // Aceptar just dismisses.
            if(activity is ScannerActivity) {
                detalleConteo.cantContada = if(value.isNotEmpty()) value.toInt() else 0
                activity.onClick(detalleConteo, TypeCount.UPDATE.value)
            }

            dialog.dismiss()
        }
    }

    private fun refreshCant(cantidad: Int) {
        // Clearing focus first triggers the focus listener, which hides the keyboard while a
        // button changes the value.
        if(txtValorContado.isFocused)
            txtValorContado.clearFocus()
        txtValorContado.setText(cantidad.toString())
    }
}
