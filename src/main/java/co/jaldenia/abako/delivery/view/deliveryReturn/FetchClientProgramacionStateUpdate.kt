/*
 * State transform that replaces the client information views with the given list, leaving every
 * other state field as it was.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.domain.data.InformationView

class FetchClientProgramacionStateUpdate(
    private val clientInformationViews: List<InformationView>
) : (DeliveryOrReturnState) -> DeliveryOrReturnState {

    override fun invoke(state: DeliveryOrReturnState): DeliveryOrReturnState {
        return state.copy(clientInformationViews = clientInformationViews)
    }
}
