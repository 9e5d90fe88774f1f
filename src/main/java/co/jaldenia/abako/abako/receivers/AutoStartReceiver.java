/*
 * Launches the notification hub service without reading the intent's action or extras.
 */
package co.jaldenia.abako.abako.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import co.jaldenia.abako.abako.services.NotificationHubService;

/**
 * Any broadcast delivered here starts NotificationHubService via ContextCompat.startForegroundService.
 */
public class AutoStartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, NotificationHubService.class);
        // On API 26 and later ContextCompat calls startForegroundService, and on older versions it
        // calls startService. The started service therefore has to promote itself to the
        // foreground promptly on newer versions.
        ContextCompat.startForegroundService(context, serviceIntent);
    }
}
