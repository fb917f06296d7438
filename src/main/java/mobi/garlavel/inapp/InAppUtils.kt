package mobi.garlavel.inapp

import android.util.Base64

import co.`milavia`.bricks.Assert

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

import mobi.garlavel.app.prefs.Prefs

object InAppUtils {

    /**
     * @return UTF-8 bytes of the passed string encoded to base64
     */
    fun convertToBase64(string: String): String {
        // toByteArray uses UTF-8. Base64.DEFAULT inserts line breaks, so long receipts encode to
        // multi-line output.
        val data = string.toByteArray()
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    /**
     *
     * @param code http error responce code
     * @return Backend error set specified for in-App purchase
     */
    fun getBackendErrorForAnalytics(code: Int): String {
        // Unlisted codes are reported as the number itself, e.g. 403 -> "403".
        return when (code) {
            400 -> "unsupported_receipt_type"
            402 -> "store_refused_transaction"
            409 -> "re_purchase_with_same_transaction"
            417 -> "invalid_purchase_payload"
            422 -> "invalid_purchase_item"
            500 -> "backend_unavailable"
            504 -> "store_unavailable"
            else -> code.toString()
        }
    }

    /**
     * @param priceInMicros - item price in micros (in <currency> * 10^6 format)
     * @return - integer value of item price divided by 10^4
     */
    fun getPriceForAnalytics(priceInMicros: Long): Int {
        // Integer division truncates. Example: 1_990_000 micros (1.99) -> 199.
        return (priceInMicros / 10_000).toInt()
    }

    fun getProductDetails(purchase: Purchase, productsDetail: List<ProductDetails>?): ProductDetails? {
        // A null list gives null, as does no product matching the purchase's first product id.
        productsDetail ?: return null
        return productsDetail.find { purchase.productId() == it.productId }
    }

    /**
     *
     * @param code billing responce code
     * @return Google in-App Purchase error keys for analytics.
     */
    fun getStoreErrorForAnalytics(code: Int): String {
        // Codes follow BillingClient.BillingResponseCode; anything else, including 0, maps to
        // "error".
        return when (code) {
            1 -> "user_canceled"
            3 -> "billing_unavailable"
            4 -> "item_unavailable"
            7 -> "item_already_owned"
            8 -> "item_not_owned"
            -1 -> "service_disconnected"
            -2 -> "feature_not_supported"
            5 -> "developer_error"
            2 -> "service_unavailable"
            else -> "error"
        }
    }

    /**
     * @return true if it is possible to make purchase for passed sku string
     */
    fun validateSkuPurchaseAvailability(sku: String): Boolean {
        // wallet_premium_profile is not listed and falls into the else branch.
        return when (sku) {
            "color_nick_subscription_week", "color_nick_subscription_month" -> {
                true
            }
            "promote_account" -> {
                true
            }
            "content_boost" -> {
                // Reads the boosted id key directly; an empty saved id still counts as available
                // here.
                val boostedId = Prefs.instance().getString("mobi.garlavel.app.Prefs.BOOSTED_CONTENT_ID_KEY", null)
                boostedId != null
            }
            else -> {
                Assert.fail("Wrong sku")
                false
            }
        }
    }
}
