/*
 * Divides a bidding-kit bid price by 100, so 150 becomes 1.5.
 */
package co.`milavia`.bricks.ads.util

import com.facebook.biddingkit.gen.BidWithNotification

object FacebookUtils {

    private const val CENTS_IN_DOLLAR = 100.0

    fun getBidPrice(bid: BidWithNotification): Double = bid.price / CENTS_IN_DOLLAR
}
