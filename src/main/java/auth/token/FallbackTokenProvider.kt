/*
 * Reports the same constant reason string on every call, regardless of any state.
 */
package auth.token

import auth.reason.AuthReasonProvider

class FallbackTokenProvider : AuthReasonProvider {

    private val fallbackToken = "unknown"

    override fun getReason(): String = fallbackToken
}
