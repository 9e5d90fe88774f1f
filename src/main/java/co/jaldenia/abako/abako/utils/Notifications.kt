package co.jaldenia.abako.abako.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R

private const val CHANNEL_ID = "abako_notificaciones"
private const val CHANNEL_HIGH_ID = "abako_notificaciones_alta"

/**
 * The system notification manager of the application context; null while App has no context.
 */
val notificationManager: NotificationManager?
    get() = App.getContext()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

fun Context.showNotification(
    title: String?,
    body: String?,
    pendingIntent: PendingIntent?,
    isHigh: Boolean = false
): Notification? = showNotification(this, title, body, pendingIntent, isHigh)

/**
 * Builds the notification (posting it is the caller's); isHigh puts it on the high-importance channel.
 */
fun showNotification(
    context: Context,
    title: String?,
    message: String?,
    pendingIntent: PendingIntent?,
    isHigh: Boolean = false
): Notification? {
    val channelId = if (isHigh) CHANNEL_HIGH_ID else CHANNEL_ID
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(
            NotificationChannel(
                channelId,
                "Notificaciones",
                if (isHigh) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }
    return NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setContentText(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setPriority(if (isHigh) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
        .build()
}
