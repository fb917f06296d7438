/*
 * Formats a cost as an fc_bid string with two US-locale decimals, capped at 20.00; negative, NaN
 * or Double.MIN_VALUE costs give an empty string.
 */
package app.bidding3

import java.util.Locale

//fc_bid:0.35
object PriceFormatter {

    private const val MAX_BID_VALUE = 20.0

    private val MAX_BID = "fc_bid:%.2f".format(Locale.US, MAX_BID_VALUE)

    fun format3(cost: Double): String {
        return when {
            cost.compareTo(0.0) < 0 || cost == Double.MIN_VALUE || cost.isNaN() -> ""
            cost > MAX_BID_VALUE -> MAX_BID
            else -> "fc_bid:%.2f".format(Locale.US, cost)
        }
    }
}
