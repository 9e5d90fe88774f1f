// Stand-in (stubs/google) for Firebase Crashlytics (com.google.firebase.crashlytics), which sends to Google's
// servers: reports go to logcat and to files/crashlytics.log in the app's storage; only what the app calls.
package com.google.firebase.crashlytics;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    /**
     * Sends nothing: the real Crashlytics queues the non-fatal report for upload, while this stub
     * only logs it and appends the trace to the file.
     */
    public void recordException(Throwable throwable) {
        Log.e(TAG, "recorded exception", throwable);
        write(Log.getStackTraceString(throwable));
    }

    public void log(String message) {
        Log.i(TAG, message);
        write(message);
    }

    private static synchronized void write(String text) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) return;
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(app.getFilesDir(), "crashlytics.log"), true))) {
                out.println(System.currentTimeMillis() + " " + text);
            }
        } catch (ReflectiveOperationException | IOException e) {
            Log.w(TAG, "could not write the log file: " + e.getMessage());
        }
    }
}
