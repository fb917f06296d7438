/*
 * Turns a Smaato MREC keyword request into a bid for the native bidding engine. getKeywords first
 * rejects an empty publisher or ad space id with an error stream. Otherwise it asks the keyword
 * provider for MREC keywords and maps each emitted result through createBid. createBid packs the
 * price, ids, tier name and ad class name into the bid's local extras. buildTierName supplies the
 * tier string both for that bid and for brareRoTierName, and the two differ only in the
 * bid-request flag.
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
import com.miteza.nativeads.SmaatoMRECInHouseBiddingAd
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

class SmaatoNativeMRECBrareRoAdapterV3 @JvmOverloads constructor(
    private val hbData: SmaatoHBData,
    private val keywordProvider: SmaatoKeywordProvider = SmaatoKeywordProvider(),
    private val sourceType: NativeAdSourceType,
) : NativeBrareRoAdapter<Bid> {

    private val tagName: String = "SmaatoNativeMRECHeaderBiddingAdapterV3"

    /**
     * Resolved once at construction from sourceType, so every bid from this instance carries the
     * same ad type.
     */
    private val adType = BiddingUtils.getNativeAdType(sourceType)

    override val tag: String
        get() = tagName

    override val originalName
        get() = "SmaatoMREC"

    /**
     * Built anew on each read with the bid-request flag set, whereas bids store the name built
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

            // Publisher id is checked first, so when both ids are empty the error names the
            // publisher id; either error reaches subscribers through onError and the keyword
            // provider is never called.
            hbData.publisherId.isEmpty() -> Observable.error(SmaatoException("publisher id is empty"))

            hbData.adspaceId.isEmpty() -> Observable.error(SmaatoException("ad space id is empty"))

            else -> keywordProvider
                .getKeywords(
                    publisherId = hbData.publisherId,
                    adSpaceId = hbData.adspaceId,
                    adSize = SmaatoKeywordProvider.SmaatoAdSize.MREC,
                    userSex = userSex,
                    userBirthdayTimestampMillis = userBirthdayTimestampMillis
                )
                .map(::createBid)
        }
    }

    private fun createBid(keywordData: SmaatoKeywordProvider.SmaatoKeywordsData): Bid {
        // Provider metadata is added after the fixed entries, and Kotlin's Map.plus returns a new
        // map in which metadata values replace any fixed entry with the same key.
        val sourceData =
            arrayMapOf<String, Any>(
                "BIDDING_TIER_NAME" to buildTierName(false),
                "SMAATO_PUBLISHER_ID" to hbData.publisherId,
                "SMAATO_REVENUE" to keywordData.price / 1000,
                "SMAATO_AD_SPACE_AD" to hbData.adspaceId,
                "adapterNameKey" to adapterClassName
            )
            .plus(keywordData.metadata)

        return Bid(
            cost = keywordData.price,
            type = BidType.NATIVE_MREC,
            adType = adType,
            adapterName = adapterClassName,
            lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(hbData.bidLifeTimeMillis),
            null,
            localExtras = sourceData
        )
    }

    private fun buildTierName(isBidRequest: Boolean): String {
        return TiernameFactory.provideTiername(
            "Smaato",
            "Native",
            sourceType,
            "MREC",
            isInhouseBidding = true,
            isCustomBidding = false,
            isMaxMediationEnabled = hbData.isMaxMediationEnabled,
            isBidRequestLog = isBidRequest
        )
    }

    companion object {
        /**
         * Computed once for the class; the non-null assertion throws during class initialization
         * if no canonical name is available.
         */
        private val adapterClassName = SmaatoMRECInHouseBiddingAd::class.java.canonicalName!!
    }

}
