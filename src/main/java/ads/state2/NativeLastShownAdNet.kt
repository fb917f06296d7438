/*
 * Holds the last-shown native ad network name, which may be null.
 */
package ads.state2

data class NativeLastShownAdNet(val lastShownAdNet: String?) : AdState()
