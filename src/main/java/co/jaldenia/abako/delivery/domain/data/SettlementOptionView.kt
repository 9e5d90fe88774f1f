/*
 * Base for the settlement option rows. It carries the row id and option type and lets the
 * adapter's factory choose each row's view type.
 */
package co.jaldenia.abako.delivery.domain.data

import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.SettlementOptionItemViewHolder
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders.SettlementViewHolderFactory

abstract class SettlementOptionView(
        open val idTv: Int,
        open val type: SettlementOptionType
) : SettlementOptionItemViewHolder {

    /**
     * Passes itself to the factory, so the factory's type method picks the view type integer, not
     * this class.
     */
    override fun type(viewHolderFactory: SettlementViewHolderFactory): Int = viewHolderFactory.type(this)
}
