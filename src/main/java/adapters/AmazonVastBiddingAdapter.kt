/*
 * Turns an Amazon keyword response into a native VAST bid for one native ad source type. requestAd
 * asks the keywords provider for the configured slot and maps each response through
 * getKeywordsInternal. That method resolves the slot price, builds the VAST markup and the tier
 * name, and packs them into the bid extras. The adapter class name placed in every bid is picked
 * once at construction from the source type, and adUnitId reuses the tier-name builder in
 * request-log mode.
 */
package adapters

import ads.AdProvider
import ads.amazon.AmazonBid
import ads.core.TierNameFormatter
import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import ads.smaato.AmazonHBData
import ads.smaato.AmazonVastHBSettings
import amazon.AmazonKeywordsModel
import androidx.collection.ArrayMap
import app.ads3.AdUtils
import app.ads3.AmazonAdManager
import app.bidding4.AmazonBidProvider
import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeInHouseFreeScrollNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeVastInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.AmazonVastInHouseCommentsBiddingAd
import co.`milavia`.bricks.ads.brarero.providers.AmazonException
import brarero.storage.AdType
import brarero.storage.Bid
import io.reactivex.Observable

/**
 * Адаптер амазона который бидится с нативными вастовыми сорсами
 * Формирует bid, вставляет сгенерированную адемку в ключ вастовой маквы "AMAZON_VAST_ADM"
 */
class AmazonVastBiddingAdapter private constructor(
    private val amazonHbData: AmazonHBData,
    private val wrongSlotsAction: (slot: String) -> Unit,
    private val amazonVastHbSettings: AmazonVastHBSettings,
    private val amazonKeywordsProvider: AmazonBidProvider,
    private val nativeAdSourceType: NativeAdSourceType,
) : AdProvider<Bid> {
    /**
     * Builds the keywords provider from the same HB data (app id, context, test mode flag) and the
     * VAST settings; the settings and callback parameters swap places relative to the private
     * constructor.
     */
    constructor(
        amazonHbData: AmazonHBData,
        amazonVastHbSettings: AmazonVastHBSettings,
        wrongSlotsAction: (slot: String) -> Unit,
        nativeAdSourceType: NativeAdSourceType,
    ) : this(
        amazonHbData,
        wrongSlotsAction,
        amazonVastHbSettings,
        AmazonBidProvider(
            amazonHbData.appId,
            amazonHbData.context,
            amazonHbData.testAdModeAvailable,
            amazonVastHbSettings,
        ),
        nativeAdSourceType
    )

    override val tag: String = "AmazonVastHeaderBiddingAdapterV3"

    private val adFormat = AdUtils.toNativeType(nativeAdSourceType)
    /**
     * Comments sources are matched by type and replies by equality, so both get the comments ad
     * class; new gallery sources get the free-scroll class and every other source the plain native
     * VAST class.
     */
    private val adapterName =
        if (nativeAdSourceType is NativeAdCommentsSourceType || nativeAdSourceType == NativeAdRepliesSourceType) {
            getCommentsAdClassName()
        } else if (nativeAdSourceType is NativeAdNewGallerySourceType) {
            getFreeScrollAdClassName()
        } else {
            getNativeVastAdClassName()
        }

    /**
     * Runs inside the Rx map, so any exception thrown here, including a missing amznslots value or
     * a null price list, ends the Observable with an error instead of emitting a bid. The price is
     * the price-list entry whose name equals the slot; an unknown slot is first reported to
     * wrongSlotsAction.
     */
    private fun getKeywordsInternal(amazonKeywordsModel: AmazonKeywordsModel): Bid {
        // Trailing commas are stripped so both the slot lookup and the stored full keywords work
        // on the list without trailing separators.
        val keywords = amazonKeywordsModel.keywords.trimEnd(',')
        val vastSlot = AdUtils.findParamValue(keywords, "amznslots:")
            ?: throw IllegalArgumentException("can't find amazon vast slots from $keywords")
        //if returned slot is wrong - use min price
        val price = amazonHbData.priceList!!.data.firstOrNull { it.name == vastSlot }?.value
            ?: wrongSlotsAction(vastSlot).let { amazonHbData.priceList!!.minPrice }
        val expiryTime = AdUtils.toExpiryTime(amazonHbData.bidLifeTimeMillis)
        val adId = AmazonBid.formatCreativeId(amazonKeywordsModel.creativeId)
        // Capacity 7 matches the seven entries below. AMAZON_REVENUE holds one thousandth of the
        // bid price, and the persistent id is the creation time in milliseconds, so two bids built
        // in the same millisecond share it.
        val extras = ArrayMap<String, Any>(7).apply {
            putAll(
                arrayOf(
                    Pair("AMAZON_CREATIVE_ID", amazonKeywordsModel.creativeId),
                    Pair("AMAZON_FULL_KEYWORDS", keywords),
                    Pair("AMAZON_VAST_ADM", buildAdm(keywords)),
                    Pair("AMAZON_REVENUE", price / 1000),
                    Pair("BIDDING_TIER_NAME", buildKeywords(keywords)),
                    Pair("adapterNameKey", adapterName),
                    Pair("miteZaBidPersistentId", System.currentTimeMillis()),
                ),
            )
        }
        // The bid carries the adapter class name chosen at construction, both as its adapter field
        // and under adapterNameKey.
        return Bid(
            price,
            AdType.NATIVE_VAST,
            adFormat,
            adapterName,
            expiryTime,
            adId,
            extras,
        )
    }

    private fun getCommentsAdClassName() =
        AmazonVastInHouseCommentsBiddingAd::class.java.canonicalName!!

    private fun getFreeScrollAdClassName() =
        AmazonNativeInHouseFreeScrollNativeAd::class.java.canonicalName!!

    private fun getNativeVastAdClassName() =
        AmazonNativeVastInHouseBiddingAd::class.java.canonicalName!!

    /**
     * Wraps the trimmed keywords in VAST XML built from the settings' URL and URL parameters; the
     * result is what lands under AMAZON_VAST_ADM.
     */
    private fun buildAdm(keywords: String): String =
        amazonVastHbSettings.run {
            AmazonAdManager.buildVastXml(vastUrl, vastUrlParams, keywords)
        }

    /**
     * With request true the first tier segment is the literal TAM and keywords are ignored, which
     * is why adUnitId passes an empty string; otherwise the segment is the amzn keywords found in
     * the string, or empty.
     */
    private fun buildKeywords(keywords: String, request: Boolean = false): String =
        TierNameFormatter.buildFullTierName(
            if (request) "TAM" else AmazonAdManager.findAmznKeywordsOrEmpty(keywords),
            "Native",
            nativeAdSourceType,
            "VAST",
            "TAM",
            true,
            false,
            isMaxMediationEnabled = amazonHbData.isMaxMediationEnabled,
            isBidRequestLog = request,
        )

    /**
     * An empty slot id fails at once without calling the provider; userSex and the birthday value
     * are not used by this adapter.
     */
    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        return if (amazonHbData.slotId.isEmpty()) {
            Observable.error(AmazonException("slot id is empty"))
        } else {
            amazonKeywordsProvider.fetchKeywords(amazonHbData.slotId).map(::getKeywordsInternal)
        }
    }

    /**
     * network and placement are taken straight from the source type.
     */
    override val network: String? get() = nativeAdSourceType.biddingSourceName

    override val adUnitId: String get() = buildKeywords("", true)

    override val format: String get() = "AmazonVAST"

    override val placement: String? get() = nativeAdSourceType.placement
}
