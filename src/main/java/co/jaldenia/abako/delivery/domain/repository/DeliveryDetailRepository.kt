/*
 * Declares suspend fetch operations keyed by a delivery id, plus fetchProgramcion keyed by id.
 */
package co.jaldenia.abako.delivery.domain.repository

interface DeliveryDetailRepository {
    suspend fun fetchDeliveries(idDelivery: Int)
    suspend fun fetchDeliveriesApi(idDelivery: Int)
    suspend fun fetchProgramcion(id: Int)
}
