// Stand-in (stubs/google) for the Google Maps directions client (com.google.maps, google-maps-services), which calls
// Google's servers: routes are worked out locally (nearest-neighbour order, straight legs); only what the app calls.
package com.google.maps;

/** Request settings (the API key is kept, not used). */
public class GeoApiContext {
    private final String apiKey;

    private GeoApiContext(String apiKey) { this.apiKey = apiKey; }

    public static class Builder {
        private String apiKey;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public GeoApiContext build() { return new GeoApiContext(apiKey); }
    }
}
