/*
 * Shows credit notes in a RecyclerView. onLoad replaces the held list and notifies the removals,
 * then one insert per item. Each row is inflated into a ShowCreditNoteViewHolder, and every holder
 * gets the same popup listener, so a menu click reports that row's credit note.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.utils.IPopPupClickListener
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.databinding.ItemCreditNoteBinding

class ShowCreditNoteAdapter(private val listener: IPopPupClickListener<CreditNote>) :
    RecyclerView.Adapter<ShowCreditNoteViewHolder>() {
    private var creditNotes: MutableList<CreditNote> = mutableListOf()
    fun onLoad(creditNotes: List<CreditNote>) {
        // The old rows are announced as removed, or the inserts below count on top of them.
        notifyItemRangeRemoved(0, this.creditNotes.size)
        this.creditNotes.clear()
        // Items are added one by one into the adapter's own list, so later changes to the caller's
        // list don't reach the rows; an empty list leaves zero rows.
        creditNotes.forEachIndexed { index, creditNote ->
            this.creditNotes.add(creditNote)
            notifyItemInserted(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowCreditNoteViewHolder {
        return ShowCreditNoteViewHolder(
            ItemCreditNoteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener
        )
    }

    override fun onBindViewHolder(holder: ShowCreditNoteViewHolder, position: Int) {
        holder.onBind(creditNotes[position])
    }

    override fun getItemCount(): Int = creditNotes.size
}
