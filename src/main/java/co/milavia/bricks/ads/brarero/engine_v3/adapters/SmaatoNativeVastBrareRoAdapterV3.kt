/*
 * Turns a Smaato VAST keyword request into a native VAST bid for the bidding engine. getKeywords
 * checks that the publisher and ad space ids are non-empty and returns an error stream if either
 * is missing. Otherwise it requests VAST-sized keywords from the provider and maps each result
 * through createBid. The resulting bid carries the price as cost, plus local extras with the
 * revenue, ids, tier name and rich media ad class name. buildTierName is shared by the bid and the
 * brareRoTierName property, and only the bid-request flag passed to it differs.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.brarero.providers.SmaatoException
import co.`milavia`.bricks.ads.brarero.providers.SmaatoKeywordProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import com.common.interfaces.NativeAdSourceType
import com.miteza.nativeads.rich.SmaatoRichMediaInHouseBiddingAd
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

class SmaatoNativeVastBrareRoAdapterV3 @JvmOverloads constructor(
    private val hbData: SmaatoHBData,
    private val keywordProvider: SmaatoKeywordProvider = SmaatoKeywordProvider(),
    private val sourceType: NativeAdSourceType
) : NativeBrareRoAdapter<Bid> {

    private val tagName: String = "SmaatoNativeVastHeaderBiddingAdapterV3"

    /**
     * Held per instance, so the name lookup and its non-null assertion run on every construction
     * and can throw from the constructor.
     */
    private val adapterClassName = SmaatoRichMediaInHouseBiddingAd::class.java.canonicalName!!

    /**
     * Fixed at construction from sourceType; all bids from this adapter reuse it.
     */
    private val adType = BiddingUtils.getNativeAdType(sourceType)

    override val tag: String
        get() = tagName

    override val originalName: String
        get() = "SmaatoVAST"

    /**
     * Computed on every read with the bid-request flag set; createBid stores the variant built
     * with the flag cleared.
     */
    override val brareRoTierName: String
        get() = buildTierName(true)

    override val sourceName: String?
        get() = sourceType.biddingSourceName

    override val placement: String?
        get() = sourceType.placement

    override fun getKeywords(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        return when {
            // Checks run in order, so an instance with both ids empty reports only the publisher
            // id; the error is emitted, not thrown, and no keyword request is made.
            hbData.publisherId.isEmpty() ->
                Observable.error(
                    SmaatoException(
                        "publisher id is empty"
                    )
                )

            hbData.adspaceId.isEmpty() ->
                Observable.error(
                    SmaatoException(
                        "ad space id is empty"
                    )
                )

            else ->
                keywordProvider
                    .getKeywords(
                        publisherId = hbData.publisherId,
                        adSpaceId = hbData.adspaceId,
                        adSize = SmaatoKeywordProvider.SmaatoAdSize.VAST,
                        userSex = userSex,
                        userBirthdayTimestampMillis = userBirthdayTimestampMillis
                    )
                    .map(::createBid)
        }
    }

    private fun createBid(keywordData: SmaatoKeywordProvider.SmaatoKeywordsData): Bid {
        // Map.plus copies the fixed entries into a new map and lets provider metadata overwrite
        // any entry sharing a key.
        val sourceData =
            arrayMapOf<String, Any>(
                "BIDDING_TIER_NAME" to buildTierName(false),
                "SMAATO_PUBLISHER_ID" to hbData.publisherId,
                "SMAATO_REVENUE" to keywordData.price / 1000,
                "SMAATO_AD_SPACE_AD" to hbData.adspaceId,
                "adapterNameKey" to adapterClassName
            ).plus(keywordData.metadata)

        return Bid(
            cost = keywordData.price,
            type = BidType.NATIVE_VAST,
            adType = adType,
            adapterName = adapterClassName,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(hbData.bidLifeTimeMillis),
            null,
            localExtras = sourceData
        )
    }

    private fun buildTierName(isBidRequest: Boolean): String {
        // Only the format argument and the bid-request flag are chosen here; the max-mediation
        // flag comes from hbData, so the tier name follows that setting.
        return TiernameFactory.provideTiername(
            "Smaato",
            "Native",
            sourceType,
            "VAST",
            isInhouseBidding = true,
            isCustomBidding = false,
            isMaxMediationEnabled = hbData.isMaxMediationEnabled,
            isBidRequestLog = isBidRequest
        )
    }
}
