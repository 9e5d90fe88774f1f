/*
 * Room DAO for WorkShopOrder. Insert returns the new row id, reads go by id or by date range, and
 * each UPDATE method patches a few columns of the one order matched by id.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.WorkShopOrder

@Dao
interface  WorkShopOrderDAO {
    @Query("SELECT * FROM WorkShopOrder")
    suspend fun getWorkShopOrder() : List<WorkShopOrder>

    @Query("SELECT * FROM WorkShopOrder WHERE id = :id")
    suspend fun getWorkShopOrderId(id: Int) : WorkShopOrder

    /**
     * Both bounds are inclusive, and date is compared as text, so the range follows the character
     * order of the stored strings.
     */
    @Query("SELECT * FROM WorkShopOrder WHERE date >= :from AND date <= :until")
    suspend fun getWorkShopOrderByFc(from: String, until: String) : List<WorkShopOrder>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkShopOrder(workShop: WorkShopOrder) : Long

    @Query("UPDATE WorkShopOrder SET firmClient = :imgPath WHERE id = :id")
    suspend fun updateFirmClient(id : Int, imgPath: String)

    /**
     * Besides storing the signature path, this also sets employee to 1.
     */
    @Query("UPDATE WorkShopOrder SET firmManager = :imgPath, employee = 1 WHERE id = :id")
    suspend fun updateFirmManager (id : Int, imgPath: String)

    @Query("UPDATE WorkShopOrder SET idOrder = :idOrder, consecutive = :consecutive WHERE id = :id")
    suspend fun updateIdOrder(id: Int, idOrder: Int, consecutive: Int)

    @Query("UPDATE WorkShopOrder SET stateOrder = :state WHERE id = :id")
    suspend fun updateState(id : Int, state : Int)

    /**
     * Only fills a missing vehicle: when idVehicle is already non-zero, the WHERE matches nothing
     * and the call is a no-op. updateIdEmp below works the same way.
     */
    @Query("UPDATE WorkShopOrder SET idVehicle = :idVeh WHERE idVehicle = 0 AND id = :id")
    suspend fun updateIdVeh(id: Int, idVeh: Int)

    @Query("UPDATE WorkShopOrder SET idEmployee = :idEmp WHERE idEmployee = 0 AND id = :id")
    suspend fun updateIdEmp(id: Int, idEmp: Int)

    @Query("UPDATE WorkShopOrder SET idInvoice = :idInvoice WHERE id = :id")
    suspend fun updateIdInvoice(id: Int, idInvoice: Int)

    @Query("UPDATE WorkShopOrder SET idOrder = :idPed WHERE id = :id")
    suspend fun updateIdOrder(id: Int, idPed: Int)
}
