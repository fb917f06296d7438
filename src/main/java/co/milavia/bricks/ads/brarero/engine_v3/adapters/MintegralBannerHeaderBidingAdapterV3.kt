/*
 * Turns a Mintegral header-bidding response for a banner into a Bid for the auction. getKeywords
 * asks the keyword provider for one SDK bid response, using the unit, placement, app id and app
 * key from mintegralHBData. createBid then maps that response to a Bid whose extras carry the
 * price, lifetime, tier name, the SDK response and the credentials. The Bid's remove callback
 * reports a price loss back to the SDK.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.annotation.VisibleForTesting
import androidx.collection.arrayMapOf

import co.`milavia`.bricks.ads.AdType
import co.`3`.MintegralBannerInhouse
import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.MintegralHBData
import co.`milavia`.bricks.ads.brarero.keywords.BrareRoType
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils

import ads.mediation.AdNetwork
import com.miteza.util.TiernameFactory
import com.mbridge.msdk.mbbid.out.BidLossCode
import com.mbridge.msdk.mbbid.out.BidResponsed

import io.reactivex.Observable

@Suppress("RedundantVisibilityModifier")
public class MintegralBannerHeaderBidingAdapterV3 @VisibleForTesting constructor(
    private val mintegralHBData: MintegralHBData,
    private val keywordProvider: MintegralBannerKeywordsProvider
) : BannerBrareRoAdapter<Bid> {

    /**
     * Public entry point that sizes the banner bid request from the placement width and height,
     * while the primary constructor lets tests inject their own provider.
     */
    public constructor(
        mintegralHbData: MintegralHBData
    ) : this(
        mintegralHbData,
        MintegralBannerKeywordsProvider(mintegralHbData.placementWidth, mintegralHbData.placementHeight)
    )

    override val tag: String = "MintegralBannerHeaderBidingAdapterV3"

    private fun createBid(resp: BidResponsed): Bid {
        // The SDK price becomes the bid value and is divided by 1000 for MINTEGRAL_REVENUE, so a
        // price of 2.5 records 0.0025.
        val price = resp.getPrice().toDouble()
        // Invoking remove tells the SDK, through the stored context, that this bid lost on price.
        return Bid(
            price,
            BidType.BANNER,
            AdType.BANNER,
            FUN_PUB_ADAPTER_NAME,
            BiddingUtils.getBidLifeTimeMillis(mintegralHBData.bidLifeTimeMillis),
            null,
            arrayMapOf(
                "BIDDING_TIER_NAME" to buildTierName(),
                "HEADER_BIDDING_TYPE" to BrareRoType.MINTEGRAL,
                "adapterNameKey" to FUN_PUB_ADAPTER_NAME,
                "miteZaBannerAdType" to AdNetwork.MintegralHB,
                "MINTEGRAL_BIDDING_TOKEN" to resp.getBidToken(),
                "MINTEGRAL_PLACEMENT_ID" to mintegralHBData.placementId,
                "MINTEGRAL_UNIT_ID" to mintegralHBData.unitId,
                "MINTEGRAL_APP_ID" to mintegralHBData.appId,
                "MINTEGRAL_APP_KEY" to mintegralHBData.appKey,
                "MINTEGRAL_BID_RESPONSE" to resp,
                "MINTEGRAL_REVENUE" to price / 1000
            ),
            remove = {
                resp.sendLossNotice(
                    mintegralHBData.context,
                    BidLossCode.bidPriceNotHighest()
                )
            }
        )
    }

    /**
     * The Bid's extras use the default false, while brareRoTierName passes true, so the two tier
     * names differ only in that flag.
     */
    private fun buildTierName(isBidRequest: Boolean = false): String =
        TiernameFactory.provideTiername(
            prefix = "Mintegral",
            adMainType = "Banner",
            isInhouseBidding = true,
            isCustomBidding = false,
            isMaxMediationEnabled = mintegralHBData.isMaxMediationEnabled,
            isBidRequestLog = isBidRequest,
        )

    override val brareRoTierName: String get() =
        buildTierName(isBidRequest = true)

    override fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<Bid> = keywordProvider
        .provideKeywords(mintegralHBData.unitId, mintegralHBData.placementId, mintegralHBData.appId, mintegralHBData.appKey)
        .map(::createBid)

    override val originalName: String get() = "Mintegral"

    public companion object {
        /**
         * canonicalName is null for local or anonymous classes, and the !! would then throw when
         * the companion is initialized.
         */
        public val FUN_PUB_ADAPTER_NAME: String = MintegralBannerInhouse::class.java.canonicalName!!
    }
}
