/*
 * Swaps in a new body for a response and keeps its call. Timing, status, version, headers and the
 * coroutine context are forwarded to the original response.
 */
package ktor.wrap

import app.gmtdate.GMTDate
import call.ClientCall
import http.HeaderMap
import http.ProtocolVersion
import http.StatusValue
import io.ktor.utils.io.g_2
import kotlin.coroutines.CoroutineContext
import ktor.wrap.ResponseSource

internal class WrappedCall(
    override val call: ClientCall,
    override val content: g_2,
    private val origin: ResponseSource
) : ResponseSource() {
    /**
     * Read once at construction, unlike the other forwarded properties, which read from origin on
     * every access.
     */
    override val coroutineContext: CoroutineContext = origin.coroutineContext

    override val requestTime: GMTDate
        get() = origin.requestTime

    override val responseTime: GMTDate
        get() = origin.responseTime

    override val status: StatusValue
        get() = origin.status

    override val version: ProtocolVersion
        get() = origin.version

    override val headers: HeaderMap
        get() = origin.headers
}
