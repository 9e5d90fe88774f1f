/*
 * Shows a read-only list of AtributoEspecialesSync entries, one row each, with the entry's
 * description and its retention value. onCreateViewHolder inflates item_detalles, MyViewHolder
 * looks up its two text views once, and onBindViewHolder fills them. The list is fixed at
 * construction and no listeners are attached.
 */
package co.jaldenia.abako.abako.mvp.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.models.entities.AtributoEspecialesSync

class ShowRetencionAdapter(private val attributes: List<AtributoEspecialesSync>) :
    RecyclerView.Adapter<ShowRetencionAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_detalles, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder) {
            with(attributes[position])
            {
                lblNombre.text = descripcion
                // The value goes through the shared App.currencyFormat, so its currency symbol and
                // grouping follow that formatter and not this adapter.
                lblValor.text = App.currencyFormat.format(vrReten)
                lblValor.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    override fun getItemCount(): Int = attributes.size

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblNombre: TextView = itemView.findViewById(R.id.nombre)
        val lblValor: TextView = itemView.findViewById(R.id.valor)
    }
}
