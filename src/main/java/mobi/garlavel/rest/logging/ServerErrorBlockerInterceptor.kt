/*
 * Checks every response with status 400 or above. It reads the error body and parses it with Gson.
 * If the first handler that reports an expired token from the message returns a new response, that
 * response is checked the same way. Otherwise the response is rebuilt around the body text that
 * was already read.
 */
package mobi.garlavel.rest.logging

import com.google.gson.Gson
import dagger.Lazy
import net.quavotia.ResponseErrorHandler
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import app.util6.ErrorResponseBuilder

class ServerErrorBlockerInterceptor(
    private val errorProcessors: Set<ResponseErrorHandler>,
    private val lazyGson: Lazy<Gson>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return handleResponse(chain, response)
    }

    private fun handleResponse(chain: Interceptor.Chain, response: Response): Response {
        if (response.code in 0..399) {
            return response
        }

        // string() consumes the body, so on this path the text is put back through
        // copyWithErrorBody.
        val bodyString = response.body?.string()

        val responseError = try {
            lazyGson.get().fromJson(bodyString, ResponseErrorHandler.ErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }

        responseError?.message?.let { message ->
            errorProcessors.firstOrNull { it.isTokenExpired(message) }?.handleFailure(chain, response, responseError)
        }?.let {
            return handleResponse(chain, it)
        }

        return with(ErrorResponseBuilder) { response.copyWithErrorBody(bodyString) }
    }
}
