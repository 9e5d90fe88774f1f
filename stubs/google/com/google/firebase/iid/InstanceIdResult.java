// Stand-in (stubs/google) for Firebase instance id (com.google.firebase.iid), which needs Google's servers: the
// token is made on the device; only what the app calls.
package com.google.firebase.iid;

/** The installation id and its messaging token. */
public class InstanceIdResult {
    private final String id;
    private final String token;

    InstanceIdResult(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String getId() { return id; }

    public String getToken() { return token; }
}
