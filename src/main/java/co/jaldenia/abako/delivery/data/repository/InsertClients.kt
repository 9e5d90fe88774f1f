/*
 * Passes the whole ClientSync list unchanged to insertClientUseCase, suspending until it returns.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ClientSync

internal suspend fun DeliveryDetailRepositoryImp.insertClients(clients:List<ClientSync>) {
    insertClientUseCase.invoke(clients)
}
