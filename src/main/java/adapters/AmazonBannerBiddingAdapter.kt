/*
 * Turns an Amazon header-bidding response for a 320x50 banner slot into a Bid for the in-house
 * auction. requestAd checks the slot id, asks the AmazonBidder for bids and maps each keyword
 * model through getKeywordsInternal. That method reads the price slot from the keywords, looks it
 * up in the price list and packs the creative, keywords, bundle and revenue into the bid's extras.
 * buildRequestKey supplies the tier name both for request logging (adUnitId) and for each bid.
 */
package adapters

import android.os.Bundle
import co.milavia.bricks.ads.miteza.AmazonBannerInHouseBidding
import co.milavia.bricks.ads.miteza.AmazonBannerInHouseSdkBidding
import app.ads3.AdUtils
import app.ads3.AmazonAdManager
import ads.core.TierNameFormatter
import ads.core2.AdFormat2
import ads.mediation.AdNetwork
import amazon.AmazonKeywordsModel
import ads.smaato.AmazonHBData
import ads.TargetedAdProvider
import androidx.collection.arrayMapOf
import app.bidding4.AmazonBidder
import app.keywords.HeaderBidder
import ads.amazon.AmazonBid
import brarero.storage.AdType
import brarero.storage.Bid
import io.reactivex.Observable
import kotlin.Pair

class AmazonBannerBiddingAdapter
internal constructor(private val hbData: AmazonHBData,
                     private val wrongSlotsAction: (String) -> Unit,
                     private val keywordsProvider: AmazonBidder,
                     isSdkRenderingEnabled: Boolean) : TargetedAdProvider<Bid> {
    // Chosen once at construction from the SDK-rendering flag; the same name is the Bid's adapter
    // and the "adapterNameKey" extra.
    private val adapterName = if (isSdkRenderingEnabled) sdkBannerAdapterClassName else bannerAdapterClassName
    override val tag: String = "AmazonBannerHeaderBiddingAdapterV3"

    // Builds its own AmazonBidder from hbData's app id, test mode and context, with a fixed 320x50
    // banner size.
    constructor(hbData: AmazonHBData, wrongSlotsAction: (String) -> Unit, isSdkRenderingEnabled: Boolean) :
            this(hbData, wrongSlotsAction,
                    AmazonBidder(hbData.appId, hbData.testAdModeAvailable, hbData.context,
                            320, 50),
                    isSdkRenderingEnabled)

    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        // An empty slotId fails the stream at once, so no bid request is sent.
        return if (hbData.slotId.isEmpty()) {
            Observable.error(Throwable("amazon banner bidding slotId is null"))
        } else keywordsProvider.requestBids(hbData.slotId)
                .map(this::getKeywordsInternal)
    }

    // The request-log tier name, built with the "TAM" prefix and no keywords.
    override val adUnitId: String
        get() = buildRequestKey("", isBidRequest = true)

    override val format: String get() = "Amazon"

    private fun getKeywordsInternal(amazonKeywordsModel: AmazonKeywordsModel): Bid {
        val hbData = hbData
        // Trailing commas are stripped before the "amznslots:" value is read; a missing value
        // throws, and because this runs inside map the stream ends with onError.
        val keywords = amazonKeywordsModel.keywords.trimEnd(',')
        val price = AdUtils.findParamValue(keywords, "amznslots:")
                ?: throw IllegalArgumentException("can't find amazon slots from $keywords")
        val bundle = amazonKeywordsModel.bundle ?: Bundle()
        // The slot name must match a price entry exactly, and priceList must be non-null or !!
        // throws; an unknown slot is reported through wrongSlotsAction and priced at the list's
        // minPrice.
        var bidPrice: Double? = hbData.priceList!!.data.firstOrNull { it.name == price }?.value
        if (bidPrice == null) {
            wrongSlotsAction.invoke(price)
            bidPrice = hbData.priceList!!.minPrice
        }

        // AMAZON_REVENUE is the bid price divided by 1000, so a price of 2.5 is stored as 0.0025;
        // miteZaBidPersistentId is the current time in milliseconds when the bid is built.
        return Bid(
                bidPrice,
                AdType.BANNER,
                AdFormat2.BANNER,
                adapterName,
                AdUtils.toExpiryTime(hbData.bidLifeTimeMillis),
                AmazonBid.formatCreativeId(amazonKeywordsModel.creativeId),
                arrayMapOf(
                        Pair("AMAZON_CREATIVE_ID", amazonKeywordsModel.creativeId),
                        Pair("AMAZON_FULL_KEYWORDS", keywords),
                        Pair("IS_AMAZON_BANNER", true),
                        Pair("BIDDING_TIER_NAME", buildRequestKey(keywords)),
                        Pair("AMAZON_APP_KEY", this.hbData.appId),
                        Pair("AMAZON_REVENUE", bidPrice / 1000),
                        Pair("HEADER_BIDDING_TYPE", HeaderBidder.AMAZON),
                        Pair("adapterNameKey", adapterName),
                        Pair("AMAZON_FULL_BUNDLE", bundle),
                        Pair("miteZaBannerAdType", AdNetwork.AmazonHB),
                        Pair("miteZaBidPersistentId", System.currentTimeMillis())
                )
        )
    }

    // Bid tier names take their prefix from the amzn keywords found in the keyword string, while
    // request logs use "TAM".
    private fun buildRequestKey(keywords: String, isBidRequest: Boolean = false): String {
        return TierNameFormatter.buildFullTierName(
                prefix = if (isBidRequest) "TAM" else AmazonAdManager.findAmznKeywordsOrEmpty(keywords),
                adMainType = "Banner",
                wrapper = "TAM",
                isInhouseBidding = true,
                isCustomBidding = false,
                isBidRequestLog = isBidRequest
        )
    }

    // Class names are resolved once per class load; !! throws if canonicalName were null.
    companion object {
        private val bannerAdapterClassName = AmazonBannerInHouseBidding::class.java.canonicalName!!
        private val sdkBannerAdapterClassName = AmazonBannerInHouseSdkBidding::class.java.canonicalName!!
    }
}
