/*
 * Turns Mintegral native bid responses into Bid objects for the bidding engine. getKeywords asks
 * the keyword provider for responses using the unit, placement, app id and app key, and maps each
 * one through createBid. createBid records the price as CPM, packs the request identifiers, the
 * raw response and a per-impression revenue into an info map, and hands Bid a callback that sends
 * Mintegral a loss notice. Tier names come in two variants that differ only in the bid-request-log
 * flag.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.annotation.VisibleForTesting
import androidx.collection.ArrayMap

import co.`3`.MintegralNativeBiddingAd
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.MintegralHBData
import co.`milavia`.bricks.ads.brarero.keywords.BrareRoType
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.common.interfaces.NativeAdSourceType
import com.miteza.util.TiernameFactory
import com.mbridge.msdk.mbbid.out.BidLossCode
import com.mbridge.msdk.mbbid.out.BidResponsed

import io.reactivex.Observable

class MintegralNativeBrareRoAdapter @VisibleForTesting internal constructor(
    internal val mintegralHBData: MintegralHBData,
    private val keywordProvider: MintegralNativeKeywordsProvider,
    private val nativeAdSourceType: NativeAdSourceType
) : NativeBrareRoAdapter<Bid> {

    override val tag: String = this::class.java.simpleName

    /**
     * Width and height for the native request come from the placement data, so callers only supply
     * the data and source type.
     */
    constructor(mintegralHbData: MintegralHBData, nativeAdSourceType: NativeAdSourceType): this(
        mintegralHbData, MintegralNativeKeywordsProvider(mintegralHbData.placementWidth, mintegralHbData.placementHeight), nativeAdSourceType)

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> =
        keywordProvider.provideKeywords(mintegralHBData.unitId, mintegralHBData.placementId, mintegralHBData.appId, mintegralHBData.appKey)
            .map(this::createBid)

    private fun createBid(resp: BidResponsed): Bid {
        // Price is used as a CPM. The revenue entry below divides it by 1000 to get a
        // per-impression value, so 2.5 becomes 0.0025.
        val priceCPM = resp.price.toDouble()

        val builtInfo = ArrayMap<String, Any>(10).apply {
            // The tier name built here uses isBidRequest = false, unlike getBrareRoTierName.
            putAll(arrayOf(
                "BIDDING_TIER_NAME" to buildTierName(false),
                "HEADER_BIDDING_TYPE" to BrareRoType.MINTEGRAL,
                "adapterNameKey" to FUN_PUB_ADAPTER_NAME,
                "MINTEGRAL_BIDDING_TOKEN" to resp.bidToken,
                "MINTEGRAL_PLACEMENT_ID" to mintegralHBData.placementId,
                "MINTEGRAL_UNIT_ID" to mintegralHBData.unitId,
                "MINTEGRAL_APP_ID" to mintegralHBData.appId,
                "MINTEGRAL_APP_KEY" to mintegralHBData.appKey,
                "MINTEGRAL_BID_RESPONSE" to resp,
                "MINTEGRAL_REVENUE" to priceCPM / 1000
            ))
        }

        // Creative id is null for Mintegral bids. Lifetime is resolved through BiddingUtils from
        // the configured value.
        return Bid(priceCPM, BidType.NATIVE, BiddingUtils.getNativeAdType(nativeAdSourceType), FUN_PUB_ADAPTER_NAME,
            BiddingUtils.getBidLifeTimeMillis(mintegralHBData.bidLifeTimeMillis), null, builtInfo) {
            // Bid decides when this trailing lambda runs. It reports the loss to Mintegral with
            // the code for a price that was not the highest, using the placement context.
            resp.sendLossNotice(mintegralHBData.context, BidLossCode.bidPriceNotHighest())
        }
    }

    /**
     * Bids are always tagged as in-house and not custom bidding. Only the MAX mediation setting
     * and the request-log flag vary.
     */
    private fun buildTierName(isBidRequest: Boolean) = TiernameFactory.provideTiername(
        "Mintegral",
        "Native",
        nativeAdSourceType,
        isCustomBidding = false,
        isInhouseBidding = true,
        isMaxMediationEnabled = mintegralHBData.isMaxMediationEnabled,
        isBidRequestLog = isBidRequest)

    override val brareRoTierName: String get() = buildTierName(true)

    override val originalName: String get() = "Mintegral"

    override val placement: String? get() = nativeAdSourceType.placement

    override val sourceName: String? get() = nativeAdSourceType.biddingSourceName

    companion object {
        /**
         * The fully qualified class name identifies the rendering adapter. It is stored both as
         * the Bid's adapter and under adapterNameKey.
         */
        val FUN_PUB_ADAPTER_NAME = MintegralNativeBiddingAd::class.java.canonicalName!!
    }
}
