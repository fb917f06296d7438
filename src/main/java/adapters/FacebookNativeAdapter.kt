/*
 * Fetches a native bid through the Facebook bidding kit and converts it into an auction Bid.
 * requestAd validates the placement and app ids, asks FacebookBidProvider for a native-size bid
 * with the prefixed placement id, and maps each response through buildBid. The response object is
 * kept in the bid's extras and also captured by a trailing lambda that reports a loss for it
 * through BidNotifier. Tier names come from one builder, flagged as a bid request only for
 * adUnitId.
 */
package adapters

import ads.AdProvider
import ads.core.TierNameFormatter
import com.common.interfaces.NativeAdSourceType
import ads.smaato.FacebookHBData
import androidx.collection.ArrayMap
import app.ads3.AdUtils
import app.ads3.BidPriceConverter
import app.ads3.PlacementIdResolver
import app.bidding4.FacebookBidProvider
import belviro.BidNotifier
import co.`milavia`.bricks.ads.brarero.providers.FacebookException
import com.facebook.biddingkit.gen.BidWithNotification
import com.miteza.nativeads.FacebookCustomEventNative
import brarero.storage.AdType
import brarero.storage.Bid
import io.reactivex.Observable

class FacebookNativeAdapter(
    private val facebookHBData: FacebookHBData,
    private val facebookKeywordsProvider: FacebookBidProvider,
    private val nativeAdSourceType: NativeAdSourceType
) : AdProvider<Bid> {

    override val tag: String = "FacebookNativeHeaderBiddingAdapterV3"
    /**
     * Derived once from the source type at construction and reused for every bid.
     */
    private val adType = AdUtils.toNativeType(nativeAdSourceType)

    override val format: String
        get() = "Facebook"

    override val network: String?
        get() = nativeAdSourceType.biddingSourceName

    override val placement: String?
        get() = nativeAdSourceType.placement

    override val adUnitId: String
        get() = buildTierName(true)

    /**
     * Secondary constructor that supplies a new FacebookBidProvider, so callers need only the data
     * and source type.
     */
    constructor(facebookHBData: FacebookHBData, nativeAdSourceType: NativeAdSourceType)
            : this(facebookHBData, FacebookBidProvider(), nativeAdSourceType)

    override fun requestAd(
        userSex: String, userBirthdayTimestampMillis: Long
    ): Observable<Bid> =
        if (facebookHBData.placementId.isEmpty() || facebookHBData.appId.isEmpty()) {
            // If either id is empty the stream fails at once with no fetch; the message shows both
            // values so the empty one can be seen.
            Observable.error(
                FacebookException(
                    "Incorrect values. placementId: ${facebookHBData.placementId}, appId: ${facebookHBData.appId}"
                )
            )
        } else {
            // The stored placement id goes through PlacementIdResolver.prefixPlacementId before it
            // is sent, and the test-mode flag is passed straight through.
            facebookKeywordsProvider.fetchBid(
                facebookHBData.context,
                facebookHBData.appId,
                PlacementIdResolver.prefixPlacementId(
                    facebookHBData.placementId
                ),
                FacebookBidProvider.FacebookAdSize.AD_SIZE_NATIVE,
                facebookHBData.isTestMode
            ).map(::buildBid)
        }

    private fun buildBid(bidResponse: BidWithNotification): Bid {
        // The price comes from the response via BidPriceConverter; this adapter keeps no price of
        // its own.
        val price = BidPriceConverter.convertPrice(bidResponse)
        // adId is null here, so these bids have no report string; the trailing lambda passed to
        // Bid calls BidNotifier.reportLoss with this same response.
        return Bid(
            price,
            type = AdType.NATIVE,
            adType = adType,
            adapterName = facebookClassName,
            lifeTimeMillis = AdUtils.toExpiryTime(facebookHBData.bidLifeTimeMillis),
            adId = null,
            localExtras = ArrayMap<String, Any>(4).apply {
                // Four entries, matching the ArrayMap capacity; the raw BidWithNotification is
                // stored under FACEBOOK_BID.
                putAll(
                    arrayOf(
                        "FACEBOOK_BID" to bidResponse,
                        "BIDDING_TIER_NAME" to buildTierName(),
                        "adapterNameKey" to facebookClassName,
                        "miteZaBidPersistentId" to System.currentTimeMillis(),
                    )
                )
            },
        ) { BidNotifier.reportLoss(bidResponse) }
    }

    /**
     * No adSubType is given here; the default false is used for the bid's extras and true only for
     * adUnitId.
     */
    private fun buildTierName(isBidRequest: Boolean = false): String =
        TierNameFormatter.buildFullTierName(
            prefix = "Facebook",
            adMainType = "Native",
            nativeAdSourceType = nativeAdSourceType,
            isInhouseBidding = true,
            isMaxMediationEnabled = facebookHBData.isMaxMediationEnabled,
            isBidRequestLog = isBidRequest
        )

    companion object {
        private val facebookClassName = FacebookCustomEventNative::class.java.canonicalName!!
    }
}
