/*
 * Turns header-bidding keyword maps fetched for an ad unit into a stream of bids.
 * getKeywordsPrebid checks the config id, asks the bidder for keywords, and hands each returned
 * map to getKeywordsInternal. That method groups the keys per bidder suffix through PrebidKeywords
 * and builds at most one Bid per suffix in createCreative. Subclasses supply createBid and may
 * reject a bidder through isKeywordAllowed.
 */
package ads.prebid

import ads.AdProvider
import com.common.interfaces.NativeAdSourceType
import ads.smaato.PrebidHBData
import app.ads3.PrebidKeywords
import app.bidding4.PrebidBidder
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import brarero.storage.Bid
import io.reactivex.Observable
import org.prebid.mobile.AdUnit

abstract class PrebidKeywordsSource(
    private val prebidHBData: PrebidHBData,
    private val prebidKeywordsProvider: PrebidBidder,
    protected val nativeAdSourceType: NativeAdSourceType
) : AdProvider<Bid> {

    override val network: String?
        get() = nativeAdSourceType.biddingSourceName

    override val placement: String?
        get() = nativeAdSourceType.placement

    /**
     * Hook method to enable implementations filter out some keywords further.
     *
     * Default implementation just returns true.
     *
     * @param filteredKeywords keywords of a single bidder
     * @param keywordsMap all keywords
     */
    protected open fun isKeywordAllowed(
        filteredKeywords: MutableMap<String, String>,
        keywordsMap: Map<String, String>
    ): Boolean {
        return true
    }

    protected abstract fun createBid(
        cost: Double,
        bidLifeTimeMillis: Long,
        keywords: String,
        keywordsMap: Map<String, String>,
        suffix: String,
        isFacebook: Boolean,
        adm: String?
    ): Bid

    /**
     * Fetches prebid keywords and turns them into bids, or fails when no config id is set.
     */
    protected fun getKeywordsPrebid(
        userSex: String,
        userBirthdayTimestampMillis: Long,
        adUnit: AdUnit,
        fbToken: String? = null
    ): Observable<Bid> {
        // An empty config id fails at once, so no keyword fetch is made.
        return if (prebidHBData.configId.isEmpty()) {
            Observable.error(PrebidException("Invalid config id"))
        } else {
            // flatMap merges the bids from every keyword map the fetch emits into one stream.
            prebidKeywordsProvider
                .fetchKeywords(adUnit ,userSex, userBirthdayTimestampMillis, fbToken)
                .flatMap(::getKeywordsInternal)
        }
    }

    /**
     * Emits one Bid for each bidder suffix that yields a creative and then completes; if no suffix
     * yields one, it errors with "empty keywords", so subscribers never see a completion with no
     * items.
     */
    private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> {
        return Observable.create { emitter ->

            val creatives = PrebidKeywords
                .filterBidderKeys(keywordsMap)
                .values
                .mapNotNull { createCreative(it, keywordsMap) }

            when {
                creatives.isEmpty() -> emitter.onError(PrebidException("empty keywords"))
                else -> {
                    creatives.forEach { emitter.onNext(it) }
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * Reads hb_bidder from the full map, not the per-bidder keys, so every bid built from one map
     * gets the same Facebook flag.
     */
    private fun Map<String, String>.isFacebookBidder() = get(HB_BIDDER) == "fcfacebook"

    /**
     * @param suffix bidder name
     */
    private fun createCreative(suffix: String, keywordsMap: Map<String, String>): Bid? {

        // The per-bidder map is made mutable because hb_adomain is written into it below.
        val maxKeyLength = prebidHBData.maxKeyLength
        val prebidBidderKeysMap =
            PrebidKeywords.buildSuffixKeywords(suffix, keywordsMap, maxKeyLength).toMutableMap()

        return when {
            // A null result silently drops this suffix; getKeywordsInternal fails only when every
            // suffix is dropped.
            prebidBidderKeysMap.isEmpty() || !PrebidKeywords.hasRequiredKeys(prebidBidderKeysMap) -> null
            else -> {
                // hb_pb must parse as a double: "1.50" gives cost 1.5, while "abc" gives null and
                // no bid. Before the hook runs, the unsuffixed hb_adomain value from the full map
                // is copied in, or an empty string if it is absent.
                prebidBidderKeysMap[HB_PB]
                    ?.toDoubleOrNull()
                    ?.let { pb ->

                        prebidBidderKeysMap[HB_AD_DOMAIN] = keywordsMap[HB_AD_DOMAIN].orEmpty()

                        // The hook sees the per-bidder map after hb_adomain has been added and may
                        // still change it.
                        if (!isKeywordAllowed(prebidBidderKeysMap, keywordsMap)) {
                            return@let null
                        }

                        // The keywords string drops hb_adm and hb_nurl. For example, {hb_pb=1.50,
                        // hb_adm=X, hb_adomain=a.com} becomes "hb_pb:1.50,hb_adomain:a.com", in
                        // map iteration order. The hb_adm value is passed on separately as adm.
                        createBid(
                            cost = pb,
                            bidLifeTimeMillis = prebidHBData.bidLifeTimeMillis,
                            keywords = prebidBidderKeysMap
                                .filterKeys { suffixKey -> suffixKey != HB_ADM && suffixKey != HB_NURL }
                                .entries
                                .joinToString(",") { "${it.key}:${it.value}" },
                            keywordsMap = keywordsMap,
                            suffix = suffix,
                            isFacebook = keywordsMap.isFacebookBidder(),
                            adm = prebidBidderKeysMap[HB_ADM]
                        )
                    }
            }
        }
    }

    /**
     * These are the unsuffixed key names used for lookups in both the full map and the per-bidder
     * map.
     */
    private companion object {
        const val HB_BIDDER = "hb_bidder"
        const val HB_PB = "hb_pb"
        const val HB_AD_DOMAIN = "hb_adomain"
        const val HB_ADM = "hb_adm"
        const val HB_NURL = "hb_nurl"
    }
}
