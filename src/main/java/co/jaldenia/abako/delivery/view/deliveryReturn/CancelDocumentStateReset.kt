/*
 * State transform that returns a copy with only the cancelling flag cleared.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

object CancelDocumentStateReset : (DeliveryOrReturnState) -> DeliveryOrReturnState {
    override fun invoke(state: DeliveryOrReturnState): DeliveryOrReturnState {
        return state.copy(isCancelling = false)
    }
}
