/*
 * Requests Appodeal MREC bids for a native ad source type and turns each auction result into a
 * NATIVE_MREC Bid whose format is derived from that source type. requestAd checks the seller id,
 * then sends the short MREC tier name, user data and the last price from setPrice to the 300x250
 * keyword provider. Each returned request is mapped through createBid. Tier names carry the source
 * type and the max-mediation flag, and network and placement come from the source type.
 */
package adapters

import ads.AdProvider
import ads.core.TierNameFormatter
import com.common.interfaces.NativeAdSourceType
import ads.smaato.AppodealHBData
import androidx.collection.ArrayMap
import app.ads3.AdUtils
import app.auction.AuctionBid
import app.bidding4.BannerKeywordProvider
import co.`5`.AppodealNativeMrecInHouseBidding
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import brarero.storage.AdType
import brarero.storage.Bid
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable

class AppodealNativeMrecBiddingAdapter(
    private val appodealHBData: AppodealHBData,
    private val keywordProvider: BannerKeywordProvider,
    private val nativeAdSourceType: NativeAdSourceType,
) : AdProvider<Bid> {

    /**
     * Defaults to a keyword provider for 300x250 banners.
     */
    constructor(
        appodealHBData: AppodealHBData,
        nativeAdSourceType: NativeAdSourceType,
    ) : this(
        appodealHBData,
        BannerKeywordProvider(BannerSize.Size_300x250),
        nativeAdSourceType
    )

    override val tag: String = AppodealNativeMrecBiddingAdapter::class.java.simpleName
    /**
     * Derived once from the source type and used as the format of every bid.
     */
    private val adFormat = AdUtils.toNativeType(nativeAdSourceType)
    /**
     * Holds the price from setPrice, null until first set, and passed to the next fetchBids call.
     */
    private var lastPrice: Double? = null

    /**
     * A missing auction result throws, which the Rx map turns into an error. Besides the tier
     * name, seller id and request, the extras copy the max-mediation and delete-expired flags from
     * the HB data into the bid.
     */
    private fun createBid(request: BannerRequest): Bid {
        val result = request.auctionResult ?: throw AppodealException("auction result is null")
        val price = result.price
        val expiryTime = AdUtils.toExpiryTime(appodealHBData.bidLifeTimeMillis)
        // creativeId falls back to an empty string before the report id is built.
        val adId = AuctionBid.buildReport(result.creativeId.orEmpty(), result.cid, result.demandSource)
        val extras = ArrayMap<String, Any>(7).apply {
            putAll(
                arrayOf(
                    Pair(
                        "BIDDING_TIER_NAME",
                        buildKeywords()
                    ),
                    Pair("APPODEAL_SELLER_ID", appodealHBData.sellerId),
                    Pair("APPODEAL_REQUEST", request),
                    Pair("IS_MAX_MEDIATION_ENABLED", appodealHBData.isMaxMediationEnabled),
                    Pair("IS_NEED_DELETE_EXPIRED_AD", appodealHBData.isNeedDeleteExpiredAd),
                    Pair(
                        "adapterNameKey",
                        CANONICAL_NAME
                    ),
                    Pair("miteZaBidPersistentId", System.currentTimeMillis()),
                ),
            )
        }
        return Bid(
            price,
            AdType.NATIVE_MREC,
            adFormat,
            CANONICAL_NAME,
            expiryTime,
            adId,
            extras
        )
    }

    /**
     * Short tier name sent with the request; the Br suffix is added only when isGarlaVelBr is set.
     */
    private fun getMrecKeywords() = TierNameFormatter.buildShortTierName(
        "Appodeal",
        "Native",
        nativeAdSourceType,
        "MREC",
        suffix = if (appodealHBData.isGarlaVelBr) "Br" else ""
    )

    /**
     * Full tier name; request true marks it as a bid-request log name, used by adUnitId, while the
     * false form is stored under BIDDING_TIER_NAME.
     */
    private fun buildKeywords(request: Boolean = false) = TierNameFormatter.buildFullTierName(
        "Appodeal",
        "Native",
        nativeAdSourceType,
        "MREC",
        isInhouseBidding = true,
        isMaxMediationEnabled = appodealHBData.isMaxMediationEnabled,
        isBidRequestLog = request,
    )

    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // An empty seller id fails immediately with no provider call.
        if (appodealHBData.sellerId.isEmpty()) return Observable.error(
            AppodealException(
                "seller id is empty"
            )
        )

        return keywordProvider.fetchBids(
            appodealHBData.context,
            appodealHBData.sellerId,
            appodealHBData.testAdModeAvailable,
            userSex,
            userBirthdayTimestampMillis,
            lastPrice,
            tiername = getMrecKeywords(),
        ).map(::createBid)
    }

    override val network: String? get() = nativeAdSourceType.biddingSourceName

    override val adUnitId: String get() = buildKeywords(true)

    override fun setPrice(price: Double?) {
        lastPrice = price
    }

    override val format: String get() = "AppodealMREC"

    override val placement: String? get() = nativeAdSourceType.placement

    companion object {
        /**
         * Serves as the bid's adapter name and the adapterNameKey extra.
         */
        private val CANONICAL_NAME = AppodealNativeMrecInHouseBidding::class.java.canonicalName!!
    }
}
