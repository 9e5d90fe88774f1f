/*
 * Renders an "other" settlement row: the denomination text passed through firstToUpperCase, and
 * its value in an editable field.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.utils.firstToUpperCase
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ItemOtherSettlementBinding
import co.jaldenia.abako.delivery.domain.data.SettlementOptionView
import co.jaldenia.abako.delivery.domain.data.SettlementOtherView

class SettlementOtherViewHolder(parent: ViewGroup) :
    BaseViewHolder<SettlementOptionView>(
        LayoutInflater.from(parent.context).inflate(R.layout.item_other_settlement, parent, false)
    ) {
     val binding = ItemOtherSettlementBinding.bind(containerView)

    override fun bind(model: SettlementOptionView) {
        // Models that are not SettlementOtherView return early and leave the previous content in
        // place.
        val view = model as? SettlementOtherView ?: return
        binding.apply {
            lblDenomination.setText(view.denomination.firstToUpperCase())
            // A value of 0 or less shows an empty field: value 0 leaves it blank and value 5 shows
            // 5.
            txtValue.setText(if (view.value > 0) view.value.toString() else "")
        }
    }
}
