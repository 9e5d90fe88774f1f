/*
 * Renders a delivered-order row: bind accepts only DeliveredView models, puts the delivery and
 * invoice numbers into string resources, capitalises the client name and formats the full value
 * with currencyFormat(0).
 */
package co.jaldenia.abako.delivery.view.managementDay.adapter.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ItemDeliveredBinding
import co.jaldenia.abako.delivery.domain.data.DeliveredView
import co.jaldenia.abako.delivery.domain.data.ManagementDayView
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class DeliveredViewHolder(
    parent: ViewGroup
) : BaseViewHolder<ManagementDayView>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_delivered, parent, false)
) {

    private val binding = ItemDeliveredBinding.bind(containerView)

    override fun bind(model: ManagementDayView) {
        // Any other ManagementDayView subtype leaves the row untouched; the factory only pairs
        // this holder with the DELIVERED type.
        if (model !is DeliveredView) {
            return
        }
        binding.lblDeliveryNumber.text =
            context.getString(R.string.number_schedule_, model.deliveryNumber.toString())
        binding.lblNumberInvoice.text =
            context.getString(R.string.number_invoice_, model.invoiceNumber.toString())
        binding.lblClientName.text = model.clientName.firstToUpperCase()
        // Here currencyFormat is called with 0, while the credit-note row calls it with no
        // argument.
        binding.lblTotal.text = model.fullValue.currencyFormat(0)
    }

    /**
     * Read from the bound root view on each access; the elvis branch throws with
     * NOT_CONTEXT_VIEW_HOLDER.
     */
    private val context: Context
        get() = binding.root.context ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)
}
