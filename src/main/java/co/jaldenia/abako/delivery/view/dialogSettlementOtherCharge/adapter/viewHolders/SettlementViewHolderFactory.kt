/*
 * Declares how the settlement adapter turns each option into an integer view type and builds the
 * matching view holder for that type.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders

import android.view.ViewGroup

import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.delivery.domain.data.SettlementOptionView

interface SettlementViewHolderFactory {
    fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<SettlementOptionView>
    fun type(settlementOptionView: SettlementOptionView): Int
}
