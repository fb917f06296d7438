/*
 * Produces Smaato banner header-bidding bids. getKeywords checks the publisher and ad space ids,
 * then requests banner-sized keywords from SmaatoKeywordProvider. Each result is mapped to a Bid
 * by createBid, which attaches the Smaato ids, revenue, tier name and provider metadata as extras.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.AdType
import co.`milavia`.bricks.ads.miteza.SmaatoBannerInHouseBidding
import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.brarero.keywords.BrareRoType
import co.`milavia`.bricks.ads.brarero.providers.SmaatoException
import co.`milavia`.bricks.ads.brarero.providers.SmaatoKeywordProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import ads.mediation.AdNetwork
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

class SmaatoBannerBrareRoAdapterV3 internal constructor(
    private val hbData: SmaatoHBData,
    private val keywordProvider: SmaatoKeywordProvider
) : BannerBrareRoAdapter<Bid> {

    /**
     * Defaults to a new SmaatoKeywordProvider; the internal constructor lets a provider be passed
     * in.
     */
    constructor(hbData: SmaatoHBData) : this(hbData, SmaatoKeywordProvider())

    override val tag: String = "SmaatoBannerHeaderBiddingAdapterV3"

    /**
     * Revenue is the price divided by 1000, so a price of 2.5 gives 0.0025. Provider metadata is
     * added after the fixed extras, so a metadata key with the same name replaces the fixed value.
     * No creative id is set.
     */
    private fun createBid(keywordData: SmaatoKeywordProvider.SmaatoKeywordsData): Bid {
        return Bid(
            keywordData.price,
            BidType.BANNER,
            AdType.BANNER,
            FUN_PUB_ADAPTER_NAME,
            BiddingUtils.getBidLifeTimeMillis(hbData.bidLifeTimeMillis),
            null,
            ArrayMap<String, Any>(7).apply {
                putAll(
                    arrayOf(
                        "SMAATO_PUBLISHER_ID" to hbData.publisherId,
                        "SMAATO_REVENUE" to (keywordData.price / 1000),
                        "SMAATO_AD_SPACE_AD" to hbData.adspaceId,
                        "BIDDING_TIER_NAME" to getTierName(false),
                        "HEADER_BIDDING_TYPE" to BrareRoType.SMAATO,
                        "adapterNameKey" to FUN_PUB_ADAPTER_NAME,
                        "miteZaBannerAdType" to AdNetwork.SmaatoHB
                    )
                )
            } + keywordData.metadata
        )
    }

    /**
     * The publisher id is checked before the ad space id, so when both are empty only the
     * publisher error is emitted. Neither error case calls the provider. Each provider emission
     * maps to exactly one bid.
     */
    override fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<Bid> {
        return when {
            hbData.publisherId.isEmpty() -> Observable.error(SmaatoException("publisher id is empty"))
            hbData.adspaceId.isEmpty() -> Observable.error(SmaatoException("ad space id id is empty"))
            else -> keywordProvider
                .getKeywords(
                    hbData.publisherId,
                    hbData.adspaceId,
                    SmaatoKeywordProvider.SmaatoAdSize.BANNER,
                    userSex,
                    userBirthdayTimestampMillis
                )
                .map { createBid(it) }
        }
    }

    /**
     * Returns the deprecated fixed mapping name, not a built tier name.
     */
    override val originalName: String get() = ADAPTER_MAPPING_ORIGINAL_TIER_NAME

    companion object {
        @Deprecated("This mapping will be removed with next releases")
        private const val ADAPTER_MAPPING_ORIGINAL_TIER_NAME = "Smaato"
        private const val SMAATO = "Smaato"
        /**
         * Used both as the bid's adapter name and under adapterNameKey. It is computed once, when
         * the companion is initialised.
         */
        val FUN_PUB_ADAPTER_NAME: String = SmaatoBannerInHouseBidding::class.java.canonicalName!!
    }

    /**
     * Bids carry the tier name built with false, and getBrareRoTierName uses the one built
     * with true.
     */
    private fun getTierName(isBidRequest: Boolean): String {
        return TiernameFactory.provideTiername(
            SMAATO,
            "Banner",
            isInhouseBidding = true,
            isBidRequestLog = isBidRequest
        )
    }

    override val brareRoTierName: String get() = getTierName(true)
}
