package co.jaldenia.abako.abako.receivers;

import android.content.Context;
import android.content.Intent;

import co.jaldenia.abako.abako.services.NotificationHubService;

/**
 * Any broadcast delivered here starts NotificationHubService via startWakefulForegroundService.
 */
public class AutoStartReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, NotificationHubService.class);
        startWakefulForegroundService(context, serviceIntent);
    }
}
