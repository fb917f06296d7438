/*
 * Fetches the Facebook user's profile through a blocking Graph API /me request and turns it into a
 * SocialToken, optionally flagging users below minAge. fetchFacebookUser drives the flow:
 * requestMeProfile runs the request, the response is classified as login-recoverable, successful
 * or failed, and only a clean response is parsed by buildSocialToken, which adds a picture URL and
 * the age check.
 */
package co.`milavia`.auth.user

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.annotation.WorkerThread

import co.`milavia`.auth.R
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.type.AuthSystem

import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.ImageRequest

import org.json.JSONException
import org.json.JSONObject

open class FacebookUserFetcher(private val context: Context, private val minAge: Long) {

    /**
     * Builds a square picture URL sized to the avatar preview dimension in pixels, with the access
     * token attached to the request URI.
     */
    private fun buildPictureUrl(uid: String, accessToken: String): String {
        val dimension = context.resources.getDimensionPixelSize(R.dimen.avatar_preview_max_size)
        return ImageRequest.getProfilePictureUri(
            uid,
            dimension,
            dimension,
            accessToken
        ).toString()
    }

    /**
     * The fields parameter always asks for id, name and email; age_range is added only when age
     * checking is on, giving fields=id,name,email,age_range.
     */
    private fun requestMeProfile(accessToken: AccessToken, recordAgeRange: Boolean): GraphResponse {
        val request = GraphRequest.newMeRequest(accessToken, null)
        request.parameters = Bundle().apply {
            val fields = StringBuilder("id,name,email")
            if (recordAgeRange) {
                fields.append(",age_range")
            }
            putString("fields", fields.toString())
        }

        val response = request.executeAndWait()
        // Transient errors are retried once
        if (response.error?.category == FacebookRequestError.Category.TRANSIENT) {
            // The retry's result is returned as is, even if it fails again.
            return request.executeAndWait()
        }
        return response
    }

    @Throws(JSONException::class)
    private fun isUnderMinAge(jsonObject: JSONObject): Boolean {
        // An empty age_range, or one without a min key, counts as not under age. With minAge 18,
        // {min:13,max:17} gives true and {min:21} gives false.
        val isUnderAge = jsonObject.length() > 0
                && jsonObject.has(Fields.MIN)
                && jsonObject.getInt(Fields.MIN) < minAge
        return isUnderAge
    }

    @Throws(JSONException::class)
    private fun buildSocialToken(
        response: GraphResponse,
        accessToken: AccessToken,
        requestAgeRestrictions: Boolean
    ): SocialToken {
        val token: SocialToken
        // A missing body, a missing id or an empty id all throw IllegalStateException; name and
        // email are optional and become null when absent.
        val userJsonRoot = response.jsonObject ?: throw IllegalStateException()
        if (!userJsonRoot.has(Fields.ID)) throw IllegalStateException()
        val id = userJsonRoot.getString(Fields.ID)
        if (TextUtils.isEmpty(id)) throw IllegalStateException()
        val name: String? = if (userJsonRoot.has(Fields.NAME)) {
            userJsonRoot.getString(Fields.NAME)
        } else null
        val email: String?= if (userJsonRoot.has(Fields.EMAIL)) {
            userJsonRoot.getString(Fields.EMAIL)
        } else null
        val imageUrl = buildPictureUrl(id, accessToken.token)
        var isUnderMinAge = false

        // The age flag stays false unless the check was requested and the response carried
        // age_range.
        if (requestAgeRestrictions && userJsonRoot.has(Fields.AGE_RANGE)) {
            isUnderMinAge = isUnderMinAge(userJsonRoot.getJSONObject(Fields.AGE_RANGE))
        }
        token = SocialToken(
            authSystem = AuthSystem.FACEBOOK,
            token = accessToken.token,
            isTooYoung = isUnderMinAge,
            user = AuthUser(
                uid = id,
                avatarUrl = imageUrl,
                nick = name,
                email = email
            )
        )

        return token
    }

    /**
     * A result of fetching a Facebook user.
     * 3 types of fetch result:
     * - [Error]: received a hard error that's not possible to recover
     * - [RecoverableError]: received a recoverable error from server
     * - [Success]: successfully parsed a [SocialToken] from server
     */
    sealed class FetchResult {
        data class Error(val throwable: Throwable?) : FetchResult()
        data class RecoverableError(val response: GraphResponse) : FetchResult()
        data class Success(val token: SocialToken) : FetchResult()
    }

    @WorkerThread
    @Throws(JSONException::class)
    fun fetchFacebookUser(
        accessToken: AccessToken,
        ageRestrictionEnabled: Boolean
    ): FetchResult = runCatching {
        requestMeProfile(accessToken, ageRestrictionEnabled)
    }.fold(
        onSuccess = { response ->
            when {
                // LOGIN_RECOVERABLE is checked first, so such errors are handed back with the full
                // response. Any other error, or a response without a body, becomes Error carrying
                // the error's exception, which may be null.
                response.error?.category == FacebookRequestError.Category.LOGIN_RECOVERABLE ->
                    FetchResult.RecoverableError(response)
                // buildSocialToken runs outside runCatching, so its JSONException or
                // IllegalStateException reaches the caller instead of becoming FetchResult.Error.
                response.error == null && response.jsonObject != null ->
                    FetchResult.Success(buildSocialToken(response, accessToken, ageRestrictionEnabled))
                else -> FetchResult.Error(response.error?.exception)
            }
        },
        onFailure = { throwable ->
            FetchResult.Error(throwable)
        }
    )

    object Fields {
        const val ID = "id"
        const val NAME = "name"
        const val EMAIL = "email"
        const val AGE_RANGE = "age_range"
        const val MIN = "min"
    }
}
