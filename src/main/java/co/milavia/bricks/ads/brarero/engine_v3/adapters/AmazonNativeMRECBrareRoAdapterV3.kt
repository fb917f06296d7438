/*
 * Turns Amazon keyword responses into priced native MREC bids for a bidding engine. getKeywords
 * fails at once when the slot id is empty; otherwise it asks the keywords provider for that slot
 * and maps each emitted model through getKeywordsInternal. That method trims the keywords, finds
 * the amznslots value, prices it from the configured price list, and builds a Bid whose extras
 * hold the creative id, keywords, app id, revenue and tier name. buildTierName is shared by the
 * bid extras and brareRoTierName, so both use the same naming inputs.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import com.mopub.nativeads.AmazonAdCreativeId
import co.`milavia`.bricks.ads.miteza.nativead.AmazonMRECInHouseSdkBiddingAd
import co.`milavia`.bricks.ads.miteza.nativead.AmazonNativeMRECInHouseBiddingAd
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import ads.smaato.AmazonHBData
import co.`milavia`.bricks.ads.brarero.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.brarero.providers.AmazonException
import co.`milavia`.bricks.ads.brarero.providers.AmazonKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.common.interfaces.NativeAdSourceType
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

class AmazonNativeMRECBrareRoAdapterV3 constructor(
    private val amazonHBData: AmazonHBData,
    private val wrongSlotsAction: (String) -> Unit,
    private val amazonKeywordsProvider: AmazonKeywordsProvider,
    private val nativeAdSourceType: NativeAdSourceType,
    isSdkRenderingEnabled: Boolean,
) : NativeBrareRoAdapter<Bid> {

    /**
     * Builds its own keywords provider from the shared bidding data, fixed to the 300x250 size
     * constants declared in the companion.
     */
    constructor(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType,
        isSdkRenderingEnabled: Boolean,
    ) : this(
        amazonHBData,
        wrongSlotsAction,
        AmazonKeywordsProvider(
            amazonHBData.appId,
            amazonHBData.testAdModeAvailable,
            amazonHBData.context,
            AMAZON_AD_WIDTH,
            AMAZON_AD_HEIGHT,
        ),
        nativeAdSourceType,
        isSdkRenderingEnabled,
    )

    override val tag = "AmazonNativeMRECHeaderBiddingAdapterV3"

    internal fun getKeywordsInternal(newData: AmazonKeywordsModel): Bid {
        val data = amazonHBData
        // Strips only leading and trailing commas, so ",amznslots:x," becomes "amznslots:x"; this
        // trimmed form is both parsed and stored in the extras.
        val keywordsTrimmed = newData.keywords.trim(',')
        // A keyword string without an amznslots entry is treated as malformed; the exception
        // thrown here becomes an onError in the Observable that getKeywords maps through this
        // method.
        val amznslots = BiddingUtils.getKeywordsParam(keywordsTrimmed, "amznslots:")
            ?: throw IllegalArgumentException("can't find amazon mrec slots from $keywordsTrimmed")
        // Unknown slot: report it and fall back to the minimum price
        val price = data.priceList!!.data
            .firstOrNull { it.name == amznslots }?.value ?: run {
                // The callback receives the raw slot value, letting the caller track slots missing
                // from the price list.
                wrongSlotsAction(amznslots)
                data.priceList!!.minPrice
            }
        return Bid(
            price,
            BidType.NATIVE_MREC,
            adType,
            adapterClassName,
            BiddingUtils.getBidLifeTimeMillis(data.bidLifeTimeMillis),
            AmazonAdCreativeId.getAdId(newData.creativeId),
            ArrayMap<String, Any>(6).apply {
                // Six pairs fill the map presized for six; revenue is the matched or fallback
                // price divided by 1000.
                putAll(
                    arrayOf(
                        "AMAZON_CREATIVE_ID" to newData.creativeId,
                        "AMAZON_FULL_KEYWORDS" to keywordsTrimmed,
                        "AMAZON_APP_KEY" to amazonHBData.appId,
                        "AMAZON_REVENUE" to price / 1000,
                        "BIDDING_TIER_NAME" to buildTierName(keywordsTrimmed, false),
                        "adapterNameKey" to adapterClassName
                    )
                )
            }
        )
    }

    override val originalName: String
        get() = "AmazonMREC"

    override val sourceName: String?
        get() = nativeAdSourceType.biddingSourceName

    override val placement: String?
        get() = nativeAdSourceType.placement

    private val adType = BiddingUtils.getNativeAdType(nativeAdSourceType)

    /**
     * For a bid request the bidder label is the fixed "TAM"; for a received bid it is the bidder
     * id parsed from the keywords.
     */
    private fun buildTierName(keywords: String, isBidRequest: Boolean): String =
        TiernameFactory.provideTiername(
            if (isBidRequest) {
                "TAM"
            } else {
                AmazonUtils.getBidderIdOrEmpty(keywords)
            },
            "Native",
            nativeAdSourceType,
            "MREC",
            "TAM",
            true,
            false,
            amazonHBData.isMaxMediationEnabled,
            isBidRequestLog = isBidRequest
        )

    /**
     * Passes empty keywords with the request flag set, so no bidder id is parsed and "TAM" is
     * used.
     */
    override val brareRoTierName: String get() = buildTierName("", true)

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // An empty slot id yields an error Observable without calling the provider.
        return if (amazonHBData.slotId.isEmpty()) {
            Observable.error(AmazonException("Invalid slotId"))
        } else {
            amazonKeywordsProvider.getKeywords(amazonHBData.slotId)
                .map(::getKeywordsInternal)
        }
    }

    /**
     * Fixed at construction: the SDK-rendered class when SDK rendering is on, else the in-house
     * class; the same name is the Bid's adapter and the adapterNameKey extra.
     */
    private val adapterClassName: String = if (isSdkRenderingEnabled) sdkMrecClassName else inHouseMrecClassName

    companion object {
        /**
         * canonicalName is nullable in Java reflection, so the assertion makes a null name fail
         * when the class is first loaded.
         */
        private val inHouseMrecClassName = AmazonNativeMRECInHouseBiddingAd::class.java.canonicalName!!
        private val sdkMrecClassName = AmazonMRECInHouseSdkBiddingAd::class.java.canonicalName!!
        const val AMAZON_AD_WIDTH = 300
        const val AMAZON_AD_HEIGHT = 250
    }
}
