/*
 * State transform that sets only the total-delivery flag to the given value and keeps the rest.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

class FetchConfigurationStateUpdate(
    private val isTotalDelivery: Boolean
) : (DeliveryOrReturnState) -> DeliveryOrReturnState {

    override fun invoke(state: DeliveryOrReturnState): DeliveryOrReturnState {
        return state.copy(isTotalDelivery = isTotalDelivery)
    }
}
