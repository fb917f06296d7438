/*
 * Treats an error containing forbidden_for_banned, in any letter case, as token expiry; on failure
 * it parses ban info, publishes it to the store and returns a copy of the response with an "{}"
 * body.
 */
package user.ban

import app.util6.ErrorResponseBuilder
import net.quavotia.ResponseErrorHandler
import net.quavotia.ResponseErrorHandler.ErrorResponse
import okhttp3.Interceptor
import okhttp3.Response

class BanErrorInterceptor(private val banExtractor: BanInfoExtractor, private val banStore: BanInfoStore) :
    ResponseErrorHandler {

    override fun isTokenExpired(error: String): Boolean {
        return error.contains("forbidden_for_banned", ignoreCase = true)
    }

    override fun handleFailure(
        chain: okhttp3.Interceptor.Chain,
        originalResponse: Response,
        error: ErrorResponse
    ): Response? {
        val banInfo = banExtractor.extractBanInfo(error)
        if (banInfo != null) {
            banStore.banInfoSubject.onNext(banInfo)
            return with(ErrorResponseBuilder) { originalResponse.copyWithErrorBody("{}", 0, "") }
        }
        // Null is returned when the error data yields no ban info.
        return null
    }
}
