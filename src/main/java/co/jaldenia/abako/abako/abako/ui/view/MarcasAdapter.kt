/*
 * Lists the mc value of each ArticuloFacturaSync in a RecyclerView and reports the one the user
 * taps through btnMarca. onLoad replaces the whole list and redraws every row, and getList returns
 * the list currently shown. A screen that uses the adapter reacts to taps by observing btnMarca
 * rather than through a callback.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.entregas.ArticuloFacturaSync

class MarcasAdapter: RecyclerView.Adapter<MarcasAdapter.ViewHolder>(){

    private var listArticuloFacturaSync:List<ArticuloFacturaSync> =mutableListOf()
    fun getList():List<ArticuloFacturaSync> {return listArticuloFacturaSync}

    /**
     * Set with value, so taps emit on the main thread, and tapping the same brand again emits
     * again even if the value is equal.
     */
    val btnMarca= MutableLiveData<String>()

    fun onLoad(listArticuloFacturaSync:List<ArticuloFacturaSync>){
        this.listArticuloFacturaSync=listArticuloFacturaSync
        // Redraws every row because the new list replaces the old one wholesale, with no diff.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.item_marca, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item=listArticuloFacturaSync[position]
        holder.lblSubTitle.text=item.mc
        // The listener is reattached on each bind, so a recycled row reports the item it currently
        // shows.
        holder.lblSubTitle.setOnClickListener {
            btnMarca.value=item.mc
        }

    }

    override fun getItemCount(): Int {
        return listArticuloFacturaSync.size
    }
    class ViewHolder(view: View):RecyclerView.ViewHolder(view){

        /**
         * Looked up once per holder, so rebinding does not search the view tree again.
         */
        val lblSubTitle:TextView  = view.findViewById(R.id.lblSubTitle)
    }
}
