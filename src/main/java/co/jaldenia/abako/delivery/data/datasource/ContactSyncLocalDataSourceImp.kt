/*
 * Implements the contact local data source, and its single method forwards a list of contacts to
 * ContactSyncDAO.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.ContactSyncDAO
import co.jaldenia.abako.delivery.data.model.ContactSync
import co.jaldenia.abako.delivery.domain.datasource.ContactSyncLocalDataSource
import javax.inject.Inject

class ContactSyncLocalDataSourceImp @Inject constructor(
    private val contactSyncDAO: ContactSyncDAO
) : ContactSyncLocalDataSource {
    /**
     * The expression body makes the return type follow insertAllContacts, so it must match the
     * interface declaration.
     */
    override suspend fun insertContactSync(contactsSync: List<ContactSync>) =
        contactSyncDAO.insertAllContacts(contactsSync)

}
