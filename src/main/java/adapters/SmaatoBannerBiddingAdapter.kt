/*
 * Requests a Smaato banner bid and wraps it in a Bid. requestAd checks the publisher and ad-space
 * ids. It then passes them to the bidder with the banner size and the user's sex and birthday, and
 * maps each UBBid through createBid. createBid builds a data map of ids, revenue, tier name and
 * type markers, merges the bid's own metadata into it, and wraps it with the banner type and a
 * lifetime-based expiry.
 */
package adapters

import ads.TargetedAdProvider
import ads.core.TierNameFormatter
import ads.core2.AdFormat2
import ads.mediation.AdNetwork
import ads.smaato.SmaatoHBData
import app.ads3.AdUtils
import app.bidding4.SmaatoBidder
import app.keywords.HeaderBidder
import androidx.collection.arrayMapOf
import co.milavia.bricks.ads.miteza.SmaatoBannerInHouseBidding
import co.`milavia`.bricks.ads.brarero.providers.SmaatoException
import com.smaato.sdk.ub.UBBid
import brarero.storage.AdType
import brarero.storage.Bid
import io.reactivex.Observable

internal class SmaatoBannerBiddingAdapter(
    private val smaatoHBData: SmaatoHBData,
    private val keywordProvider: SmaatoBidder
) : TargetedAdProvider<Bid> {

    /**
     * Uses a default SmaatoBidder when none is supplied.
     */
    constructor(smaatoHBData: SmaatoHBData) :
            this(smaatoHBData, SmaatoBidder())

    override val tag = TAG

    /**
     * The publisher id is checked first, so when both ids are empty the error names the publisher
     * id.
     */
    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> = when {
        smaatoHBData.publisherId.isEmpty() -> Observable.error(SmaatoException("publisher id is empty"))
        smaatoHBData.adspaceId.isEmpty() -> Observable.error(SmaatoException("ad space id id is empty"))
        else -> keywordProvider.fetchBid(
            smaatoHBData.publisherId,
            smaatoHBData.adspaceId,
            SmaatoBidder.SmaatoAdSize.BANNER,
            userSex,
            userBirthdayTimestampMillis
        )
            .map(this::createBid)
    }

    /**
     * This tier name has only a prefix and the banner type, with no source type or mediation flag.
     * As a getter, it is rebuilt on every read.
     */
    override val adUnitId get() = buildKeywords(isBidRequest = true)

    override val format: String get() = "Smaato"

    private fun createBid(keywordData: UBBid): Bid {
        // Adding the metadata gives a new map in which metadata entries override fixed keys with
        // the same name. Null metadata adds nothing.
        val mData = arrayMapOf<String, Any>(
            "SMAATO_PUBLISHER_ID" to smaatoHBData.publisherId,
            "SMAATO_REVENUE" to keywordData.bidPrice / 1000,
            "SMAATO_AD_SPACE_AD" to smaatoHBData.adspaceId,
            "BIDDING_TIER_NAME" to buildKeywords(false),
            "HEADER_BIDDING_TYPE" to HeaderBidder.SMAATO,
            "adapterNameKey" to bannerClassName,
            "miteZaBannerAdType" to AdNetwork.SmaatoHB,
            "miteZaBidPersistentId" to System.currentTimeMillis()
        ) + keywordData.metadata.orEmpty()
        // Banner bids carry no creative id. The price is the undivided bid price, while the data
        // map holds a thousandth of it.
        return Bid(
            keywordData.bidPrice,
            AdType.BANNER,
            AdFormat2.BANNER,
            bannerClassName,
            AdUtils.toExpiryTime(smaatoHBData.bidLifeTimeMillis),
            null,
            mData
        )
    }

    private fun buildKeywords(isBidRequest: Boolean) = TierNameFormatter.buildFullTierName(
        prefix = "Smaato",
        adMainType = "Banner",
        isInhouseBidding = true,
        isBidRequestLog = isBidRequest
    )

    companion object {
        private const val TAG = "SmaatoBannerHeaderBiddingAdapterV3"
        private val bannerClassName = SmaatoBannerInHouseBidding::class.java.canonicalName!!
    }
}
