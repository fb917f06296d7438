/*
 * Another module-internal singleton PaywallState with no data of its own.
 */
package paywall.state

internal object IdleState : PaywallState()
