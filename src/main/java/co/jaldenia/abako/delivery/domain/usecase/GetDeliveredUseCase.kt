/*
 * Reads delivered records from the delivery sync data source and maps each one to its view form
 * with mapperToDeliveredView, while getProgramacion returns the stored programacion sync data
 * without mapping.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.DeliverySyncLocalDataSource

import javax.inject.Inject

class GetDeliveredUseCase @Inject constructor(private val deliverySyncLocalDataSource: DeliverySyncLocalDataSource) {
    suspend operator fun invoke() = deliverySyncLocalDataSource.fetchDelivered().map { it.mapperToDeliveredView() }
    suspend fun getProgramacion() = deliverySyncLocalDataSource.fetchProgramacionSync()
}
