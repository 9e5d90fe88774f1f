/*
 * Callback for replacing one NotificationSend row in the fragment's list by position.
 */
package co.jaldenia.abako.abako.fragments.supervisor

import co.jaldenia.abako.abako.mvp.models.configApp.NotificationSend

interface IFragmentNotificaciones {
    fun setOnChecked(position: Int, notify: NotificationSend)
}
