/*
 * Turns a bid price into an "fc_bid:" keyword with two decimals, capped at 20, and reads the price
 * back out of such a keyword.
 */
package co.`milavia`.bricks.ads.brarero.price

import java.util.Locale

object PriceFormatter {

    private const val MAX_PRICE = 20.0
    private val MAX_PRICE_KEYWORD = String.format(Locale.US, "fc_bid:%.2f", MAX_PRICE)

    fun getPriceFromKeyword(keyword: String) = keyword.substringAfter("fc_bid:")

    fun toKeywords(cost: Double) = when {
        // Negative values, NaN and the smallest positive double give an empty keyword, so 25.0
        // becomes "fc_bid:20.00" and 3.456 becomes "fc_bid:3.46".
        cost.compareTo(0.0) == -1 || cost == Double.MIN_VALUE || cost.isNaN() -> ""
        cost > MAX_PRICE -> MAX_PRICE_KEYWORD
        else -> String.format(Locale.US, "fc_bid:%.2f", cost)
    }
}
