/*
 * Suspend contract for delivery sync data that stores DeliverySync lists and ProgrammingModel
 * lists. Reads come back as other types: QueryDelivery lists inside a Flow, and ProgramacionSync
 * and QueryDelivered as plain lists. insertProgramacion takes its ProgrammingModel values under a
 * parameter named deliveriesSync.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingModel
import co.jaldenia.abako.delivery.data.model.DeliverySync
import co.jaldenia.abako.delivery.data.model.ProgramacionSync
import co.jaldenia.abako.delivery.domain.data.QueryDelivered
import co.jaldenia.abako.delivery.domain.data.QueryDelivery
import kotlinx.coroutines.flow.Flow

interface DeliverySyncLocalDataSource {
    suspend fun insertDeliveriesSync(deliveriesSync: List<DeliverySync>)

    suspend fun fetchDeliveriesSync(): Flow<List<QueryDelivery>>

    suspend fun insertProgramacion(deliveriesSync: List<ProgrammingModel>)

    suspend fun fetchProgramacionSync(): List<ProgramacionSync>

    suspend fun fetchDelivered(): List<QueryDelivered>


}
