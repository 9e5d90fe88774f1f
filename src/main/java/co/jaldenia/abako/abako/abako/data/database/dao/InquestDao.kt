/*
 * Stores inquest rows one at a time, lists the rows of a given type in ascending order, and
 * deletes all rows.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_TYPE_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.InquestEntity

@Dao
interface InquestDao {

    @Insert
    fun insert(inquestEntity: InquestEntity?)

    /**
     * tipo is compared by exact text equality, so an unknown type returns an empty list.
     */
    @Query("SELECT * FROM " + INQUEST_TABLE_NAME + " where " + INQUEST_TYPE_COLUMN_NAME + " = :tipo order by " + INQUEST_ORDER_COLUMN_NAME + " ASC")
    fun getInquesta(tipo:String) : List<InquestEntity>

    @Query("DELETE FROM " + INQUEST_TABLE_NAME)
    fun deleteAll()

}
