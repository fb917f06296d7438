/*
 * Sealed root of deeplink results, so subclasses must sit in this package and module.
 */
package deeplink2

sealed class Navigation
