/*
 * Shows one credit note by putting its consecutive number into a string resource and listing its
 * detail lines in a nested RecyclerView through ItemProductDetailAdapter.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct.adapter

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.utils.addDividerItem
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.CreditNote
import co.jaldenia.abako.delivery.databinding.ItemProductReturnBinding

class ReturnProductViewHolder(private val binding: ItemProductReturnBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(creditNote: CreditNote) {
        binding.lblNumberInvoice.apply {
            text = context.getString(R.string.number_invoice_, creditNote.consecutive.toString())
        }
        binding.rvProductSettlement.apply {
            // A new adapter is made on each bind, so a recycled row never keeps the lines of an
            // earlier note.
            adapter = ItemProductDetailAdapter(creditNote.detailCreditNote)
            this.addDividerItem()
        }
    }
}
