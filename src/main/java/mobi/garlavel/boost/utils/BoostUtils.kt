/*
 * Formats a price given in millionths as the currency string, a space, then the amount to two
 * decimals; e.g. 1_990_000 with "USD" gives "USD 1.99", using the default locale's decimal
 * separator.
 */
package mobi.garlavel.boost.utils

fun priceWithCurrencyFormatter(price: Float, currency: String) = "$currency ${String.format("%.2f", (price/1_000_000))}"
