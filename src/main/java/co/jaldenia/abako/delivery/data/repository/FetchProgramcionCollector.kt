/*
 * Stores a programming detail response in the local database each time a flow emits one. Every
 * section of the response is mapped to local models and written through the repository on the IO
 * dispatcher, one after another, since each withContext suspends until its writes finish. Clients
 * go in twice: first as mapped rows, then tagged with the programming id and handed to a sync job.
 * Services and programming types replace their tables instead of adding to them.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingDetailResponse
import co.jaldenia.abako.delivery.utils.mapper
import co.jaldenia.abako.delivery.utils.toDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class FetchProgramcionCollector<T>(
    private val repository: DeliveryDetailRepositoryImp,
    private val id: Int
) : FlowCollector<ProgrammingDetailResponse> {
    /**
     * If any write throws, the later sections are skipped while the earlier writes stay.
     */
    override suspend fun emit(response: ProgrammingDetailResponse) {

        val clientes = response.detailModel.clientes.map {
            it.mapper()
        }
        withContext(Dispatchers.IO) {
            repository.insertClients(clientes)
        }
        val clientesWithId = response.detailModel.clientes.map {
            it.toDataBase(id)
        }
        withContext(Dispatchers.IO) {
            // Invoked with the IO scope, after the plain client rows are inserted.
            ClientProgramacionSyncJob(repository, clientesWithId)(this)
        }
        val canales = response.detailModel.canales.map {
            it.mapper()
        }
        withContext(Dispatchers.IO) {
            repository.insertChannels(canales)
        }
        val zonas = response.detailModel.zonas.map {
            it.mapper()
        }
        withContext(Dispatchers.IO) {
            repository.insertZones(zonas)
        }
        val advisers = response.detailModel.asesores.map {
            it.mapper()
        }
        withContext(Dispatchers.IO) {
            repository.insertAdviserUseCase(advisers)
        }

        val service = response.detailModel.servicios.map {
            it.mapper(id)
        }
        withContext(Dispatchers.IO) {
            // Clearing first leaves only this response's services; an empty list empties the
            // table.
            repository.serviceSyncDAO.deleteAll()
            repository.serviceSyncDAO.insertAllAdvisers(service)
        }

        val tipoProgramaciones = response.detailModel.tipoProgramaciones.map {
            it.mapper()
        }
        withContext(Dispatchers.IO) {
            repository.typeServiceSyncDAO.deleteAll()
            repository.typeServiceSyncDAO.insertAllAdvisers(tipoProgramaciones)
        }

    }
}
