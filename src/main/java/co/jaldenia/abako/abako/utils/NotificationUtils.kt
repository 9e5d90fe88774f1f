/*
 * Builds app notifications on one of two channels derived from App.PRIMARY_CHANNEL, and on Android
 * O and later creates the channel the first time it is needed. showNotification only returns the
 * Notification, and the caller posts it, for example through the notificationManager property.
 * showNotificationOf gives Java callers the same builder with the context as the first argument.
 */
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

/**
 * The system notification manager of the application, null when the service is missing.
 */
val notificationManager: NotificationManager?
    get() = App.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

/**
 * Builds a notification that opens pendingIntent and closes on tap, on the app's channel (created
 * here when missing; isHigh uses the high-importance channel).
 */
fun Context.showNotification(title: String?, body: String?, pendingIntent: PendingIntent?, isHigh: Boolean = false): Notification? {
    // High-importance notifications use the primary id with "_high" appended, so the two
    // importances live on separate channels. Recreating an existing channel does not change its
    // importance.
    val channelId = if (isHigh) App.PRIMARY_CHANNEL + "_high" else App.PRIMARY_CHANNEL
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Without a NotificationManager on O and later, nothing is built and null is returned.
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return null
        if (manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "Abako",
                    if (isHigh) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }
    // The priority matters before Android O, where there are no channels and priority decides how
    // prominent the notification is.
    return NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setPriority(if (isHigh) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build()
}

/**
 * The extension already compiles to a static showNotification taking the same parameters in this
 * file class, so this function needs a different JVM name.
 */
@JvmName("showNotificationOf")
fun showNotification(context: Context, title: String?, message: String?, pendingIntent: PendingIntent?, isHigh: Boolean = false): Notification? =
    context.showNotification(title, message, pendingIntent, isHigh)
