/*
 * Posts a notification on the notifyChannel channel with the moon icon, taking its title and text
 * from intent extras read under the titleExtra and messageExtra keys.
 */
package co.jaldenia.abako.abako.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import co.jaldenia.abako.abako.R

const val notificationId = 1
const val channelId = "notifyChannel"
/**
 * These key strings are themselves display text, so a sender must use the same strings as extra
 * names.
 */
const val titleExtra = "Cierre de día"
const val messageExtra = "Recuerde realizar el cierre de día oportunamente"

class NotificationReceiver :BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        val notification = NotificationCompat.Builder(context!!, channelId)
            .setSmallIcon(R.drawable.ic_moon)
            .setContentTitle(intent!!.getStringExtra(titleExtra))
            .setContentText(intent.getStringExtra(messageExtra))
            .build()

        val manager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // The fixed id makes each new reminder replace the previous one.
        manager.notify(notificationId, notification)

    }
}
