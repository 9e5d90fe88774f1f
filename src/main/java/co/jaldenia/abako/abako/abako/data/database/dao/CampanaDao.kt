/*
 * Inserts one CampanaEntity row per call into its Room table.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import co.jaldenia.abako.abako.abako.data.database.entity.CampanaEntity

@Dao
interface CampanaDao {

    @Insert
    fun insert(campanaEntity: CampanaEntity?)


}
