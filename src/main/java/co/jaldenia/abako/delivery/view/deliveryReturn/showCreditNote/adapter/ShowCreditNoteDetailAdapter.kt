/*
 * Lists the product lines of one credit note from a list fixed at construction that this adapter
 * never changes. Each holder is told whether it sits at row 0, so only that row shows its
 * tvDescription, tvQuantity and tvTotalValue views.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.delivery.data.model.DetailCreditNote
import co.jaldenia.abako.delivery.databinding.ItemCreditNoteDetailListBinding

class ShowCreditNoteDetailAdapter(private val details: List<DetailCreditNote>) :
    RecyclerView.Adapter<ShowCreditNoteDetailViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShowCreditNoteDetailViewHolder {
        return ShowCreditNoteDetailViewHolder(
            ItemCreditNoteDetailListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ShowCreditNoteDetailViewHolder, position: Int) {
        // position == 0 is true only for the top row, so a one-item list still shows those views
        // on its single row.
        holder.bind(details[position], position == 0)
    }

    override fun getItemCount(): Int = details.size
}
