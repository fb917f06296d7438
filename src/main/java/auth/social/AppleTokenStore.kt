/*
 * Persists an Apple sign-in token pair in private shared preferences and reads it back as a
 * StoredAppleSignInToken. saveToken writes both values together, and getStoredToken returns a
 * token only when both are present.
 */
package auth.social

import android.content.Context
import android.content.SharedPreferences
import app.assertion.Assert
import com.google.firebase.auth.OAuthCredential

class AppleTokenStore {
    fun saveToken(context: Context, credential: OAuthCredential) {
        val editor = getPreferences(context).edit()
        editor.putString(KEY_APPLE_SINGIN_ACCESS_TOKEN, credential.getAccessToken())
        editor.putString(KEY_APPLE_SINGIN_TOKEN_SECRET, credential.getIdToken())
        // apply writes to disk asynchronously, so a read right after this one already sees the new
        // values in memory before the disk write ends.
        editor.apply();
    }

    fun getStoredToken(context: Context): StoredAppleSignInToken? {
        val sharedPreferences = getPreferences(context)
        val accessToken = sharedPreferences.getString(KEY_APPLE_SINGIN_ACCESS_TOKEN, null)
        val tokenSecret = sharedPreferences.getString(KEY_APPLE_SINGIN_TOKEN_SECRET, null)

        if (accessToken != null && tokenSecret != null) {
            return StoredAppleSignInToken(accessToken, tokenSecret)
        }

        // Only one of the two values is stored: drop the broken state
        if (accessToken != null || tokenSecret != null) {
            clear(context)
            Assert.fail("Incorrect apple sign in token state")
        }
        // Returns null both when nothing was ever saved and after a half-stored pair has been
        // cleared.
        return null
    }

    private fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(APPLE_SIGNIN, Context.MODE_PRIVATE)
    }

    fun clear(context: Context) {
        // Clears the whole preferences file, not just the two token keys.
        getPreferences(context).edit().clear().apply()
    }

    data class StoredAppleSignInToken(val accessToken: String, val tokenSecret: String)

    private companion object {
        private const val APPLE_SIGNIN = "apple.singin.prefs"
        private const val KEY_APPLE_SINGIN_ACCESS_TOKEN = "apple.singin.access.token"
        private const val KEY_APPLE_SINGIN_TOKEN_SECRET = "apple.singin.token.secret"
    }

}
