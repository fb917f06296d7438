/*
 * Rebuilds an OkHttp response with a new body string that keeps the old body's content type and
 * can override the code and message; a null string sets a null body.
 */
package app.util6

import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object ErrorResponseBuilder {
    fun Response.copyWithErrorBody(
        bodyString: String?,
        errorCode: Int = code,
        message: String = this.message
    ): Response {
        return newBuilder().apply {
            body(bodyString?.toResponseBody(this@copyWithErrorBody.body?.contentType()))
            code(errorCode)
            message(message)
        }.build()
    }
}
