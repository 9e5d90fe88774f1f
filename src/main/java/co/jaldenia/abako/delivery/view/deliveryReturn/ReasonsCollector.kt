/*
 * A flow collector that wraps each emitted ReasonSync list in a ReasonsStateUpdate and passes it
 * to updateState.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.data.model.ReasonSync
import kotlinx.coroutines.flow.FlowCollector

internal class ReasonsCollector(private val model: DeliveryOrReturnViewModel) : FlowCollector<List<ReasonSync>> {
    override suspend fun emit(value: List<ReasonSync>) {
        model.updateState(ReasonsStateUpdate(value))
    }
}
