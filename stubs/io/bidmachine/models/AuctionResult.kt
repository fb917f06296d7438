// Stand-in for the BidMachine SDK (io.bidmachine), which no registry here serves: it has no ad to show.
package io.bidmachine.models

interface AuctionResult {
    val id: String
    val demandSource: String?
    val price: Double
    val creativeId: String?
    val cid: String?
}
