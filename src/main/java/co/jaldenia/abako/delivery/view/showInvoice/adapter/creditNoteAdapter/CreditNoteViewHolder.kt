/*
 * Fills one credit-note row. The number, the formatted creation date and the mapped state are
 * written on every bind, while three extra views are shown only for the first row.
 */
package co.jaldenia.abako.delivery.view.showInvoice.adapter.creditNoteAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.data.mapper
import co.jaldenia.abako.common.utils.dateFormat
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.databinding.ItemCreditNoteListBinding

class CreditNoteViewHolder(
    private val binding: ItemCreditNoteListBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(creditNote: CreditNote, isFirst: Boolean){
        // Both branches set visibility because RecyclerView reuses holders. Without the else, a
        // holder that once showed row 0 would keep those views visible when reused lower down.
        if (isFirst) {
            binding.tvCreditNoteNumber.visibility = View.VISIBLE
            binding.tvCreationDate.visibility = View.VISIBLE
            binding.tvCreditNoteState.visibility = View.VISIBLE
        } else {
            binding.tvCreditNoteNumber.visibility = View.GONE
            binding.tvCreationDate.visibility = View.GONE
            binding.tvCreditNoteState.visibility = View.GONE
        }
        binding.lblCreditNoteNumber.text = creditNote.consecutiveDevolution.toString()
        binding.lblCreationDate.text = creditNote.creationDate.dateFormat()
        binding.lblCreditNoteState.text = creditNote.state.mapper()
    }
}
