/*
 * Saves a batch of synced contact records by handing the whole list to the local data source in
 * one suspend call; nothing is returned or filtered.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.ContactSync
import co.jaldenia.abako.delivery.domain.datasource.ContactSyncLocalDataSource
import javax.inject.Inject

class InsertContactUseCase @Inject constructor(private val contactSyncLocalDataSource: ContactSyncLocalDataSource) {
    
    suspend operator fun invoke(contactsSync: List<ContactSync>) {
        contactSyncLocalDataSource.insertContactSync(contactsSync)
    }
    
    
}
