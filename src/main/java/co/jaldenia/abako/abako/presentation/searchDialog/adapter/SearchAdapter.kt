/*
 * Shows a list of Search entries in a RecyclerView and reports the tapped entry to an
 * ISearchCallback. The owner replaces the whole list through onLoad, and each row shows the name
 * plus a detail line built from data1 and data2.
 */
package co.jaldenia.abako.abako.presentation.searchDialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.base.ISearchCallback
import co.jaldenia.abako.abako.presentation.searchDialog.data.Search

class SearchAdapter(private val listener: ISearchCallback) : RecyclerView.Adapter<SearchAdapter.MyViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until onLoad supplies a list.
     */
    private var searches: List<Search>

    init {
        searches = ArrayList()
    }

    fun onLoad(searches: List<Search>) {
        this.searches = searches
        // Redraws every row, since the new list may differ in any way.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_search, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val search = searches[position]
        holder.lblNombre.text = search.nombre

        val data1 = search.data1
        val data2 = search.data2

        // Joins both details with a dash when both are non-empty, e.g. "A" and "B" give "A - B";
        // otherwise shows whichever one is set, or nothing.
        holder.lblDato.text = when {
            !data1.isNullOrEmpty() and !data2.isNullOrEmpty() -> "$data1 - $data2"
            !data1.isNullOrEmpty() -> data1
            !data2.isNullOrEmpty() -> data2
            else -> ""
        }

        // Hides an empty detail line so name-only rows take no extra space.
        holder.lblDato.visibility = if (holder.lblDato.text.isNotEmpty()) View.VISIBLE else View.GONE

        holder.card.setOnClickListener{
            listener.onItemSelected(searches[position])
        }
    }

    override fun getItemCount(): Int {
        return searches.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblNombre: TextView = itemView.findViewById(R.id.lblNombre)
        val lblDato: TextView = itemView.findViewById(R.id.lblDato)
        val card: CardView = itemView.findViewById(R.id.card)

    }
}
