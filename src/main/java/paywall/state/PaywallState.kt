package paywall.state

/**
 * Sealed, so a when over paywall states can be exhaustive.
 */
internal sealed class PaywallState
