/*
 * Requests Prebid keywords for a fixed banner size and turns each bidder's keyword set into its
 * own banner Bid. requestAd checks the config id, builds a BannerAdUnit with the standard banner
 * width and height, applies banner parameters, fetches the keyword map and flatMaps it into
 * getKeywordsInternal. That method filters the bidder keys, builds one bid per bidder prefix
 * through buildBid, drops bidders whose keys fail, and emits the rest or an error when none
 * remain. The SDK-rendering flag picks which in-house banner class name the bids carry.
 */
package adapters

import ads.TargetedAdProvider
import ads.core.TierNameFormatter
import ads.core2.AdFormat2
import ads.mediation.AdNetwork
import ads.smaato.PrebidHBData
import androidx.collection.ArrayMap
import app.ads3.AdUtils
import app.ads3.BannerSize2
import app.ads3.PrebidKeywords
import app.bidding4.PrebidBidder
import app.keywords.HeaderBidder
import co.`3`.PrebidBannerInHouseBidding
import co.`milavia`.bricks.ads.miteza.PrebidBannerInHouseSdkBidding
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import brarero.storage.AdType
import brarero.storage.Bid
import io.reactivex.Observable
import org.prebid.mobile.BannerAdUnit
import prebid.bid.PrebidBidInfo

class PrebidBannerAdapter(
    private val prebidHBData: PrebidHBData,
    private val keywordsProvider: PrebidBidder,
) : TargetedAdProvider<Bid> {

    override val tag: String = "PrebidBannerHeaderBiddingAdapterV3"
    /**
     * Passes an empty prefix because the bid-request form always reports under "Prebid".
     */
    override val adUnitId: String
        get() = buildTierName("", isBidRequest = true)

    override val format: String get() = "Prebid"

    /**
     * Secondary constructor that builds a PrebidBidder from the same data.
     */
    constructor(prebidHBData: PrebidHBData)
            : this(prebidHBData, PrebidBidder(prebidHBData))

    // Bid requests are reported under "Prebid", received bids under their bidder prefix.
    private fun buildTierName(prefix: String, isBidRequest: Boolean = false): String =
        TierNameFormatter.buildFullTierName(
            prefix = if (isBidRequest) "Prebid" else prefix,
            adMainType = "Banner",
            wrapper = "Prebid",
            isInhouseBidding = true,
            isBidRequestLog = isBidRequest,
        )

    override fun requestAd(
        userSex: String,
        userBirthdayTimestampMillis: Long,
    ): Observable<Bid> =
        if (prebidHBData.configId.isEmpty()) {
            // An empty config id fails the stream at once, before any ad unit is created.
            Observable.error(PrebidException("Invalid config id"))
        } else {
            // width and height resolve from BannerSize2.BANNER as the receiver, and
            // applyBannerParameters resolves through the PrebidKeywords receiver.
            with(BannerSize2.BANNER) {
                prebidHBData.configId.let { configId ->
                    with(PrebidKeywords) {
                        BannerAdUnit(configId, width, height).applyBannerParameters()
                    }.let { adUnit ->
                        keywordsProvider.fetchKeywords(
                            adUnit,
                            userSex,
                            userBirthdayTimestampMillis,
                        ).flatMap(::getKeywordsInternal)
                    }
                }
            }
        }

    /**
     * Runs on subscription; each bidder's value from the filtered keys is the prefix handed to
     * buildBid, and null results are dropped by mapNotNull.
     */
    private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> =
        Observable.create { emitter ->
            PrebidKeywords.filterBidderKeys(keywordsMap).entries.mapNotNull { entry ->
                buildBid(entry.value, keywordsMap)
            }.apply {
                // Empty covers both no bidder keys after filtering and every buildBid returning
                // null; either way the stream ends with PrebidException.
                if (isEmpty()) {
                    emitter.onError(PrebidException("empty keywords"))
                } else {
                    // Every built bid is emitted before completion, so one keyword map can yield
                    // several bids.
                    onEach(emitter::onNext)
                    emitter.onComplete()
                }
            }
        }

    /**
     * Returns null when the suffixed keys are empty, lack the required keys, or hb_pb does not
     * parse as a Double; for example hb_pb "1.50" gives price 1.5, while "abc" gives null and that
     * bidder is skipped.
     */
    @Suppress("MagicNumber")
    private fun buildBid(
        prefix: String,
        keywordsMap: Map<String, String>,
    ): Bid? =
        PrebidKeywords.buildSuffixKeywords(
            prefix,
            keywordsMap,
            prebidHBData.maxKeyLength,
        ).toMutableMap().let { keys ->
            if (
                keys.isNotEmpty() &&
                PrebidKeywords.hasRequiredKeys(keys)
            ) {
                keys["hb_pb"]?.toDoubleOrNull()?.let { price ->
                    if (keywordsMap.containsKey("hb_adomain")) {
                        // Copied from the raw map only when present there, replacing any value the
                        // suffixed keys held.
                        keys["hb_adomain"] = keywordsMap["hb_adomain"].orEmpty()
                    }

                    // hb_adm and hb_nurl are left out of the keyword string and therefore also out
                    // of the report id.
                    val filteredKeys = keys.filterNot {
                        it.key == "hb_adm" || it.key == "hb_nurl"
                    }
                    // For example, hb_pb=1.50 and hb_size=320x50 join as
                    // "hb_pb:1.50,hb_size:320x50", in the map's iteration order.
                    val keywordString = filteredKeys.entries
                        .joinToString(",") { entry -> "${entry.key}:${entry.value}" }
                    // The chosen name fills both the adapter-name argument and adapterNameKey.
                    val adapterName = if (prebidHBData.isSdkRenderingEnabled) {
                        prebidSdkBannerClassName
                    } else {
                        prebidBannerClassName
                    }
                    brarero.storage.Bid(
                        price,
                        AdType.BANNER,
                        adType = AdFormat2.BANNER,
                        adapterName,
                        AdUtils.toExpiryTime(prebidHBData.bidLifeTimeMillis),
                        adId = PrebidBidInfo.toReportString(keywordString),
                        localExtras = ArrayMap<String, Any>(8).apply {
                            // Eight entries, matching the capacity; PREBID_ORIGINAL_GSON calls
                            // toString on a nullable lookup, so a missing entry is stored as the
                            // text "null".
                            putAll(
                                arrayOf(
                                    "PREBID_FULL_KEYWORDS" to keywordString,
                                    "BIDDING_TIER_NAME" to buildTierName(prefix),
                                    "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID" to prebidHBData.storeId,
                                    "HEADER_BIDDING_TYPE" to HeaderBidder.PREBID,
                                    "adapterNameKey" to adapterName,
                                    "miteZaBannerAdType" to AdNetwork.PrebidHB,
                                    "PREBID_ORIGINAL_GSON" to keywordsMap["org.prebid.mobile.drprebid.ORIGINAL_BID"].toString(),
                                    "miteZaBidPersistentId" to System.currentTimeMillis(),
                                )
                            )
                        },
                    )
                }
            } else {
                // Reached when the keys are empty or lack the required keys; a bad hb_pb yields
                // null through the let chain instead.
                null
            }
        }

    companion object {
        private val prebidBannerClassName = PrebidBannerInHouseBidding::class.java.canonicalName!!
        private val prebidSdkBannerClassName = PrebidBannerInHouseSdkBidding::class.java.canonicalName!!
    }
}
