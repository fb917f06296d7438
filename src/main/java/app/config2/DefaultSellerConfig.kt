/*
 * Seller settings that are enabled, with seller id "14" and a timeout of 120000, the same timeout
 * as the banner config.
 */
package app.config2

internal object DefaultSellerConfig : SellerConfig {
    private val enabled = true

    override val isEnabled: Boolean
        get() = enabled
    override val sellerId: String = "14"
    override val timeoutMillis: Long = 120000L
}
