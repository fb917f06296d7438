/*
 * Turns a BidMachine banner auction, run through AppodealBannerKeywordProvider, into a banner Bid
 * for the bidding engine. getKeywords checks the seller id and asks the provider for a 320x50
 * BannerRequest, using the current floor and an analytics tier name. createBid then maps each
 * emitted request to a Bid whose localExtras keep the request, the seller id and the tier data.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.annotation.VisibleForTesting
import androidx.collection.arrayMapOf
import co.`milavia`.bricks.ads.AdType
import com.mopub.mobileads.AppodealAdCreativeId
import co.`3`.AppodealBannerInHouseBidding
import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.brarero.keywords.BrareRoType
import co.`milavia`.bricks.ads.brarero.providers.AppodealBannerKeywordProvider
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import ads.mediation.AdNetwork
import com.miteza.util.TiernameFactory
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable

class AppodealBannerBrareRoAdapterV3 @VisibleForTesting constructor(
        private val appodealHBData: AppodealHBData,
        private val keywordProvider: AppodealBannerKeywordProvider
) : BannerBrareRoAdapter<Bid> {
    /**
     * Read when getKeywords is called, so a floor set later does not affect a request already
     * started; null until setBidFloorPrice is called.
     */
    private var bidFloorPrice: Double? = null
    override val originalName: String
        get() = "Appodeal"
    override val tag: String = AppodealBannerInHouseBidding::class.java.simpleName

    /**
     * Production constructor that fixes the auction size at 320x50.
     */
    constructor(appodealHBData: AppodealHBData) : this(
            appodealHBData,
            AppodealBannerKeywordProvider(BannerSize.Size_320x50)
    )

    /**
     * An empty seller id gives an immediate AppodealException error and the provider is never
     * called; otherwise each emitted BannerRequest becomes one Bid.
     */
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        return if (appodealHBData.sellerId.isEmpty()) {
            Observable.error(AppodealException("seller id is empty"))
        } else {
            keywordProvider.getKeywords(
                appodealHBData.context,
                appodealHBData.sellerId,
                appodealHBData.testAdModeAvailable,
                userSex,
                userBirthdayTimestampMillis,
                bidFloorPrice,
                buildAnalyticsTierName()
            )
                .map(::createBid)
        }
    }

    /**
     * A throw here happens inside RxJava map, so subscribers get it as onError. Cost is the
     * auction price, the ad id comes from creative id, cid and demand source, and the request
     * itself goes into the extras.
     */
    private fun createBid(request: BannerRequest): Bid {
        val auctionResult = request.auctionResult ?: throw AppodealException("auction result is null")

        return Bid(
            cost = auctionResult.price,
            type = BidType.BANNER,
            adType = AdType.BANNER,
            adapterName = adapterName,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(appodealHBData.bidLifeTimeMillis),
            adId = AppodealAdCreativeId.getAdId(
                auctionResult.creativeId,
                auctionResult.cid,
                auctionResult.demandSource
            ),
            localExtras = arrayMapOf(
                "APPODEAL_SELLER_ID" to appodealHBData.sellerId,
                "APPODEAL_REQUEST" to request,
                "BIDDING_TIER_NAME" to buildTierName(false),
                "HEADER_BIDDING_TYPE" to BrareRoType.APPODEAL,
                "adapterNameKey" to adapterName,
                "miteZaBannerAdType" to AdNetwork.Appodeal
            )
        )
    }

    /**
     * Built on every read with isBidRequestLog true, while the Bid extras hold the same tier built
     * with false.
     */
    override val brareRoTierName: String get() = buildTierName(true)

    fun setBidFloorPrice(price: Double?) {
        bidFloorPrice = price
    }

    /**
     * The Br suffix is added only when isGarlaVelBr is set.
     */
    private fun buildAnalyticsTierName() = TiernameFactory.provideTiernameForAppodealAnalytics(
        prefix = "Appodeal",
        adMainType = "Banner",
        nativeAdSourceType = null,
        suffix = if (appodealHBData.isGarlaVelBr) "Br" else "",
    )

    private fun buildTierName(isBidRequest: Boolean) = TiernameFactory.provideTiername(
        prefix = "Appodeal",
        adMainType = "Banner",
        isInhouseBidding = true,
        isCustomBidding = false,
        isBidRequestLog = isBidRequest,
    )

    companion object {
        // Shared by all instances and written into each Bid both as adapterName and under
        // adapterNameKey.
        private val adapterName = AppodealBannerInHouseBidding::class.java.canonicalName!!
    }
}
