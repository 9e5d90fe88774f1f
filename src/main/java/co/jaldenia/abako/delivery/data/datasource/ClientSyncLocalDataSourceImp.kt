/*
 * Implements the client local data source, and its single method forwards a list of clients to
 * ClientSyncDAO.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.ClientSyncDAO
import co.jaldenia.abako.delivery.data.model.ClientSync
import co.jaldenia.abako.delivery.domain.datasource.ClientSyncLocalDataSource
import javax.inject.Inject

class ClientSyncLocalDataSourceImp @Inject constructor(
    private val clientSyncDAO: ClientSyncDAO
): ClientSyncLocalDataSource {

    /**
     * The return type is inferred from insertAllClients, so changing the DAO signature changes
     * this override.
     */
    override suspend fun insertClientSync(clientsSync: List<ClientSync>) = clientSyncDAO.insertAllClients(clientsSync)

}
