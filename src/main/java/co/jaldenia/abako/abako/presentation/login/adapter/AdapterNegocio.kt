/*
 * Shows a list of ClienteCiudad records as business cards in a RecyclerView, with each logo loaded
 * through Glide or a placeholder drawable when there is none. The list is swapped as a whole by
 * onLoad or onClear, and each swap is followed by a full refresh. Every card keeps its record in
 * its tag, so the one click listener given to the constructor can tell which business was tapped.
 */
package co.jaldenia.abako.abako.presentation.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.domain.model.ClienteCiudad

import com.bumptech.glide.Glide

import java.util.ArrayList

class AdapterNegocio(private val context: Context, private val onClickListener: View.OnClickListener?) : RecyclerView.Adapter<AdapterNegocio.MyViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until onLoad is called.
     */
    private var negocios: List<ClienteCiudad> = ArrayList()

    fun onLoad(negocios: List<ClienteCiudad>) {
        // Keeps the list the caller passed in; the refresh after it rebinds every visible row.
        this.negocios = negocios
        notifyDataSetChanged()
    }

    fun onClear() {
        this.negocios = ArrayList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_negocios, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val ciudad = negocios[position]
        if (ciudad.logo != null) {
            Glide.with(context)
                .load(ciudad.logo)
                .into(holder.imgLogo)
        } else {
            // Holders are recycled, so the Glide request for this image view is cleared first;
            // otherwise a logo still loading for an earlier row could replace the placeholder.
            Glide.with(context).clear(holder.imgLogo)
            holder.imgLogo.setImageResource(R.drawable.ic_placeholder)
        }
        holder.lblNombre.text = ciudad.nombre
        holder.lblRazon.text = ciudad.nombre
        holder.lblDireccion.text = ciudad.direccion
        holder.lblTelefono.text = ciudad.telefono
        // The record rides on the card, so the listener gets it from the clicked view without
        // needing a position.
        holder.card.tag = ciudad
        holder.card.setOnClickListener(onClickListener)
    }

    override fun getItemCount(): Int {
        return negocios.size
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgLogo: ImageView = itemView.findViewById(R.id.imgLogo)
        val lblNombre: TextView = itemView.findViewById(R.id.lblNombre)
        val lblRazon: TextView = itemView.findViewById(R.id.lblRazon)
        val lblDireccion: TextView = itemView.findViewById(R.id.lblDireccion)
        val lblTelefono: TextView = itemView.findViewById(R.id.lblTelefono)
        val card: CardView = itemView.findViewById(R.id.card)
    }

}
