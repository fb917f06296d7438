/*
 * Seller settings that default to disabled, a zero timeout and an empty seller id.
 */
package app.config2

interface SellerConfig {
    val isEnabled: Boolean
        get() = false

    val timeoutMillis: Long
        get() = 0L

    val sellerId: String
        get() = ""
}
