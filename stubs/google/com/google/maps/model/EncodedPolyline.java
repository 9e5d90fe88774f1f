// Stand-in (stubs/google) for the Google Maps directions client (com.google.maps, google-maps-services), which calls
// Google's servers: routes are worked out locally (nearest-neighbour order, straight legs); only what the app calls.
package com.google.maps.model;

import java.util.List;

/** A path in the encoded polyline format (5 decimals, zig-zag varints of 5-bit chunks offset by 63). */
public class EncodedPolyline {
    private final String points;

    public EncodedPolyline(List<LatLng> path) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (LatLng p : path) {
            long lat = Math.round(p.lat * 1e5), lng = Math.round(p.lng * 1e5);
            encode(lat - lastLat, sb);
            encode(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        points = sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    public String getEncodedPath() { return points; }
}
