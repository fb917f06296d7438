/*
 * Turns a banner bid loaded through the injected loader into a Bid with its price, expiry and a
 * map of extras. requestAd ignores the user sex and birthday arguments; it passes the context,
 * placement, bundle and floor from the params, and maps each emitted BannerBid through createBid.
 * The tier name comes from TierNameFormatter twice: with the request-log flag off for the bid
 * extras, and on for adUnitId.
 */
package ads.bidding

import ads.TargetedAdProvider
import ads.core.TierNameFormatter
import ads.core2.AdFormat
import ads.mediation.AdNetwork
import ads.smaato.BidParams
import androidx.collection.arrayMapOf
import app.ads.BannerBidLoader
import app.ads.gravite.GraviteBannerAdapter
import app.ads3.AdUtils
import app.keywords.HeaderBidder
import brarero.storage.AdType
import brarero.storage.Bid
import io.reactivex.Observable
import resources.layout.BannerBid

class GraviteBidAdapter(private val graviteHBData: BidParams, private val keywordProvider: BannerBidLoader) : TargetedAdProvider<Bid> {

    companion object {
        /**
         * Taken from GraviteBannerAdapter rather than this class, and reused as the adapter name
         * in every Bid.
         */
        private val LOG_TAG = GraviteBannerAdapter::class.java.canonicalName!!
    }

    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        return keywordProvider.loadBannerBid(graviteHBData.context, graviteHBData.placementId, graviteHBData.bundleId, graviteHBData.bidFloor)
                .map(this::createBid)
    }

    private fun createBid(graviteBannerBid: BannerBid): Bid {
        // The CPM price of the loaded bid, converted to Double, becomes the bid cost.
        val cost = graviteBannerBid.priceCPM.toDouble()
        val tierName = buildAdUnit(false)
        val type = AdType.BANNER
        val adapterName = LOG_TAG
        // The configured lifetime is converted by AdUtils.toExpiryTime before it is stored in the
        // bid.
        val lifeTimeMillis = AdUtils.toExpiryTime(graviteHBData.bidLifeTimeMillis)
        val adFormat = AdFormat.BANNER
        // Keys stay as literal strings; the persistent id is the wall-clock time when this bid is
        // built, and the loaded BannerBid itself travels along in the extras.
        val localExtras = arrayMapOf<String, Any>(
                "BIDDING_TIER_NAME" to tierName,
                "HEADER_BIDDING_TYPE" to HeaderBidder.GRAVITE,
                "adapterNameKey" to adapterName,
                "miteZaBannerAdType" to AdNetwork.GraviteHB,
                "GRAVITE_BANNER_BID" to graviteBannerBid,
                "miteZaBidPersistentId" to System.currentTimeMillis()
        )

        return Bid(cost, type, adFormat, adapterName, lifeTimeMillis, null, localExtras)
    }

    /**
     * Rebuilt on every read, with the request-log flag on, unlike the tier name stored in the bid
     * extras.
     */
    override val adUnitId: String get() = buildAdUnit(true)

    override val tag: String get() = "GraviteBannerHeaderBiddingAdapterV3"

    override val format: String get() = "Gravite"

    private fun buildAdUnit(hbAd: Boolean): String = TierNameFormatter.buildFullTierName(
            prefix = "Gravite",
            adMainType = "Banner",
            isInhouseBidding = true,
            isMaxMediationEnabled = graviteHBData.isMaxMediationEnabled,
            isBidRequestLog = hbAd
    )
}
