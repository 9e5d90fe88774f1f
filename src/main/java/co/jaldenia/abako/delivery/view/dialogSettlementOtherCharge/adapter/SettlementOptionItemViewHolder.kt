/*
 * Lets an item report its view-type int by consulting a settlement view-holder factory.
 */
package co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter

import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.adapter.viewHolders.SettlementViewHolderFactory

interface SettlementOptionItemViewHolder {
    fun type(viewHolderFactory: SettlementViewHolderFactory): Int
}
