/*
 * Inserts payment receipt rows and returns all of them. The read method, named
 * getSettingsbusiness, queries only the payment receipts table.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.PAYMENT_RECEIPTS_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.PaymentReceiptsEntity

@Dao
interface PaymentReceiptsDao {

    @Insert
    fun insert(paymentReceiptsEntity: PaymentReceiptsEntity?)

    @Query("SELECT * FROM " + PAYMENT_RECEIPTS_TABLE_NAME)
    fun getSettingsbusiness() : List<PaymentReceiptsEntity>


}
