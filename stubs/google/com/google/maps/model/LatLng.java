// Stand-in (stubs/google) for the Google Maps directions client (com.google.maps, google-maps-services), which calls
// Google's servers: routes are worked out locally (nearest-neighbour order, straight legs); only what the app calls.
package com.google.maps.model;

/** A latitude/longitude pair in degrees. */
public class LatLng {
    public double lat;
    public double lng;

    public LatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
