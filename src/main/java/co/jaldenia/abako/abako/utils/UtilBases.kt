/*
 * Static helpers that decide whether the current local time is working time and read the battery
 * percentage from the sticky battery broadcast.
 */
package co.jaldenia.abako.abako.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import java.util.Calendar

object UtilBases {

    @JvmStatic
    fun esTiempoLaboral(): Boolean {
        val calendario: Calendar = Calendar.getInstance()
        val hora: Int = calendario.get(Calendar.HOUR_OF_DAY)
        // Sunday returns false at any hour; on other days hours 7 through 17 inclusive count, so
        // 17:59 is working time and 18:00 is not.
        if (DateTimeUtils.getCurrentDayOfWeek() == Calendar.SUNDAY)
            return false
        else if (hora in 7..17)
            return true
        return false
    }

    @JvmStatic
    fun getBatteryLevel(context: Context): Float {
        // With a null receiver, registerReceiver registers nothing and only returns the last
        // sticky ACTION_BATTERY_CHANGED intent.
        val batteryIntent: Intent? =
            IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
                context.registerReceiver(null, ifilter)
            }
        // Level 45 on scale 100 gives 45.0; level 3 on scale 4 gives 75.0, so the result is a
        // percentage whatever scale the device reports.
        val level: Int? = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale: Int? = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

        // Sin nivel o escala válidos se devuelve 50 %
        return if (level == -1 || scale == -1) {
            50.0f
        } else level!!.toFloat() / scale!!.toFloat() * 100.0f
    }
}
