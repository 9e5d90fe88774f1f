// Stand-in (stubs/google) for Play services tasks (com.google.android.gms.tasks), which come with the Play services
// AARs left out here: only what the app calls.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/** The outcome of a finished operation; listeners are called on the main thread, after the current message. */
public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) { return new Task<>(result, null); }

    public static <T> Task<T> forException(Exception e) { return new Task<>(null, e); }

    public boolean isSuccessful() { return exception == null; }

    public Exception getException() { return exception; }

    /** The result; throws when the task failed. */
    public TResult getResult() {
        if (exception != null) throw new IllegalStateException(exception);
        return result;
    }

    private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        post(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (exception == null) post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) post(() -> listener.onFailure(exception));
        return this;
    }
}
