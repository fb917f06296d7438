/*
 * Adds an Events-Info header holding the session start time in whole seconds, as a small JSON
 * object, to every request that passes through.
 */
package mobi.garlavel.http

import java.io.IOException
import java.util.Locale
import mobi.garlavel.app.AppOpenStateController
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor, which adds `session start` info into headers
 */
class SessionStartInterceptor(private val appOpenStateController: AppOpenStateController) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // reference format:
        // "{\"context\": {\"session\": {\"start\": 1663169214 }}}"
        val sessionStartInfo: String =
            String.format(Locale.US, "{\"context\":{\"session\":{\"start\":%d}}}", appOpenStateController.getSessionStartMillis() / 1000)

        // addHeader appends, so any existing Events-Info header stays alongside; the seconds come
        // from truncating division, e.g. 1663169214999 ms becomes 1663169214.
        requestBuilder.addHeader("Events-Info", sessionStartInfo)

        return chain.proceed(requestBuilder.build())
    }

    companion object
}
