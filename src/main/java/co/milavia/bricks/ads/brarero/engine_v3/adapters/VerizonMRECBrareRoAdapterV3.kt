/*
 * Turns Verizon header-bidding results into native MREC bids for the bidding engine. getKeywords
 * checks the placement and site ids from VerizonHBData, asks VerizonKeywordsProvider for an
 * MREC-sized bid, and maps each response through getKeywordsInner into a Bid. The
 * NativeAdSourceType passed in supplies tierName and sourceName. It also decides the tier label
 * stored in the bid's local extras.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import androidx.collection.ArrayMap

import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.brarero.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.brarero.providers.VerizonKeywordsProvider
import brarero.storage.Bid
import co.`milavia`.bricks.ads.brarero.storage.BidType
import co.`milavia`.bricks.ads.util.BiddingUtils
import co.`milavia`.bricks.ads.util.VerizonAdSize

import com.mopub.nativeads.VerizonMRECBiddingAd
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType

import io.reactivex.Observable

import java.util.Locale

class VerizonMRECBrareRoAdapterV3(
    private val verizonHBData: VerizonHBData,
    private val nativeAdSourceType: NativeAdSourceType,
    private val verizonKeywordsProvider: VerizonKeywordsProvider = VerizonKeywordsProvider()
) : NativeBrareRoAdapter<Bid> {

    private companion object {
        /**
         * The bidding ad class name is recorded as adapterName on every Bid this adapter builds;
         * the !! throws while the companion initialises if the class has no canonical name.
         */
        val ADAPTER_NAME: String = VerizonMRECBiddingAd::class.java.canonicalName!!

        const val KEYWORDS_PATTERN = "vrz_bid:%s,sa_placement_id:%s"
    }

    private fun formatKeywords(keywords: String, placementId: String): String =
        String.format(Locale.US, KEYWORDS_PATTERN, keywords, placementId)

    /**
     * Read from the source type on each access, separately from the label that resolveTierName
     * puts into the bid's extras, so the two strings can differ.
     */
    override val tierName: String
        get() = nativeAdSourceType.getBiddingAdapterTierNameBySource("VerizonMREC")
    override val sourceName: String?
        get() = nativeAdSourceType.biddingSourceName
    override val tag: String
        get() = "VerizonMRECHeaderBiddingAdapterV3"

    override fun getKeywords(
        mopubId: String,
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<Bid> {
        return with(verizonHBData) {
            when {
                // An empty id fails the stream at once without calling the provider; placementId
                // is checked first, so when both ids are empty only its error is emitted.
                placementId.isEmpty() -> Observable.error(
                    Throwable("verizon mrec bidding placementId is null")
                )
                siteId.isEmpty() -> Observable.error(
                    Throwable("verizon mrec bidding siteId is null")
                )
                else -> verizonKeywordsProvider
                    .getKeywords(
                        context = context,
                        siteId = siteId,
                        placementId = placementId,
                        adSize = VerizonAdSize.MREC,
                        userSex = userSex,
                        userBirthdayTimestampMillis = userBirthdayTimestampMillis
                    )
                    .map { bidResponse -> getKeywordsInternal(bidResponse) }
            }
        }
    }

    /**
     * Builds one Bid per provider response: the cost is widened to Double, the lifetime is
     * computed by BiddingUtils from the configured bidLifeTimeMillis, and adId is left null.
     */
    private fun getKeywordsInternal(verizonBid: VerizonBidResponseManager.VerizonBid): Bid {
        return with(verizonHBData) {
            Bid(
                cost = verizonBid.cost.toDouble(),
                type = BidType.NATIVE_MREC,
                adType = BidType.NATIVE_MREC.adType,
                adapterName = ADAPTER_NAME,
                lifeTimeMillis = BiddingUtils.getBidLifeTimeMillis(bidLifeTimeMillis),
                adId = null,
                localExtras = ArrayMap<String, Any>(2).apply {
                    // The initial capacity of 2 matches the two entries stored here: the raw
                    // Verizon response and the tier label from resolveTierName.
                    putAll(
                        arrayOf(
                            "VERIZON_BID" to verizonBid,
                            "BIDDING_TIER_NAME" to resolveTierName()
                        )
                    )
                }
            )
        }
    }

    /**
     * The when has no else branch, so it must list every NativeAdSourceType; gallery and new
     * gallery share one label, while comments gets its own.
     */
    private fun resolveTierName(): String {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType ->
                "Verizon HB Native MREC"
            NativeAdCommentsSourceType ->
                "Verizon HB Native Comments MREC"
        }
    }
}
