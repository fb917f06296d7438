package resources.layout

import java.io.Serializable

/**
 * Serializable bid with a CPM price and bidder name, whose toString labels it for logs.
 */
open class BidInfo(val priceCPM: Float, val bidder: String) : Serializable {
    override fun toString(): String {
        return "RTBBidInfo(priceCPM=$priceCPM, bidder='$bidder')"
    }
}
