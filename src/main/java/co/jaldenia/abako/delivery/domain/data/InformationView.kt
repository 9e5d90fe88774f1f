/*
 * Base for client-information list items: each subclass fixes its category, and its view type
 * comes from a factory.
 */
package co.jaldenia.abako.delivery.domain.data

import co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter.InformationItemViewModel
import co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter.viewHolders.ViewHolderFactory

abstract class InformationView(open val type: ClientInformationViewType) : InformationItemViewModel {
    /**
     * The item passes itself to the given factory, which returns the integer view type.
     */
    override fun type(viewHolderTypeFactory: ViewHolderFactory): Int =
        viewHolderTypeFactory.type(this)

}
