/*
 * Turns Nimbus header-bidding responses into banner Bid objects. requestAd asks the
 * BannerInitializer for ads using the context, publisher id and API key held in the ScaledHbData,
 * then maps each emitted response through createBid. createBid scales the raw bid into net revenue
 * and packs the response, the credentials and a tier name into the bid's local extras.
 * buildBidTierName backs both adUnitId and that per-bid tier name. The two uses differ only in the
 * request-log flag and the prefix.
 */
package brarero.nimbus

import ads.TargetedAdProvider
import ads.core.TierNameFormatter
import ads.core2.AdFormat
import ads.mediation.AdNetwork
import ads.nimbus.BannerInitializer
import ads.nimbus.NetworkRevenueScaler
import ads.smaato.ScaledHbData
import androidx.collection.arrayMapOf
import app.ads3.AdUtils
import app.keywords.HeaderBidder
import co.`milavia`.bricks.ads.nimbus.miteza.banner.NimbusBannerInhouse
import fenvavex.response.NimbusBidResponse as BidResponse
import brarero.storage.AdType
import brarero.storage.Bid
import io.reactivex.Observable

class NimbusBannerBrareRoAdapter(
        private val nimbusHBData: ScaledHbData,
        private val keywordProvider: BannerInitializer) : TargetedAdProvider<Bid> {

    companion object {
        private val adapterName = NimbusBannerInhouse::class.java.canonicalName!!
    }

    /**
     * Supplies a fixed BannerInitializer, so callers only pass the bidding data.
     */
    constructor(nimbusHbData: ScaledHbData)
            : this(nimbusHbData, BannerInitializer("banner_position", 320, 50))

    override val tag = "NimbusBannerHeaderBiddingAdapterV3"

    override val format: String get() = "Nimbus"

    /**
     * Each response the initializer emits becomes one Bid; errors, including any thrown while
     * building the Bid, reach the subscriber as stream errors.
     */
    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        return keywordProvider
                .requestAds(
                        context = nimbusHBData.context,
                        publisherId = nimbusHBData.publisherId,
                        apiKey = nimbusHBData.apiKey,
                        userSex = userSex
                )
                .map { createBid(it) }
    }

    /**
     * Recomputed on each read as the request-log tier name, always prefixed with the fixed string
     * Nimbus rather than the responding network.
     */
    override val adUnitId: String
        get() = buildBidTierName(bidRequest = true, networkName = "Nimbus")

    private fun createBid(response: BidResponse): Bid {
        // The Bid cost and the NIMBUS_NET_REVENUE extra both come from this one scaled value, so
        // the two always agree.
        val netRevenueMicro = NetworkRevenueScaler.scaleRevenue(response.bid_raw, response.network, nimbusHBData.scaleRate, nimbusHBData.netPartners)
        return Bid(
                cost = netRevenueMicro,
                type = AdType.BANNER,
                adType = AdFormat.BANNER,
                adapterName = adapterName,
                lifeTimeMillis = AdUtils.toExpiryTime(nimbusHBData.bidLifeTimeMillis),
                adId = response.crid,
                localExtras = arrayMapOf(
                        "BIDDING_TIER_NAME" to buildBidTierName(bidRequest = false, networkName = response.network),
                        "HEADER_BIDDING_TYPE" to HeaderBidder.NIMBUS,
                        "adapterNameKey" to adapterName,
                        "miteZaBannerAdType" to AdNetwork.NimbusHB,
                        "NIMBUS_PUBLISHER_ID" to nimbusHBData.publisherId,
                        "NIMBUS_API_KEY" to nimbusHBData.apiKey,
                        "NIMBUS_BID_RESPONSE" to response,
                        "NIMBUS_NET_REVENUE" to netRevenueMicro.toDouble() / 1_000.0,
                        "NIMBUS_GROSS_REVENUE" to response.bid_raw.toDouble() / 1_000.0,
                        "miteZaBidPersistentId" to System.currentTimeMillis()
                )
        )
    }

    private fun buildBidTierName(bidRequest: Boolean, networkName: String): String {
        return TierNameFormatter.buildFullTierName(
                prefix = networkName,
                adMainType = "Banner",
                wrapper = "Nimbus",
                isInhouseBidding = true,
                isCustomBidding = false,
                isMaxMediationEnabled = nimbusHBData.isMaxMediationEnabled,
                isBidRequestLog = bidRequest
        )
    }
}
