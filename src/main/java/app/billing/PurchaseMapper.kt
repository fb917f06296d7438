/*
 * Converts between Play Billing Purchase objects, stored InAppPurchaseEntity rows and
 * InAppPurchase records, and normalises product ids for the backend. toEntity and toPurchase are
 * inverses over the data field.
 */
package app.billing

import app.assertion.SoftAssert
import app.purchase.InAppPurchase
import billing.details.PurchaseDetailsHelper
import com.android.billingclient.api.Purchase

internal object PurchaseMapper {
    fun InAppPurchaseEntity.toRecord() = InAppPurchase(orderId, productId, data, isValidated, content)

    // data holds the original JSON and the signature joined by '|'
    fun InAppPurchase.toPurchase() = data.split('|').let { Purchase(it[0], it[1]) }

    /**
     * Both `!!` throw on a null purchase or order id. The signature is appended after '|' so that
     * toPurchase can split it back out.
     */
    fun Purchase?.toEntity(content: String?) = InAppPurchaseEntity(
        orderId = this!!.orderId!!,
        productId = PurchaseDetailsHelper.productIdOf(this),
        data = "$originalJson|$signature",
        isValidated = false,
        content = content
    )

    /**
     * Two color nick SKUs collapse to "nick_color". For example, "color_nick_subscription_week"
     * yields "nick_color". Unknown SKUs are reported through SoftAssert and yield an empty string.
     */
    fun String.mapSku(): String {
        return when (this) {
            "promote_account" -> "promote_account"
            "content_boost" -> "content_boost"
            "wallet_premium_profile" -> "wallet_premium_profile"
            "color_nick_subscription_week" -> "nick_color"
            "color_nick_subscription_month" -> "nick_color"
            else -> "".also { SoftAssert.fail("unsupported sku $this") }
        }
    }
}
