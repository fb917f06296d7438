/*
 * Passes each request down the chain unchanged and tells the listener whether the response came
 * from cache, judged by it having no network response.
 */
package mobi.garlavel.rest.logging

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

public class CacheStatInterceptor(eventListenerEx: EventListenerEx) : Interceptor {

    private val eventListenerEx = eventListenerEx

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        eventListenerEx.responseCache(chain.call(), response.networkResponse == null)
        return response
    }
}
