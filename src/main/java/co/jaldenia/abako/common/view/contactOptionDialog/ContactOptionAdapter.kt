/*
 * Adapter for a RecyclerView list of ContactOption rows. onLoad replaces the whole list, each row
 * gets an ItemCommunicationBinding holder, and binding hands every holder its option plus the one
 * shared click listener.
 */
package co.jaldenia.abako.common.view.contactOptionDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.databinding.ItemCommunicationBinding
import co.jaldenia.abako.common.domain.data.ContactOption
import co.jaldenia.abako.common.utils.IOnClickListener

class ContactOptionAdapter(private val listener: IOnClickListener<ContactOption>) :
    RecyclerView.Adapter<ContactOptionViewHolder>() {

    private val contactOptions = mutableListOf<ContactOption>()

    fun onLoad(contactOptions: List<ContactOption>) {
        // The old size must be read before clear(), or the removal notice would cover zero rows.
        // For example, with 3 old and 2 new items it reports removal of 0..2, then insertions at 0
        // and 1.
        val removedCount = this.contactOptions.size
        this.contactOptions.clear()
        notifyItemRangeRemoved(0, removedCount)
        contactOptions.forEachIndexed { index, contactOption ->
            this.contactOptions.add(contactOption)
            notifyItemInserted(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactOptionViewHolder {
        val binding = ItemCommunicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactOptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactOptionViewHolder, position: Int) {
        holder.bind(contactOptions[position], listener)
    }

    override fun getItemCount(): Int = contactOptions.size
}
