/*
 * A frameless dialog offers two invoice views, one for the advisor and one for the client. Each
 * choice passes idEmpresa and idListaDePrecio to the matching method of fragmentPedidosCallback
 * and then closes the dialog. The caller must set these fields before the dialog is shown. If
 * idEmpresa or the callback is null, a tap only dismisses the dialog.
 */
package co.jaldenia.abako.abako.fragments.pedidos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos

class DialogOpcionesFactura : DialogFragment(){

    /**
     * Supplied by the caller after construction. It is not saved in a Bundle, so a dialog that is
     * recreated comes back with null here.
     */
    var fragmentPedidosCallback : FragmentPedidos.FragmentPedidosCallback? = null
    var idEmpresa : String? = null
    /**
     * Passed unchanged to both callback methods, and stays 0 unless the caller sets it.
     */
    var idListaDePrecio : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME,R.style.Theme_AppCompat_Dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialogo_mensaje_informe,container,false)
        val asesor = view.findViewById<TextView>(R.id.informeAsesor)
        val cliente = view.findViewById<TextView>(R.id.informeCliente)

        asesor.setOnClickListener {
            // The callback fires only when idEmpresa is non-null and the callback is set.
            idEmpresa?.let {
                fragmentPedidosCallback?.showVerFacturaAsesor(it,idListaDePrecio)
            }
            // Dismissal runs in every case, so the dialog never stays open after a choice.
            this.dismiss()
        }

        cliente.setOnClickListener {
            idEmpresa?.let {
                fragmentPedidosCallback?.showVerFacturaCliente(it,idListaDePrecio)
            }
            this.dismiss()
        }

        return view
    }
}
