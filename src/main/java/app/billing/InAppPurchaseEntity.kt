/*
 * Stores one purchase row; data holds the JSON and signature together.
 */
package app.billing

internal data class InAppPurchaseEntity(
    val orderId: String,
    val productId: String,
    val data: String,
    val isValidated: Boolean,
    val content: String?
)
