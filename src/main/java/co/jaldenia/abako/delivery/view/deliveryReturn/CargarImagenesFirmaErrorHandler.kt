/*
 * Handles a flow error by rethrowing it unchanged and ignoring the collector, so the failure
 * reaches the flow's caller.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.CargarImagenesModelResponse
import kotlinx.coroutines.flow.FlowCollector

class CargarImagenesFirmaErrorHandler() {

    suspend operator fun invoke(collector: FlowCollector<in CargarImagenesModelResponse>, e: Throwable) {
        throw e
    }
}
