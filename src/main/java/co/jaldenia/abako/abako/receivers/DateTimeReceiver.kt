/*
 * Warns the user to turn on automatic date and time when the system broadcasts a time change, a
 * time-zone change or a per-minute tick. The warning is raised only when Configuracion enables the
 * VRBL_VALIDAR_CONFIG_HORA_AUTO check and isTimeFetchedFromTheNetwork reports false. Tapping the
 * warning opens the system date settings.
 */
package co.jaldenia.abako.abako.receivers

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings

import co.jaldenia.abako.abako.data.entities.general.Configuracion
import co.jaldenia.abako.abako.utils.isTimeFetchedFromTheNetwork
import co.jaldenia.abako.abako.utils.notificationManager
import co.jaldenia.abako.abako.utils.showNotification

import java.util.Random

class DateTimeReceiver : BroadcastReceiver() {

    interface IDateTimeReceiver {
        fun showAlert()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {

            if (!intent.action.isNullOrEmpty()) {

                // ACTION_TIME_TICK arrives once a minute, so while both conditions hold the
                // warning is posted on each tick.
                if (Configuracion.validar(Configuracion.VRBL_VALIDAR_CONFIG_HORA_AUTO)
                    && !context.isTimeFetchedFromTheNetwork()
                    && (intent.action == Intent.ACTION_TIMEZONE_CHANGED
                            || intent.action == Intent.ACTION_TIME_CHANGED
                            || intent.action == Intent.ACTION_TIME_TICK)
                ) {

                    // The PendingIntent can be used once and is immutable; FLAG_UPDATE_CURRENT
                    // refreshes any existing one with request code 0.
                    val notify: Notification? =
                        context.showNotification(
                            "Validación",
                            "La hora y fecha deben ser automaticas en el sistema",
                            PendingIntent.getActivity(
                                context,
                                0,
                                Intent(Settings.ACTION_DATE_SETTINGS),
                                PendingIntent.FLAG_UPDATE_CURRENT
                                        or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                            ),
                            true
                        )

                    if (notificationManager != null)
                        // Each notify call gets a new random id, so earlier warnings are not
                        // replaced and several can pile up.
                        notificationManager?.notify(Random().nextInt(), notify)
                }

            }

        }
    }

}
