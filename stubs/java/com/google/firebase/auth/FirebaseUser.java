package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's user (firebase-auth is not served); the app reads none
 * of its members.
 */
public abstract class FirebaseUser {
}
