/*
 * Maps list items to view types and view types to holders for the management-day list. type
 * returns the numeric value of the item's ManagementDayOptionType, and create turns that number
 * back into a holder.
 */
package co.jaldenia.abako.delivery.view.managementDay.adapter.viewHolders

import android.view.ViewGroup
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.base.ViewHolderFactory
import co.jaldenia.abako.common.utils.ViewHolderFactoryNotFoundException
import co.jaldenia.abako.delivery.domain.data.ManagementDayOptionType
import co.jaldenia.abako.delivery.domain.data.ManagementDayView

class ManagementDayViewHolderFactoryImpl : ViewHolderFactory<ManagementDayView> {
    override fun type(t: ManagementDayView): Int {
        return t.type.value
    }

    /**
     * Any number not matched below, such as one coming from an unlisted option type, throws
     * ViewHolderFactoryNotFoundException.
     */
    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<ManagementDayView> {
        return when (viewType) {
            ManagementDayOptionType.CREDIT_NOTE.value -> CreditNoteViewHolder(parent)
            ManagementDayOptionType.DELIVERED.value -> DeliveredViewHolder(parent)
            // Settlement and other-charges items share one holder, which picks its title from
            // model.type.
            ManagementDayOptionType.SETTLEMENT.value, ManagementDayOptionType.OTHER_CHARGES.value -> {
                SettlementOtherChargesViewHolder(parent)
            }

            else -> throw ViewHolderFactoryNotFoundException(viewType)
        }
    }
}
