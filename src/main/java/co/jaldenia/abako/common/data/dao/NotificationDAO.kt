/*
 * Room access to the notification table. Inserts replace on conflict, reads return all rows in
 * descending movementId order, and a delete removes the rows matching one movementId.
 */
package co.jaldenia.abako.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.common.data.model.NotificationEntity

import javax.inject.Singleton

@Singleton
@Dao
interface NotificationDAO {
    @Insert(
        entity = NotificationEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertNotification(notification: NotificationEntity)

    @Query("select * from notification ORDER BY movementId DESC")
    suspend fun getNotification(): List<NotificationEntity>

    /**
     * The parameter is named notificationId, but it is matched against the movementId column.
     */
    @Query("delete from notification where movementId = :notificationId")
    suspend fun deleteNotification(notificationId: String): Unit
}
