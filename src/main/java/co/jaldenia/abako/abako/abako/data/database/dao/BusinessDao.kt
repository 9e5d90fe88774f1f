/*
 * Inserts business rows and reads them back either all at once or filtered by code.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.BUSINESS_CODE_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.BUSINESS_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.BusinessEntity

@Dao
interface BusinessDao {

    @Insert
    fun insert(businessEntity: BusinessEntity?)

    @Query("SELECT * FROM " + BUSINESS_TABLE_NAME)
    fun getSettingsbusiness() : List<BusinessEntity>

    /**
     * Compares code by exact text equality, returns every row with that code, and gives an empty
     * list when none match.
     */
    @Query("SELECT * FROM " + BUSINESS_TABLE_NAME + " where "+ BUSINESS_CODE_COLUMN_NAME + " = :code")
    fun getSettingsbusinessCode(code:String) : List<BusinessEntity>

}
