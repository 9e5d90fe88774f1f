/*
 * Lets an item report its layout view type by asking a holder factory for the matching number.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter

import co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.adapter.viewHolders.ViewHolderFactory

internal interface InformationItemViewModel {
    fun type(viewHolderTypeFactory: ViewHolderFactory): Int
}
