/*
 * Bulk-inserts inquest company rows, reads the rows for one company id sorted by the id column,
 * and clears the table.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_COMPANY_IDCOMPANY_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_COMPANY_ID_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.INQUEST_COMPANY_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.InquestCompanyEntity

@Dao
interface InquestCompanyDao {

    @Insert
    fun insert(inquestCompanyEntity: List<InquestCompanyEntity>)

    /**
     * The id is bound as a floating-point value, so a whole-number id such as 3 is passed as 3.0.
     * No match yields an empty list.
     */
    @Query("SELECT * FROM " + INQUEST_COMPANY_TABLE_NAME + " where " + INQUEST_COMPANY_IDCOMPANY_COLUMN_NAME + " = :id  order by " + INQUEST_COMPANY_ID_COLUMN_NAME + " ASC ")
    fun getCompany(id : Double) : List<InquestCompanyEntity>

    @Query("DELETE FROM " + INQUEST_COMPANY_TABLE_NAME)
    fun deleteAll()
}
