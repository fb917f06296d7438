/*
 * In-app form of a purchase entry. Unlike DataPurchase, withRevenue has no default and must be
 * passed.
 */
package mobi.garlavel.analytics.roas

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class Purchase(
    val name: String,
    val threshold: Double,
    val isUnique: Boolean,
    val currentRevenue: Double = 0.0,
    val isUniqueSent: Boolean = false,
    val withRevenue: Boolean
)
