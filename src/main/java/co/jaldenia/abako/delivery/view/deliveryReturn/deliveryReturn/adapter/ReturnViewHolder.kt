/*
 * Fills one return row from a QueryProduct: name, code, unit price, total, available quantity,
 * editable return quantity and an optional image. The adapter calls bind first and then attaches
 * listeners through the public binding. Strings are resolved through a context taken from the
 * row's root view.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.common.utils.onLoadImageFromURL
import co.jaldenia.abako.common.utils.validateIfURLIsValid
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ItemReturnBinding
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class ReturnViewHolder(val binding: ItemReturnBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        queryProduct: QueryProduct,
        isTotalDelivery: Boolean
    ) {
        binding.lblProductName.text = queryProduct.articleName.firstToUpperCase()
        binding.lblProductCode.text = context.getString(R.string.code_, queryProduct.articleCode)

        // A zero price hides both price labels with INVISIBLE, so they keep their space and the
        // row layout does not shift.
        if (queryProduct.price == 0.0) {
            binding.lblValueUnit.visibility = View.INVISIBLE
            binding.lblTotalValue.visibility = View.INVISIBLE
        } else {
            binding.lblValueUnit.visibility = View.VISIBLE
            binding.lblTotalValue.visibility = View.VISIBLE
        }

        binding.lblValueUnit.text =
            context.getString(R.string.unit_value_, queryProduct.price.currencyFormat())

        binding.lblTotalValue.text = queryProduct.vrTotalToReturn.currencyFormat()

        binding.lblQuantity.text =
            context.getString(R.string.quantity__, queryProduct.quantity.toString())

        // The field is disabled when isEnable is true or isTotalDelivery is true; with both false
        // it stays editable.
        binding.txtQuantity.isEnabled = !(queryProduct.isEnable || isTotalDelivery)

        // The quantity is shown as a whole number, so 2.7 shows "2"; zero or less leaves the field
        // empty.
        if (queryProduct.quantityToReturn > 0) {
            binding.txtQuantity.setText(queryProduct.quantityToReturn.toInt().toString())
        } else {
            binding.txtQuantity.setText("")
        }

        // The image container is shown only when the URL check passes and is removed from the
        // layout otherwise.
        if (queryProduct.image.validateIfURLIsValid()) {

            binding.layoutImage.root.visibility = View.VISIBLE
            queryProduct.image?.let { binding.layoutImage.onLoadImageFromURL(it) }
        } else {
            binding.layoutImage.root.visibility = View.GONE
        }
    }

    /**
     * The context is read from the root view on every use, and an Exception carrying
     * NOT_CONTEXT_VIEW_HOLDER is thrown if it is null.
     */
    private val context: Context get() = binding.root.context ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)

}
