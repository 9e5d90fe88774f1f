/*
 * Shows a fixed list of credit notes in a RecyclerView, inflating one item layout per row and
 * passing each holder its note plus whether it sits at position 0.
 */
package co.jaldenia.abako.delivery.view.showInvoice.adapter.creditNoteAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.databinding.ItemCreditNoteListBinding

class CreditNoteAdapter(
    private val creditNotes: List<CreditNote>
): RecyclerView.Adapter<CreditNoteViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditNoteViewHolder {
        val binding = ItemCreditNoteListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CreditNoteViewHolder(binding)
    }
    override fun onBindViewHolder(holder: CreditNoteViewHolder, position: Int) {
        // Only position 0 gets true, so only the first row shows the three extra views.
        holder.bind(creditNotes[position], position == 0)
    }
    override fun getItemCount(): Int = creditNotes.size
}
