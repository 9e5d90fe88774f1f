/*
 * Returns a state copy in which only services is replaced by the given list.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.ServiceView

internal class ServicesStateUpdate(private val services: List<ServiceView>) : (DeliveryOrReturnState) -> DeliveryOrReturnState {
    override fun invoke(it: DeliveryOrReturnState): DeliveryOrReturnState {
        // The named argument keeps this correct even if the state's parameters are reordered.
        return it.copy(services = services)
    }
}
