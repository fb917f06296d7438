/*
 * Banner settings where maxRetries defaults to -1, while the other defaults are false, zero or
 * empty.
 */
package app.config2

interface BannerConfig2 {
    val isEnabled: Boolean get() = false
    val timeoutMillis: Long get() = 0L
    val placementId: String get() = ""
    val maxRetries: Long get() = -1L
}
