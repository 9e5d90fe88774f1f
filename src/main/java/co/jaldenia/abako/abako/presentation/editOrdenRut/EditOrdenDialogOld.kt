/*
 * Runs a dialog that sets a new route order ("Orden" in the "Rutero" table) for the idEmpresa
 * passed in. A radio group picks one of two modes. In the number mode the typed value becomes the
 * order. In the other mode the user picks a previous client from suggestions, and that client's
 * order plus one is used. Saving writes the value to the local database first, then sends it
 * through the view model. The dialog closes only when a response arrives, after showing a toast
 * and notifying the pedidos callback.
 */
package co.jaldenia.abako.abako.presentation.editOrdenRut

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.base.BaseDialogFragmentOld
import co.jaldenia.abako.abako.data.entities.cartera.Cliente
import co.jaldenia.abako.abako.database.dto.ClienteDTO
import co.jaldenia.abako.abako.mvp.models.request.OrdenRuteroRequest
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.IAlertDialogListener
import co.jaldenia.abako.abako.utils.hideKeyboard

import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * idEmpresa is used twice: as text inside the database where-clause, and parsed to Int for the
 * request, where null becomes 0.
 */
class EditOrdenDialogOld(
    private val idEmpresa : String?,
    private val fragmentPedidosCallback: FragmentPedidos.FragmentPedidosCallback,
    private val viewModel: PedidosFragmentViewModel
) : BaseDialogFragmentOld() {

    private lateinit var root : View
    private lateinit var txtValue : AutoCompleteTextView
    private lateinit var inputLayout : TextInputLayout
    private var clientes = listOf<Cliente>()
    /**
     * Set only when a suggestion is picked, so it stays 0 if the user types text without choosing
     * one.
     */
    private var antCliOrden = 0
    /**
     * Filled by saveOrden just before the coroutine reads it.
     */
    private var newOrden = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.dialog_edit_orden,container,false)

        inputLayout = root.findViewById(R.id.inputLayout)
        txtValue = root.findViewById(R.id.txtValue)

        val btnCancelar : Button = root.findViewById(R.id.btnCancelar)
        // Asks for confirmation only when something was typed; the negative button does nothing,
        // so the dialog stays open.
        btnCancelar.setOnClickListener {
            if(txtValue.text.toString().isEmpty()){
                dismiss()
            }else{
                App.msgBoxOld.alertDialog(context, object : IAlertDialogListener{
                    override fun btnPositive() {
                        dismiss()
                    }

                    override fun btnNegative(){

                    }
                },"Esta seguro de descartar cambios?","Descartar cambios",true)
            }
        }

        val btnAplicar : Button = root.findViewById(R.id.btnAplicar)
        btnAplicar.setOnClickListener {
            saveOrden()
        }

        // Tapping outside the field clears its focus and hides the keyboard.
        val layout : LinearLayout = root.findViewById(co.jaldenia.abako.common.R.id.layout)
        layout.setOnClickListener {
            txtValue.clearFocus()
            txtValue.hideKeyboard(context)
        }

        val radioGroup : RadioGroup = root.findViewById(R.id.radioGroup)
        // Switching mode rebuilds the hint from the comodin format, empties the field and swaps
        // the suggestion source.
        radioGroup.setOnCheckedChangeListener { _, i ->

            val opcion = if(i == R.id.rbCodigo) {
                resources.getString(R.string.c_digo_del_cliente_anterior)
            }else{
                resources.getString(R.string.nuevo_orden)
            }

            inputLayout.hint = resources.getString(R.string.comodin,opcion)
            txtValue.inputType = if(i == R.id.rbNumero) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            txtValue.setText("")
            refreshData()
        }

        // Suggestions have the form "codigo - nombreComun", and the text before the first " - " is
        // the code, e.g. "C01 - Tienda" gives "C01". Any failure shows a toast and closes the
        // dialog.
        txtValue.setOnItemClickListener { parent, _, position, _ ->
            try {
                val cliente = parent.adapter.getItem(position).toString()

                val datos = cliente.split(" - ")

                antCliOrden = ClienteDTO().getOrdenByCli(datos[0], 1)
            }catch (ex: Exception){
                Toast.makeText(context, "Error al obtener dato", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }

        // The first fill follows whichever radio button the layout has checked.
        refreshData()

        return root
    }

    private fun refreshData(){
        // In number mode the suggestions are removed. Otherwise clients are reloaded on each mode
        // switch and suggested after two typed characters.
        if(root.findViewById<RadioButton>(R.id.rbNumero).isChecked){
            txtValue.setAdapter(null)
            txtValue.threshold = 0
        }else{
            clientes = App.myDbHelper.selectClientesSyncs(3)

            // This local list of display strings shadows the field, which keeps the Cliente
            // objects.
            val clientes = ArrayList<String>()

            for (cliente in this.clientes) {
                clientes.add(cliente.codigo + " - " + cliente.nombreComun)
            }
            txtValue.setAdapter(ArrayAdapter(
                context!!,
                android.R.layout.select_dialog_item,
                clientes
            ))
            txtValue.threshold = 2
        }
    }

    private fun saveOrden(){
        val value = txtValue.text

        if (value.isEmpty()) {
            App.msgBoxOld.alertDialog(context,null,"Debe digitar un valor")
            return
        }else if(root.findViewById<RadioButton>(R.id.rbNumero).isChecked) {
            val numero = txtValue.text.toString()

            // Only the exact text "0" is rejected here.
            if (numero == "0") {
                App.msgBoxOld.alertDialog(context,null,"El valor debe ser diferente a 0")
                return
            }

            newOrden = numero.toInt()
        } else {
            // If the current order for idEmpresa equals the chosen client's order, the save stops
            // with a warning. Otherwise the new order follows the chosen client's, e.g. 7 gives 8.
            // With no suggestion picked, the comparison is against 0, giving 1.
            val ordenActualRuteroCliente = ClienteDTO().getOrdenByCli(idEmpresa.toString(), 2)

            if (ordenActualRuteroCliente == antCliOrden) {
                App.msgBoxOld.alertDialog(
                    context,
                    null,
                    "Por favor verificar con la empresa que no se tiene un orden bien definido en el rutero",
                    "Importante"
                )
                return
            }else {
                newOrden = antCliOrden + 1
            }
        }

        try{
            val scope = CoroutineScope(Dispatchers.Main)
            // The local update runs before the remote request, so the row is already changed when
            // the response arrives.
            scope.launch {
                App.myDbHelper.updateData("Orden", newOrden.toString(), "Rutero", "IdEmpresa = " + idEmpresa)

                viewModel.setOrdenRutero(
                    OrdenRuteroRequest(
                        (idEmpresa ?: "0").toInt(),
                        App.myDbHelper.recuperarInfoEmpleado().idEmpleado,
                        DateTimeUtils.getIdDia(),
                        newOrden
                    )
                )

                // Shows the first estado's msgStr when it is not "OK", and "Orden actualizado"
                // otherwise or when estado is empty. It then hides the progress bar, tells the
                // callback, and closes.
                viewModel.getOrdenRuteroResponseModel().observe(viewLifecycleOwner, {
                    visualInteraction?.showToast(
                        if (it.estado.isNotEmpty() && it.estado[0].msgStr != "OK") it.estado[0].msgStr else "Orden actualizado"
                    )
                    visualInteraction?.hideProgressBar()
                    fragmentPedidosCallback.onOrdenEditada()
                    dismiss()
                })
            }
        }catch (ex: Throwable){
            dismiss()
        }
    }
}
