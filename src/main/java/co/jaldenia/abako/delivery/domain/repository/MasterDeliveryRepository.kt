/*
 * Declares a suspend fetch that returns nothing and a getter returning DeliverySync items.
 */
package co.jaldenia.abako.delivery.domain.repository

import co.jaldenia.abako.delivery.data.model.DeliverySync

interface MasterDeliveryRepository {
    suspend fun fetchMasterDelivery()
    suspend fun getDeliveries(): List<DeliverySync>
}
