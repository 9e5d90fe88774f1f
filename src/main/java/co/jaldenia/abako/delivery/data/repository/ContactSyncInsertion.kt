/*
 * Holds a list of ContactSync records and, when insert() is called, passes the whole list to the
 * repository's contact insert use case.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ContactSync

class ContactSyncInsertion(
    private val repository: DeliveryDetailRepositoryImp,
    private val contacts: List<ContactSync>
) {
    suspend fun insert() {
        repository.insertContactUseCase(contacts)
    }
}
