/*
 * Room DAO with one blocking bulk insert of SettlementTypeSync rows, replacing any row whose
 * primary key already exists.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import co.jaldenia.abako.delivery.data.model.SettlementTypeSync

@Dao
interface SettlementTypeSyncDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllSettlementTypesSync(settlementTypesSync: List<SettlementTypeSync>)

}
