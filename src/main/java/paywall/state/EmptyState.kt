/*
 * Singleton PaywallState variant that carries no data and is visible only within this module.
 */
package paywall.state

internal object EmptyState : PaywallState()
