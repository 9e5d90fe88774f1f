/*
 * Starts MyFirebaseMessagingService under Robolectric with a messaging-event intent and reads what
 * the NotificationManager's shadow holds. A push with title and body must post exactly one
 * notification on channel my_channel_id_01. A push with only data extras must post none.
 */
package co.jaldenia.abako.abako.abako.utilAbako

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push from Firebase (its stand-in hands the intent's extras on as the message) is shown on the push channel. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MyFirebaseMessagingServiceTest {
    private val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Each pair becomes a string extra on the intent, so a test chooses exactly which keys the
     * push carries.
     */
    private fun push(vararg extras: Pair<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        extras.forEach { intent.putExtra(it.first, it.second) }
        // create() and then startCommand(0, 1) deliver the intent as a start command with flags 0
        // and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aNotificationPushIsShown() {
        push("from" to "abako", "title" to "Pedido aprobado", "body" to "El pedido 120 fue aprobado")

        // single() fails if no notification, or more than one, was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("my_channel_id_01", shown.channelId)
        assertEquals("Pedido aprobado", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The body is read from the big-text extra. If that extra is missing, the null is turned
        // into the text "null" and the test fails.
        assertEquals("El pedido 120 fue aprobado", shown.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun aDataOnlyPushShowsNothing() {
        // The same sender as above, but with no title or body, only a data key.
        push("from" to "abako", "pedido" to "120")

        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
