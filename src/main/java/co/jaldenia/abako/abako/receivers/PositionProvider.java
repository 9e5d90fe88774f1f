/*
 * Base for location sources. It keeps the context and listener, declares the start, stop and
 * single-request contract, and offers processLocation, which subclasses call to drop fixes too
 * close in time and space to the last accepted one.
 */
package co.jaldenia.abako.abako.receivers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;

import co.jaldenia.abako.abako.data.mvp.Gps.Position;

public abstract class PositionProvider {

    public interface PositionListener {
        void onPositionUpdate(Position position);
        void onPositionError(Throwable error);
    }

    private static final String TAG = "PositionProvider";

    /**
     * Sixty seconds in milliseconds, used both as an update interval and as the time gap that
     * forces a fix to be accepted.
     */
    public static final int time = 1000 * 60;
    public static final float distance = 10;

    protected SharedPreferences preferences;
    protected Location lastLocation;

    protected static final int MINIMUM_INTERVAL = 1000;

    protected final Context context;
    protected final PositionListener listener;

    public PositionProvider(Context context, PositionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    protected void processLocation(Location location) {
        // A fix is accepted if it is the first one, or at least 60000 ms newer, or at least 10 m
        // away from the last accepted fix. For example, with the last fix at t=0, a fix at t=30000
        // that is 4 m away is ignored, while one 12 m away is accepted.
        if (location != null && (lastLocation == null || location.getTime() - lastLocation.getTime() >= time || location.distanceTo(lastLocation) >= distance)) {
            Log.i(TAG, "location new");
            // Only accepted fixes advance lastLocation, so gaps are measured from the last
            // accepted fix, not from the last one received.
            lastLocation = location;
            listener.onPositionUpdate(new Position(location));
        } else {
            Log.i(TAG, location != null ? "location ignored" : "location nil");
        }
    }

    public abstract void startUpdates();
    public abstract void stopUpdates();

    public abstract void requestSingleLocation();
}
