/*
 * Requests Prebid video bids for a native placement and turns each bidder's keywords into a
 * NATIVE_VAST Bid. requestAd builds a VideoAdUnit from the player size and the VAST 4 flag, and
 * PrebidBidder fetches the keyword map. getKeywordsInternal then splits that map per bidder and
 * emits one Bid for each bidder whose keywords parse. fetchKeywords takes the price from hb_pb and
 * the VAST markup from hb_adm or hb_nurl. The adapter class name and native format are fixed at
 * construction from the source type and the SDK-rendering flag.
 */
package adapters

import ads.AdProvider
import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import ads.smaato.PrebidHBData
import ads.core.TierNameFormatter
import ads.core2.AdFormat2
import app.bidding4.PrebidBidder
import co.`5`.PrebidVastInHouseBiddingAd
import co.`5`.PrebidVastInHouseCommentsBiddingAd
import co.`5`.PrebidVastInHouseFreeScrollNativeAd
import co.`5`.PrebidVastSdkNativeAd
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import io.reactivex.Observable
import app.ads3.AdUtils
import app.ads3.PrebidKeywords
import androidx.collection.arrayMapOf
import kotlin.Pair
import org.prebid.mobile.VideoAdUnit
import prebid.bid.PrebidBidInfo
import java.util.Locale
import brarero.storage.AdType
import brarero.storage.Bid

