/*
 * Paywall state holding an optional error code and message, both nullable.
 */
package paywall.state

internal data class ErrorState(
    val code: String?,
    val text: String?
) : PaywallState()
