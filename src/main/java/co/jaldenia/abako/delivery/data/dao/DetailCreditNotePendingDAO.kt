/*
 * Room access to credit_note_pending rows, addressed by article and invoice. It inserts rows,
 * counts every row, reads a quantity, updates it, and deletes either one article or a whole
 * invoice.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.DetailCreditNotePending

@Dao
interface DetailCreditNotePendingDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDetailCreditNotePending(detailCreditNotePending: DetailCreditNotePending)

    /**
     * Counts the whole table, not one invoice, so any value above 0 means some row is in progress.
     */
    @Query("SELECT COUNT(*) FROM credit_note_pending")
    suspend fun validIfExistCreditNoteInProgress(): Int

    @Query("DELETE FROM credit_note_pending WHERE idInvoice = :idInvoice")
    suspend fun cleanDetailCreditNoteByIdInvoice(idInvoice: Int)

    @Query("SELECT quantity FROM credit_note_pending WHERE idArticle = :idArticle AND idInvoice = :idInvoice")
    suspend fun validIfExistRecord(idArticle: Int, idInvoice: Int): Double

    @Query("DELETE FROM credit_note_pending WHERE idArticle = :idArticle AND idInvoice = :idInvoice")
    suspend fun removeDetailCreditNote(idArticle: Int, idInvoice: Int)

    /**
     * Changes only rows that already exist; with no matching article and invoice pair, nothing is
     * written.
     */
    @Query("UPDATE credit_note_pending SET quantity = :quantity WHERE idArticle = :idArticle AND idInvoice = :idInvoice")
    suspend fun updateQuantityCreditNotPending(quantity: Double, idArticle: Int, idInvoice: Int)
}
