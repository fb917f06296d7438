/*
 * Turns Verizon header-bidding responses for banner placements into Bid objects. getKeywords
 * checks that placement and site ids are set, then asks VerizonKeywordsProvider for a bid at
 * banner size. Each returned VerizonBid maps one-to-one to a banner Bid. Its price is the cost
 * parsed as a double, and its extras carry the tier name and the raw VerizonBid object.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.brarero.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.brarero.providers.VerizonKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.VerizonAdSize

import com.mopub.mobileads.VerizonBannerBiddingAd

import io.reactivex.Observable

import java.util.Locale

class VerizonBannerBrareRoAdapterV3 constructor(
    private val verizonHBData: VerizonHBData,
    private val verizonKeywordsProvider: VerizonKeywordsProvider = VerizonKeywordsProvider()
) : BannerBrareRoAdapter<Bid> {

    /**
     * Placement id is checked before site id, and either one being empty yields a plain Throwable
     * error without a provider call.
     */
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        val placementId = verizonHBData.placementId
        return when {
            placementId.isEmpty() -> Observable.error(Throwable("verizon banner bidding placementId is null"))
            verizonHBData.siteId.isEmpty() -> Observable.error(Throwable("verizon banner bidding siteId is null"))
            else -> {
                verizonKeywordsProvider.getKeywords(
                    verizonHBData.context,
                    verizonHBData.siteId,
                    placementId,
                    VerizonAdSize.BANNER,
                    userSex,
                    userBirthdayTimestampMillis
                )
                    .map(this::getKeywordsInternal)
            }
        }
    }

    private fun getKeywordsInternal(verizonBid: VerizonBidResponseManager.VerizonBid): Bid {
        val price = verizonBid.cost.toDouble()
        val fullKeywords = formatKeywords(verizonBid.cost, verizonBid.placementId)
        val extras = ArrayMap<String, Any>(2)
        extras.putAll(
            arrayOf<Pair<String, Any>>(
                "BIDDING_TIER_NAME" to "Verizon HB",
                "VERIZON_BID" to verizonBid
            )
        )

        return Bid(
            price,
            BidType.BANNER,
            BidType.BANNER.adType,
            ADAPTER_NAME,
            BiddingUtils.getBidLifeTimeMillis(verizonHBData.bidLifeTimeMillis),
            null,
            extras,
            false
        )
    }

    /**
     * For cost "0.75" and placement "p1" the result is "vrz_bid:0.75,sa_placement_id:p1".
     */
    private fun formatKeywords(keywords: String, placementId: String): String =
        String.format(
            Locale.US,
            KEYWORDS_PATTERN, keywords, placementId
        )

    override val tag: String
        get() = "VerizonBannerHeaderBiddingAdapterV3"
    override val tierName: String
        get() = "Verizon"

    companion object {
        /**
         * Canonical class name of VerizonBannerBiddingAd, stored in every Bid this adapter
         * creates.
         */
        private val ADAPTER_NAME: String = VerizonBannerBiddingAd::class.java.canonicalName!!
        private const val KEYWORDS_PATTERN = "vrz_bid:%s,sa_placement_id:%s"
    }
}
