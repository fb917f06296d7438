/*
 * Video ad settings that default to false, zero or empty, except maxRetries, which defaults to -1,
 * the same as in BannerConfig2.
 */
package app.config2

interface VideoAdConfig {
    val isEnabled: Boolean get() = false
    val timeoutMillis: Long get() = 0L
    val placementId: String get() = ""
    val maxRetries: Long get() = -1L
    val isDebugEnabled: Boolean get() = false
    val cacheTtl: Long get() = 0L
    val urlFormat: String get() = ""
    val bufferSize: Long get() = 0L
    val targetingKeys: String get() = ""
}
