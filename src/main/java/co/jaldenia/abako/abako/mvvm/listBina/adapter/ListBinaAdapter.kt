/*
 * Binds a list of DataBina items to card rows in a RecyclerView and reports a tap on a card to an
 * optional listener. Each row always shows value1, and it shows value2 only when value2 has text.
 */
package co.jaldenia.abako.abako.mvvm.listBina.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.mvp.interactions.IOnClickListener
import co.jaldenia.abako.abako.mvp.models.views.DataBina

class ListBinaAdapter(private val data: MutableList<DataBina>, private val iOnClickListener: IOnClickListener?): RecyclerView.Adapter<ListBinaAdapter.Holder>() {
    /**
     * Looks up the row's views once per inflated layout, so rebinding a recycled row reuses them
     * without searching again.
     */
    class Holder (view: View): RecyclerView.ViewHolder(view){
        val lblValue : TextView = view.findViewById(R.id.lblValue)
        val lblValue2: TextView = view.findViewById(R.id.lblValue2)
        val card: CardView = view.findViewById(R.id.card)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return Holder(inflater.inflate(R.layout.layout_bina, parent,false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.lblValue.text = data[position].value1
        // GONE rather than INVISIBLE, so a null or empty value2 takes no space and the row shrinks
        // to a single line.
        holder.lblValue2.visibility =
            if(data[position].value2.isNullOrEmpty()) View.GONE else  View.VISIBLE
        holder.lblValue2.text = data[position].value2
        // The listener may be null, and in that case tapping the card does nothing.
        holder.card.setOnClickListener {
            iOnClickListener?.let { iOnClickListener.onClick(data[position]) }
        }
    }

    override fun getItemCount(): Int {
        return this.data.size
    }
}
