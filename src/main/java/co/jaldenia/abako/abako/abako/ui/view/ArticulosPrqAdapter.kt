/*
 * Shows a list of article descriptions, one text row each. The caller replaces the whole list
 * through onLoad and can read it back through getList.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R

class ArticulosPrqAdapter : RecyclerView.Adapter<ArticulosPrqAdapter.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until onLoad is called.
     */
    private var listaArticulos: List<String> = ArrayList()

    fun onLoad(listaArticulos: List<String>) {
        // The given list is kept by reference, not copied, and every row is then redrawn.
        this.listaArticulos = listaArticulos
        notifyDataSetChanged()
    }

    fun getList(): List<String> = this.listaArticulos

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_articulo_pqr, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listaArticulos[position]
        holder.lblDescripcion.text = item
    }

    override fun getItemCount(): Int = listaArticulos.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblDescripcion: TextView = view.findViewById(R.id.lblDescripcion)
    }
}
