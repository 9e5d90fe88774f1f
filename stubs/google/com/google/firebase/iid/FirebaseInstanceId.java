// Stand-in (stubs/google) for Firebase instance id (com.google.firebase.iid), which needs Google's servers: the
// token is made on the device; only what the app calls.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/** A random id made once and kept in the app's preferences; the token is derived from it. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String id;

    public static FirebaseInstanceId getInstance() { return INSTANCE; }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        if (id == null) {
            SharedPreferences prefs = prefs();
            id = prefs != null ? prefs.getString("id", null) : null;
            if (id == null) {
                id = UUID.randomUUID().toString();
                if (prefs != null) prefs.edit().putString("id", id).apply();
            }
        }
        return Task.forResult(new InstanceIdResult(id, "local-" + id));
    }

    /** The application's preferences, found without a Context argument (null outside an app). */
    private static SharedPreferences prefs() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? null : app.getSharedPreferences("firebase_iid", Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
