package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's entry point (firebase-auth is not served): one instance
 * for the process holding the signed-in user. This build never signs in to Firebase, so there is
 * no current user until one is set, and signOut clears it.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
