package net.quavotia

import com.google.gson.JsonElement
import java.io.IOException
import k91.d0_2
import k91.w_2
import qt.c_2

interface ResponseErrorHandler {
    /**
     * Every field defaults to null, so a body missing any of these keys still produces an
     * ErrorResponse.
     */
    class ErrorResponse {
        @c_2("error")
        val message: String? = null

        @c_2("status")
        private val status: Int? = null

        @c_2("error_description")
        private val errorDescription: String? = null

        @c_2("data")
        val data: JsonElement? = null
    }

    @Throws(IOException::class)
    fun handleFailure(chain: okhttp3.Interceptor.Chain, originalResponse: d0_2, error: ErrorResponse): d0_2?

    fun isTokenExpired(error: String): Boolean
}
