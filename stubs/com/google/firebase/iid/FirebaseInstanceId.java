// Stand-in for Firebase's instance id, whose server can't be had here: no token is ever
// generated, so getToken() answers null, as before a real token arrives.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
