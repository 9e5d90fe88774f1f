/*
 * Room DAO with one bulk insert of ContactSync rows, where REPLACE overwrites any row sharing a
 * primary key.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import co.jaldenia.abako.delivery.data.model.ContactSync

@Dao
interface ContactSyncDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllContacts(contactsSync: List<ContactSync>)
}
