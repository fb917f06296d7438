package app.network.useragent

import k91.d0_2
import k91.w_2
import libversion.UserAgentProvider
class UserAgentInterceptor(
    private val userAgentProvider: UserAgentProvider
) : w_2 {
    override fun intercept(chain: okhttp3.Interceptor.Chain): d0_2 {
        // The provider's userAgent is read on every request, so a changed value applies from the
        // next call on.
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
