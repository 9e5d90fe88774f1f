/*
 * A stateless state transformer that returns a copy in which the first twenty components keep
 * their values and the twenty-first argument is false.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

/**
 * Being an object of function type, it can be passed directly wherever a state-update function is
 * expected.
 */
internal object ResetStateUpdate : (DeliveryOrReturnState) -> DeliveryOrReturnState {
    /**
     * The arguments are positional, so their order must follow the state's parameter declaration
     * order.
     */
    override fun invoke(it: DeliveryOrReturnState): DeliveryOrReturnState {
        // Keeps every field but turns off the last one (a flag)
        return it.copy(
            it.component1(),
            it.component2(),
            it.component3(),
            it.component4(),
            it.component5(),
            it.component6(),
            it.component7(),
            it.component8(),
            it.component9(),
            it.component10(),
            it.component11(),
            it.component12(),
            it.component13(),
            it.component14(),
            it.component15(),
            it.component16(),
            it.component17(),
            it.component18(),
            it.component19(),
            it.component20(),
            false
        )
    }
}
