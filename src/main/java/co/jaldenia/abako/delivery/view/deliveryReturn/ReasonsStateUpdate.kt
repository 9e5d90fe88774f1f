package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.ReasonSync

/**
 * This copy passes values by position, so reordering or adding state fields changes which field
 * receives the reasons and which the false.
 */
internal class ReasonsStateUpdate(private val reasons: List<ReasonSync>) : (DeliveryOrReturnState) -> DeliveryOrReturnState {
    override fun invoke(it: DeliveryOrReturnState): DeliveryOrReturnState {
        // Sets the reasons and turns off the tenth field (a flag); the rest keep their values
        return it.copy(
            it.component1(),
            it.component2(),
            it.component3(),
            it.component4(),
            it.component5(),
            it.component6(),
            reasons,
            it.component8(),
            it.component9(),
            false
        )
    }
}
