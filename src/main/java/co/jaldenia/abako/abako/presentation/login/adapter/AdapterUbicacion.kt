/*
 * Shows Ubicacion records as cards with one label each in a RecyclerView. The list is swapped as a
 * whole by onLoad or onClear, and each card carries its record in its tag for the shared click
 * listener.
 */
package co.jaldenia.abako.abako.presentation.login.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.domain.model.Ubicacion

import java.util.ArrayList

class AdapterUbicacion(private val onClickListener: View.OnClickListener?) : RecyclerView.Adapter<AdapterUbicacion.MyViewHolder>() {

    /**
     * Empty until onLoad, so getItemCount is zero at first.
     */
    private var ubicacions: List<Ubicacion> = ArrayList()

    fun onLoad(ubicacions: List<Ubicacion>) {
        this.ubicacions = ubicacions
        notifyDataSetChanged()
    }

    fun onClear() {
        // Gives an empty list so getItemCount returns zero and the rows disappear on refresh.
        this.ubicacions = ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ubicacion, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = ubicacions[position]
        holder.lblUbicacion.text = item.ubicacion
        // The clicked card's tag gives the listener this row's Ubicacion.
        holder.card.tag = item
        holder.card.setOnClickListener(onClickListener)
    }

    override fun getItemCount(): Int {
        return ubicacions.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblUbicacion: TextView = itemView.findViewById(R.id.lblUbicacion)
        val card: CardView = itemView.findViewById(R.id.card)
    }

}
