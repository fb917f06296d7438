package mobi.garlavel.analytics.roas

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Stored JSON form read by parsePurchases and copied field for field into Purchase.
 */
@DontObfuscate
data class DataPurchase(
    @c_2("name")
    val name: String,
    @c_2("threshold")
    val threshold: Double,
    @c_2("isUnique")
    val isUnique: Boolean,
    @c_2("currentRevenue")
    val currentRevenue: Double = 0.0,
    @c_2("isUniqueSent")
    val isUniqueSent: Boolean = false,
    @c_2("withRevenue")
    val withRevenue: Boolean = false
)
