/*
 * Mutable holder for one stored purchase: order, product, payload, validation flag.
 */
package mobi.garlavel.inapp

class InAppPurchase(var orderId: String,
                    var sku: String,
                    var data: String,
                    var isValidated: Boolean)
