/*
 * Checks whether a service class appears among the services ActivityManager reports as running,
 * and starts a service by its class through an explicit Intent.
 */
package co.jaldenia.abako.abako.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent

object ServiceUtils {

    fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE sets no practical cap on how many running services are listed.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            // Matching compares fully qualified class names only, not the package of the running
            // component.
            if (serviceClass.name == service.service.className) {
                return true
            }
        }

        return false
    }

    fun ensureServiceRunning(context: Context, serviceClass: Class<*>) {
        val intent = Intent(context, serviceClass)
        context.startService(intent)
        isServiceRunning(context, serviceClass)
    }
}
