/*
 * Exposes the delivery sync data source's stored deliveries through invoke and its programacion
 * data through programacion, both returned without mapping.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.DeliverySyncLocalDataSource

import javax.inject.Inject

class GetDeliveryUseCase @Inject constructor(private val deliverySyncLocalDataSource: DeliverySyncLocalDataSource) {

    suspend operator fun invoke() =   deliverySyncLocalDataSource.fetchDeliveriesSync()
    suspend fun programacion() = deliverySyncLocalDataSource.fetchProgramacionSync()
}
