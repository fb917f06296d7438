/*
 * Throws a LoginError, with an empty first argument and a localized message, when the token string
 * is null or empty or when expiresIn is zero or negative.
 */
package app.auth

import android.content.Context
import android.text.TextUtils
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.rest.content.AccessToken
import com.americasbestpics.R

internal object AccessTokenValidator {
    fun validateAccessToken(context: Context, accessToken: AccessToken) {
        if (TextUtils.isEmpty(
                accessToken.accessToken
            ) || accessToken.expiresIn <= 0
        ) {
            throw LoginError.create("", context.getString(R.string.error_api_access_token_is_null))
        }
    }
}
