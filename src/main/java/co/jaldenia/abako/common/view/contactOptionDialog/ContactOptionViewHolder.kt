/*
 * Fills one list row with a contact option's type name and data, and reports taps on the row to
 * the given listener.
 */
package co.jaldenia.abako.common.view.contactOptionDialog

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.databinding.ItemCommunicationBinding
import co.jaldenia.abako.common.domain.data.ContactOption
import co.jaldenia.abako.common.utils.IOnClickListener

class ContactOptionViewHolder (private val binding: ItemCommunicationBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(contactOption: ContactOption, listener: IOnClickListener<ContactOption>) {
        // The listener is replaced on every bind, so a recycled row reports the option it
        // currently shows.
        binding.layout_2.setOnClickListener {
            listener.onClick(contactOption)
        }

        binding.lblTitle.text = contactOption.contactOptionType.name
        binding.lblData.text = contactOption.data
    }
}
