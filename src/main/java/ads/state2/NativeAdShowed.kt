/*
 * Data class, so two values with the same flag compare equal.
 */
package ads.state2

data class NativeAdShowed(val showed: Boolean) : AdState()
