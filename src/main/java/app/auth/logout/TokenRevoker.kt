/*
 * Revokes the current OAuth token for logout and returns an Observable of the lock value on
 * success. When the session is not authorized, it emits lock at once with no request. A failed
 * HTTP response is parsed as an OAuth error body, where invalid_token counts as success. Any
 * error, including a LogoutError thrown while checking the response, is converted by
 * mapRevokeError, reported through Assert.fail and emitted as a LogoutError.
 */
package app.auth.logout

import android.content.Context
import app.assertion.Assert
import co.`milavia`.auth.entities.LogoutError
import com.americasbestpics.R
import com.google.gson.Gson
import http.Response
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.AuthSessionManager
import rx.ext.lock

class TokenRevoker(
    private val context: Context,
    private val gson: Gson,
    private val authSessionManager: AuthSessionManager,
    private val oauthRequest: GarlaVelOAuthRequest,
) {

    /**
     * The authorization check runs when revokeToken is called, not on subscription.
     */
    fun revokeToken(): Observable<Any> {
        val result: Observable<Any> = if (authSessionManager.isAuthorized()) {
            oauthRequest
                .revokeToken(authSessionManager.sessionController.token)
                .map { revokeResponse(it) }
                .onErrorResumeNext { mapRevokeError(it) }
        } else {
            Observable.just(lock)
        }
        return result
    }

    /**
     * Throws from checkResponse inside map, so failures reach onErrorResumeNext rather than the
     * subscriber.
     */
    private fun revokeResponse(response: Response<*>): Any {
        checkResponse(response)
        return lock
    }

    private fun checkResponse(response: Response<*>) {
        if (!response.isSuccessful) {
            // A failed response with no error body becomes a LogoutError with an empty error code
            // and the corrupted-response message.
            val errorBody = response.errorBody()
                ?: throw LogoutError("", context.getString(R.string.error_api_response_corrupted))
            val responseString = errorBody.string()
            // Malformed JSON makes Gson throw here, and that exception also goes through
            // mapRevokeError.
            val errorResponse = gson.fromJson(responseString, ErrorResponse::class.java)
            // An already invalid token counts as a successful logout
            if (errorResponse.error == "invalid_token") {
                return
            }
            // Without a description, the general connection message is used; a missing error code
            // becomes an empty string.
            val message = errorResponse.errorDescription ?: context.getString(R.string.error_connection_general)
            throw LogoutError(errorResponse.error ?: "", message)
        }
    }

    private fun mapRevokeError(error: Throwable): Observable<Any> {
        val logoutError = LogoutError.FACTORY.fromThrowable(error, this::connectionErrorMessage)
        // Reports every revoke failure through Assert before emitting it, including server-side
        // OAuth errors.
        Assert.fail(logoutError)
        return Observable.error(logoutError)
    }

    private fun connectionErrorMessage() = context.getString(R.string.error_connection_general)

    /**
     * Gson fills these fields from the OAuth error JSON; fields absent from the body stay null.
     */
    class ErrorResponse {

        @SerializedName("error")
        val error: String? = null

        @SerializedName("error_description")
        val errorDescription: String? = null
    }
}
