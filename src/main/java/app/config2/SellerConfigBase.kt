/*
 * Holds the same three seller settings and defaults as SellerConfig, declared as a separate type.
 */
package app.config2

interface SellerConfigBase {
    val isEnabled: Boolean get() = false
    val timeoutMillis: Long get() = 0L
    val sellerId: String get() = ""
}
