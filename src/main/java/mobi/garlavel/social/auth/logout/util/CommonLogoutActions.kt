/*
 * Revokes the current session's access token on the server and reports the result as a stream.
 * With no logged-in user it emits ACTION_PERFORMED at once. Otherwise the revoke response is
 * checked, and an unsuccessful one is parsed from its JSON error body and thrown as a LogoutError.
 * Errors then pass to errorToObservable, which turns them into a LogoutError error stream.
 */
package mobi.garlavel.social.auth.logout.util

import android.content.Context

import co.`milavia`.auth.entities.LogoutError
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.ACTION_PERFORMED

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.R
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.AuthSessionManager

import okhttp3.ResponseBody

import retrofit2.Response

@Singleton
class CommonLogoutActions @Inject constructor(
    private val context: Context,
    private val gson: Gson,
    private val authSessionManager: AuthSessionManager,
    private val garlaVelOAuthRequest: GarlaVelOAuthRequest) {

    fun logoutGarlaVel(): Observable<Any> {
        return if (authSessionManager.isUserLoggedIn) {
            garlaVelOAuthRequest.revokeToken(authSessionManager.authSession.accessToken)
                    .map { checkResponse(it); ACTION_PERFORMED }
                    .onErrorResumeNext { t: Throwable -> errorToObservable(t) }
        } else {
            Observable.just(ACTION_PERFORMED)
        }
    }

    private fun checkResponse(response: Response<*>) {
        if (response.isSuccessful) {
            return
        }

        val responseBody: ResponseBody? = response.errorBody()

        // A failed response with no error body throws with an empty error code and the
        // corrupted-response message.
        if (responseBody == null) {
            context.getString(R.string.error_api_response_corrupted).let {
                throw LogoutError("", it)
            }
        } else {
            val errorsBody = gson.fromJson(responseBody.string(), ErrorBody::class.java)

            if (errorsBody.error == INVALID_TOKEN_ERROR) {
                //An invalid token is not treated as a logout failure
                return
            }

            // Missing fields fall back to an empty code and the general connection message, so a
            // body of {"error":"server_error"} throws LogoutError("server_error", general
            // connection message).
            errorsBody.run {
                LogoutError(error ?: "", errorDescription ?:
                context.getString(R.string.error_connection_general))
            }.let {
                throw it
            }
        }
    }

    /**
     * LogoutErrors thrown by checkResponse and failures of the revoke request both arrive here.
     * The throwable goes to LogoutError.ofThrowable along with the general connection message, and
     * the result is passed to Assert.fail before it is re-emitted as an error.
     */
    private fun errorToObservable(t: Throwable) =
            LogoutError.ofThrowable(t) {
                context.getString(R.string.error_connection_general)
            }.let {
                Assert.fail(it)
                Observable.error<Any>(it)
            }

    /**
     * Gson target for the server's JSON error body; each field stays null when absent.
     */
    class ErrorBody {
        @SerializedName("error")
        var error: String? = null

        @SerializedName("error_description")
        var errorDescription: String? = null
    }

    companion object {
        @Deprecated("")
        const val INVALID_TOKEN_ERROR = "invalid_token"
    }
}
