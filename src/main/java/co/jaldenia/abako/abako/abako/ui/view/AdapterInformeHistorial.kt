/*
 * Shows an order history as a list of cards. The outer adapter binds one Encabezado per row,
 * showing its order and invoice numbers, advisor, payment method, formatted date and total. Each
 * card holds a nested RecyclerView whose rows come from AdapterInformeHistorialDetalle over that
 * header's Detalle list. The header list is fixed at construction, and nothing here replaces it.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.pedidos.Encabezado
import co.jaldenia.abako.abako.databinding.ItemDocumentDetailHistorialBinding
import co.jaldenia.abako.abako.fragments.general.formatearFecha
import co.jaldenia.abako.abako.fragments.general.formatearValor

class AdapterInformeHistorial(
    private val listaEncabezado: List<Encabezado>,
    private val context: Context,
) : RecyclerView.Adapter<AdapterInformeHistorial.ServicesListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ServicesListViewHolder(
            layoutInflater.inflate(
                R.layout.item_document_detail_historial, parent, false
            )
        )

    }

    override fun getItemCount(): Int = listaEncabezado.size

    override fun onBindViewHolder(holder: ServicesListViewHolder, position: Int) {
        val item = listaEncabezado[position]
        holder.render(
            item,context
        )
    }

    class ServicesListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemDocumentDetailHistorialBinding.bind(view)

        /**
         * Runs on every bind, including when a recycled card is bound again, so it builds a fresh
         * detail adapter and LinearLayoutManager each time instead of reusing the ones already
         * attached to binding.articulos.
         */
        fun render(encabezado: Encabezado,context: Context) {
            binding.articulos.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            binding.lblPedNum.text = "Pedido ${encabezado.Pedido}"
            binding.lblFactura.text = "Factura ${encabezado.NumFactura}"
            binding.lblAsesor.text = encabezado.Asesor
            binding.lblFormaPago.text = encabezado.FormaPago
            binding.lblFecha.text = encabezado.Fecha.formatearFecha()
            binding.lblValor.text = encabezado.Total.formatearValor()

            // A null Detalle becomes an empty list, so the nested list shows no rows rather than
            // failing.
            val adapter = AdapterInformeHistorialDetalle(encabezado.Detalle?: emptyList())
            adapter.notifyDataSetChanged()
            binding.articulos.adapter = adapter
            binding.articulos.layoutManager = layoutManager
        }


    }
}
