package mobi.garlavel.inapp.billing_screen.models

import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

/**
 * Wire keys come from the SerializedName annotations, not the property names.
 */
@DontObfuscate
class InAppPurchaseBody (
        @field:SerializedName("txnId")
        val transactionId: String,
        @field:SerializedName("platform")
        val platform: String,
        @field:SerializedName("bundleId")
        val bundleId: String,
        @field:SerializedName("purchaseType")
        val purchaseType: String
)
