// Stand-in (stubs/google) for the Google Maps directions client (com.google.maps, google-maps-services), which calls
// Google's servers: routes are worked out locally (nearest-neighbour order, straight legs); only what the app calls.
package com.google.maps;

import com.google.maps.model.DirectionsLeg;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.DirectionsStep;
import com.google.maps.model.EncodedPolyline;
import com.google.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A route from origin through the waypoints to destination. With optimizeWaypoints the waypoints
 * are visited nearest-first from the origin; each leg is a straight line.
 */
public class DirectionsApiRequest implements PendingResult<DirectionsResult> {
    private LatLng origin;
    private LatLng destination;
    private LatLng[] waypoints = new LatLng[0];
    private boolean optimize;

    /**
     * The context is not used: nothing is sent to Google's servers, so the context's API key has
     * no effect on the result.
     */
    public DirectionsApiRequest(GeoApiContext context) { }

    public DirectionsApiRequest origin(LatLng origin) {
        this.origin = origin;
        return this;
    }

    public DirectionsApiRequest destination(LatLng destination) {
        this.destination = destination;
        return this;
    }

    public DirectionsApiRequest waypoints(LatLng... waypoints) {
        this.waypoints = waypoints;
        return this;
    }

    public DirectionsApiRequest optimizeWaypoints(boolean optimize) {
        this.optimize = optimize;
        return this;
    }

    /** Works the route out and hands it (or the failure) to the callback before returning. */
    @Override
    public void setCallback(Callback<DirectionsResult> callback) {
        // Unlike the library, which sends the request and calls back later on another thread, here
        // the callback runs on the calling thread, so code after setCallback already sees the
        // result.
        DirectionsResult result;
        try {
            result = route();
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onResult(result);
    }

    private DirectionsResult route() {
        if (origin == null || destination == null) throw new IllegalArgumentException("origin and destination are required");
        int[] order = new int[waypoints.length];
        boolean[] used = new boolean[waypoints.length];
        LatLng at = origin;
        for (int i = 0; i < order.length; i++) {
            int next = i;
            if (optimize) {
                next = -1;
                for (int j = 0; j < waypoints.length; j++) {
                    if (!used[j] && (next < 0 || distance(at, waypoints[j]) < distance(at, waypoints[next]))) next = j;
                }
            }
            used[next] = true;
            order[i] = next;
            at = waypoints[next];
        }
        List<LatLng> stops = new ArrayList<>();
        stops.add(origin);
        for (int i : order) stops.add(waypoints[i]);
        stops.add(destination);
        DirectionsLeg[] legs = new DirectionsLeg[stops.size() - 1];
        for (int i = 0; i < legs.length; i++) {
            DirectionsStep step = new DirectionsStep();
            step.polyline = new EncodedPolyline(Arrays.asList(stops.get(i), stops.get(i + 1)));
            legs[i] = new DirectionsLeg();
            legs[i].startLocation = stops.get(i);
            legs[i].endLocation = stops.get(i + 1);
            legs[i].steps = new DirectionsStep[]{step};
        }
        DirectionsRoute route = new DirectionsRoute();
        route.legs = legs;
        route.waypointOrder = order;
        DirectionsResult result = new DirectionsResult();
        result.routes = new DirectionsRoute[]{route};
        return result;
    }

    /** Great-circle distance in radians. */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
