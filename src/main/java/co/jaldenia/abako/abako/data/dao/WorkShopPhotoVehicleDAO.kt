/*
 * Room DAO that bulk-stores WorkShopPhotoVehicle rows, replacing conflicting keys, and counts the
 * photos stored for one order.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.WorkShopPhotoVehicle

@Dao
interface WorkShopPhotoVehicleDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkShopPhotosVehicle(photos: List<WorkShopPhotoVehicle>)

    /**
     * COUNT yields 0 when the order has no photos.
     */
    @Query("SELECT COUNT(idOrder) FROM WorkShopPhotoVehicle WHERE idOrder = :idOrder")
    suspend fun getCountWorkShopPhotosVehicle(idOrder: Int): Int
}
