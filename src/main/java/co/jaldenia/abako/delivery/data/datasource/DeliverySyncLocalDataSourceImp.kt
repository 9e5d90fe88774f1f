/*
 * Wraps two DAOs behind the DeliverySyncLocalDataSource interface: delivery rows and their query
 * views go through deliverySyncDAO, while programming records go through programacionSyncDAO after
 * conversion to their database form. Each method is a suspend call that hands its arguments to one
 * DAO method and returns that result unchanged, and no state is kept between calls.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingModel
import co.jaldenia.abako.delivery.data.dao.DeliverySyncDAO
import co.jaldenia.abako.delivery.data.dao.ProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.model.DeliverySync
import co.jaldenia.abako.delivery.data.model.ProgramacionSync
import co.jaldenia.abako.delivery.data.model.toDataBase
import co.jaldenia.abako.delivery.domain.data.QueryDelivered
import co.jaldenia.abako.delivery.domain.data.QueryDelivery
import co.jaldenia.abako.delivery.domain.datasource.DeliverySyncLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeliverySyncLocalDataSourceImp @Inject constructor(
    private val deliverySyncDAO: DeliverySyncDAO,
    private val programacionSyncDAO: ProgramacionSyncDAO,
) : DeliverySyncLocalDataSource {
    override suspend fun insertDeliveriesSync(deliveriesSync: List<DeliverySync>) {
        deliverySyncDAO.insertAllDeliveries(deliveriesSync)
    }

    override suspend fun insertProgramacion(deliveriesSync: List<ProgrammingModel>) {
        // Each ProgrammingModel is converted with toDataBase first, and the converted list keeps
        // the input order and goes to the DAO in one call; an empty input sends an empty list.
        deliveriesSync.map { it.toDataBase() }.let {
            programacionSyncDAO.insertAllAdvisers(it)
        }
    }

    override suspend fun fetchDeliveriesSync(): Flow<List<QueryDelivery>> {
        return deliverySyncDAO.fetchDeliveriesSync()
    }

    override suspend fun fetchProgramacionSync(): List<ProgramacionSync> {
        return programacionSyncDAO.getProgramacion()
    }

    override suspend fun fetchDelivered(): List<QueryDelivered> {
        return deliverySyncDAO.fetchDelivered()
    }
}
