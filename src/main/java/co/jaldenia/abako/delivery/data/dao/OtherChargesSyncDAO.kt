/*
 * Room DAO with one blocking bulk insert of OtherChargesSync rows, replacing any row whose primary
 * key already exists.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import co.jaldenia.abako.delivery.data.model.OtherChargesSync

@Dao
interface OtherChargesSyncDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOtherChargesSync(otherChargesSync: List<OtherChargesSync>)

}
