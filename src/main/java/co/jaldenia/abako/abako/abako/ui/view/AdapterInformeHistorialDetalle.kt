/*
 * Lists the lines of one invoice inside a history card, with each DetalleFactura row showing its
 * code, quantity, unit, description and formatted subtotal. AdapterInformeHistorial's holder
 * passes the list in when it binds a card, and the list cannot be swapped afterwards.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.pedidos.DetalleFactura
import co.jaldenia.abako.abako.databinding.ItemDocumentDetailHistorialArticulosBinding
import co.jaldenia.abako.abako.fragments.general.formatearValor

class AdapterInformeHistorialDetalle(
    private val listaEncabezado: List<DetalleFactura>,
) : RecyclerView.Adapter<AdapterInformeHistorialDetalle.ServicesListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ServicesListViewHolder(
            layoutInflater.inflate(
                R.layout.item_document_detail_historial_articulos, parent, false
            )
        )

    }

    override fun getItemCount(): Int = listaEncabezado.size

    override fun onBindViewHolder(holder: ServicesListViewHolder, position: Int) {
        // The position indexes straight into the constructor list, which holds one entry per row
        // as counted by getItemCount.
        val item = listaEncabezado[position]
        holder.render(
            item
        )
    }

    class ServicesListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemDocumentDetailHistorialArticulosBinding.bind(view)

        /**
         * Quantity, unit and description are shown through toString, while the subtotal goes
         * through formatearValor, the same formatter the outer card uses for its total.
         */
        fun render(detalleFactura: DetalleFactura) {
            binding.lblCodigo.text = detalleFactura.Codigo
            binding.lblCant.text = detalleFactura.Cantidad.toString()
            binding.lblUnidad.text = detalleFactura.UM.toString()
            binding.lblSubtotal.text = detalleFactura.SubTotal.formatearValor()
            binding.lblDescripcion.text = detalleFactura.Descripcion.toString()

        }


    }
}
