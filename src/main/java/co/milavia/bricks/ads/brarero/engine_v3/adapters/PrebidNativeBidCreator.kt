/*
 * A stateless helper that turns a Prebid native response into a `BidType.NATIVE` `Bid`. It chooses
 * the adapter name and the tier-name prefix according to whether the bid is Facebook's. It stores
 * the full keywords, the ad markup, the tier name and the adapter name in the bid's local extras,
 * where they travel with the bid.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.prebid.PrebidAdCreativeId
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.common.interfaces.NativeAdSourceType
import com.miteza.util.MiteZaParamsProxy
import com.miteza.util.TiernameFactory

object PrebidNativeBidCreator {

    /**
     * Builds the tier name stored with a bid. Only the prefix varies here: the wrapper is fixed to
     * "Prebid", and the flags mark in-house rather than custom bidding.
     */
    private fun buildTierName(prefix: String, nativeAdSourceType: NativeAdSourceType, isMaxMediationEnabled: Boolean): String {
        return TiernameFactory.provideTiername(
            prefix = prefix,
            adMainType = "Native",
            nativeAdSourceType = nativeAdSourceType,
            wrapper = "Prebid",
            isInhouseBidding = true,
            isCustomBidding = false,
            isMaxMediationEnabled = isMaxMediationEnabled
        )
    }

    fun createNativeBid(
        cost: Double,
        bidLifeTimeMillis: Long,
        keywords: String,
        prefix: String,
        isFacebook: Boolean,
        adm: String?,
        nativeAdSourceType: NativeAdSourceType,
        isMaxMediationEnabled: Boolean
    ): Bid {
        // A Facebook bid takes its adapter name from MiteZaParamsProxy; any other bid uses the
        // in-house class name from PrebidNativeBrareRoAdapterV3. The chosen value fills both
        // `Bid.adapterName` and the "adapterNameKey" extra, so the two always match.
        val adapterNameKey = if (isFacebook) MiteZaParamsProxy.getFacebookAdapterName() else PrebidNativeBrareRoAdapterV3.FUN_PUB_ADAPTER_NAME
        // For example, prefix "X" with isFacebook true builds the tier name from "Facebook", and
        // the caller's prefix is ignored.
        val prefixForName = if (isFacebook) "Facebook" else prefix

        return Bid(
            cost = cost,
            type = BidType.NATIVE,
            adType = BiddingUtils.getNativeAdType(nativeAdSourceType),
            adapterName = adapterNameKey,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(bidLifeTimeMillis),
            adId = PrebidAdCreativeId.getAdId(keywords),
            localExtras = ArrayMap<String, String>(4).apply {
                // The capacity of 4 matches the four entries added here. A null adm is stored as
                // an empty string, so every value in the map is a non-null String.
                putAll(
                    arrayOf(
                        "PREBID_FULL_KEYWORDS" to keywords,
                        "adm" to (adm ?: ""),
                        "BIDDING_TIER_NAME" to PrebidNativeBidCreator.buildTierName(prefixForName, nativeAdSourceType, isMaxMediationEnabled),
                        "adapterNameKey" to adapterNameKey
                    )
                )
            }
        )

    }
}
