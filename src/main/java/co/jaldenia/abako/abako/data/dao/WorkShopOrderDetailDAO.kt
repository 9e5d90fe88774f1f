/*
 * Room DAO for WorkShopOrderDetail lines keyed to an order by idOrder. Lines are inserted with
 * replace-on-conflict, read per order, and turned into request rows. Lines with state below 3
 * become OrderDetailRequest rows and state-3 lines become WorkShopOrderDetailRequest rows; lines
 * in other states reach neither.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.WorkShopOrderDetail
import co.jaldenia.abako.abako.data.network.request.OrderDetailRequest
import co.jaldenia.abako.abako.data.network.request.WorkShopOrderDetailRequest

@Dao
interface  WorkShopOrderDetailDAO {
    @Query("SELECT * FROM WorkShopOrderDetail WHERE state = 0")
    suspend fun getWorkShopOrderDetailPending() : List<WorkShopOrderDetail>

    @Query("SELECT * FROM WorkShopOrderDetail")
    suspend fun getWorkShopOrderDetail() : List<WorkShopOrderDetail>

    @Query("SELECT * FROM WorkShopOrderDetail WHERE idOrder = :idOrder")
    suspend fun getWorkShopOrderIdOrder(idOrder: Int) : List<WorkShopOrderDetail>

    @Query("SELECT * FROM WorkShopOrderDetail WHERE id = :id")
    suspend fun getWorkShopOrderId(id: Int) : WorkShopOrderDetail

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkShopOrderDetail(workShop: WorkShopOrderDetail)

    /**
     * Removes only the order's state-0 lines; lines in any other state stay.
     */
    @Query("DELETE FROM WorkShopOrderDetail WHERE idOrder = :idOrder AND state = 0")
    suspend fun deleteOrderPending(idOrder: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkShopOrderDetails(workShopDetails: List<WorkShopOrderDetail>)

    /**
     * Moves every line from idOrderOld to idOrder. The Long matches the row id that
     * insertWorkShopOrder returns.
     */
    @Query("UPDATE WorkShopOrderDetail SET idOrder = :idOrder WHERE idOrder = :idOrderOld")
    suspend fun updateOrderId(idOrder: Long, idOrderOld: Int)

    /**
     * subQuantity is aliased to quantity so Room can fill OrderDetailRequest by column name.
     */
    @Query("SELECT idMaster, subQuantity AS quantity, price, state, " +
            "nameType, idPrd, parentPr FROM WorkShopOrderDetail " +
            "WHERE idOrder = :idOrder AND state < 3")
    suspend fun getDetailOrderRequest(idOrder: Int) : List<OrderDetailRequest>

    /**
     * GROUP BY collapses duplicates: three state-3 lines with idTax 5 and valTax 19, plus one line
     * with idTax 2, yield two rows.
     */
    @Query("SELECT idTax, valTax AS valueTax, state FROM WorkShopOrderDetail " +
            "WHERE idOrder = :idOrder AND state = 3 GROUP BY idTax, valTax, state")
    suspend fun getDetailRequest(idOrder: Int) : List<WorkShopOrderDetailRequest>
}
