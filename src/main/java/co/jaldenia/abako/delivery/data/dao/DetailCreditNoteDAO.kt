/*
 * Room access to credit_note_detail lines: read every line of one credit note, and bulk insert
 * lines.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.DetailCreditNote

@Dao
interface DetailCreditNoteDAO {

    @Query("SELECT * FROM credit_note_detail WHERE idCreditNote = :idCreditNote")
    suspend fun getCreditNoteDetail(idCreditNote: Long): List<DetailCreditNote>

    /**
     * IGNORE keeps the existing lines and silently skips new ones that conflict with them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertDetailsCreditNote(detailsCreditNote: List<DetailCreditNote>)
}
