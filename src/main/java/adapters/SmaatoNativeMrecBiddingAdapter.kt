/*
 * Requests a Smaato MREC bid for a native placement and wraps it in a Bid. requestAd fails fast on
 * an empty publisher or ad-space id. Otherwise it fetches an MREC-sized bid with the user's sex
 * and birthday and maps each UBBid through createBid. createBid builds a data map of tier name,
 * ids, revenue and adapter name, merges the bid's metadata, and returns a NATIVE_MREC Bid whose
 * native format comes from the source type. Tier names, the network and the placement all derive
 * from the same NativeAdSourceType.
 */
package adapters

import ads.AdProvider
import ads.core.TierNameFormatter
import com.common.interfaces.NativeAdSourceType
import ads.smaato.SmaatoHBData
import app.ads3.AdUtils
import app.bidding4.SmaatoBidder
import androidx.collection.arrayMapOf
import co.`milavia`.bricks.ads.brarero.providers.SmaatoException
import com.miteza.nativeads.SmaatoMrecAdapter
import com.smaato.sdk.ub.UBBid
import brarero.storage.AdType
import brarero.storage.Bid
import io.reactivex.Observable

internal class SmaatoNativeMrecBiddingAdapter(
    private val smaatoHBData: SmaatoHBData,
    private val keywordProvider: SmaatoBidder,
    private val nativeAdSourceType: NativeAdSourceType
) : AdProvider<Bid> {

    /**
     * Uses a default SmaatoBidder when none is supplied.
     */
    constructor(smaatoHBData: SmaatoHBData, nativeAdSourceType: NativeAdSourceType) :
            this(smaatoHBData, SmaatoBidder(), nativeAdSourceType)

    override val tag = TAG

    private val adType = AdUtils.toNativeType(nativeAdSourceType)

    /**
     * Same checks and order as the banner adapter. Only the requested size differs, MREC instead
     * of BANNER.
     */
    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> = when {
        smaatoHBData.publisherId.isEmpty() -> Observable.error(SmaatoException("publisher id is empty"))
        smaatoHBData.adspaceId.isEmpty() -> Observable.error(SmaatoException("ad space id is empty"))
        else -> keywordProvider.fetchBid(
            smaatoHBData.publisherId,
            smaatoHBData.adspaceId,
            SmaatoBidder.SmaatoAdSize.MREC,
            userSex,
            userBirthdayTimestampMillis
        )
            .map(this::createBid)
    }

    override val network get() = nativeAdSourceType.biddingSourceName

    /**
     * Request-side tier name, rebuilt on each read. It includes the source type and the mediation
     * flag from the HB data.
     */
    override val adUnitId get() = buildKeywords(isBidRequest = true)

    override val format get() = "SmaatoMREC"

    override val placement get() = nativeAdSourceType.placement

    private fun createBid(keywordData: UBBid): Bid {
        // Metadata from the bid is added last, so any of its keys that clash replace the fixed
        // entries. Revenue is the bid price divided by 1000.
        val mData = arrayMapOf<String, Any>(
            "BIDDING_TIER_NAME" to buildKeywords(isBidRequest = false),
            "SMAATO_PUBLISHER_ID" to smaatoHBData.publisherId,
            "SMAATO_REVENUE" to keywordData.bidPrice / 1000,
            "SMAATO_AD_SPACE_AD" to smaatoHBData.adspaceId,
            "adapterNameKey" to nativeMrecClassName,
            "miteZaBidPersistentId" to System.currentTimeMillis()
        ) + keywordData.metadata.orEmpty()
        // No creative id is set. Expiry comes from the configured bid lifetime, counted from when
        // the bid is mapped.
        return Bid(
            keywordData.bidPrice,
            AdType.NATIVE_MREC,
            adType,
            nativeMrecClassName,
            AdUtils.toExpiryTime(smaatoHBData.bidLifeTimeMillis),
            null,
            mData
        )
    }

    /**
     * The same builder serves requests and results, and only isBidRequest differs, so both names
     * share the Smaato prefix and Native/MREC types.
     */
    private fun buildKeywords(isBidRequest: Boolean) = TierNameFormatter.buildFullTierName(
        prefix = "Smaato",
        adMainType = "Native",
        nativeAdSourceType = nativeAdSourceType,
        adSubType = "MREC",
        isInhouseBidding = true,
        isMaxMediationEnabled = smaatoHBData.isMaxMediationEnabled,
        isBidRequestLog = isBidRequest
    )

    companion object {
        private const val TAG = "SmaatoNativeMRECHeaderBiddingAdapterV3"
        private val nativeMrecClassName = SmaatoMrecAdapter::class.java.canonicalName!!
    }
}
