package app.purchase.boost

import qt.c_2

/**
 * All four fields are non-null and have no defaults.
 */
data class InAppPurchaseBodyRequest(
    @c_2("txnId")
    val transactionId: String,
    @c_2("platform")
    val platform: String,
    @c_2("bundleId")
    val bundleId: String,
    @c_2("purchaseType")
    val purchaseType: String
)
