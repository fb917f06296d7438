/*
 * Turns an Amazon bid for a 300x250 slot into a native MREC Bid. requestAd rejects an empty slot
 * id. Otherwise it asks the bidder for keywords and maps each result through getKeywordsInternal.
 * That method finds the slot, prices it from the configured price list and packs keywords, price
 * and tier name into the Bid's data map. The adapter name chosen at construction goes both into
 * the Bid and into its data map, so the two always match.
 */
package adapters

import ads.AdProvider
import ads.amazon.AmazonBid
import ads.core.TierNameFormatter
import com.common.interfaces.NativeAdSourceType
import ads.smaato.AmazonHBData
import app.ads3.AdUtils
import app.ads3.AmazonAdManager
import app.bidding4.AmazonBidder
import amazon.AmazonKeywordsModel
import androidx.collection.arrayMapOf
import co.milavia.bricks.ads.miteza.nativead.AmazonMRECInHouseSdkBiddingAd
import co.milavia.bricks.ads.miteza.nativead.AmazonNativeMRECInHouseBiddingAd
import co.`milavia`.bricks.ads.brarero.providers.AmazonException
import brarero.storage.AdType
import brarero.storage.Bid
import io.reactivex.Observable

internal class AmazonNativeMrecBiddingAdapter(
    private val amazonHBData: AmazonHBData,
    private val wrongSlotsAction: (String) -> Unit,
    private val amazonKeywordsProvider: AmazonBidder,
    private val nativeAdSourceType: NativeAdSourceType,
    isSdkRenderingEnabled: Boolean
) : AdProvider<Bid> {

    /**
     * Worked out once from the source type and reused as the native format of every Bid this
     * adapter builds.
     */
    private val adType = AdUtils.toNativeType(nativeAdSourceType)

    /**
     * When SDK rendering is enabled, the canonical name of the SDK-rendered MREC ad class is used.
     * Otherwise the in-house native MREC class name is used.
     */
    private val adapterName = when {
        isSdkRenderingEnabled -> mrecClassName
        else -> nativeClassName
    }

    /**
     * Builds the bidder from the same HB data, with a fixed 300x250 size that matches the MREC
     * format this adapter reports.
     */
    constructor(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType,
        isSdkRenderingEnabled: Boolean
    ) : this(
        amazonHBData,
        wrongSlotsAction,
        AmazonBidder(
            appKey = amazonHBData.appId,
            testAdModeEnabled = amazonHBData.testAdModeAvailable,
            context = amazonHBData.context,
            adWidth = 300,
            adHeight = 250
        ),
        nativeAdSourceType,
        isSdkRenderingEnabled
    )

    companion object {
        private val nativeClassName = AmazonNativeMRECInHouseBiddingAd::class.java.canonicalName!!
        private val mrecClassName = AmazonMRECInHouseSdkBiddingAd::class.java.canonicalName!!
    }

    override val tag = "AmazonNativeMRECHeaderBiddingAdapterV3"

    /**
     * userSex and the birthday are ignored here. An empty slotId ends the stream with an error
     * without contacting the bidder.
     */
    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> = when {
        amazonHBData.slotId.isEmpty() -> Observable.error(AmazonException("Invalid slotId"))
        else -> amazonKeywordsProvider.requestBids(amazonHBData.slotId)
            .map(this::getKeywordsInternal)
    }

    override val network get() = nativeAdSourceType.biddingSourceName

    /**
     * Request-side tier name: empty keywords and the isBidRequest flag select the fixed "TAM"
     * prefix. As a getter, it is rebuilt on every read.
     */
    override val adUnitId get() = buildKeywords(keywords = "", isBidRequest = true)

    override val format get() = "AmazonMREC"

    override val placement get() = nativeAdSourceType.placement

    private fun getKeywordsInternal(amazonKeywordsModel: AmazonKeywordsModel): Bid {
        // Trailing commas are dropped before lookup and storage, e.g. "k:1,amznslots:s," becomes
        // "k:1,amznslots:s".
        val keywords = amazonKeywordsModel.keywords.trimEnd(',')
        // Throwing inside map turns into an onError of the request Observable, so a response
        // without a slot yields no Bid.
        val slot: String = AdUtils.findParamValue(keywords, "amznslots:")
                ?: throw IllegalArgumentException("can't find amazon mrec slots from $keywords")

        // an unknown slot is reported and priced at the list's minimum
        val keywordPrice = amazonHBData.priceList!!.data.find { it.name == slot }?.value
            ?: run {
                // The callback runs for every bid whose slot is unmatched, so a repeated unknown
                // slot is reported each time.
                wrongSlotsAction.invoke(slot)
                amazonHBData.priceList!!.minPrice
            }

        // Revenue is stored as the slot price divided by 1000, while the Bid itself keeps the
        // undivided price. The persistent id is the creation time in milliseconds.
        val data = arrayMapOf(
            "AMAZON_CREATIVE_ID" to amazonKeywordsModel.creativeId,
            "AMAZON_FULL_KEYWORDS" to keywords,
            "AMAZON_APP_KEY" to amazonHBData.appId,
            "AMAZON_REVENUE" to keywordPrice / 1000,
            "BIDDING_TIER_NAME" to buildKeywords(keywords, isBidRequest = false),
            "adapterNameKey" to adapterName,
            "miteZaBidPersistentId" to System.currentTimeMillis()
        )
        // Expiry is computed from the configured bid lifetime at the moment the Bid is built. The
        // creative id is formatted for the Bid but kept raw in the data map.
        return Bid(
            keywordPrice,
            AdType.NATIVE_MREC,
            adType,
            adapterName,
            AdUtils.toExpiryTime(amazonHBData.bidLifeTimeMillis),
            AmazonBid.formatCreativeId(amazonKeywordsModel.creativeId),
            data
        )
    }

    /**
     * For a bid request the prefix is "TAM". For a result the prefix is taken from the received
     * keywords via AmazonAdManager, so the two names can differ for the same adapter.
     */
    private fun buildKeywords(keywords: String, isBidRequest: Boolean) = TierNameFormatter.buildFullTierName(
        prefix = if (isBidRequest) "TAM" else AmazonAdManager.findAmznKeywordsOrEmpty(keywords),
        adMainType = "Native",
        nativeAdSourceType = nativeAdSourceType,
        adSubType = "MREC",
        wrapper = "TAM",
        isInhouseBidding = true,
        isMaxMediationEnabled = amazonHBData.isMaxMediationEnabled,
        isBidRequestLog = isBidRequest
    )
}
