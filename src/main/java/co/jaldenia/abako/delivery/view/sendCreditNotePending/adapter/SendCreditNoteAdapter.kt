/*
 * Lists pending credit notes in a RecyclerView, one SendCreditNoteViewHolder per row. onLoad swaps
 * in a whole list and redraws everything, while onRefresh replaces one entry and redraws only that
 * row. Filling the row's text, popup menu and detail section is left to the view holder, which
 * gets the popup listener. The adapter itself wires the checkbox and card taps to the click
 * listener.
 */
package co.jaldenia.abako.delivery.view.sendCreditNotePending.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.utils.IOnClickListener
import co.jaldenia.abako.common.utils.IPopPupClickListener
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.databinding.ItemCreditNotePendingBinding

class SendCreditNoteAdapter(
    private val listener: IOnClickListener<CreditNote>,
    private val popPupListener: IPopPupClickListener<CreditNote>
): RecyclerView.Adapter<SendCreditNoteViewHolder>() {

    private var items: MutableList<CreditNote> = mutableListOf()

    fun onLoad(items: MutableList<CreditNote>) {
        // Keeps the caller's list object rather than a copy, so the caller's later changes to it
        // show up here once a redraw is triggered.
        this.items = items
        notifyDataSetChanged()
    }

    fun onRefresh(item: CreditNote, index: Int) {
        // index must be inside the current list, or this throws IndexOutOfBoundsException before
        // any redraw happens.
        items[index] = item
        notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendCreditNoteViewHolder {
        val binding = ItemCreditNotePendingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SendCreditNoteViewHolder(binding, popPupListener)
    }

    override fun onBindViewHolder(holder: SendCreditNoteViewHolder, position: Int) {
        holder.bind(items[position])
        // The checkbox and the whole card report the same credit note, so a tap on either goes
        // through the same listener call.
        holder.binding.cbSelect.setOnClickListener {
            listener.onClick(items[position])
        }
        holder.binding.cardInvoice.setOnClickListener {
            listener.onClick(items[position])
        }
    }

    override fun getItemCount(): Int = items.size

}
