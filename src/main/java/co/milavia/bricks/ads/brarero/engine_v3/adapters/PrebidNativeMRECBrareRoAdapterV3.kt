/*
 * Requests MREC-sized banner ads from Prebid and records each result as a `BidType.NATIVE_MREC`
 * bid. Unlike the plain native adapter, it builds the `Bid` itself instead of going through
 * PrebidNativeBidCreator. It also stores six extras, adding the config id, the store id and the
 * original bid. The adapter name and ad type are fixed once at construction. A single tier-name
 * helper serves both the per-bid names and the request-log name.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.AdType
import co.`milavia`.bricks.ads.miteza.nativead.PrebidMRECInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.PrebidMRECInHouseSdkBiddingAd
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.common.adapters.PrebidNativeBrareRoAdapterBase
import co.`milavia`.bricks.ads.brarero.providers.PrebidKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.prebid.PrebidAdCreativeId
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidAdSize
import co.`milavia`.bricks.ads.util.PrebidUtils

import com.common.interfaces.NativeAdSourceType
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

import org.prebid.mobile.BannerAdUnit

class PrebidNativeMRECBrareRoAdapterV3 @JvmOverloads constructor(
    private val prebidHBData: PrebidHBData,
    prebidKeywordsProvider: PrebidKeywordsProvider = PrebidKeywordsProvider(prebidHBData),
    nativeAdSourceType: NativeAdSourceType,
    isSdkRenderingEnabled: Boolean
) : PrebidNativeBrareRoAdapterBase(prebidHBData, prebidKeywordsProvider, nativeAdSourceType) {
    /**
     * The isSdkRenderingEnabled flag is used only here, choosing between the SDK and in-house MREC
     * class names. The result fills both `Bid.adapterName` and the "adapterNameKey" extra.
     */
    private val adapterName = if (isSdkRenderingEnabled) SDK_ADAPTER_NAME else FUN_PUB_ADAPTER_NAME
    /**
     * This is computed once from the constructor's source type, rather than calling
     * getAdSourceType() for each bid.
     */
    private val adType: AdType = BiddingUtils.getNativeAdType(nativeAdSourceType)

    override val tag: String = "PrebidNativeMRECHeaderBiddingAdapterV3"

    /**
     * The helper has two modes. For a bid, the given prefix is used and isBidRequestLog is false.
     * For a request log, the prefix is forced to "Prebid". For example, brareRoTierName passes ""
     * with isBidRequest true and gets a "Prebid"-prefixed name.
     */
    private fun buildTierName(prefix: String, isBidRequest: Boolean = false): String {
        return TiernameFactory.provideTiername(
            prefix = if (isBidRequest) "Prebid" else prefix,
            adMainType = "Native",
            nativeAdSourceType = getAdSourceType(),
            adSubType = "MREC",
            wrapper = "Prebid",
            isInhouseBidding = true,
            isCustomBidding = false,
            isMaxMediationEnabled = prebidHBData.isMaxMediationEnabled,
            isBidRequestLog = isBidRequest
        )
    }

    override fun createBid(
        cost: Double,
        bidLifeTimeMillis: Long,
        keywords: String,
        keywordsMap: Map<String, String>,
        suffix: String,
        isFacebook: Boolean,
        adm: String?
    ): Bid {
        return Bid(
            cost = cost,
            type = BidType.NATIVE_MREC,
            adType = adType,
            adapterName = adapterName,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(bidLifeTimeMillis),
            adId = PrebidAdCreativeId.getAdId(keywords),
            localExtras = ArrayMap<String, String>(6).apply {
                // The capacity of 6 matches the six entries. If keywordsMap has no
                // "org.prebid.mobile.drprebid.ORIGINAL_BID" entry, toString() on the null result
                // stores the text "null".
                putAll(
                    arrayOf(
                        "PREBID_FULL_KEYWORDS" to keywords,
                        "BIDDING_TIER_NAME" to buildTierName(suffix),
                        "PREBID_CONFIG_ID" to prebidHBData.configId,
                        "adapterNameKey" to adapterName,
                        "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID" to prebidHBData.storeId,
                        "PREBID_ORIGINAL_GSON" to keywordsMap["org.prebid.mobile.drprebid.ORIGINAL_BID"].toString()
                    )
                )
            }
        )
    }

    /**
     * The name is rebuilt on every read.
     */
    override val brareRoTierName: String get() {
        return buildTierName("", isBidRequest = true)
    }

    override val originalName get() = "PrebidMREC"

    override fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<Bid> {
        // The ad unit uses the configured id and the MREC width and height from PrebidAdSize.
        val bannerAdUnit = BannerAdUnit(
            prebidHBData.configId,
            PrebidAdSize.MREC.width,
            PrebidAdSize.MREC.height
        )

        val ad = PrebidUtils.withParameters(bannerAdUnit)
        // The unit returned by PrebidUtils.withParameters goes to getKeywordsPrebid without a
        // buyer-token argument, unlike the plain native adapter.
        return getKeywordsPrebid(userSex, userBirthdayTimestampMillis, ad)
    }

    private companion object {
        /**
         * Both class names are resolved once, when the companion is initialized.
         */
        private val FUN_PUB_ADAPTER_NAME = PrebidMRECInHouseBiddingAd::class.java.canonicalName!!
        private val SDK_ADAPTER_NAME = PrebidMRECInHouseSdkBiddingAd::class.java.canonicalName!!
    }
}
