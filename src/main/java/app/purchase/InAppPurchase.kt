/*
 * Immutable record of one in-app purchase, with its validation flag and optional content.
 */
package app.purchase

data class InAppPurchase(val orderId: String,
                         val productId: String,
                         val data: String,
                         val isValidated: Boolean,
                         val content: String?)
