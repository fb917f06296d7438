/*
 * Turns Prebid header-bidding keywords for a video interstitial ad unit into Bid objects.
 * getKeywords asks the keywords provider for keyword maps for the configured config id. Each map
 * goes to getKeywordsInternal, which uses the values from PrebidUtils.filterBiddersKeys as
 * suffixes and builds one Bid per suffix through mapKeywordsToBid. That step picks the ad markup,
 * may fire a background win-notification GET, and packs the remaining keywords into the bid
 * extras.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import co.`milavia`.bricks.ads.brarero.providers.PrebidKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.PrebidUtils
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.rx.threads.AdsSchedulers

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.PrebidVastInterstitialBiddingAd
import com.mopub.network.Networking
import com.mopub.volley.Request
import com.mopub.volley.toolbox.RequestFuture
import com.mopub.volley.toolbox.StringRequest

import io.reactivex.Observable

import java.util.Locale
import java.util.concurrent.TimeUnit

import org.prebid.mobile.VideoInterstitialAdUnit

class PrebidInterstitialVastBrareRoAdapterV3 constructor(
    private val prebidHBData: PrebidHBData,
    private val keywordsProvider: PrebidKeywordsProvider
) : InterstitialBrareRoAdapter<Bid> {

    /**
     * Builds the keywords provider from the same header-bidding data.
     */
    constructor(prebidHBData: PrebidHBData) : this(prebidHBData, PrebidKeywordsProvider(prebidHBData))

    companion object {
        // Canonical class name of PrebidVastInterstitialBiddingAd, stored in every Bid this
        // adapter creates.
        val ADAPTER_NAME: String = PrebidVastInterstitialBiddingAd::class.java.canonicalName!!
        // Upper bound for the win-notification request; when it passes, the stream in notifyBidWin
        // ends with an error.
        private const val WIN_BID_TIMEOUT_MS = 5000L
    }

    /**
     * Emits one Bid per suffix that maps successfully. When no suffix maps, it signals
     * PrebidException instead of completing empty; tryOnError does not route the error elsewhere
     * if the subscriber is already disposed.
     */
    private fun getKeywordsInternal(keywordsMap: Map<String, String>): Observable<Bid> = Observable.create<Bid> { emitter ->
        val keywordsList = PrebidUtils.filterBiddersKeys(keywordsMap).values.mapNotNull { mapKeywordsToBid(it, keywordsMap) }

        if (keywordsList.isEmpty()) {
            emitter.tryOnError(PrebidException("empty keywords"))
        } else {
            keywordsList.forEach(emitter::onNext)
            emitter.onComplete()
        }
    }

    /**
     * Returns null, so the suffix is skipped, when its keywords are empty, fail
     * containsAllNecessary, lack hb_pb, or have a non-numeric hb_pb such as "abc".
     */
    private fun mapKeywordsToBid(suffix: String, keywordsMap: Map<String, String>): Bid? {
        val biddingKeywords: MutableMap<String, String> =
            PrebidUtils.mapBiddingKeywordsBySuffix(suffix, keywordsMap, prebidHBData.maxKeyLength)

        if (biddingKeywords.isEmpty() || !PrebidUtils.containsAllNecessary(biddingKeywords)) {
            return null
        }

        // hb_pb serves as both the numeric price and the text put into the markup: "1.50" gives
        // price 1.5 and replaces ${AUCTION_PRICE} with "1.50".
        val priceStr = biddingKeywords["hb_pb"] ?: return null
        val price = priceStr.toDoubleOrNull() ?: return null

        var adm = biddingKeywords["hb_adm"]?.takeIf { it.isNotEmpty() }?.replace("\${AUCTION_PRICE}", priceStr)

        // An empty hb_adm counts as absent. The markup then wraps hb_nurl in PREBID_ADM_CONTAINER,
        // or is "" when there is no notify URL either.
        if (adm == null) {
            val notifyUrl = biddingKeywords["hb_nurl"]?.takeIf { it.isNotEmpty() }

            adm = if (notifyUrl != null)
                String.format(Locale.US, PrebidUtils.PREBID_ADM_CONTAINER, notifyUrl)
            else
                ""
        }
        // The win URL is built from the whole keyword map, not the suffixed subset, and is
        // requested for every suffix that reaches this point.
        if (prebidHBData.isVastUrlEnabled) {
            val bidUrl: String = PrebidUtils.getBidUrl(prebidHBData.vastUrl, prebidHBData.vastUrlParams, keywordsMap)
            notifyBidWin(bidUrl)
        }
        // hb_adomain is copied from the unsuffixed map and overwrites any suffixed value.
        if (keywordsMap.containsKey("hb_adomain")) {
            biddingKeywords["hb_adomain"] = keywordsMap["hb_adomain"] ?: ""
        }

        // Markup and notify URL are left out because the markup travels separately in
        // PREBID_VAST_ADM. The result looks like "hb_pb:1.50,hb_bidder:x", and values are not
        // escaped.
        val fullKeywords: String = biddingKeywords
            .filterKeys { it != "hb_adm" }
            .filterKeys { it != "hb_nurl" }
            .entries.joinToString(separator = ",") { it.key + ":" + it.value }

        val tierName = String.format(Locale.US, "%s Prebid HB Interstitial", suffix)
        val extras = ArrayMap<String, Any>(3)
        extras.putAll(
            arrayOf<Pair<String, Any>>(
                "PREBID_FULL_KEYWORDS" to fullKeywords,
                "PREBID_VAST_ADM" to adm,
                "BIDDING_TIER_NAME" to tierName
            )
        )

        return Bid(
            price,
            BidType.INTERSTITIAL,
            BidType.INTERSTITIAL.adType,
            ADAPTER_NAME,
            BiddingUtils.getBidLifeTimeMillis(prebidHBData.bidLifeTimeMillis),
            null,
            extras,
            false
        )
    }

    /**
     * Fire-and-forget GET on the io scheduler. An empty URL is skipped. future.get blocks until
     * Volley answers, and the 5000 ms timeout ends the wait. If the request queue is null, nothing
     * is sent and only the timeout ends the stream.
     */
    private fun notifyBidWin(bidUrl: String) {
        if (bidUrl.isEmpty()) return

        Observable.create<Void> { emitter ->
            val queue = Networking.getRequestQueue()
            val future: RequestFuture<String> = RequestFuture.newFuture()
            val jsonRequest = StringRequest(Request.Method.GET, bidUrl, future, future)

            queue?.add(jsonRequest)

            try {
                future.get()
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }
            .timeout(WIN_BID_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .subscribeOn(AdsSchedulers.io)
            .exSubscribe()
    }

    /**
     * An empty config id fails at once without calling the keywords provider.
     */
    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> = when {
        prebidHBData.configId.isEmpty() -> Observable.error(PrebidException("Invalid config id"))
        else -> keywordsProvider.getKeywords(
            VideoInterstitialAdUnit(prebidHBData.configId),
            userSex,
            userBirthdayTimestampMillis
        )
            .flatMap(this::getKeywordsInternal)
    }

    override val tag: String
        get() = "PrebidInterstitialVastHeaderBiddingAdapterV3"
    /**
     * The flag is read on each access, so the label can change at runtime.
     */
    override val tierName: String
        get() = if (GarlaVelParamsProxy.isCustomPrebidServerEnabled) "PrebidVAST FC" else "PrebidVAST"
}
