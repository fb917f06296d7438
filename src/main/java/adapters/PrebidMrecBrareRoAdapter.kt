/*
 * Builds Prebid MREC banner bid requests for native MREC placements and turns the results into Bid
 * objects. requestAd makes a BannerAdUnit at the MREC size and passes it to the inherited
 * getKeywordsPrebid, which runs the keyword request. createBid then packs the cost, the expiry and
 * the returned keywords into a Bid whose local extras carry the tier name, config id, store id and
 * adapter class name. buildAdUnitName supplies tier names in two modes: the bid-request log name
 * behind adUnitId, and a suffix-prefixed name stored with each bid.
 */
package adapters

import ads.core.TierNameFormatter
import com.common.interfaces.NativeAdSourceType
import ads.prebid.PrebidKeywordsSource
import ads.smaato.PrebidHBData
import app.ads3.AdUtils
import app.ads3.BannerSize2
import app.ads3.PrebidKeywords
import app.bidding4.PrebidBidder
import co.`milavia`.bricks.ads.miteza.nativead.PrebidMRECInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.PrebidMRECInHouseSdkBiddingAd
import brarero.storage.AdType
import brarero.storage.Bid
import androidx.collection.ArrayMap
import io.reactivex.Observable
import org.prebid.mobile.BannerAdUnit
import prebid.bid.PrebidBidInfo

class PrebidMrecBrareRoAdapter(
    prebidHBData: PrebidHBData,
    prebidKeywordsProvider: PrebidBidder,
    nativeAdSourceType: NativeAdSourceType
) : PrebidKeywordsSource(prebidHBData, prebidKeywordsProvider, nativeAdSourceType) {

    private val hbData = prebidHBData

    /**
     * Builds its own PrebidBidder from the same hbData, so a bidder only has to be passed in when
     * a different one is wanted.
     */
    constructor(prebidHBData: PrebidHBData, nativeAdSourceType: NativeAdSourceType) : this(prebidHBData, PrebidBidder(prebidHBData), nativeAdSourceType)

    override val tag: String = "PrebidNativeMRECHeaderBiddingAdapterV3"

    /**
     * With isBiddingRequest true the prefix is always "Prebid" and formatName is ignored; with
     * false, formatName becomes the prefix and the log flag is off, so buildAdUnitName("X", false)
     * yields a tier name built from prefix "X".
     */
    private fun buildAdUnitName(formatName: String, isBiddingRequest: Boolean): String {
        return TierNameFormatter.buildFullTierName(
            prefix = if (isBiddingRequest) "Prebid" else formatName,
            adMainType = "Native",
            nativeAdSourceType = nativeAdSourceType,
            adSubType = "MREC",
            wrapper = "Prebid",
            isInhouseBidding = true,
            isCustomBidding = false,
            isMaxMediationEnabled = hbData.isMaxMediationEnabled,
            isBidRequestLog = isBiddingRequest
        )
    }

    /**
     * Recomputed on every read; the empty formatName has no effect because the bidding-request
     * branch uses the fixed "Prebid" prefix.
     */
    override val adUnitId: String get() = buildAdUnitName("", true)
    override val format: String get() = "PrebidMREC"

    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        val primaryBannerSize = BannerSize2.MREC
        val adUnit = BannerAdUnit(hbData.configId, primaryBannerSize.width, primaryBannerSize.height)

        // applyBannerParameters is an extension declared in PrebidKeywords, and with puts it in
        // scope; its result is what the keyword request runs against.
        return getKeywordsPrebid(userSex, userBirthdayTimestampMillis, with(PrebidKeywords) { adUnit.applyBannerParameters() })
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
        val expiryTime = AdUtils.toExpiryTime(bidLifeTimeMillis)
        val bidIdKey = PrebidBidInfo.toReportString(keywords)
        // The capacity of 7 matches the seven pairs put below. If the original-bid key is missing
        // from keywordsMap, calling toString on the null stores the text "null" instead of leaving
        // the entry out.
        val extras = ArrayMap<String, Any>(7).apply {
            putAll(
                arrayOf(
                    "PREBID_FULL_KEYWORDS" to keywords,
                    "BIDDING_TIER_NAME" to buildAdUnitName(suffix, false),
                    "PREBID_CONFIG_ID" to hbData.configId,
                    "adapterNameKey" to adapterName,
                    "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID" to hbData.storeId,
                    "PREBID_ORIGINAL_GSON" to keywordsMap["org.prebid.mobile.drprebid.ORIGINAL_BID"].toString(),
                    "miteZaBidPersistentId" to System.currentTimeMillis()
                )
            )
        }
        return Bid(
            cost = cost,
            type = AdType.NATIVE_MREC,
            adType = adapterSource,
            adapterName = adapterName,
            lifeTimeMillis = expiryTime,
            adId = bidIdKey,
            localExtras = extras
        )
    }

    /**
     * Chosen once per instance from isSdkRenderingEnabled, so every extras map and every Bid from
     * this adapter name the same ad class.
     */
    private val adapterName = if (hbData.isSdkRenderingEnabled) SDK_RENDERING_MREC_AD_CLASS_NAME else MREC_AD_CLASS_NAME

    private val adapterSource = AdUtils.toNativeType(nativeAdSourceType)

    private companion object {
        // The !! makes initialization fail if a class has no canonical name; these strings are
        // what bids carry as adapterName.
        private val MREC_AD_CLASS_NAME: String = PrebidMRECInHouseBiddingAd::class.java.canonicalName!!
        private val SDK_RENDERING_MREC_AD_CLASS_NAME: String = PrebidMRECInHouseSdkBiddingAd::class.java.canonicalName!!
    }
}
