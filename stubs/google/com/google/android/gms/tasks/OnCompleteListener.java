// Stand-in (stubs/google) for Play services tasks (com.google.android.gms.tasks), which come with the Play services
// AARs left out here: only what the app calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
