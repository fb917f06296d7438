/*
 * Requests Appodeal banner bids through a BidMachine banner request and turns each auction result
 * into a banner Bid. requestAd passes the seller id, test flag, user data and the last price given
 * to setPrice to the keyword provider, then maps each returned request through createBid. The
 * short tier name goes into the request, while the full tier name is stored in the bid extras and,
 * in request-log form, exposed as adUnitId.
 */
package adapters

import ads.TargetedAdProvider
import ads.core.TierNameFormatter
import ads.core2.AdFormat2
import ads.mediation.AdNetwork
import ads.smaato.AppodealHBData
import androidx.collection.ArrayMap
import app.ads3.AdUtils
import app.auction.AuctionBid
import app.bidding4.BannerKeywordProvider
import app.keywords.HeaderBidder
import co.`3`.AppodealBannerInHouseBidding
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import brarero.storage.AdType
import brarero.storage.Bid
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable

class AppodealBannerBiddingAdapter(
    private val appodealHBData: AppodealHBData,
    private val keywordProvider: BannerKeywordProvider,
) : TargetedAdProvider<Bid> {
    /**
     * Defaults to a keyword provider for 320x50 banners.
     */
    constructor(appodealHBData: AppodealHBData) : this(
        appodealHBData,
        BannerKeywordProvider(BannerSize.Size_320x50)
    )

    override val tag: String = AppodealBannerInHouseBidding::class.java.simpleName

    /**
     * Last value passed to setPrice, null until then; it is sent with every following request.
     */
    private var lastPrice: Double? = null

    /**
     * Throws when the request has no auction result; inside the Rx map this ends the Observable
     * with an error. The request itself is kept in extras under APPODEAL_REQUEST next to the
     * seller id.
     */
    private fun createBid(request: BannerRequest): Bid {
        val result = request.auctionResult ?: throw AppodealException("auction result is null")
        val tierName = buildKeywords()
        val price = result.price
        val expiryTime = AdUtils.toExpiryTime(appodealHBData.bidLifeTimeMillis)
        // A null creative id becomes an empty string before the report id is built.
        val adId = AuctionBid.buildReport(result.creativeId.orEmpty(), result.cid, result.demandSource)
        val extras = ArrayMap<String, Any>(7).apply {
            putAll(
                arrayOf(
                    Pair("APPODEAL_SELLER_ID", appodealHBData.sellerId),
                    Pair("APPODEAL_REQUEST", request),
                    Pair("BIDDING_TIER_NAME", tierName),
                    Pair(
                        "HEADER_BIDDING_TYPE",
                        HeaderBidder.APPODEAL
                    ),
                    Pair(
                        "adapterNameKey",
                        CANONICAL_NAME
                    ),
                    Pair(
                        "miteZaBannerAdType",
                        AdNetwork.Appodeal
                    ),
                    Pair("miteZaBidPersistentId", System.currentTimeMillis()),
                ),
            )
        }
        return Bid(
            price,
            AdType.BANNER,
            AdFormat2.BANNER,
            CANONICAL_NAME,
            expiryTime,
            adId,
            extras
        )
    }

    /**
     * The Br suffix is appended only when isGarlaVelBr is set; no source type is passed for
     * banners.
     */
    private fun getBannerKeywords() = TierNameFormatter.buildShortTierName(
        "Appodeal",
        "Banner",
        null,
        suffix = if (appodealHBData.isGarlaVelBr) "Br" else ""
    )

    private fun buildKeywords(request: Boolean = false) = TierNameFormatter.buildFullTierName(
        "Appodeal",
        "Banner",
        isInhouseBidding = true,
        isBidRequestLog = request,
    )

    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // An empty seller id fails at once without calling the provider.
        if (appodealHBData.sellerId.isEmpty()) return Observable.error(AppodealException("seller id is empty"))
        return keywordProvider.fetchBids(
            appodealHBData.context,
            appodealHBData.sellerId,
            appodealHBData.testAdModeAvailable,
            userSex,
            userBirthdayTimestampMillis,
            lastPrice,
            tiername = getBannerKeywords(),
        ).map(::createBid)
    }

    override val adUnitId: String get() = buildKeywords(true)

    override val format: String get() = "Appodeal"

    override fun setPrice(price: Double?) {
        lastPrice = price
    }

    companion object {
        /**
         * Used as both the bid's adapter name and the adapterNameKey extra.
         */
        private val CANONICAL_NAME = AppodealBannerInHouseBidding::class.java.canonicalName!!
    }
}
