/*
 * Persists an Apple sign-in credential's access token and ID token in a private SharedPreferences
 * file and reads them back as a pair. store writes both values, getStoredAccessToken returns them
 * only when both are present, and clear wipes the whole file.
 */
package co.`milavia`.auth.user

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import co.`milavia`.bricks.Assert

import com.google.firebase.auth.OAuthCredential

class AppleTokenStore {

    private fun getPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun clear(context: Context) {
        getPreferences(context).edit().clear().apply()
    }

    fun getStoredAccessToken(context: Context): StoredAppleSignInToken? {
        val preferences = getPreferences(context)
        val accessToken = preferences.getString(PREF_ACCESS_TOKEN_KEY, null)
        val tokenSecret = preferences.getString(PREF_TOKEN_SECRET_KEY, null)

        return when {
            accessToken != null && tokenSecret != null -> StoredAppleSignInToken(
                accessToken,
                tokenSecret
            )
            // Both keys missing means nothing has been stored yet. Exactly one present is treated
            // as a broken state, so the file is cleared before the assertion fails and null is
            // returned.
            accessToken == null && tokenSecret == null -> null
            else -> {
                // Incorrect state
                clear(context)
                Assert.fail("Incorrect apple sign in token state")
                null
            }

        }
    }

    fun store(context: Context, credential: OAuthCredential) {
        getPreferences(context).edit {
            putString(PREF_ACCESS_TOKEN_KEY, credential.accessToken)
            // The Firebase ID token is stored under the token-secret key, so it comes back as
            // tokenSecret. Passing a null token to putString removes that key, which later reads
            // as the broken state.
            putString(PREF_TOKEN_SECRET_KEY, credential.idToken)
        }
    }

    data class StoredAppleSignInToken(
        val accessToken: String,
        val tokenSecret: String
    )

    private companion object {
        const val PREFERENCES_NAME = "apple.singin.prefs"
        const val PREF_ACCESS_TOKEN_KEY = "apple.singin.access.token"
        const val PREF_TOKEN_SECRET_KEY = "apple.singin.token.secret"
    }
}
