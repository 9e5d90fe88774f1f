/*
 * Callbacks a notifications screen implements so the code driving it can show or hide loading and
 * empty-data states, report Volley errors and messages, and hand over the list to display.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import co.jaldenia.abako.abako.mvp.models.configApp.NotificationSend
import com.android.volley.VolleyError

interface ViewNotifications {
    fun showLoading()
    fun hideLoading()
    fun showNoDataMessage()
    fun hideNoDataMessage()
    fun onError(error: VolleyError)
    fun showMessage(message: String)
    fun refreshAdapter(notifications: MutableList<NotificationSend>?)
}
