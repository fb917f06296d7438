/*
 * Turns a rich-media bid fetch into a stream of native bids. getKeywords rejects an empty seller
 * id with an error Observable. Otherwise it asks the keyword provider for bids, passing user data,
 * the optional floor price and an analytics tier name, and maps each RichMediaRequest through
 * createBid. createBid takes the price and creative ids from the auction result. It also packs the
 * request, seller id and mediation flags into localExtras for the loader. The floor price is
 * mutable state read when getKeywords is called, so setBidFloorPrice must run before that call to
 * affect the fetch.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import com.mopub.mobileads.AppodealAdCreativeId
import co.`5`.AppodealNativeRichMediaInHouseBidding
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.brarero.providers.AppodealException
import app.bidding4.RichMediaKeywordProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.common.interfaces.NativeAdSourceType
import com.miteza.util.TiernameFactory

import io.bidmachine.richmedia.RichMediaRequest
import io.reactivex.Observable

class AppodealNativeRichMediaBrareRoAdapterV3 constructor(
    private val hbData: AppodealHBData,
    private val keywordProvider: RichMediaKeywordProvider = RichMediaKeywordProvider(),
    private val sourceType: NativeAdSourceType
) : NativeBrareRoAdapter<Bid> {
    
    companion object {
        /**
         * The adapter name comes from AppodealNativeRichMediaInHouseBidding, not from this class.
         * It is stored both as the Bid's adapterName and under "adapterNameKey" in the extras.
         */
        private val adapterName = AppodealNativeRichMediaInHouseBidding::class.java.canonicalName!!
    }
    
    private val adType = BiddingUtils.getNativeAdType(sourceType)
    private val className = AppodealNativeRichMediaBrareRoAdapterV3::class.java.canonicalName!!
    /**
     * Null means no floor is set. The value is handed to fetchBids unchanged.
     */
    private var bidFloorPrice: Double? = null
    
    constructor(hbData: AppodealHBData,
                sourceType: NativeAdSourceType) : this(hbData, RichMediaKeywordProvider(), sourceType)
    
    override val tag: String get() {
        return className
    }
    
    fun setBidFloorPrice(price: Double?) {
        bidFloorPrice = price
    }
    
    internal fun createBid(result: RichMediaRequest): Bid {
        // A missing auction result throws here. Because createBid runs inside the Observable's
        // map, the exception reaches subscribers as onError rather than escaping getKeywords.
        val auctionResult = result.auctionResult ?: throw AppodealException("auction result is null")
        val bidPrice = auctionResult.price
        val bidType = BidType.NATIVE
        val adAdCreativeId = AppodealAdCreativeId.getAdId(auctionResult.creativeId,
            auctionResult.cid,
            auctionResult.demandSource)
        // This uses the non-bid tier name, while getBrareRoTierName passes true for the
        // request event. The request object itself is carried in the map for the loader.
        val loadingData = arrayOf("BIDDING_TIER_NAME" to buildTierName(false),
            "APPODEAL_SELLER_ID" to hbData.sellerId,
            "APPODEAL_REQUEST" to result,
            "IS_MAX_MEDIATION_ENABLED" to hbData.isMaxMediationEnabled,
            "IS_NEED_DELETE_EXPIRED_AD" to hbData.isNeedDeleteExpiredAd,
            "adapterNameKey" to adapterName)
        return Bid(
            cost = bidPrice,
            type = bidType,
            adType = adType,
            adapterName = adapterName,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(hbData.bidLifeTimeMillis),
            adId = adAdCreativeId,
            localExtras = ArrayMap<String, Any>(loadingData.size).apply { putAll(loadingData) }
        )
    }
    
    /**
     * The analytics tier name comes from a different factory method than buildTierName and adds a
     * "Br" argument only when hbData.isGarlaVelBr is set. It is used only for the fetch call.
     */
    private fun buildAnalyticsTierName(): String {
        return TiernameFactory.provideTiernameForAppodealAnalytics(
            "Appodeal",
            "Native",
            sourceType,
            "VAST",
            if (hbData.isGarlaVelBr) "Br" else ""
        )
    }
    
    private fun buildTierName(isBid: Boolean): String {
        return TiernameFactory.provideTiername(
            "Appodeal",
            "Native",
            sourceType,
            "VAST",
            "",
            true,
            false,
            hbData.isMaxMediationEnabled,
            false,
            isBid
        )
    }
    
    /**
     * Tier name for external bid request event
     */
    override val brareRoTierName: String get() {
        return buildTierName(true)
    }
    
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        return when {
            // An empty seller id ends the request before the keyword provider is ever called.
            hbData.sellerId.isEmpty() -> Observable.error(AppodealException("seller id is empty"))
            else -> {
                keywordProvider.fetchBids(
                    hbData.context,
                    hbData.sellerId,
                    hbData.testAdModeAvailable,
                    userSex,
                    userBirthdayTimestampMillis,
                    bidFloorPrice,
                    buildAnalyticsTierName()
                )
                    .map { createBid(it) }
            }
        }
    }
    
    override val originalName get() = "AppodealVAST"
    
    override val sourceName get() = sourceType.biddingSourceName
    
    override val placement get() = sourceType.placement
}
