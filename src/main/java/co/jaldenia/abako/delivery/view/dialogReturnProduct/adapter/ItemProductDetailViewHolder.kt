/*
 * Fills one credit-note detail row, raising the first letter of the article name and putting the
 * quantity and the currency-formatted unit and total values into string resources read through the
 * row view's context.
 */
package co.jaldenia.abako.delivery.view.dialogReturnProduct.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.data.model.DetailCreditNote
import co.jaldenia.abako.delivery.databinding.ItemDetailProductBinding

class ItemProductDetailViewHolder(private val binding: ItemDetailProductBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(detailCreditNote: DetailCreditNote) {
        binding.lblArticleName.text = detailCreditNote.articleName.firstToUpperCase()
        // The quantity is turned into text before it goes in as the format argument of quantity__.
        binding.lblQuantity.text =
            context.getString(R.string.quantity__, detailCreditNote.quantity.toString())
        binding.lblPrice.text =
            context.getString(R.string.price_, detailCreditNote.unitValue.currencyFormat())
        binding.lblFullValue.text =
            context.getString(R.string.total_, detailCreditNote.totalValue.currencyFormat())
    }

    /**
     * Read from the bound root view at each call, so bind always formats with the context the row
     * was inflated with.
     */
    val context: Context get() = binding.root.context
}
