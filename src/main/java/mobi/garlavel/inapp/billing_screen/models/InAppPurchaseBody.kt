package mobi.garlavel.inapp.billing_screen.models

import co.`milavia`.bricks.DontObfuscate
import qt.c_2

/**
 * Wire keys come from the c_2 annotations, not the property names.
 */
@DontObfuscate
class InAppPurchaseBody (
        @field:c_2("txnId")
        val transactionId: String,
        @field:c_2("platform")
        val platform: String,
        @field:c_2("bundleId")
        val bundleId: String,
        @field:c_2("purchaseType")
        val purchaseType: String
)
