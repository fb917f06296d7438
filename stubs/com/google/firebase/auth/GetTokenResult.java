// Stand-in for Firebase Authentication (firebase-auth, not served here): no one is signed in and each sign-in is cancelled.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class GetTokenResult {
    @Nullable
    private final String token;
    private final long expirationTimestamp;

    public GetTokenResult(@Nullable String token, long expirationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
    }

    @Nullable
    public String getToken() {
        return token;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
