/*
 * Bidding settings defaulting to disabled, zero timeout and empty strings for every key.
 */
package app.config2

interface BidConfig {

    val isEnabled: Boolean get() = false

    val timeoutMillis: Long get() = 0L

    val sourceKey: String get() = ""

    val appKey: String get() = ""

    val priceBucketsJson: String get() = ""
}
