/*
 * Handles a failed HTTP response: it receives the OkHttp chain, the response and the body parsed
 * into ErrorResponse, and may return a replacement response.
 */
package net.quavotia

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

interface ResponseErrorHandler {
    /**
     * Gson fills fields by the SerializedName keys; status and errorDescription are private, so
     * only message and data can be read from outside.
     */
    class ErrorResponse {
        @SerializedName("error")
        val message: String? = null

        @SerializedName("status")
        private val status: Int? = null

        @SerializedName("error_description")
        private val errorDescription: String? = null

        @SerializedName("data")
        val data: JsonElement? = null
    }

    @Throws(IOException::class)
    fun handleFailure(chain: okhttp3.Interceptor.Chain, originalResponse: Response, error: ErrorResponse): Response?

    fun isTokenExpired(error: String): Boolean
}
