/*
 * Builds a state reducer that returns a copy of the previous delivery-or-return state with only
 * invoiceSync replaced.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.domain.data.QueryInvoice

class DeliveryOrReturnInvoiceSyncUpdate(
    private val invoiceSync: QueryInvoice,
) : (DeliveryOrReturnState) -> DeliveryOrReturnState {
    override fun invoke(
        previousState: DeliveryOrReturnState,
    ): DeliveryOrReturnState = previousState.copy(
        invoiceSync = invoiceSync,
    )
}
