/*
 * Defines an error handler that recognises an error string and can produce a replacement OkHttp
 * Response from the interceptor chain, the original response and a parsed Error. The Error fields
 * are filled by Gson from the keys error, error_description, status and data. process may return
 * null and may throw IOException.
 */
package mobi.garlavel.util.okhttp

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

interface CustomErrorProcessor {

    companion object {
        const val ERROR_CODE_OVERRIDE = 0
        const val EMPTY_BODY = "{}"
        const val EMPTY_MESSAGE = ""
    }

    fun canHandleError(error: String): Boolean

    @Throws(IOException::class)
    fun process(
        chain: Interceptor.Chain,
        originalResponse: Response,
        error: Error
    ): Response?

    class Error(
        @SerializedName("error")
        val message: String?,
        @SerializedName("error_description")
        val errorDescription: String?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("data")
        val data: JsonElement?
    )
}
