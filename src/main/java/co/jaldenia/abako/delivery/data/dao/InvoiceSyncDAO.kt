/*
 * Room writes and counts on the fnvt invoice table: a REPLACE bulk insert, three single-column
 * updates by idVnt, and two counts scoped to one delivery.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.InvoiceSync

@Dao
interface InvoiceSyncDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllInvoices(invoicesSync: List<InvoiceSync>)

    /**
     * Sets sts to 1, while getCountInvoiceDelivery counts only rows with sts 2, so invoices
     * updated here are left out of that count.
     */
    @Query("UPDATE fnvt set  sts=1 where idVnt=:idInvoice")
    suspend fun updateInvoiceAsDelivered(idInvoice: Int)

    @Query("UPDATE fnvt set  ordenDomicilio=:orderDelivery where idVnt=:idInvoice")
    suspend fun updateOrderDelivery(idInvoice: Int, orderDelivery: Int)

    @Query("UPDATE fnvt set  isReturn=:isReturnAll where idVnt=:idInvoice")
    suspend fun updateReturnIsAllDelivery(idInvoice: Int, isReturnAll: Boolean)

    /**
     * Returns 0 when the delivery has no invoices.
     */
    @Query("SELECT COUNT(*) FROM fnvt WHERE del=:idDelivery")
    suspend fun validIfExistInvoicesByDelivery(idDelivery: Int): Int

    @Query("SELECT COUNT(*) FROM fnvt WHERE sts = 2 AND del=:idDelivery")
    suspend fun getCountInvoiceDelivery(idDelivery: Int): Int
}
