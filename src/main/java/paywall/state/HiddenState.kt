/*
 * Data-free singleton PaywallState variant, internal to this module.
 */
package paywall.state

internal object HiddenState : PaywallState()
