/*
 * Runs a 300x250 BidMachine banner auction through AppodealBannerKeywordProvider and turns each
 * result into a native MREC Bid. The NativeAdSourceType given at construction fixes the bid's ad
 * type, placement, source name and both tier names, so one instance serves one native source.
 * getKeywords checks the seller id and passes the current floor and analytics tier to the
 * provider. createBid maps each returned BannerRequest to a Bid whose extras also carry the MAX
 * mediation and expired-ad flags.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.annotation.VisibleForTesting
import androidx.collection.arrayMapOf
import com.mopub.mobileads.AppodealAdCreativeId
import co.`5`.AppodealNativeMrecInHouseBidding
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.brarero.providers.AppodealBannerKeywordProvider
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import com.common.interfaces.NativeAdSourceType
import com.miteza.util.TiernameFactory
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.reactivex.Observable

class AppodealNativeMRECBrareRoAdapterV3 @VisibleForTesting constructor(
    private val appodealHBData: AppodealHBData,
    private val keywordProvider: AppodealBannerKeywordProvider,
    private val nativeAdSourceType: NativeAdSourceType,
) : NativeBrareRoAdapter<Bid> {
    /**
     * Computed once from the source type at construction and reused as the adType of every Bid.
     */
    private val adType = BiddingUtils.getNativeAdType(nativeAdSourceType)

    /**
     * Read at each getKeywords call; null means no floor is passed to the provider.
     */
    private var bidFloorPrice: Double? = null
    override val originalName: String
        get() = "AppodealMREC"
    override val tag: String = AppodealNativeMRECBrareRoAdapterV3::class.java.simpleName

    /**
     * Production constructor; the auction size is fixed at 300x250.
     */
    constructor(appodealHBData: AppodealHBData, nativeAdSourceType: NativeAdSourceType) : this(
        appodealHBData,
        AppodealBannerKeywordProvider(BannerSize.Size_300x250),
        nativeAdSourceType
    )

    /**
     * An empty seller id yields an immediate AppodealException error without calling the provider.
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
     * A null auction result throws inside map and reaches subscribers as onError. The stored
     * request and seller id let whoever consumes the Bid reach the original auction, and the two
     * flags from appodealHBData are copied in as they are when the bid is built.
     */
    private fun createBid(request: BannerRequest): Bid {
        val auctionResult = request.auctionResult ?: throw AppodealException("auction result is null")

        return Bid(
            cost = auctionResult.price,
            type = BidType.NATIVE_MREC,
            adType = adType,
            adapterName = adapterName,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(appodealHBData.bidLifeTimeMillis),
            adId = AppodealAdCreativeId.getAdId(
                auctionResult.creativeId,
                auctionResult.cid,
                auctionResult.demandSource
            ),
            localExtras = arrayMapOf(
                "BIDDING_TIER_NAME" to buildTierName(false),
                "APPODEAL_SELLER_ID" to appodealHBData.sellerId,
                "APPODEAL_REQUEST" to request,
                "IS_MAX_MEDIATION_ENABLED" to appodealHBData.isMaxMediationEnabled,
                "IS_NEED_DELETE_EXPIRED_AD" to appodealHBData.isNeedDeleteExpiredAd,
                "adapterNameKey" to adapterName,
            )
        )
    }

    /**
     * Built on each read with isBidRequestLog true, unlike the tier stored in the Bid extras,
     * which uses false.
     */
    override val brareRoTierName: String get() = buildTierName(true)

    fun setBidFloorPrice(price: Double?) {
        bidFloorPrice = price
    }

    private fun buildAnalyticsTierName() = TiernameFactory.provideTiernameForAppodealAnalytics(
        prefix = "Appodeal",
        adMainType = "Native",
        nativeAdSourceType = nativeAdSourceType,
        adSubType = "MREC",
        suffix = if (appodealHBData.isGarlaVelBr) "Br" else "",
    )

    /**
     * Unlike the analytics tier name, this one also depends on isMaxMediationEnabled.
     */
    private fun buildTierName(isBidRequest: Boolean) = TiernameFactory.provideTiername(
        prefix = "Appodeal",
        adMainType = "Native",
        nativeAdSourceType = nativeAdSourceType,
        adSubType = "MREC",
        isInhouseBidding = true,
        isCustomBidding = false,
        isMaxMediationEnabled = appodealHBData.isMaxMediationEnabled,
        isBidRequestLog = isBidRequest,
    )

    /**
     * Placement and source name are read from the source type on each access.
     */
    override val placement: String? get() = nativeAdSourceType.placement

    override val sourceName: String? get() = nativeAdSourceType.biddingSourceName

    companion object {
        /**
         * Qualified name of the MREC in-house bidding class, stored in each Bid as adapterName and
         * under adapterNameKey.
         */
        private val adapterName = AppodealNativeMrecInHouseBidding::class.java.canonicalName!!
    }
}
