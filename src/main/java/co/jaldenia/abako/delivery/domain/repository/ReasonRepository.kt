/*
 * Declares a suspend reasons fetch that returns nothing and a getter returning DeliverySync items.
 */
package co.jaldenia.abako.delivery.domain.repository

import co.jaldenia.abako.delivery.data.model.DeliverySync

interface ReasonRepository {
    suspend fun fetchReasons()
    suspend fun getReasons(): List<DeliverySync>
}
