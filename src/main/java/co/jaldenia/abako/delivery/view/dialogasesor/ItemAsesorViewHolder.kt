/*
 * Holds one advisor row: bind writes the full name, passed through firstToUpperCase, and the
 * telephone into two labels, and context exposes the row view's context.
 */
package co.jaldenia.abako.delivery.view.dialogasesor

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.delivery.data.model.AdviserSync
import co.jaldenia.abako.delivery.databinding.ItemAsesorAdapterBinding

class ItemAsesorViewHolder(val binding: ItemAsesorAdapterBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(adviserSync: AdviserSync){
        binding.lblDeliveryNumber.text = adviserSync.fullName.firstToUpperCase()
        binding.lblNumberInvoice.text = adviserSync.telephone
    }

    val context: Context get() = binding.root.context
}
