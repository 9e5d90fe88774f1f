/*
 * Shows a dialog for editing one invoice line's discount as a percentage. onCreateView must run
 * before anything else: it inflates the layout, fills the read-only labels from art and shows the
 * stored discount multiplied by 100. A text watcher parses each edit into dcto and runs validDcto,
 * which rejects values above dctoMax (when one is set) or above 100 and resets the field. On
 * accept, the percentage is divided by 100, written into art.dsct, and the result of
 * Functions().calculeDcto is passed to the listener with "updateDcto".
 */
package co.jaldenia.abako.abako.mvvm.document

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync
import co.jaldenia.abako.abako.functions.Functions
import co.jaldenia.abako.abako.mvp.databases.dto.AtributoSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DCTO_MAX
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.utils.firstToUpperCase

class ProductDialogDcto(
    private val activity: Activity,
    private val iOnClickListener: IOnClickListener,
    private val art: ArticuloFacturaSync
) {

    /**
     * Holds the percentage as shown in the field once onCreateView has scaled it, for example a
     * stored 0.25 becomes 25.0.
     */
    private var dcto: Double = 0.0

    // Maximum discount (percent) configured for the product; 0.0 when missing or invalid
    private val dctoMax: Double = try {
        AtributoSyncDTO().getVr(DCTO_MAX, art.idArt.toInt())
            .takeIf { !it.isNullOrEmpty() }?.toDouble() ?: 0.0
    } catch (e: Exception) {
        0.0
    }
    /**
     * Field contents captured before each edit, so the over-100 branch of validDcto can put back
     * the previous value.
     */
    private var text: String = ""
    private lateinit var txtDcto: EditText
    private lateinit var root: View


    fun onCreateView() {
        root = activity.layoutInflater.inflate(R.layout.dialog_product_dcto, null)
        val alertDialog = AlertDialog.Builder(activity).setView(root).show()
        dcto = art.dsct
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        // Cargando valores
        root.findViewById<TextView>(R.id.lblTitle).text = art.art.firstToUpperCase()

        val layoutCodigo = root.findViewById<LinearLayout>(R.id.layoutCodigo)
        layoutCodigo.findViewById<TextView>(R.id.lbl1).text = activity.getString(R.string.codigo_)
        layoutCodigo.findViewById<TextView>(R.id.lbl2).text = art.codArt

        val layoutPrecio = root.findViewById<LinearLayout>(R.id.layoutPrecio)
        layoutPrecio.findViewById<TextView>(R.id.lbl1).text = activity.getString(R.string.precio_)
        layoutPrecio.findViewById<TextView>(R.id.lbl2).text =
            App.currencyFormat.format(art.vrUnitarioAnt)

        val layoutImpuesto = root.findViewById<LinearLayout>(R.id.layoutImpuesto)
        layoutImpuesto.findViewById<TextView>(R.id.lbl1).text =
            activity.getString(R.string.impuesto_)
        layoutImpuesto.findViewById<TextView>(R.id.lbl2).text =
            App.currencyFormat.format(art.impuestos)

        val layoutCantidad = root.findViewById<LinearLayout>(R.id.layoutCantidad)
        layoutCantidad.findViewById<TextView>(R.id.lbl1).text =
            activity.getString(R.string.cantidad_)
        layoutCantidad.findViewById<TextView>(R.id.lbl2).text =
            App.numberFormat.format(art.cant)

        txtDcto = root.findViewById(R.id.txtDcto)
        val txt = txtDcto

        // Only a positive discount is scaled and shown, so a zero discount leaves the field empty.
        if (dcto > 0.0) {
            dcto *= 100
            txtDcto.setText(dcto.toString())
        }

        // Cursor position
        txtDcto.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                // Posting defers the selection until focus handling has finished, which places the
                // cursor after the last character.
                txt.post {
                    txt.setSelection(txt.text.length)
                }
            }
        }

        txtDcto.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                text = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                dcto =
                    if (s.toString().isNotEmpty() && s.toString() != "." && s.toString() != "0.") s.toString()
                        .toDoubleOrNull() ?: 0.0
                    else 0.0
                validDcto()
            }

        })

        // Cancelar
        root.findViewById<Button>(R.id.btnCancelar).setOnClickListener {
            alertDialog.dismiss()
        }

        // Aceptar
        root.findViewById<Button>(R.id.btnAnadir).setOnClickListener {
            // Checks again on accept, so an out-of-range value never reaches art.
            if (!validDcto()) return@setOnClickListener

            // Converts back to the stored form, for example 25.0 becomes 0.25; zero stays zero.
            if (dcto > 0.0) dcto /= 100
            // art is changed in place before it is passed to calculeDcto.
            art.dsct = dcto
            iOnClickListener.onClick(Functions().calculeDcto(art), "updateDcto")
            alertDialog.dismiss()
        }
    }

    private fun validDcto(): Boolean {
        // The configured limit is checked first and resets the field to "0". For example, with
        // dctoMax 10, typing 12 shows the alert and clears the value.
        if (dctoMax > 0.0 && dcto > dctoMax) {
            App.msgBoxOld.alertDialogCustom(
                activity, null,
                "El valor del descuento no puede ser superior al $dctoMax%", "Validación"
            )
            txtDcto.setText("0")
            txtDcto.post {
                txtDcto.setSelection(txtDcto.text.length)
            }
            return false
        } else if (dcto > 100.0) {
            App.msgBoxOld.alertDialogCustom(
                activity, null,
                "El valor del descuento no puede ser superior al 100%", "Validación"
            )
            txtDcto.setText(text)
            txtDcto.post {
                txtDcto.setSelection(txtDcto.text.length)
            }
            return false
        }
        return true
    }

}
