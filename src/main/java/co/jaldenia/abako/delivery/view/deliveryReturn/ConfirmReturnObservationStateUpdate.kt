/*
 * State transform that stores the given observation text and marks the return as confirmed,
 * keeping all other fields.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

class ConfirmReturnObservationStateUpdate(
    private val observation: String
) : (DeliveryOrReturnState) -> DeliveryOrReturnState {

    override fun invoke(state: DeliveryOrReturnState): DeliveryOrReturnState {
        return state.copy(
            observation = observation,
            isConfirmed = true
        )
    }
}
