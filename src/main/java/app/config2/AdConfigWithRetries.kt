/*
 * The same zero-or-empty defaults as AdConfig, but maxRetries, defaulting to -1, replaces
 * placementId and token.
 */
package app.config2

interface AdConfigWithRetries {

    val isEnabled: Boolean get() = false

    val timeoutMillis: Long get() = 0L

    val adUnitId: String get() = ""

    val maxRetries: Long get() = -1L

    val delayMillis: Long get() = 0L

    val requestUrl: String get() = ""

    val refreshMillis: Long get() = 0L

    val label: String get() = ""
}
