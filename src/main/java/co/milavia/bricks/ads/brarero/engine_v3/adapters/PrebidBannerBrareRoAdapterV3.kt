/*
 * Requests Prebid banner bids and turns the returned key-value keywords into one Bid per bidder.
 * getKeywords rejects an empty config id, builds a banner ad unit at the fixed banner size, and
 * fetches keywords. Those keywords go to getKeywordsInternal, which groups keys by bidder prefix
 * and calls createBid for each group. Groups that lack required keys or a numeric hb_pb price are
 * dropped, and the stream errors if none remain. Which rendering adapter name a bid carries
 * depends on isSdkRenderingEnabled.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.AdType
import co.`3`.PrebidBannerInHouseBidding
import co.`milavia`.bricks.ads.miteza.PrebidBannerInHouseSdkBidding
import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.keywords.BrareRoType
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import co.`milavia`.bricks.ads.brarero.providers.PrebidKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.prebid.PrebidAdCreativeId
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidAdSize
import co.`milavia`.bricks.ads.util.PrebidUtils

import ads.mediation.AdNetwork
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

import kotlin.text.toDoubleOrNull

import org.prebid.mobile.BannerAdUnit

class PrebidBannerBrareRoAdapterV3(private val prebidHBData: PrebidHBData,
                                         private val keywordsProvider: PrebidKeywordsProvider,
                                         private val isSdkRenderingEnabled: Boolean)
    : BannerBrareRoAdapter<Bid> {

    constructor(prebidHBData: PrebidHBData, isSdkRenderingEnabled: Boolean)
            : this(prebidHBData, PrebidKeywordsProvider(prebidHBData), isSdkRenderingEnabled)

    override val tag: String = this::class.java.simpleName

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> =
        if (prebidHBData.configId.isEmpty()) {
            Observable.error(PrebidException("Invalid config id"))
        } else {
            val adSize = adSize
            val adUnit = PrebidUtils.withParameters(
                BannerAdUnit(prebidHBData.configId, adSize.width, adSize.height))

            keywordsProvider.getKeywords(adUnit, userSex, userBirthdayTimestampMillis)
                .flatMap(this::getKeywordsInternal)
        }

    /**
     * All bids are collected before anything is emitted. The subscriber therefore gets either
     * every bid followed by completion, or a single error, never a partial list.
     */
    private fun getKeywordsInternal(keywordsMap: Map<String, String>) =
        Observable.create<Bid> { emitter ->
            val keywordsListMap = PrebidUtils.filterBiddersKeys(keywordsMap)
            val resultList: MutableList<Bid> = mutableListOf()

            // Only the values of the filtered map are used. Each one is a bidder prefix that
            // selects that bidder's keys.
            for ((_, keyWordsBidderPrefix) in keywordsListMap) {
                createBid(keyWordsBidderPrefix, keywordsMap)
                    ?.also(resultList::add)
            }

            if (resultList.isEmpty()) {
                // tryOnError delivers the error only if the downstream is still active. Otherwise
                // it returns false and does not forward the error to the global handler.
                emitter.tryOnError(PrebidException("empty keywords"))

            } else {
                resultList.forEach(emitter::onNext)
                emitter.onComplete()
            }
        }

    private fun createBid(keyWordsBidderPrefix: String, keywordsMap: Map<String, String>): Bid? {
        // Keys for one bidder are picked out by prefix, with maxKeyLength passed through.
        // Returning null here skips the bidder without failing the stream.
        val resultMap = PrebidUtils.mapBiddingKeywordsByPrefix(keyWordsBidderPrefix, keywordsMap, prebidHBData.maxKeyLength)
        if (resultMap.isEmpty() || !PrebidUtils.containsAllNecessary(resultMap)) return null

        // The price bucket must parse as a number. For example, "1.50" gives 1.5, while a missing
        // or non-numeric value drops this bidder.
        val priceCPM = resultMap["hb_pb"]?.toDoubleOrNull() ?: return null

        // hb_adomain is copied from the full keyword map, not from the prefixed set. If it is
        // present but null, it is stored as an empty string.
        if (keywordsMap.containsKey("hb_adomain")) {
            resultMap["hb_adomain"] = keywordsMap["hb_adomain"]?.toString() ?: ""
        }

        // Creative markup and notice URL are left out of the stored keywords
        val fullKeywords = resultMap
            .filter { it.key != "hb_adm" && it.key != "hb_nurl" }
            .map { (key, value) -> "$key:$value" }.joinToString(",")

        // With SDK rendering enabled the bid names the SDK banner adapter, otherwise the in-house
        // one. The same name goes into the info map.
        val customEvent = if (isSdkRenderingEnabled) SDK_ADAPTER_NAME else FUN_PUB_ADAPTER_NAME

        // If the original-bid key is absent, toString on the null lookup stores the text "null".
        val builtInfo = ArrayMap<String, Any>(7).apply {
            putAll(arrayOf(
                "PREBID_FULL_KEYWORDS" to fullKeywords,
                "BIDDING_TIER_NAME" to buildTierName(keyWordsBidderPrefix, false),
                "co.`milavia`.bricks.ads.util.init.lazy.PrebidInitializer.STORE_ID" to prebidHBData.storeId,
                "HEADER_BIDDING_TYPE" to BrareRoType.PREBID,
                "adapterNameKey" to customEvent,
                "miteZaBannerAdType" to AdNetwork.PrebidHB,
                "PREBID_ORIGINAL_GSON" to keywordsMap["org.prebid.mobile.drprebid.ORIGINAL_BID"].toString()))
        }

        // The creative id is derived from the same filtered keyword string that is stored in the
        // info map.
        return Bid(priceCPM, BidType.BANNER, AdType.BANNER, customEvent,
            BiddingUtils.getBidLifeTimeMillis(prebidHBData.bidLifeTimeMillis), PrebidAdCreativeId.getAdId(fullKeywords), builtInfo)
    }

    private val adSize: PrebidAdSize get() = PrebidAdSize.BANNER

    /**
     * Request logs use the fixed prefix "Prebid", while bids use the bidder's own prefix, so each
     * bidder gets a distinct tier name.
     */
    private fun buildTierName(keyWordsBidderPrefix: String, isBidRequest: Boolean) =
        TiernameFactory.provideTiername(
            prefix = if (isBidRequest) "Prebid" else keyWordsBidderPrefix,
            adMainType = "Banner",
            wrapper = "Prebid",
            isInhouseBidding = true,
            isBidRequestLog = isBidRequest)

    /**
     * The empty prefix is never used, because a request log always takes "Prebid" as its prefix.
     */
    override val brareRoTierName: String get() = buildTierName("", true)

    override val originalName: String get() = "Prebid"

    companion object {
        val FUN_PUB_ADAPTER_NAME = PrebidBannerInHouseBidding::class.java.canonicalName!!
        val SDK_ADAPTER_NAME = PrebidBannerInHouseSdkBidding::class.java.canonicalName!!
    }
}
