/*
 * Fixed banner settings: enabled, a timeout of 120000, 20 retries and a set placement id, all
 * overriding BannerConfig2 defaults.
 */
package app.config2

internal object BannerAdConfig : BannerConfig2 {
    override val placementId: String = "android_abpv_300_250_prod"
    private const val enabled: Boolean = true
    override val timeoutMillis: Long = 120000L

    override val maxRetries: Long = 20L

    override val isEnabled: Boolean
        get() = enabled
}
