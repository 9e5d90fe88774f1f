/*
 * Collects the route days for a client: the user picks a day in a spinner, types an order number
 * and adds it to `ruteros`, which RuteroAdapter lists directly. Rows are removed through
 * `removeItem`, which the adapter calls from its delete button. Finishing stores the list in
 * `clienteRequest` and hands it, with a text summary, to the callback. Cancelling also goes
 * through the callback, asking for confirmation first when the list is not empty. `clienteRequest`
 * must be assigned before the finish button is pressed.
 */
package co.jaldenia.abako.abako.presentation.ruteroClientDialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.BaseDialogFragmentOld
import co.jaldenia.abako.abako.data.entities.pedidos.ClienteRequest
import co.jaldenia.abako.abako.data.entities.pedidos.Rutero
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.interfaces.IDataClientCallback
import co.jaldenia.abako.abako.presentation.ruteroClientDialog.adapter.RuteroAdapter
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.hideKeyboard

/**
 * Dialog para rutero de cliente
 */
class RuteroClientDialogOld(private var callback: IDataClientCallback) : BaseDialogFragmentOld() {

    lateinit var clienteRequest: ClienteRequest
    /**
     * This list is shared with RuteroAdapter, which reads rows from it. Any change made here needs
     * an adapter notify call before it shows on screen.
     */
    var ruteros: MutableList<Rutero> = mutableListOf()
    private lateinit var root: View
    private lateinit var adapter: RuteroAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.dialog_rutero_client, container, false)
        // The adapter keeps a reference to this dialog so it can read `ruteros` and call
        // `removeItem`.
        adapter = RuteroAdapter(this)

        val rcRutero = root.findViewById<RecyclerView>(R.id.rcRutero)
        rcRutero.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rcRutero.adapter = adapter

        val spDia = root.findViewById<Spinner>(R.id.spDia)
        spDia.adapter = ArrayAdapter(
            context!!,
            R.layout.item_txt_spinner, context!!.resources.getStringArray(R.array.ruteros)
        )
        val txtOrden = root.findViewById<EditText>(R.id.txtOrden)

        root.findViewById<ImageButton>(R.id.btnAgregar).setOnClickListener {
            val orden = if (txtOrden.text.toString().isNotEmpty()) txtOrden.text.toString()
                .toDoubleOrNull() ?: 0.0 else 0.0
            var pos = spDia.selectedItemPosition
            // Spinner position 0 is refused, so the first entry of the array is never stored as a
            // day.
            if (pos == 0) {
                Toast.makeText(context, "Debe seleccionar otro item diferente", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            // Each day position may appear only once; choosing a day that is already listed is
            // refused.
            val exist = ruteros.filter { it.dia == pos }
            if (exist.isNotEmpty()) {
                Toast.makeText(context, "Este rutero ya fue asignado", Toast.LENGTH_SHORT).show()
                return@setOnClickListener

            }
            val rutero = Rutero(pos, orden)
            ruteros.add(rutero)
            adapter.notifyDataSetChanged()
            // The inputs are reset so the next entry starts from the empty choice.
            spDia.setSelection(0)
            txtOrden.setText("")
        }
        root.findViewById<Button>(R.id.btnCancelar).setOnClickListener {
            // With nothing entered, the dialog closes without asking. Otherwise a confirmation is
            // shown, and the negative button leaves the dialog open.
            if (ruteros.isEmpty()) {
                callback.cancelDialog()
                return@setOnClickListener
            }
            App.msgBoxOld.alertDialog(
                context,
                object : IAlertDialogListener {
                    override fun btnPositive() {
                        callback.cancelDialog()
                    }

                    override fun btnNegative() {}
                },
                "Esta seguro de salir?", "", true
            )

        }
        root.findViewById<Button>(R.id.btnTerminar).setOnClickListener {
            // `clienteRequest` is lateinit, so it must be set before this runs or the access
            // throws.
            clienteRequest.rut = ruteros
            var strRutas = ""
            ruteros.forEach {
                // Each entry adds "order - day ": orden 2.0 with nomDia "Lunes" gives "2 - Lunes
                // ", and the trailing space is kept.
                strRutas += "${it.orden.toInt()} - ${it.nomDia} "
            }
            callback.setData(clienteRequest, 2, strRutas)
        }
        // Touching the background clears focus from the order field and hides the keyboard.
        // Returning true consumes the touch.
        root.findViewById<LinearLayout>(R.id.layoutMain).setOnTouchListener { view, _ ->
            view.performClick()
            if (txtOrden.isFocused) {
                txtOrden.clearFocus()
                txtOrden.hideKeyboard(context)
            }
            true
        }

        return root
    }

    override fun onResume() {
        super.onResume()
        // Stretches the dialog to full screen width, with a height that fits its content; this is
        // reapplied on every resume.
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = layoutParams
    }

    fun removeItem(position: Int) {
        // The only check is for an empty list; the position comes from the row the adapter bound.
        if (ruteros.isEmpty()) return
        ruteros.removeAt(position)
    }


}
