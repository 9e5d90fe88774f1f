/*
 * Binds each AdviserSync in the given list to a row inflated from ItemAsesorAdapterBinding, and
 * ItemAsesorViewHolder fills in the text. Tapping a row's card passes that row's AdviserSync to
 * the supplied listener. The list is read directly, so its size is the item count.
 */
package co.jaldenia.abako.delivery.view.dialogasesor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.delivery.data.model.AdviserSync
import co.jaldenia.abako.delivery.databinding.ItemAsesorAdapterBinding

class ItemAsesorAdapter(private val adviserSync: List<AdviserSync>, private val setAdviserSyncListener: SetAdviserSyncListener<AdviserSync>) : RecyclerView.Adapter<ItemAsesorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAsesorViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemAsesorAdapterBinding.inflate(layoutInflater, parent, false)

        return ItemAsesorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemAsesorViewHolder, position: Int) {

        holder.bind(adviserSync[position])
        // A new listener is set on every bind, replacing the one from the holder's previous item
        // when views are recycled.
        holder.binding.card.setOnClickListener {
            setAdviserSyncListener.setAdviserSyncListener(adviserSync[position])
        }

    }

    override fun getItemCount(): Int {

        return adviserSync.size
    }
}
