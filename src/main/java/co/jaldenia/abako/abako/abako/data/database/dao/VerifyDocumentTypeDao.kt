/*
 * Keeps verify document type rows through one-at-a-time inserts, a read of all rows sorted
 * ascending by the order column, and a full delete.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.VERIFY_DOCUMENT_TYPE_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.VERIFY_DOCUMENT_TYPE_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.VerifyDocumentTypeEntity

@Dao
interface VerifyDocumentTypeDao {

    @Insert
    fun insert(verifyDocumentTypeEntity: VerifyDocumentTypeEntity?)

    @Query("SELECT * FROM " + VERIFY_DOCUMENT_TYPE_TABLE_NAME + " order by " + VERIFY_DOCUMENT_TYPE_ORDER_COLUMN_NAME + " ASC")
    fun getAll() : List<VerifyDocumentTypeEntity>

    /**
     * Removes every row in the table, with no filter.
     */
    @Query("DELETE FROM " + VERIFY_DOCUMENT_TYPE_TABLE_NAME)
    fun deleteAll()

}
