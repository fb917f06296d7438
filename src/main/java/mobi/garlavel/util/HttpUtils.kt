/*
 * Copies an OkHttp response, replacing its body, status code and message and keeping everything
 * else from the builder. The new body reuses the original body's content type, or none when the
 * original has no body.
 */
package mobi.garlavel.util

import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object HttpUtils {

    @JvmStatic
    fun createNewResponse(originalResponse: Response, body: String, code: Int, message: String): Response =
        originalResponse.newBuilder()
            .body(body.toResponseBody(originalResponse.body?.contentType()))
            .code(code)
            .message(message)
            .build()
}
