// Stand-in (stubs/google) for the Google Maps directions client (com.google.maps, google-maps-services), which calls
// Google's servers: routes are worked out locally (nearest-neighbour order, straight legs); only what the app calls.
package com.google.maps.model;

/** One step of a leg, with its path. */
public class DirectionsStep {
    public EncodedPolyline polyline;
}
