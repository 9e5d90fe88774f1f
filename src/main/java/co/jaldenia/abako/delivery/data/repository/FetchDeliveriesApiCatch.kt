/*
 * Retries the delivery fetch for the same id whenever the upstream flow fails, and matches the
 * shape of a Flow catch action.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponseApi

import kotlinx.coroutines.flow.FlowCollector

internal class FetchDeliveriesApiCatch(
    private val repository: DeliveryDetailRepositoryImp,
    private val idDelivery: Int
): suspend (FlowCollector<DeliveryDetailResponseApi>, Throwable) -> Unit {
    /**
     * The collector is never used, so this handler emits nothing downstream and only the repeated
     * fetch runs.
     */
    override suspend fun invoke(collector: FlowCollector<DeliveryDetailResponseApi>, e: Throwable) {
        // Any failure falls back to fetching the deliveries again
        when(e) {
            else -> {
                repository.fetchDeliveries(idDelivery)
            }
        }
    }
}
