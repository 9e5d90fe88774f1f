/*
 * Events the dialog handles; OpenIntentActivity carries the Intent it starts.
 */
package co.jaldenia.abako.common.view.contactOptionDialog

import android.content.Intent

sealed class ContactOptionEvent {
    data class OpenIntentActivity(val intent: Intent) : ContactOptionEvent()
}
