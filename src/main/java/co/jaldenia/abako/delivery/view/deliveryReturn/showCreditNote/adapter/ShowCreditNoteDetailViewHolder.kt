/*
 * Fills one product row of a credit note: the first row shows its tv views and the others hide
 * them, and every row gets the capitalised article name, the quantity and the currency-formatted
 * total.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.delivery.data.model.DetailCreditNote
import co.jaldenia.abako.delivery.databinding.ItemCreditNoteDetailListBinding

class ShowCreditNoteDetailViewHolder(private val binding: ItemCreditNoteDetailListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(detailCreditNote: DetailCreditNote, firstItem: Boolean) {
        // Both branches set visibility because holders are recycled: a holder first bound at row 0
        // and reused for row 3 would otherwise keep the views shown.
        if (firstItem) {
            binding.tvDescription.visibility = View.VISIBLE
            binding.tvQuantity.visibility = View.VISIBLE
            binding.tvTotalValue.visibility = View.VISIBLE

        } else {
            binding.tvDescription.visibility = View.GONE
            binding.tvQuantity.visibility = View.GONE
            binding.tvTotalValue.visibility = View.GONE
        }
        binding.lblDescription.text = detailCreditNote.articleName.firstToUpperCase()
        binding.lblQuantity.text = detailCreditNote.quantity.toString()
        binding.lblTotalValue.text = detailCreditNote.totalValue.currencyFormat()
    }
}
