/*
 * Shared network values: a placeholder message and an empty body for overwritten responses, plus
 * the status codes the app checks.
 */
package mobi.garlavel.core.network

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

object NetworkConstants {
    const val EMPTY_MESSAGE = "overwritten response"
    val EMPTY_BODY: ResponseBody = "".toResponseBody(null)

    object ResponseCode {
        // This is not a real HTTP status. parseHttpException returns null for it.
        const val RESPONSE_STATUS_OVERRIDE = 0
        const val NOT_AUTHORIZED = 401
        const val FORBIDDEN = 403
        const val UNPROCESSABLE_ENTITY = 422
        const val TOO_MANY_REQUESTS = 429
        const val OUTDATED_APP_VERSION = 426
    }
}
