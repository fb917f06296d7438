/*
 * Builds a native Bid from a price, lifetime and raw keyword string, either for the Facebook path
 * or for a named in-house network. The isFacebook flag picks both the class-name key stored on the
 * bid and the network prefix used in its tier name; the rest is built the same way for both. The
 * keyword string is kept as-is in the extras and also turned into the bid's report id.
 */
package adapters

import ads.core.SdkConfig
import ads.core.TierNameFormatter
import com.common.interfaces.NativeAdSourceType
import androidx.collection.ArrayMap
import app.ads3.AdUtils
import brarero.storage.AdType
import brarero.storage.Bid
import prebid.bid.PrebidBidInfo

object BidFactory {

    fun createBid(
        cost: Double,
        bidLifeTimeMillis: Long,
        keywords: String,
        prefix: String,
        isFacebook: Boolean,
        adm: String?,
        nativeAdSourceType: NativeAdSourceType,
        isMaxMediationEnabled: Boolean,
    ): Bid {
        // When isFacebook is true the key is SdkConfig.userAgent, otherwise the in-house adapter
        // class name; the same value fills the adapter-name argument and adapterNameKey.
        val classNameKey = if (isFacebook) SdkConfig.userAgent else PrebidNativeBrareRoAdapter.INHOUSE_AD_CLASS_NAME
        val networkName = if (isFacebook) "Facebook" else prefix

        return Bid(
            cost,
            AdType.NATIVE,
            adType = AdUtils.toNativeType(nativeAdSourceType),
            classNameKey,
            AdUtils.toExpiryTime(bidLifeTimeMillis),
            adId = PrebidBidInfo.toReportString(keywords),
            localExtras = ArrayMap<String, Any>(5).apply {
                // A null adm is stored as an empty string, so every value in the map is non-null.
                putAll(
                    arrayOf(
                        "PREBID_FULL_KEYWORDS" to keywords,
                        "adm" to (adm ?: ""),
                        "BIDDING_TIER_NAME" to buildTierName(
                            networkName,
                            nativeAdSourceType,
                            isMaxMediationEnabled
                        ),
                        "adapterNameKey" to classNameKey,
                        "miteZaBidPersistentId" to System.currentTimeMillis(),
                    )
                )
            },
        )
    }

    /**
     * Sets wrapper "Prebid" and passes no bid-request flag, so every bid from this factory gets
     * the unflagged name.
     */
    private fun buildTierName(
        network: String,
        nativeAdSourceType: NativeAdSourceType,
        isMaxMediationEnabled: Boolean,
    ): String =
        TierNameFormatter.buildFullTierName(
            prefix = network,
            adMainType = "Native",
            nativeAdSourceType = nativeAdSourceType,
            wrapper = "Prebid",
            isInhouseBidding = true,
            isMaxMediationEnabled = isMaxMediationEnabled
        )
}
