/*
 * Returns a DeliveryOrReturnState copy with the final boolean cleared;
 * SendCreditNotePendingCatcher applies it through updateState after reporting an exception.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

/** Keeps every field of the state except the last flag, which is set to false. */
internal object CopyDeliveryOrReturnState : (DeliveryOrReturnState) -> DeliveryOrReturnState {
    /**
     * The first twenty components are passed positionally, so this relies on the constructor's
     * property order; adding or reordering properties would shift values into the wrong fields.
     */
    override fun invoke(state: DeliveryOrReturnState): DeliveryOrReturnState = state.copy(
        state.component1(),
        state.component2(),
        state.component3(),
        state.component4(),
        state.component5(),
        state.component6(),
        state.component7(),
        state.component8(),
        state.component9(),
        state.component10(),
        state.component11(),
        state.component12(),
        state.component13(),
        state.component14(),
        state.component15(),
        state.component16(),
        state.component17(),
        state.component18(),
        state.component19(),
        state.component20(),
        false
    )
}
