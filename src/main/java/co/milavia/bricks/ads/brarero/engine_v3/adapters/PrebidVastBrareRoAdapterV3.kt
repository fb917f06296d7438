/*
 * Turns Prebid header-bidding keyword results for a video ad unit into native VAST bids.
 * getKeywords checks the config id, asks the keywords provider for keyword maps for a VideoAdUnit
 * sized to the player, and flatMaps each map through getKeywordsInternal. getKeywordsInternal
 * splits the map by bidder prefix and calls createBid for each prefix. createBid pulls out that
 * bidder's keywords, price and markup, and packs them with a tier name and an optional VAST bid
 * URL into a Bid's extras. The adapter name and ad type are fixed at construction from the source
 * type.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.annotation.VisibleForTesting
import androidx.collection.ArrayMap

import co.`5`.PrebidVastInHouseBiddingAd
import co.`5`.PrebidVastInHouseCommentsBiddingAd
import co.`5`.PrebidVastInHouseFreeScrollNativeAd
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import co.`milavia`.bricks.ads.brarero.providers.PrebidKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.prebid.PrebidAdCreativeId
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidUtils

import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.miteza.util.TiernameFactory

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.Locale

import org.prebid.mobile.VideoAdUnit

internal class PrebidVastBrareRoAdapterV3 @VisibleForTesting constructor(
    private val hbData: PrebidHBData,
    private val keywordsProvider: PrebidKeywordsProvider,
    private val sourceType: NativeAdSourceType
) : NativeBrareRoAdapter<Bid> {

    /**
     * Secondary constructor that builds the keywords provider from the same hbData.
     */
    constructor(hbData: PrebidHBData, sourceType: NativeAdSourceType) :
        this(hbData, PrebidKeywordsProvider(hbData), sourceType)

    /**
     * Chosen once from the source type. Comments-type sources get the comments ad class,
     * new-gallery sources get the free-scroll class, and any other source gets the default bidding
     * class. The same name is stored as the bid's adapter and under adapterNameKey.
     */
    private val adapterName: String = when (sourceType) {
        is NativeAdCommentsSourceType, NativeAdRepliesSourceType -> commentsAdClassName
        is NativeAdNewGallerySourceType -> freeScrollAdClassName
        else -> biddingAdClassName
    }
    private val adType = BiddingUtils.getNativeAdType(sourceType)
    override val tag = "PrebidVastHeaderBiddingAdapterV3"

    /**
     * Every bid is built before any is emitted. Subscribers therefore see either all bids followed
     * by completion, or a single error when no bidder prefix gives a valid bid. tryOnError keeps
     * the error from being delivered once the emitter is disposed.
     */
    private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> = Observable
        .create { emitter: ObservableEmitter<Bid> ->
            val bidders = PrebidUtils.filterBiddersKeys(keywordsMap)
            val bids: MutableList<Bid> = mutableListOf()
            // Each value of the filtered bidders map is used as a keyword prefix. Prefixes whose
            // keywords are incomplete or unpriced are dropped without an error.
            bidders.values.forEach {
                val bid = createBid(it, keywordsMap)
                if (bid != null) {
                    bids.add(bid)
                }
            }
            if (bids.isNotEmpty()) {
                bids.forEach { emitter.onNext(it) }
                emitter.onComplete()
            } else {
                emitter.tryOnError(PrebidException("empty keywords"))
            }
        }

    /**
     * An empty config id fails at once with a PrebidException and makes no request. Otherwise each
     * keyword map from the provider expands into bids, and a map that yields none ends in an
     * error.
     */
    override fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<Bid> {
        return when {
            hbData.configId.isEmpty() -> Observable.error(PrebidException("Invalid config id"))
            else -> keywordsProvider.getKeywords(
                PrebidUtils.withParameters(
                    VideoAdUnit(hbData.configId, hbData.playerWidth, hbData.playerHeight)
                ),
                userSex,
                userBirthdayTimestampMillis
            ).flatMap { getKeywordsInternal(it) }
        }
    }

    override val originalName: String get() = ORIGINAL_TIER_NAME

    override val sourceName: String? get() = sourceType.biddingSourceName

    override val placement: String? get() = sourceType.placement

    /**
     * Uses the bid-request form of the tier name, so the provider name is Prebid whatever the
     * bidder is.
     */
    override val brareRoTierName: String get() = getTierName(PREBID, true)

    /**
     * Returns null when the prefix has no keywords, when it lacks a key that PrebidUtils treats as
     * necessary, or when its hb_pb is not a number.
     */
    private fun createBid(prefix: String, keywordsMap: Map<String, String>): Bid? {
        val bidKeywords = PrebidUtils.mapBiddingKeywordsByPrefix(prefix, keywordsMap, hbData.maxKeyLength)
        if (bidKeywords.isEmpty() || !PrebidUtils.containsAllNecessary(bidKeywords)) return null

        // hb_pb is parsed here for the price and is also substituted as text into the markup. For
        // example, an hb_adm containing ${AUCTION_PRICE} with hb_pb 1.20 gets 1.20 in its place.
        // With neither markup nor notice URL present, the markup is an empty string.
        val price: Double = bidKeywords["hb_pb"]?.toDoubleOrNull() ?: return null
        // Markup with the auction price filled in, else the notice URL wrapped in the markup container
        val adm: String = bidKeywords["hb_adm"]
            ?.takeIf { it.isNotEmpty() }
            ?.replace("\${AUCTION_PRICE}", bidKeywords["hb_pb"]!!)
            ?: bidKeywords["hb_nurl"]
                ?.takeIf { it.isNotEmpty() }
                ?.let { String.format(Locale.US, PrebidUtils.PREBID_ADM_CONTAINER, it) }
            ?: ""

        // hb_adomain is read from the whole keyword map, not the prefixed subset, and it
        // overwrites any prefixed value. A null mapping is stored as an empty string.
        if (keywordsMap.containsKey("hb_adomain")) {
            val adDomainKeyword = keywordsMap["hb_adomain"]
            bidKeywords["hb_adomain"] = adDomainKeyword ?: ""
        }

        // Markup and notice URL are left out, and the remaining entries join as key:value pairs in
        // the map's iteration order. For example, hb_pb=1.20 and hb_bidder=abc give
        // "hb_pb:1.20,hb_bidder:abc". This string also seeds the creative id.
        val fullPrebidKeywords = bidKeywords.entries
            .filter { (key, _) -> key != "hb_adm" && key != "hb_nurl" }
            .joinToString(",") { (key, value) -> "$key:$value" }

        // The bid URL is built from the whole keyword map, not the prefixed subset. When the URL
        // is disabled, the extras get an empty string.
        val vastUrl = if (hbData.isVastUrlEnabled) {
            PrebidUtils.getBidUrl(hbData.vastUrl, hbData.vastUrlParams, keywordsMap)
        } else null

        return Bid(
            price,
            BidType.NATIVE_VAST,
            adType,
            adapterName,
            BiddingUtils.getBidLifeTimeMillis(hbData.bidLifeTimeMillis),
            PrebidAdCreativeId.getAdId(fullPrebidKeywords),
            ArrayMap<String, Any>(5).apply {
                // Five extras, matching the ArrayMap capacity. The tier name here uses the bidder
                // prefix as the provider name.
                putAll(
                    arrayOf(
                        "PREBID_FULL_KEYWORDS" to fullPrebidKeywords,
                        "PREBID_VAST_ADM" to adm,
                        "BIDDING_TIER_NAME" to getTierName(prefix),
                        "PREBID_VAST_BID_URL" to (vastUrl ?: ""),
                        "adapterNameKey" to adapterName
                    )
                )
            }
        )
    }

    private val commentsAdClassName: String get() = PrebidVastInHouseCommentsBiddingAd::class.java.canonicalName!!

    private val freeScrollAdClassName: String get() = PrebidVastInHouseFreeScrollNativeAd::class.java.canonicalName!!

    private val biddingAdClassName: String get() = PrebidVastInHouseBiddingAd::class.java.canonicalName!!

    private companion object {
        @Deprecated("This mapping will be removed with next releases")
        const val ORIGINAL_TIER_NAME = "PrebidVAST"
        private const val PREBID = "Prebid"
    }

    /**
     * When isBidRequest is true the suggested name is ignored and Prebid is used; otherwise the
     * bidder prefix names the provider. The other arguments are fixed, except for the
     * max-mediation flag taken from hbData.
     */
    private fun getTierName(suggestedBid: String, isBidRequest: Boolean = false): String {
        val biddingProviderName = when {
            isBidRequest -> PREBID
            else -> suggestedBid
        }
        return TiernameFactory.provideTiername(
            biddingProviderName,
            "Native",
            sourceType,
            "VAST",
            PREBID,
            true,
            false,
            hbData.isMaxMediationEnabled,
            false,
            isBidRequestLog = isBidRequest
        )
    }
}
