/*
 * Base for management-day option items, each tagged with one ManagementDayOptionType.
 */
package co.jaldenia.abako.delivery.domain.data

import co.jaldenia.abako.common.base.OptionItemViewHolder
import co.jaldenia.abako.common.base.ViewHolderFactory

abstract class ManagementDayView(open val type: ManagementDayOptionType) :
    OptionItemViewHolder<ViewHolderFactory<ManagementDayView>> {

    /**
     * The item passes itself to the generic factory, which returns the integer view type.
     */
    override fun type(t: ViewHolderFactory<ManagementDayView>): Int {
        return t.type(this)
    }

}
