// Stand-in for Firebase Authentication (firebase-auth, not served here): no one is signed in and each sign-in is cancelled.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
