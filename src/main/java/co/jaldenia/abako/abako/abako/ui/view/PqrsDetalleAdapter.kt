/*
 * Shows a list of Solucion entries, one item_detalle_pqr row per entry, and hands each entry to
 * PqrsDetalleViewHolder.render. The list given to the constructor is never replaced, so showing
 * new data needs a new adapter.
 */
package co.jaldenia.abako.abako.abako.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.respose.Solucion

class PqrsDetalleAdapter(private val pqrsHistoricList: List<Solucion>) :
    RecyclerView.Adapter<PqrsDetalleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PqrsDetalleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches each row itself.
        return PqrsDetalleViewHolder(inflater.inflate(R.layout.item_detalle_pqr, parent, false))
    }

    override fun getItemCount(): Int {
        return pqrsHistoricList.size
    }

    override fun onBindViewHolder(holder: PqrsDetalleViewHolder, position: Int) {
        val item = pqrsHistoricList[position]
        holder.render(item)
    }

}
