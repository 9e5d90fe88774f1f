/*
 * Shows the detail lines of an order in a RecyclerView, one row per PedidoDetalle with its code,
 * description, quantity and currency total. onCreateViewHolder inflates a row, and the ViewHolder
 * looks up its views once. onBindViewHolder then fills those views from the list entry at the
 * bound position and shows the title block only on the first row.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle
import co.jaldenia.abako.abako.utils.firstToUpperCase

import java.util.Locale

/**
 * The list is only read by index here, and its size is the row count, so every bound position is
 * within range.
 */
class ProductArtAdapter(private val list: List<PedidoDetalle>):
    RecyclerView.Adapter<ProductArtAdapter.ViewHolder>() {


    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val lblCodigo: TextView = view.findViewById(R.id.lblCodigo)
        val lblDescripcion: TextView = view.findViewById(R.id.lblDescripcion)
        val lblCant: TextView = view.findViewById(R.id.lblCant)
        val lblTotal: TextView = view.findViewById(R.id.lblTotal)
        val layoutTitle: LinearLayout = view.findViewById(R.id.layoutTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_info_art_document, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.lblCodigo.text = item.codArt
        holder.lblCant.text = App.numberFormat.format(item.cant)
        // A null description stays null through the safe call and reaches firstToUpperCase as
        // null. Otherwise the text is lowercased with Locale.ROOT, so the result does not depend
        // on the device language.
        holder.lblDescripcion.text = item.descripcion?.lowercase(Locale.ROOT).firstToUpperCase()
        holder.lblTotal.text = App.currencyFormat.format(item.vrTotal)
        // Both branches set the visibility because holders are recycled: a holder that showed the
        // title at position 0 would otherwise keep it when rebound lower down the list.
        holder.layoutTitle.visibility = if (position == 0) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = list.size
}
