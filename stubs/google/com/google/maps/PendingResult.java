// Stand-in (stubs/google) for the Google Maps directions client (com.google.maps, google-maps-services), which calls
// Google's servers: routes are worked out locally (nearest-neighbour order, straight legs); only what the app calls.
package com.google.maps;

/** A request whose answer goes to a callback. */
public interface PendingResult<T> {
    interface Callback<T> {
        void onResult(T result);

        void onFailure(Throwable e);
    }

    void setCallback(Callback<T> callback);
}
