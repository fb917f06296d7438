/*
 * A separate PaywallState variant with the same nullable code and text as ErrorState.
 */
package paywall.state

internal data class ErrorWhileShowingState(
    val code: String?,
    val text: String?
) : PaywallState()
