/*
 * Loads geo zone rows in bulk, with each list inserted in one Room transaction, and empties the
 * table with deleteAll.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.GEO_ZONE_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.GeoZoneEntity

@Dao
interface GeoZoneDao {

    @Insert
    fun insert(geoZoneEntity: List<GeoZoneEntity>)

    @Query("DELETE FROM " + GEO_ZONE_TABLE_NAME)
    fun deleteAll()

}
