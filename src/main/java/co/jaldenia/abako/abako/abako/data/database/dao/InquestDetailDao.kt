/*
 * Stores inquest detail rows in bulk and returns the rows for one survey template id, sorted by
 * the order column. deleteAll clears the details of every template.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_DETAIL_IDSURVEYTEMPLATE_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_DETAIL_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_DETAIL_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.InquestDetailEntity

@Dao
interface InquestDetailDao {

    /**
     * Room inserts the whole list in one transaction, so a failing row rolls back the entire list.
     */
    @Insert
    fun insert(inquestDetailEntity: List<InquestDetailEntity>)

    @Query("SELECT * FROM " + INQUEST_DETAIL_TABLE_NAME + " where " + INQUEST_DETAIL_IDSURVEYTEMPLATE_COLUMN_NAME + " = :id  order by " + INQUEST_DETAIL_ORDER_COLUMN_NAME + " ASC")
    fun getDetail(id:Int) : List<InquestDetailEntity>

    @Query("DELETE FROM " + INQUEST_DETAIL_TABLE_NAME)
    fun deleteAll()

}
