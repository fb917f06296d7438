/*
 * Turns Amazon VAST keyword responses into priced native VAST bids for a bidding engine.
 * getKeywords fails at once when the slot id is empty; otherwise it requests keywords for the slot
 * and maps each model through getKeywordsInternal. That method follows the MREC adapter's flow,
 * but also builds VAST ad markup from the configured URL, URL parameters and keywords, and stores
 * it in the bid extras. The ad class named in each bid depends on the source type: comments and
 * replies, new gallery, or any other source.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import com.mopub.nativeads.AmazonAdCreativeId
import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeInHouseFreeScrollNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeVastInHouseBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.AmazonVastInHouseCommentsBiddingAd
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import ads.smaato.AmazonHBData
import ads.smaato.AmazonVastHBSettings
import co.`milavia`.bricks.ads.brarero.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.brarero.providers.AmazonException
import co.`milavia`.bricks.ads.brarero.providers.AmazonVastKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.common.interfaces.NativeAdCommentsSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdRepliesSourceType
import com.common.interfaces.NativeAdSourceType
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

/**
 * Reached only through the public constructor, which takes the settings before the callback and
 * builds a VAST keywords provider from the same bidding data and settings.
 */
class AmazonVastBrareRoAdapterV3 private constructor(
    private val hbData: AmazonHBData,
    private val wrongSlotsAction: (String) -> Unit,
    private val vastSettings: AmazonVastHBSettings,
    private val keywordsProvider: AmazonVastKeywordsProvider,
    private val sourceType: NativeAdSourceType,
) : NativeBrareRoAdapter<Bid> {

    constructor(
        amazonHBData: AmazonHBData,
        amazonVastHBSettings: AmazonVastHBSettings,
        wrongSlotsAction: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType,
    ) : this(
        amazonHBData,
        wrongSlotsAction,
        amazonVastHBSettings,
        AmazonVastKeywordsProvider(
            amazonHBData.appId,
            amazonHBData.context,
            amazonHBData.testAdModeAvailable,
            amazonVastHBSettings,
        ),
        nativeAdSourceType
    )

    override val tag = "AmazonVastHeaderBiddingAdapterV3"

    internal fun getKeywordsInternal(newData: AmazonKeywordsModel): Bid {
        val data = hbData
        // Only leading and trailing commas are removed, and the result feeds the slot lookup, the
        // VAST markup and the tier name alike.
        val keywordsTrimmed = newData.keywords.trim(',')
        // Missing amznslots makes this throw, and the mapping in getKeywords turns that into an
        // onError for the subscriber.
        val amznslots = BiddingUtils.getKeywordsParam(keywordsTrimmed, "amznslots:")
            ?: throw IllegalArgumentException("can't find amazon vast slots from $keywordsTrimmed")
        // Unknown slot: report it and fall back to the minimum price
        val price = data.priceList!!.data
            .firstOrNull { it.name == amznslots }?.value ?: run {
                // Reports the slot value that had no entry in the price list before the minimum
                // price is used.
                wrongSlotsAction(amznslots)
                data.priceList!!.minPrice
            }
        return Bid(
            price,
            BidType.NATIVE_VAST,
            adType,
            adapterClassName,
            BiddingUtils.getBidLifeTimeMillis(data.bidLifeTimeMillis),
            AmazonAdCreativeId.getAdId(newData.creativeId),
            ArrayMap<String, Any>(6).apply {
                // Six pairs fill the presized map; the markup is rebuilt from the settings for
                // every bid, and revenue is the price divided by 1000.
                putAll(
                    arrayOf(
                        "AMAZON_CREATIVE_ID" to newData.creativeId,
                        "AMAZON_FULL_KEYWORDS" to keywordsTrimmed,
                        "AMAZON_VAST_ADM" to buildVastAdm(keywordsTrimmed),
                        "AMAZON_REVENUE" to price / 1000,
                        "BIDDING_TIER_NAME" to buildTierName(keywordsTrimmed, false),
                        "adapterNameKey" to adapterClassName
                    )
                )
            }
        )
    }

    override val originalName: String
        get() = ORIGINAL_TIER_NAME

    override val sourceName: String?
        get() = sourceType.biddingSourceName

    override val placement: String?
        get() = sourceType.placement

    private val adType = BiddingUtils.getNativeAdType(sourceType)

    /**
     * Comments sources match by type check, but replies match by equality with the
     * NativeAdRepliesSourceType value; both map to the comments class, new gallery to free scroll,
     * and all else to the plain VAST class.
     */
    private val adapterClassName: String = when (sourceType) {
        is NativeAdCommentsSourceType,
        NativeAdRepliesSourceType -> getCommentsClassName()
        is NativeAdNewGallerySourceType -> getFreeScrollClassName()
        else -> getVastClassName()
    }

    private fun getCommentsClassName(): String = AmazonVastInHouseCommentsBiddingAd::class.java.canonicalName!!

    private fun getFreeScrollClassName(): String = AmazonNativeInHouseFreeScrollNativeAd::class.java.canonicalName!!

    private fun getVastClassName(): String = AmazonNativeVastInHouseBiddingAd::class.java.canonicalName!!

    /**
     * Combines the settings' VAST URL and parameters with the trimmed keywords, so markup varies
     * per bid.
     */
    private fun buildVastAdm(keywords: String) =
        AmazonUtils.getVastAdm(
            vastSettings.vastUrl,
            vastSettings.vastUrlParams,
            keywords
        )

    /**
     * Uses "TAM" as the bidder label for request logging and the parsed bidder id otherwise, with
     * "VAST" as the format.
     */
    private fun buildTierName(keywords: String, isBidRequest: Boolean): String =
        TiernameFactory.provideTiername(
            if (isBidRequest) {
                "TAM"
            } else {
                AmazonUtils.getBidderIdOrEmpty(keywords)
            },
            "Native",
            sourceType,
            "VAST",
            "TAM",
            true,
            false,
            hbData.isMaxMediationEnabled,
            isBidRequestLog = isBidRequest
        )

    /**
     * Empty keywords plus the request flag mean no bidder id is read, giving the request-side tier
     * name.
     */
    override val brareRoTierName: String get() = buildTierName("", true)

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // With no slot id, the error is emitted before the keywords provider is ever used.
        return if (hbData.slotId.isEmpty()) {
            Observable.error(AmazonException("slot id is empty"))
        } else {
            keywordsProvider.getKeywords(hbData.slotId)
                .map(::getKeywordsInternal)
        }
    }

    private companion object {
        /**
         * Returned by originalName for every instance, whatever the source type.
         */
        const val ORIGINAL_TIER_NAME = "AmazonVAST"
    }
}
