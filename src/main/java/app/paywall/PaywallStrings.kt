/*
 * Describes a string entry as a key paired with its value.
 */
package app.paywall

interface PaywallStrings {
	val key: String

	val value: String
}