class PrebidVastBiddingAdapter
constructor(
        private val hbData: PrebidHBData,
        private val keywordsProvider: PrebidBidder,
        private val adSourceType: NativeAdSourceType) : AdProvider<Bid> {

    constructor(hbData: PrebidHBData, adSourceType: NativeAdSourceType) : this(hbData, PrebidBidder(hbData), adSourceType)

    private val adSourceIdentifier: AdFormat2 = AdUtils.toNativeType(adSourceType)
    // SDK rendering takes precedence over the source type; otherwise comments and the replies
    // source share the comments adapter, the new-gallery type uses the free-scroll adapter, and
    // any other type uses the default bidding adapter.
    private val adapterName: String = if (hbData.isSdkRenderingEnabled) {
        PrebidVastSdkNativeAd::class.java.canonicalName!!
    } else {
        when (adSourceType) {
            is NativeAdCommentsSourceType, NativeAdRepliesSourceType -> getCommentsAdapterName()
            is NativeAdNewGallerySourceType -> getFreeScrollAdapterName()
            else -> getBiddingAdapterName()
        }
    }

    override val tag: String = "PrebidVastHeaderBiddingAdapterV3"

    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // An empty configId fails the stream with a PrebidException before any request is made.
        return if (hbData.configId.isEmpty()) Observable.error<Bid>(PrebidException("Invalid config id")) else {
            val keywordsRequest =
                keywordsProvider.fetchKeywords(
                    with(PrebidKeywords) {
                        VideoAdUnit(hbData.configId, hbData.playerWidth, hbData.playerHeight)
                            .applyVideoParameters(hbData.isVast4Enabled)
                    },
                    userSex, userBirthdayTimestampMillis
                )
            // flatMap lets one keyword response expand into several bids, one per bidder.
            keywordsRequest.flatMap(::getKeywordsInternal)
        }
    }

    // network and placement are read from the source type on each access.
    override val network: String?
        get() = adSourceType.biddingSourceName

    override val adUnitId: String
        get() = buildRequestKey("", isBidRequest = true)
    override val format: String = "PrebidVAST"
    override val placement: String?
        get() = adSourceType.placement

    // Emits bids in the order of the filtered bidder values, then completes; if no bidder yields a
    // Bid it signals "empty keywords" as an error, so callers never get an empty successful
    // stream.
    private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> {
        return Observable.create<Bid> { emitter ->
            val filteredKeywords = PrebidKeywords.filterBidderKeys(keywordsMap).values
            val parseBids = filteredKeywords.mapNotNull { fetchKeywords(it, keywordsMap) }
            if (parseBids.isEmpty()) {
                emitter.onError(PrebidException("empty keywords"))
            } else {
                parseBids.forEach {
                    emitter.onNext(it)
                }
                emitter.onComplete()
            }
        }
    }

    // Returns null, and the bidder is skipped, when the suffixed keywords are empty, lack the
    // required keys, or have an hb_pb that is missing or not a number.
    private fun fetchKeywords(bidder: String, keywordsMap: Map<String, String>): Bid? {
        val fullKeywords = PrebidKeywords.buildSuffixKeywords(bidder, keywordsMap, hbData.maxKeyLength).toMutableMap()
        if (fullKeywords.isEmpty() || !PrebidKeywords.hasRequiredKeys(fullKeywords)) return null
        val templateKeyword = fullKeywords["hb_pb"]
        // Markup comes from a non-empty hb_adm with ${AUCTION_PRICE} replaced by the hb_pb text,
        // else from a non-empty hb_nurl formatted into vastTemplate with Locale.US, else it is
        // empty; with hb_pb "1.20", "p=${AUCTION_PRICE}" becomes "p=1.20".
        return templateKeyword?.toDoubleOrNull()?.let { bidPrice ->
            val vastResponseStream = (fullKeywords["hb_adm"]?.takeIf(String::isNotEmpty)
                ?.run { replace("\${AUCTION_PRICE}", templateKeyword) }
                    ?: fullKeywords["hb_nurl"]?.takeIf(String::isNotEmpty)
                        ?.run { String.format(Locale.US, PrebidKeywords.vastTemplate, this) })
                ?: ""

            // hb_adomain is copied from the unsuffixed response map, replacing any value already
            // under that key.
            if (keywordsMap.containsKey("hb_adomain"))
                fullKeywords.put("hb_adomain", keywordsMap["hb_adomain"] ?: "")

            // the markup and the notice URL stay out of the flat keyword string
            val keywords = fullKeywords
                .filterKeys { it != "hb_adm" && it != "hb_nurl" }
                .entries.joinToString(",") { "${it.key}:${it.value}" }
            // The VAST URL is built only when enabled; otherwise the PREBID_VAST_BID_URL extra
            // holds an empty string.
            val vastUrl = if (hbData.isVastUrlEnabled)
                PrebidKeywords.buildUrl(hbData.vastUrl, hbData.vastUrlParams, keywordsMap)
            else null

            // The price is the parsed hb_pb value, and the creative id is the report string
            // derived from the flat keyword string.
            Bid(bidPrice,
                    AdType.NATIVE_VAST,
                    adSourceIdentifier,
                    adapterName,
                    AdUtils.toExpiryTime(hbData.bidLifeTimeMillis),
                    PrebidBidInfo.toReportString(keywords),
                    arrayMapOf(
                            Pair("PREBID_FULL_KEYWORDS", keywords),
                            Pair("PREBID_VAST_ADM", vastResponseStream),
                            Pair("BIDDING_TIER_NAME", buildRequestKey(bidder)),
                            Pair("PREBID_VAST_BID_URL", vastUrl ?: ""),
                            Pair("adapterNameKey", adapterName),
                            Pair("miteZaBidPersistentId", System.currentTimeMillis())
                    )
            )
        }
    }

    // Bid tier names use the bidder as the prefix, while request logs use "Prebid".
    private fun buildRequestKey(bidder: String, isBidRequest: Boolean = false): String {
        return TierNameFormatter.buildFullTierName(
                prefix = if (isBidRequest) "Prebid" else bidder,
                adMainType = "Native",
                nativeAdSourceType = adSourceType,
                adSubType = "VAST",
                wrapper = "Prebid",
                isInhouseBidding = true,
                isBidRequestLog = isBidRequest
        )
    }

    private fun getFreeScrollAdapterName(): String {
        return PrebidVastInHouseFreeScrollNativeAd::class.java.canonicalName!!
    }

    private fun getBiddingAdapterName(): String {
        return PrebidVastInHouseBiddingAd::class.java.canonicalName!!
    }

    private fun getCommentsAdapterName(): String {
        return PrebidVastInHouseCommentsBiddingAd::class.java.canonicalName!!
    }

    private companion object
}
