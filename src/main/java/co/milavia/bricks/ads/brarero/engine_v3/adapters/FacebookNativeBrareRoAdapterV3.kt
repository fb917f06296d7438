/*
 * Fetches one native bid from the Facebook bidding kit and wraps it as a Bid. getKeywords checks
 * that both placementId and appId are non-empty and prefixes the placement id. It then fetches a
 * native-size bid, honoring the test-mode flag, and maps the response through createBid. createBid
 * gets the price from FacebookUtils and keeps the raw BidWithNotification in localExtras. It also
 * gives Bid a callback that reports a loss for that same response. Tier names depend on a global
 * params flag that is read each time a name is built.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.FacebookHBData
import co.`milavia`.bricks.ads.brarero.cache.FacebookBidResponseManager
import co.`milavia`.bricks.ads.brarero.providers.FacebookException
import app.bidding4.FacebookBidProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import app.ads3.PlacementIdResolver
import co.`milavia`.bricks.ads.util.FacebookUtils

import com.common.interfaces.NativeAdSourceType
import com.facebook.biddingkit.gen.BidWithNotification
import com.miteza.nativeads.FacebookCustomEventNative
import com.miteza.util.MiteZaParamsProxy
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

class FacebookNativeBrareRoAdapterV3 constructor(
    private val hbData: FacebookHBData,
    private val keywordProvider: FacebookBidProvider,
    private val sourceType: NativeAdSourceType
) : NativeBrareRoAdapter<Bid> {
    
    private val adType = BiddingUtils.getNativeAdType(sourceType)
    /**
     * The tag uses the simple class name, unlike the Appodeal adapter, which uses the canonical
     * name.
     */
    private val className = FacebookNativeBrareRoAdapterV3::class.java.simpleName
    
    companion object {
        private val adapterName = FacebookCustomEventNative::class.java.canonicalName!!
        /**
         * This is the value returned by originalName.
         */
        const val ORIGINAL_TIER_NAME = "Facebook"
    }
    
    constructor(hbData: FacebookHBData, sourceType: NativeAdSourceType) : this(
        hbData,
        FacebookBidProvider(),
        sourceType
    )
    
    private fun createBid(result: BidWithNotification): Bid {
        // Any exception thrown while reading the price surfaces as onError of the getKeywords
        // stream, since createBid runs inside map.
        val bidPrice: Double = FacebookUtils.getBidPrice(result)
        val bidType: BidType = BidType.NATIVE
        val loadingData = arrayOf(
            "FACEBOOK_BID" to result,
            "BIDDING_TIER_NAME" to buildTierName(false),
            "adapterNameKey" to adapterName
        )
        return Bid(
            cost = bidPrice,
            type = bidType,
            adType = adType,
            adapterName = adapterName,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(hbData.bidLifeTimeMillis),
            adId = null,
            localExtras = ArrayMap<String, Any>(3).apply { putAll(loadingData) },
        ) { FacebookBidResponseManager.notifyLoss(result) }
    }
    
    override val tag: String get() {
        return className
    }
    
    private fun buildTierName(isBid: Boolean): String {
        // The flag is read on every call. If it changes between the request event and bid
        // creation, brareRoTierName and the stored BIDDING_TIER_NAME can differ in more than the
        // isBid argument.
        val isTest = MiteZaParamsProxy.isInHouseFeedNativeEnabled()
        return TiernameFactory.provideTiername(
            "Facebook",
            "Native",
            sourceType,
            "",
            "",
            true,
            false,
            hbData.isMaxMediationEnabled,
            isTest,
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
            // If either id is empty, no fetch is made, and the error message includes both raw
            // values.
            hbData.placementId.isEmpty() || hbData.appId.isEmpty() -> {
                Observable.error(FacebookException(message = "Incorrect values. placementId: ${hbData.placementId}, appId: ${hbData.appId}"))
            }
            else -> {
                val facebookPlacement: String =
                    PlacementIdResolver.prefixPlacementId(hbData.placementId)
                keywordProvider.fetchBid(hbData.context,
                    hbData.appId,
                    facebookPlacement,
                    FacebookBidProvider.FacebookAdSize.AD_SIZE_NATIVE,
                    hbData.isTestMode)
                    .map { createBid(it) }
            }
        }
    }
    
    override val originalName get() = ORIGINAL_TIER_NAME
    
    override val sourceName get() = sourceType.biddingSourceName
    
    override val placement get() = sourceType.placement
}
