package auth.social

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.auth3.SocialToken
import auth.res.R
import auth.type.AuthType
import co.`milavia`.auth.user.AuthUser
import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.ImageRequest
import org.json.JSONException
import org.json.JSONObject

/**
 * This class is intended to fetch user account data from Facebook SDK.
 * After log in operation via Facebook SDK
 * there is one more operation needs to be executed to fetch user profile
 * which can be done via GraphRequest.
 *
 */
open class FacebookUserFetcher (private val context: Context, private val minAge: Long) {


    /**
     * Failures thrown by the request become Error. Exceptions from parsing, such as JSONException
     * or IllegalStateException, reach the caller.
     */
    @Throws(JSONException::class)
    open fun fetchUser(accessToken: AccessToken, isAgeRestrictionEnabled: Boolean) : FacebookFetchResult {
        val response = try {
            requestProfile(accessToken, isAgeRestrictionEnabled)
        } catch (e: Throwable) {
            return FacebookFetchResult.Error(e)
        }
        return when {

            // This is checked before success so that a login-recoverable error returns the whole
            // response for recovery, not a plain Error.
            response.error?.category == FacebookRequestError.Category.LOGIN_RECOVERABLE -> {
                FacebookFetchResult.RecoverableError(response)
            }
            // A success needs both no error and a JSON body. Otherwise the result is Error, whose
            // throwable may be null.
            response.error == null && response.jsonObject != null -> {
                FacebookFetchResult.Success(parseProfile(response, accessToken, isAgeRestrictionEnabled))
            }
            else -> FacebookFetchResult.Error(response.error?.exception)
        }
    }


    private fun requestProfile(accessToken: AccessToken, isAgeRestrictionEnabled: Boolean): GraphResponse {
        val fieldsBuilder = StringBuilder()
        fieldsBuilder.append("id,name,email")
        if (isAgeRestrictionEnabled) {
            // Fetch age from Facebook
            // If it is less then allowed set accountTooYoung = true
            fieldsBuilder.append(",age_range")
        }

        val request = GraphRequest.newMeRequest(accessToken, null).apply {
            parameters = Bundle().apply {
                putString("fields", fieldsBuilder.toString())
            }
        }

        // executeAndWait() is synchronous, so this call blocks the calling thread for each
        // attempt.
        var response = request.executeAndWait()
        // There is only one retry. A second transient error, or any other error category, is
        // returned as is.
        if (response.error != null  && response.error?.category == FacebookRequestError.Category.TRANSIENT) {
            // retries once on transient errors
            response = request.executeAndWait()
        }
        return response
    }

    @Throws(JSONException::class)
    private fun parseProfile(response: GraphResponse, accessToken: AccessToken, isAgeRestrictionEnabled: Boolean): SocialToken {
        // A missing body, a missing "id", or an empty "id" makes the profile unusable and throws.
        val json = response.jsonObject ?: throw IllegalStateException()
        if (!json.has("id")) throw IllegalStateException()
        val userId = json.getString("id")
        if (TextUtils.isEmpty(userId)) throw IllegalStateException()
        val image = buildPhotoUrl(userId, accessToken.token)
        val userName = if (json.has("name")) json.getString("name") else null
        val email = if (json.has("email")) json.getString("email") else null
        var isTooYoung = false
        if (isAgeRestrictionEnabled) {
            // When no age_range is returned, the account is treated as old enough.
            isTooYoung = if (json.has("age_range")) {
                // Here we have age_range object with "min" value
                isUnderAge(json.getJSONObject("age_range"))
            } else {
                false
            }
        }

        return SocialToken(
            AuthType.FACEBOOK,
            accessToken.token,
            null,
            null,
            isTooYoung,
            AuthUser(userId, image, userName, email)
        )
    }

    /**
     * Checks age_range is less than allowed
     *
     * @param ageRange age_range Json object from facebook response
     * @return boolean true if age_range min value less than allowed
     */
    @Throws(JSONException::class)
    private fun isUnderAge(ageRange: JSONObject): Boolean {
        // An empty object or one without "min" counts as not under age. For example, with minAge
        // 18, a "min" of 13 gives true and a "min" of 18 gives false.
        return ageRange.length() > 0 && ageRange.has("min") && ageRange.getInt("min") < minAge
    }

    private fun buildPhotoUrl(userId: String, accessToken: String): String {
        // The same pixel size is used for width and height, so the requested picture is square.
        val size = context.getResources().getDimensionPixelSize(R.dimen.profile_picture_size)
        return ImageRequest.getProfilePictureUri(userId, size, size, accessToken).toString()
    }

    sealed class FacebookFetchResult {
        data class Success(val token: SocialToken) : FacebookFetchResult()
        data class RecoverableError(val response: GraphResponse) : FacebookFetchResult()
        data class Error(val throwable: Throwable?) : FacebookFetchResult()
    }

}
