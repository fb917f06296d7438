/*
 * Turns a Facebook bidding response into a Double price by dividing its price by 100.
 */
package app.ads3

import com.facebook.biddingkit.gen.BidWithNotification

object BidPriceConverter {

    fun convertPrice(bidResponse: BidWithNotification): Double {
        return (bidResponse.price / 100).toDouble()
    }

}
