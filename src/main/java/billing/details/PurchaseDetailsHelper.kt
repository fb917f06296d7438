/*
 * Small purchase helpers: keep the purchases not yet validated, take a purchase's first product id
 * or an empty string when it lists none, and read a product's one-time offer details, which may be
 * null.
 */
package billing.details

import app.purchase.InAppPurchase
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

object PurchaseDetailsHelper {

    fun filterPurchases(purchases: List<InAppPurchase>): List<InAppPurchase> {
        return purchases.filter { !it.isValidated }
    }

    fun productIdOf(purchase: Purchase): String {
        return purchase.products.firstOrNull() ?: ""
    }

    fun oneTimeOfferDetails(productDetails: ProductDetails): ProductDetails.OneTimePurchaseOfferDetails? {
        return productDetails.oneTimePurchaseOfferDetails
    }
}
