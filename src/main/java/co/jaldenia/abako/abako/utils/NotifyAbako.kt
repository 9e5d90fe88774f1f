package co.jaldenia.abako.abako.utils

import android.content.Context

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R

/**
 * Shows again the app's notification of novelties not yet sent (count from DBHelper), or removes it
 * when isShow is false or none is pending.
 */
fun Context.updateNotifyAbako(isShow: Boolean) {
    val pendientes = if (isShow) App.myDbHelper.getNovedadesPendientes().size else 0
    if (pendientes == 0) {
        notificationManager?.cancel(NOTIFY_ABAKO_ID)
        return
    }
    showNotification(getString(R.string.app_name), "Novedades pendientes por enviar: $pendientes", null)
        ?.let { notificationManager?.notify(NOTIFY_ABAKO_ID, it) }
}

private const val NOTIFY_ABAKO_ID = 1003
