/*
 * Receives Firebase Cloud Messaging callbacks. For each message it logs the sender and any data
 * payload; when a notification payload is present, it creates a high-importance channel on Android
 * O and later and posts a notification with that title and body. onNewToken logs the refresh and
 * hands the token to sendRegistrationToServer, which only logs the call. The nested MyWorker is
 * what scheduleJob enqueues as a one-time WorkManager request.
 */
package co.jaldenia.abako.abako.abako.utilAbako

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.jaldenia.abako.abako.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // These logs use ContentValues.TAG, not the companion TAG that the other methods use, so
        // filter by both.
        Log.d(ContentValues.TAG, "From: ${remoteMessage.from}")
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(ContentValues.TAG, "Message data payload: " + remoteMessage.data)
        }
        remoteMessage.notification?.let {
            Log.d(ContentValues.TAG, "Message Notification Body: ${it.body}")
            val title = remoteMessage.notification!!.title
            val text = remoteMessage.notification!!.body

            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only from API 26, so older devices post without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel("my_channel_id_01", "My Notifications", importance)

                notificationChannel.description = "Channel description"
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                // The pattern waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
                notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                notificationChannel.enableVibration(true)
                mNotificationManager.createNotificationChannel(notificationChannel)
            }
            // This channel id must match the one created above, or the notification goes to a
            // channel that does not exist.
            val mBuilder = NotificationCompat.Builder(this, "my_channel_id_01")
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker("Hearty365")
                .setContentTitle(title)
                .setContentInfo("Info")
            // BigTextStyle shows the full body when the notification is expanded.
            mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
            // The fixed id 1 means each new notification replaces the one already shown.
            mNotificationManager.notify(1, mBuilder.build())
        }
    }
    override fun onNewToken(token: String) {
        // The token value itself is not written to the log.
        Log.d(TAG, "Refreshed token received")
        sendRegistrationToServer(token)
    }
    private fun scheduleJob() {
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .build()
        WorkManager.getInstance(this).beginWith(work).enqueue()
    }
    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }
    private fun sendRegistrationToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer()")
    }
    class MyWorker(appContext: Context, workerParams: WorkerParameters) :
        Worker(appContext, workerParams) {
        /**
         * Reports success at once without doing any work.
         */
        override fun doWork(): Result {
            return Result.success()
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
