/*
 * Renders a cash or coin row of the settlement list, showing the full value formatted with
 * currencyFormat, the money image by resource id, and the quantity in an editable field.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.utils.currencyFormat
import co.jaldenia.abako.common.utils.setPositionCursor
import co.jaldenia.abako.delivery.R
import co.jaldenia.abako.delivery.databinding.ItemCashSettlementBinding
import co.jaldenia.abako.delivery.domain.data.SettlementCashAndMoneyView
import co.jaldenia.abako.delivery.domain.data.SettlementOptionView

class SettlementCashViewHolder(parent: ViewGroup) :
    BaseViewHolder<SettlementOptionView>(
        LayoutInflater.from(parent.context).inflate(R.layout.item_cash_settlement, parent, false)
    ) {
     val binding = ItemCashSettlementBinding.bind(containerView)

    override fun bind(model: SettlementOptionView) {
        // Any other model type returns early and leaves the row unbound instead of throwing.
        val view = model as? SettlementCashAndMoneyView ?: return
        binding.apply {
            lblFullValue.setText(view.fullValue.currencyFormat(0))
            imgMoney.setImageResource(view.imageId)
            with(txtQuantity) {
                // A quantity of 0 or less shows an empty field. When the field has focus, the task
                // posted below writes the number anyway, so a focused row with quantity 0 first
                // goes blank and then shows 0 a moment later.
                setText(if (view.quantity > 0) view.quantity.toString() else "")
                if (isFocused) {
                    postDelayed({
                        setText(view.quantity.toString())
                        setPositionCursor()
                    }, 1)
                }
            }
        }
    }
}
