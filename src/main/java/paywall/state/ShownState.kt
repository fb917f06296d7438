/*
 * Module-internal singleton PaywallState variant without any fields.
 */
package paywall.state

internal object ShownState : PaywallState()
