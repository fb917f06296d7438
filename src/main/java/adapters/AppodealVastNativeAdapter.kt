/*
 * Turns rich-media bid fetches for one native ad slot into a stream of auction Bids. requestAd
 * checks the seller id, then asks the keyword provider for bids, passing the user data, the price
 * stored by setPrice and a short tier name, and maps each returned RichMediaRequest through
 * createBid. The full tier name is built in two forms: flagged as a bid request for adUnitId, and
 * unflagged for the extras stored on each bid. Price is the one mutable field, so setPrice must
 * run before requestAd for that price to reach the fetch.
 */
package adapters

import ads.AdProvider
import ads.core.TierNameFormatter
import com.common.interfaces.NativeAdSourceType
import ads.smaato.AppodealHBData
import androidx.collection.ArrayMap
import app.ads3.AdUtils
import app.auction.AuctionBid
import app.bidding4.RichMediaKeywordProvider
import co.`5`.AppodealNativeRichMediaInHouseBidding
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import brarero.storage.AdType
import brarero.storage.Bid
import io.bidmachine.richmedia.RichMediaRequest
import io.reactivex.Observable

class AppodealVastNativeAdapter(
    private val appodealHBData: AppodealHBData,
    private val mediaKeywordProvider: RichMediaKeywordProvider,
    private val nativeAdSourceType: NativeAdSourceType
) : AdProvider<Bid> {

    override val tag: String = AppodealVastNativeAdapter::class.java.canonicalName!!
    /**
     * Derived once from the source type at construction and reused for every bid.
     */
    private val adType = AdUtils.toNativeType(nativeAdSourceType)
    /**
     * Stays null until setPrice is called; requestAd reads it at call time, so a later setPrice
     * affects only later requests.
     */
    private var price: Double? = null

    override val format: String
        get() = "AppodealVAST"

    override val network: String?
        get() = nativeAdSourceType.biddingSourceName

    override val placement: String?
        get() = nativeAdSourceType.placement

    override val adUnitId: String
        get() = buildTierName(true)

    constructor(appodealHBData: AppodealHBData, nativeAdSourceType: NativeAdSourceType)
            : this(appodealHBData, RichMediaKeywordProvider(), nativeAdSourceType)

    override fun setPrice(price: Double?) {
        this.price = price
    }

    override fun requestAd(
        userSex: String, userBirthdayTimestampMillis: Long
    ): Observable<Bid> =
        if (appodealHBData.sellerId.isNotEmpty()) {
            mediaKeywordProvider.fetchBids(
                appodealHBData.context,
                appodealHBData.sellerId,
                appodealHBData.testAdModeAvailable,
                userSex,
                userBirthdayTimestampMillis,
                price,
                buildShortTierName()
            ).map(::createBid)
        } else {
            // With an empty seller id no fetch is made and the stream fails at once with
            // AppodealException.
            val error: Observable<Bid> = Observable.error(AppodealException("seller id is empty"))
            error
        }

    /**
     * The default false gives the name stored in each bid's extras; only adUnitId passes true.
     */
    private fun buildTierName(isBidRequest: Boolean = false): String =
        TierNameFormatter.buildFullTierName(
            prefix = "Appodeal",
            adMainType = "Native",
            nativeAdSourceType = nativeAdSourceType,
            adSubType = "VAST",
            isInhouseBidding = true,
            isMaxMediationEnabled = appodealHBData.isMaxMediationEnabled,
            isBidRequestLog = isBidRequest
        )

    /**
     * Sent with the fetch; the suffix is "Br" when isGarlaVelBr is set and empty otherwise.
     */
    private fun buildShortTierName(): String =
        TierNameFormatter.buildShortTierName(
            prefix = "Appodeal",
            adMainType = "Native",
            nativeAdSourceType = nativeAdSourceType,
            adSubType = "VAST",
            suffix = if (appodealHBData.isGarlaVelBr) "Br" else "",
        )

    private fun createBid(request: RichMediaRequest): Bid {
        // A request with no auction result throws here, and because this runs inside map, the
        // stream ends with that error.
        val result = request.auctionResult ?: throw AppodealException("auction result is null")
        return Bid(
            cost = result.price,
            type = AdType.NATIVE,
            adType = adType,
            adapterName = appodealNativeClassName,
            lifeTimeMillis = AdUtils.toExpiryTime(appodealHBData.bidLifeTimeMillis),
            adId = AuctionBid.buildReport(
                result.creativeId.orEmpty(), result.cid, result.demandSource
            ),
            localExtras = ArrayMap<String, Any>(7).apply {
                // Seven entries, matching the ArrayMap capacity; miteZaBidPersistentId is the
                // wall-clock time in milliseconds at which the bid is built.
                putAll(
                    arrayOf(
                        "BIDDING_TIER_NAME" to buildTierName(),
                        "APPODEAL_SELLER_ID" to appodealHBData.sellerId,
                        "APPODEAL_REQUEST" to request,
                        "IS_MAX_MEDIATION_ENABLED" to appodealHBData.isMaxMediationEnabled,
                        "IS_NEED_DELETE_EXPIRED_AD" to appodealHBData.isNeedDeleteExpiredAd,
                        "adapterNameKey" to appodealNativeClassName,
                        "miteZaBidPersistentId" to System.currentTimeMillis(),
                    )
                )
            },
        )
    }

    companion object {
        /**
         * Bids carry this class name as adapterName and adapterNameKey, not the name of this
         * adapter.
         */
        private val appodealNativeClassName =
            AppodealNativeRichMediaInHouseBidding::class.java.canonicalName!!
    }
}
