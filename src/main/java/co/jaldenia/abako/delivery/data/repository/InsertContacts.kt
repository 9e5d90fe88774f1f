/*
 * Passes the whole ContactSync list unchanged to insertContactUseCase, suspending until it
 * returns.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ContactSync

internal suspend fun DeliveryDetailRepositoryImp.insertContacts(contacts:List<ContactSync>) {
    insertContactUseCase.invoke(contacts)
}
