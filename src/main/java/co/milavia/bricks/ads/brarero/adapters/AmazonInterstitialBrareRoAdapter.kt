/*
 * Turns an Amazon keyword response for one slot into an interstitial Bid for header bidding.
 * getKeywords checks the slot id, asks the keywords provider, and maps each emitted model through
 * getKeywordsInternal, which extracts the amznslots value, prices it against the configured price
 * list and packs keywords, creative id and revenue into the bid's local extras. Failures reach
 * subscribers as Observable errors rather than thrown exceptions.
 */
package co.`milavia`.bricks.ads.brarero.adapters

import androidx.collection.arrayMapOf

import ads.smaato.AmazonHBData
import co.`milavia`.bricks.ads.brarero.model.AmazonKeywordsModel
import co.`milavia`.bricks.ads.brarero.providers.AmazonException
import co.`milavia`.bricks.ads.brarero.providers.AmazonKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.AmazonUtils
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.mopub.mobileads.AmazonInterstitialBiddingAd

import io.reactivex.Observable

class AmazonInterstitialBrareRoAdapter(
        private val amazonHBData: AmazonHBData,
        private val isVast: Boolean,
        private val amazonKeywordsProvider: AmazonKeywordsProvider,
        private val keywordsMapper: (String) -> Unit
) : InterstitialBrareRoAdapter<Bid> {

    override val tag: String = "AmazonInterstitialBrareRoAdapter"

    override val tierName: String
        get() = if (isVast) "AmazonVAST" else "Amazon"

    override fun getKeywords(
            userSex: String,
            userBirthdayTimestampMillis: Long
    ): Observable<Bid> {

        // An empty slot id fails the stream at once without calling the provider.
        if (amazonHBData.slotId.isEmpty()) {
            return Observable.error(AmazonException("Invalid slotId"))
        }

        // Exceptions thrown inside the mapping, such as a missing amznslots keyword or a null
        // price list, arrive at subscribers as onError.
        return amazonKeywordsProvider
                .getKeywords(amazonHBData.slotId)
                .map { amazonKeywordsModel ->
                    getKeywordsInternal(amazonKeywordsModel)
                }
    }

    private fun getKeywordsInternal(amazonKeywordsModel: AmazonKeywordsModel): Bid {
        val hbData = amazonHBData
        // Only leading and trailing commas are trimmed, so ",a,b," becomes "a,b"; inner separators
        // stay for the parameter lookup.
        val amazonBannerFullKeywords = amazonKeywordsModel.keywords.trim(',')

        // the amazon slot is taken from the "amznslots:" keyword
        val amznslotValue = BiddingUtils.getKeywordsParam(amazonBannerFullKeywords, "amznslots:")
                ?: throw IllegalArgumentException("can't find amazon slots from $amazonBannerFullKeywords")

        // The price comes from the entry whose name equals the slot value; when none matches, the
        // slot value goes to keywordsMapper and the list's minimum price is used instead.
        val amazonRevenue = hbData.priceList!!
                .data
                .find { it.name == amznslotValue }
                ?.value
                ?: run {
                    keywordsMapper(amznslotValue)
                    hbData.priceList!!.minPrice
                }

        // AMAZON_REVENUE is the cost divided by 1000, so a cost of 2000 is stored as 2, while the
        // bid's cost keeps the undivided value.
        val additionalInfo = arrayMapOf(
                "AMAZON_CREATIVE_ID" to amazonKeywordsModel.creativeId,
                "AMAZON_FULL_KEYWORDS" to amazonBannerFullKeywords,
                "BIDDING_TIER_NAME" to AmazonUtils.getBannerTierName(amazonBannerFullKeywords),
                "AMAZON_IS_VAST" to isVast,
                "AMAZON_REVENUE" to amazonRevenue / 1000,
                "AMAZON_MOPUB_AD_UNIT_ID" to hbData.mopubLoadId
        )

        return Bid(
                cost = amazonRevenue,
                type = BidType.INTERSTITIAL,
                adType = BidType.INTERSTITIAL.adType,
                adapterName = ADAPTER_NAME,
                lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(hbData.bidLifeTimeMillis),
                adId = null,
                localExtras = additionalInfo
        )
    }

    companion object {
        /**
         * canonicalName is nullable in Java reflection, hence the assertion.
         */
        private val ADAPTER_NAME = AmazonInterstitialBiddingAd::class.java.canonicalName!!
    }
}
