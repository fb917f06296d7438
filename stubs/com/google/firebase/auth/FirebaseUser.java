// Stand-in for Firebase Authentication (firebase-auth, not served here): no one is signed in and each sign-in is cancelled.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    public abstract String getUid();

    @Nullable
    public abstract String getEmail();

    @Nullable
    public abstract String getDisplayName();

    public abstract List<? extends UserInfo> getProviderData();
}
