// Stand-in for Firebase Authentication (firebase-auth, not served here): no one is signed in and each sign-in is cancelled.
package com.google.firebase.auth;

import android.app.Activity;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands out one shared instance without needing an initialized FirebaseApp, whereas the SDK's
 * getInstance throws when none exists.
 */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return null;
    }

    @Nullable
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return Tasks.forException(new FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "The sign-in was cancelled"));
    }

    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        return Tasks.forException(new FirebaseAuthException("ERROR_NO_SIGNED_IN_USER", "No one is signed in"));
    }

    public void signOut() {
    }
}
