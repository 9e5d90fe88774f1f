/*
 * Shows a footer row in the settlement list: it inflates item_title under the given parent and, on
 * bind, writes a FooterView's title into its label.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.databinding.ItemTitleBinding
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.domain.data.FooterView
import co.jaldenia.abako.delivery.domain.data.SettlementOptionView

class FooterViewHolder(parent: ViewGroup) :
    BaseViewHolder<SettlementOptionView>(
        LayoutInflater.from(parent.context).inflate(R.layout.item_title, parent, false)
    ) {
    private val binding = ItemTitleBinding.bind(containerView)

    /**
     * Models other than FooterView are ignored, so a recycled row keeps whatever title it showed
     * before.
     */
    override fun bind(model: SettlementOptionView) {
        when (model) {
            is FooterView -> {
                binding.lblTitle.setText(model.title)
            }
        }
    }
}
