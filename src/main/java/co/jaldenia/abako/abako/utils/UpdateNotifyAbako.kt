package co.jaldenia.abako.abako.utils

import android.content.Context
import android.preference.PreferenceManager

/** Records in the default preferences whether a notification of the app is pending ("NotifyAbako"). */
fun Context.updateNotifyAbako(flag: Boolean) {
    PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("NotifyAbako", flag).apply()
}
