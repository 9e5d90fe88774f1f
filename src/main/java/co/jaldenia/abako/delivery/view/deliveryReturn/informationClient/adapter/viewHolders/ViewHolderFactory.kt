/*
 * Defines the factory contract that turns an item into a numeric view type and that number back
 * into a bound holder.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter.viewHolders

import android.view.ViewGroup
import co.jaldenia.abako.common.base.BaseViewHolder
import co.jaldenia.abako.common.utils.IOnClickListener
import co.jaldenia.abako.delivery.domain.data.InformationView

interface ViewHolderFactory {
    fun type(informationView: InformationView): Int
    fun create(parent: ViewGroup, viewType: Int, listener: IOnClickListener<InformationView>,isService: Boolean): BaseViewHolder<InformationView>
}
