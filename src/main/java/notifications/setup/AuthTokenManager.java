/*
 * Keeps one auth token in memory and mirrors it to regular preferences under the key auth_token,
 * reading the secure store only as a fallback and clearing it on every save or clear.
 */
package notifications.setup;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.snapchat.kit.sdk.core.security.SecureSharedPreferences;

import java.util.concurrent.TimeUnit;

final class AuthTokenManager {
    @Nullable
    private final SecureSharedPreferences securePrefs;
    private final Prefs prefs;
    private volatile com.snapchat.kit.sdk.core.models.a_2 token;

    AuthTokenManager(@Nullable SecureSharedPreferences secure, Prefs regular) {
        this.securePrefs = secure;
        this.prefs = regular;
        
        // Regular preferences are read first and the secure store only when they hold nothing, so
        // after a restart a token written by saveToken wins over an older secure copy.
        token = prefs.get("auth_token", com.snapchat.kit.sdk.core.models.a_2.class);
        if (token == null && secure != null) {
            token = secure.get("auth_token", com.snapchat.kit.sdk.core.models.a_2.class);
        }
    }

    final synchronized void saveToken(@NonNull com.snapchat.kit.sdk.core.models.a_2 newToken) {
        // A new token replaces the held one only when the held token's d() is not greater than the
        // new one's, so equal values still replace; otherwise the new token is dropped unsaved.
        if (token == null || token.d() <= newToken.d()) {
            token = newToken;
            prefs.put("auth_token", token);
            if (securePrefs != null) {
                // After a save the secure copy is removed, leaving the regular preferences as the
                // only persisted copy.
                securePrefs.clearEntry("auth_token");
            }
        }
    }

    final synchronized boolean hasValidToken() {
        return token != null && !token.h();
    }

    final synchronized boolean needsRefresh() {
        if (token == null) {
            return false;
        }
        if (token.i()) {
            return true;
        }
        // With no token the answer is false, so callers cannot rely on this alone to detect a
        // missing token; otherwise it is true when i() is true or when m() returns true for a
        // five-minute window of 300000 ms.
        return token.m(TimeUnit.MINUTES.toMillis(5L));
    }

    @Nullable
    final synchronized String getAccessToken() {
        if (token == null) {
            return null;
        }
        return token.a();
    }

    @Nullable
    final synchronized String getRefreshToken() {
        if (token == null) {
            return null;
        }
        return token.e();
    }

    /**
     * An empty refresh token and a missing one both give false.
     */
    final boolean hasRefreshToken() {
        return !TextUtils.isEmpty(getRefreshToken());
    }

    final synchronized void clearToken() {
        token = null;
        if (securePrefs != null) {
            securePrefs.clearEntry("auth_token");
        }
        prefs.clearEntry("auth_token");
    }
}
