/*
 * Turns a keywords model fetched for one slot into a banner Bid. getKeywords asks the keywords
 * provider for the configured slot and maps each emitted model through getKeywordsInternal.
 * getKeywordsInternal pulls the "amznslots:" value out of the keyword string and prices it from
 * priceList. An unknown slot is reported through wrongSlotsAction and takes minPrice instead. The
 * price, creative id, keywords, bundle and tier name are then packed into the Bid's extras. The
 * adapter name stamped on each Bid is fixed at construction by isSdkRenderingEnabled.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import android.os.Bundle

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.AdType
import com.mopub.nativeads.AmazonAdCreativeId
import co.`milavia`.bricks.ads.miteza.AmazonBannerInHouseBidding
import co.`milavia`.bricks.ads.miteza.AmazonBannerInHouseSdkBidding
import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import ads.smaato.AmazonHBData
import co.`milavia`.bricks.ads.brarero.keywords.BrareRoType
import co.`milavia`.bricks.ads.brarero.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.brarero.providers.AmazonKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.ads.util.BiddingUtils

import ads.mediation.AdNetwork
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

class AmazonBannerBrareRoAdapterV3 : BannerBrareRoAdapter<Bid> {

    companion object {
        /**
         * The 320x50 size is used both when the second constructor builds the provider and when a
         * model carries no bundle.
         */
        const val AMAZON_AD_WIDTH = 320
        const val AMAZON_AD_HEIGHT = 50

        /**
         * Class names are resolved once per process. They become the adapter name written into
         * every Bid and its "adapterNameKey" extra.
         */
        private val inHouseBiddingName: String = AmazonBannerInHouseBidding::class.java.canonicalName!!
        private val inHouseSdkBiddingName: String = AmazonBannerInHouseSdkBidding::class.java.canonicalName!!
    }

    override val tag: String = "AmazonBannerHeaderBiddingAdapterV3"
    private val amazonHBData: AmazonHBData
    private val wrongSlotsAction: (String) -> Unit
    private val keywordsProvider: AmazonKeywordsProvider
    private val bannerAdapterName: String

    /**
     * For the bid-request log the prefix is the fixed "TAM". Otherwise the prefix comes from the
     * bidder id that AmazonUtils.getBidderIdOrEmpty reads from the keywords. brareRoTierName
     * passes empty keywords with isBidRequest true, so its keywords are never read.
     */
    private fun provideTierName(keywords: String, isBidRequest: Boolean) =
        TiernameFactory.provideTiername(
            prefix = if (isBidRequest) "TAM" else AmazonUtils.getBidderIdOrEmpty(keywords),
            adMainType = "Banner",
            wrapper = "TAM",
            isInhouseBidding = true,
            isCustomBidding = false,
            isBidRequestLog = isBidRequest
        )

    constructor(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        amazonKeywordsProvider: AmazonKeywordsProvider,
        isSdkRenderingEnabled: Boolean
    ) {
        this.amazonHBData = amazonHBData
        this.wrongSlotsAction = wrongSlotsAction
        this.keywordsProvider = amazonKeywordsProvider
        this.bannerAdapterName = if (isSdkRenderingEnabled) inHouseSdkBiddingName else inHouseBiddingName
    }

    /**
     * Builds a provider from amazonHBData's appId, test-mode flag and context, sized 320x50.
     */
    constructor(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        isSdkRenderingEnabled: Boolean
    ) : this(
        amazonHBData = amazonHBData,
        wrongSlotsAction = wrongSlotsAction,
        amazonKeywordsProvider = AmazonKeywordsProvider(
            appKey = amazonHBData.appId,
            testAdModeEnabled = amazonHBData.testAdModeAvailable,
            context = amazonHBData.context,
            adWidth = AMAZON_AD_WIDTH,
            adHeight = AMAZON_AD_HEIGHT
        ),
        isSdkRenderingEnabled = isSdkRenderingEnabled
    )

    override val originalName: String
        get() = "Amazon"

    override val brareRoTierName: String get() = provideTierName(keywords = "", isBidRequest = true)

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // An empty slotId returns an error Observable straight away, and the provider is not
        // called.
        return if (amazonHBData.slotId.isEmpty())
            Observable.error(
                Throwable("amazon banner bidding slotId is null")
            )
        else keywordsProvider.getKeywords(amazonHBData.slotId)
            .map { getKeywordsInternal(it) }
    }

    internal fun getKeywordsInternal(amazonKeywordsModel: AmazonKeywordsModel): Bid {
        // Trimming strips leading and trailing commas only, so ",k:1,amznslots:s1," becomes
        // "k:1,amznslots:s1".
        val fullKeywords = amazonKeywordsModel.keywords.trim(',')
        val slotId =
            BiddingUtils.getKeywordsParam(fullKeywords, "amznslots:")
        // requireNotNull throws IllegalArgumentException. Because this runs inside the map in
        // getKeywords, RxJava delivers it as onError.
        requireNotNull(slotId) { "can't find amazon slots from $fullKeywords" }
        // When the model carries no bundle, a new bundle gives the expected 320x50 size.
        val bundle = amazonKeywordsModel.bundle
            ?: Bundle().apply {
                putInt("expected_width", AMAZON_AD_WIDTH)
                putInt("expected_height", AMAZON_AD_HEIGHT)
            }
        // priceList is force-unwrapped, so a null list throws here. If several entries share the
        // slot name, the first one is used.
        val revenue = amazonHBData.priceList!!.data.firstOrNull { it.name == slotId }?.value
        // Unknown slot: report it and fall back to the minimal price
        val slotKeywords = revenue ?: run {
            // The unknown slot id is reported before the fallback price is used, so the Bid is
            // still built.
            wrongSlotsAction(slotId)
            amazonHBData.priceList!!.minPrice
        }

        // "AMAZON_REVENUE" is the slot price divided by 1000; for example, a price of 250 gives
        // 0.25. The tier name is built again here from the full keywords with isBidRequest false,
        // so its prefix is the bidder id rather than "TAM".
        return Bid(
            slotKeywords,
            BidType.BANNER,
            AdType.BANNER,
            bannerAdapterName,
            BiddingUtils.getBidLifeTimeMillis(amazonHBData.bidLifeTimeMillis),
            AmazonAdCreativeId.getAdId(amazonKeywordsModel.creativeId),
            arrayMapOf(
                "AMAZON_CREATIVE_ID" to amazonKeywordsModel.creativeId,
                "AMAZON_FULL_KEYWORDS" to fullKeywords,
                "IS_AMAZON_BANNER" to true,
                "BIDDING_TIER_NAME" to provideTierName(
                    keywords = fullKeywords,
                    isBidRequest = false
                ),
                "AMAZON_APP_KEY" to amazonHBData.appId,
                "AMAZON_REVENUE" to slotKeywords / 1e3,
                "HEADER_BIDDING_TYPE" to BrareRoType.AMAZON,
                "adapterNameKey" to bannerAdapterName,
                "AMAZON_FULL_BUNDLE" to bundle,
                "miteZaBannerAdType" to AdNetwork.AmazonHB
            )
        )
    }
}
