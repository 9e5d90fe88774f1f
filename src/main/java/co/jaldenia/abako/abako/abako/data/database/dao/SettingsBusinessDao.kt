/*
 * Bulk-inserts business settings rows and reads them back either all at once or only those whose
 * code column equals a given code.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.SETTINGS_BUSINESS_CODE_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.SETTINGS_BUSINESS_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.SettingsBusinessEntity

@Dao
interface SettingsBusinessDao {

    @Insert
    fun insertList(confiEntity: List<SettingsBusinessEntity>)

    @Query("SELECT * FROM " + SETTINGS_BUSINESS_TABLE_NAME)
    fun getSettingsbusiness() : List<SettingsBusinessEntity>

    /**
     * Uses exact text equality on code, and no match returns an empty list.
     */
    @Query("SELECT * FROM " + SETTINGS_BUSINESS_TABLE_NAME + " where " + SETTINGS_BUSINESS_CODE_COLUMN_NAME + " = :code")
    fun getSettingsbusinessCode(code:String) : List<SettingsBusinessEntity>




}
