/*
 * Suspend contract with a single call that stores a ContactSync list.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.ContactSync

interface ContactSyncLocalDataSource {
    suspend fun insertContactSync(contactsSync: List<ContactSync>)
}
