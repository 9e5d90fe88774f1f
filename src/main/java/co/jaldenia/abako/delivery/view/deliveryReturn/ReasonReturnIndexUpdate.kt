/*
 * State reducer that sets reasonSync to reasonsSync[index]; the list is read from the view model's
 * currentState, not from the state passed in.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

class ReasonReturnIndexUpdate(private val viewModel: DeliveryOrReturnViewModel, private val index: Int) :
    (DeliveryOrReturnState) -> DeliveryOrReturnState {
    override fun invoke(current: DeliveryOrReturnState): DeliveryOrReturnState {
        return current.copy(
            reasonSync = viewModel.currentState().reasonsSync[index]
        )
    }
}
