/*
 * Sets the User-Agent header on each outgoing request, taking the value from the provider every
 * time, then passes the rebuilt request down the OkHttp chain.
 */
package app.network.useragent

import libversion.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response
class UserAgentInterceptor(
    private val userAgentProvider: UserAgentProvider
) : Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val requestWithUserAgent = chain.request()
            .newBuilder()
            .header(HEADER_USER_AGENT, userAgentProvider.userAgent)
            .build()
        return chain.proceed(requestWithUserAgent)
    }

    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
    }
}
