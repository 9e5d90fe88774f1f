/*
 * Dialog that asks for one line of text, prefilled with obs, and hands the result to
 * iOnClick.onClick. Confirm accepts only non-empty text and then dismisses. Cancel on an empty
 * field calls back with an empty string. Cancel with text first asks for confirmation, and if
 * confirmed it dismisses without any callback.
 */
package co.jaldenia.abako.abako.mvvm.addObservacion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragment
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.IAlertDialogListener

class AddDataNewDialog(
    private val iOnClick: IOnClickListener,
    private val title: String = "Validación",
    private val msg: String = "Escribe el valor",
    private val obs: String? = ""
) : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_add_data_new, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.lblTitle).text = title
        view.findViewById<TextView>(R.id.lblTitle).text = msg
        val txtData = view.findViewById<EditText>(R.id.txtData)
        txtData.setText(obs)

        view.findViewById<LinearLayout>(R.id.layoutButton).apply {
            findViewById<Button>(R.id.btnCancelar).setOnClickListener {
                val text = txtData.text.toString()
                if (text.isNotEmpty()) {
                    // Ask for confirmation before discarding the typed text
                    showMessage(object : IAlertDialogListener {
                        // Confirming the cancel drops the typed text: the dialog closes and
                        // onClick is not called.
                        override fun btnPositive() {
                            dismiss()
                        }

                        // Declining leaves the dialog open with its text intact.
                        override fun btnNegative() {
                        }
                    }, "Esta seguro que desea cancelar?", opCancel = true, tipo = 2)
                } else {
                    // An empty cancel still reports through onClick, so the caller gets "" rather
                    // than no call at all.
                    iOnClick.onClick(text)
                    dismiss()
                }
            }
            findViewById<Button>(R.id.btnConfirmar).setOnClickListener {
                val text = txtData.text.toString()
                // Only a truly empty field is rejected; isEmpty does not trim, so whitespace-only
                // input such as "  " is accepted.
                if (text.isEmpty()) {
                    showMessage(null, "Debe digitar la observación", tipo = 2)
                    return@setOnClickListener
                }
                iOnClick.onClick(text)
                dismiss()
            }
        }
    }
}
