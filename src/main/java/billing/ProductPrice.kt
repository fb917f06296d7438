/*
 * Holds a product's display price, free flag, currency code and amount.
 */
package billing

class ProductPrice(
    val price: String,
    val isFree: Boolean,
    val currencyCode: String,
    val priceAmount: Long
) {

}
