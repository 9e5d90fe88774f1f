/*
 * Maps settlement options to view holders by their type value. type() returns the option's
 * SettlementOptionType value, and create() receives that value and picks the holder class.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders

import android.view.ViewGroup

import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.utils.ViewHolderFactoryNotFoundException
import co.jaldenia.abako.delivery.domain.data.SettlementOptionType
import co.jaldenia.abako.delivery.domain.data.SettlementOptionView

class SettlementViewHolderFactoryImpl : SettlementViewHolderFactory {
    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<SettlementOptionView> {
        return when (viewType) {
            // CASH and COIN share one holder. Any value not listed throws
            // ViewHolderFactoryNotFoundException instead of creating a row.
            SettlementOptionType.CASH.value,
            SettlementOptionType.COIN.value -> SettlementCashViewHolder(parent)
            SettlementOptionType.OTHER.value -> SettlementOtherViewHolder(parent)
            SettlementOptionType.FOOTER.value -> FooterViewHolder(parent)
            else -> throw ViewHolderFactoryNotFoundException(viewType)
        }
    }

    override fun type(settlementOptionView: SettlementOptionView): Int =
        settlementOptionView.type.value
}
