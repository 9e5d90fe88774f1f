/*
 * Room row for a stored notification, mapped either to a business object or to a view model.
 */
package co.jaldenia.abako.common.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.jaldenia.abako.common.data.old.NotificacionResponse
import co.jaldenia.abako.common.data.old.NotificationBusiness

@Entity(tableName = "notification")
data class NotificationEntity(
    @PrimaryKey @ColumnInfo(name = "movementId") val notificationId: Int = 0,
    val notificationTitle: String = "",
    val notificationBody: String = "",
    val notificationProcess: String = "",
    val notificationProcessId: String = ""
) {

    /**
     * Passes the process and the id as text; title, body and process id are left out.
     */
    fun mapper(): NotificationBusiness {
        return NotificationBusiness(
            notificationProcess,
            notificationId.toString()
        )
    }

    fun mapperToViewNotification(): NotificacionResponse {
        // The id is converted to Double for the view.
        return NotificacionResponse(notificationId.toDouble(), titulo = notificationTitle, mensaje = notificationBody)
    }
}
