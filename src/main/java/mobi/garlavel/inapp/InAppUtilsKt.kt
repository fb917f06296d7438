/*
 * Kotlin extensions that read a purchase's first product id and the one-time offer data of product
 * details, falling back to empty strings.
 */
@file:JvmName("InAppUtilsKt")

package mobi.garlavel.inapp

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

fun Purchase.productId(): String {
    // A purchase with no products yields an empty id instead of throwing on index 0.
    return if (products.isNotEmpty()) products[0] else ""
}

fun ProductDetails.offerToken(): String {
    return oneTimePurchaseOfferDetails?.zza() ?: ""
}

fun ProductDetails.pricing(): ProductDetails.OneTimePurchaseOfferDetails? {
    return oneTimePurchaseOfferDetails
}
