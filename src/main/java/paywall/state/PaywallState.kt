/*
 * Sealed base, so every subclass sits in this module and package and a when over it can be
 * exhaustive.
 */
package paywall.state

sealed class PaywallState
