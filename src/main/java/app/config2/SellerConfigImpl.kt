/*
 * Enabled seller settings with seller id "14" and a timeout explicitly left at 0.
 */
package app.config2

internal object SellerConfigImpl : SellerConfigBase {
    private val enabled = true

    override val isEnabled: Boolean
        get() = enabled
    override val timeoutMillis: Long = 0L
    override val sellerId: String = "14"
}
