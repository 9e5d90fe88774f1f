/*
 * Renders a settlement or other-charges row; the factory routes both types here. The title string
 * is chosen from model.type, the schedule number and total fill the header, and a non-empty
 * details list appears in a collapsible panel backed by SettlementDetailAdapter. As in the
 * credit-note row, the panel's open state is kept in the model's isVisible flag and flipped by the
 * panel's click listener.
 */
package co.jaldenia.abako.delivery.view.managementDay.adapter.viewHolders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.utils.addDividerItem
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.showOrHiddenDetail
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ItemSettlementBinding
import co.jaldenia.abako.delivery.domain.data.ManagementDayOptionType
import co.jaldenia.abako.delivery.domain.data.ManagementDayView
import co.jaldenia.abako.delivery.domain.data.SettlementView
import co.jaldenia.abako.delivery.view.managementDay.adapter.SettlementDetailAdapter
import co.jaldenia.abako.common.utils.NOT_CONTEXT_VIEW_HOLDER

class SettlementOtherChargesViewHolder(parent: ViewGroup) : BaseViewHolder<ManagementDayView>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_settlement, parent, false)
) {
    private val binding = ItemSettlementBinding.bind(containerView)
    override fun bind(model: ManagementDayView) {
        if (model !is SettlementView) return
        // Any type other than SETTLEMENT gets the other-charges title; through the factory, that
        // can only be OTHER_CHARGES.
        binding.lblSettlement.text =
            if (model.type == ManagementDayOptionType.SETTLEMENT) context.getString(R.string.settlement) else context.getString(
                R.string.other_charges
            )
        binding.lblNumberSchedule.text =
            context.getString(R.string.number_schedule_, model.scheduleNumber.toString())
        binding.lblTotal.text = model.fullValue.currencyFormat(0)
        val layoutDetail = binding.layoutDetail
        if (model.details.isNotEmpty()) {
            // Unlike the credit-note row, this title carries no item count.
            layoutDetail.lblTitle.text = "Productos"
            layoutDetail.root.visibility = View.VISIBLE
            val rcItems = layoutDetail.rcItems
            rcItems.adapter = SettlementDetailAdapter(model.details)
            rcItems.addDividerItem()
        } else {
            layoutDetail.root.visibility = View.GONE
        }

        // showOrHiddenDetail is given the state from before the toggle; flipping the flag
        // afterwards makes successive clicks alternate between the two states.
        layoutDetail.root.setOnClickListener {
            layoutDetail.lblTitle.showOrHiddenDetail(layoutDetail.rcItems, model.isVisible)
            model.isVisible = !model.isVisible
        }
    }

    /**
     * Read from the bound root view on each access; the elvis branch throws with
     * NOT_CONTEXT_VIEW_HOLDER.
     */
    private val context: Context
        get() = binding.root.context ?: throw Exception(NOT_CONTEXT_VIEW_HOLDER)
}
