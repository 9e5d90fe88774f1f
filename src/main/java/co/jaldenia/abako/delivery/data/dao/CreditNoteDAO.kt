/*
 * Room access to credit_note: lookups by delivery, by the note's own key, by invoice, by state and
 * by day, a pending count, an insert that reports the row id, and two state updates.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.delivery.data.model.CreditNote

import kotlinx.coroutines.flow.Flow

@Dao
interface CreditNoteDAO {

    /**
     * Devolución o más conocido como Nota Crédito asociada a un domicilio.
     * Se ejecuta un LEFT JOIN con la tabla de domicilios.
     */
    @Query("SELECT nc.* FROM credit_note as nc LEFT JOIN domicilio as dom ON nc.idDel = dom.del WHERE nc.idDel = :idDelivery")
    suspend fun getCreditNoteByDelivery(idDelivery: Int): List<CreditNote>

    /**
     * Despite the parameter name, this matches idCreditNote, the note's own key.
     */
    @Query("SELECT * FROM credit_note WHERE idCreditNote = :idSales")
    suspend fun fetchCreditNoteByIdSales(idSales: Int): List<CreditNote>

    @Query("SELECT * FROM credit_note WHERE idInvoice = :idInvoice")
    fun fetchCreditNote(idInvoice: Int): Flow<List<CreditNote>>

    @Query("SELECT * FROM credit_note WHERE state = :state")
    fun getCreditNoteByState(state: StateDocument): Flow<List<CreditNote>>

    /**
     * Compares state with the literal text 'PENDING', so it matches only while StateDocument
     * values are stored by their names.
     */
    @Query("SELECT COUNT(idCreditNote) FROM credit_note WHERE state = 'PENDING'")
    suspend fun fetchCountCreditNotePending(): Int

    /**
     * date is compared as exact text, so currentDay must use the stored format.
     */
    @Query("SELECT * FROM credit_note WHERE date = :currentDay")
    suspend fun fetchCreditNoteByCurrentDay(currentDay: String): List<CreditNote>

    /**
     * IGNORE skips a conflicting row, and Room then returns -1 instead of the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCreditNote(creditNote: CreditNote): Long

    @Query("UPDATE credit_note SET state = :state WHERE idCreditNote = :idCreditNote")
    suspend fun updateState(idCreditNote: Long, state: StateDocument)

    /**
     * Overload that writes the devolution id and consecutive number in the same statement as the
     * state change.
     */
    @Query(
        "UPDATE credit_note SET state = :state, idDevolution = :idDevolution, consecutiveDevolution = :consecutiveDevolution  WHERE idCreditNote = :idCreditNote"
    )
    suspend fun updateState(
        idCreditNote: Long, idDevolution: Int, consecutiveDevolution: Int, state: StateDocument
    )
}
