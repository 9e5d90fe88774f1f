// Stand-in (stubs/google) for Firebase messaging (com.google.firebase.messaging), which needs Google's servers:
// only what the app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** A pushed message: sender, data and optional notification (title and body). */
public class RemoteMessage {
    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    /** From a bundle: "from", "title" and "body" (the notification, when either is present); other keys are data. */
    public RemoteMessage(Bundle bundle) {
        from = bundle.getString("from");
        String title = bundle.getString("title"), body = bundle.getString("body");
        notification = title != null || body != null ? new Notification(title, body) : null;
        for (String key : bundle.keySet()) {
            if (!key.equals("from") && !key.equals("title") && !key.equals("body")) data.put(key, String.valueOf(bundle.get(key)));
        }
    }

    public String getFrom() { return from; }

    public Map<String, String> getData() { return data; }

    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() { return title; }

        public String getBody() { return body; }
    }
}
