/*
 * Requests Prebid native ads and turns the responses into Bids. requestAd sets up a NativeAdUnit
 * (context, placement, impression tracker), adds the required assets, resolves an optional buyer
 * id, and passes all of it to the inherited getKeywordsPrebid. isKeywordAllowed cuts the response
 * keywords down to the native cache id, and createBid hands the bid fields to BidFactory along
 * with this adapter's source type and mediation flag. If adding the event tracker fails, the
 * request ends as an error Observable rather than a thrown exception.
 */
package adapters

import ads.core.SdkConfig
import ads.core.TierNameFormatter
import com.common.interfaces.NativeAdSourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdGallerySourceType
import ads.prebid.PrebidKeywordsSource
import ads.smaato.PrebidHBData
import app.assertion.SoftAssert
import app.bidding4.PrebidBidder
import co.`milavia`.bricks.ads.miteza.nativead.PrebidNativeInHouseBiddingAd
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import brarero.storage.Bid
import io.reactivex.Observable
import org.prebid.mobile.NativeAdUnit
import org.prebid.mobile.NativeAssetsHelper
import org.prebid.mobile.NativeDataAsset
import org.prebid.mobile.NativeEventTracker
import org.prebid.mobile.NativeImageAsset
import org.prebid.mobile.NativeTitleAsset
import org.prebid.mobile.ResultCode

class PrebidNativeBrareRoAdapter(
    prebidHBData: PrebidHBData,
    prebidKeywordsProvider: PrebidBidder,
    nativeAdSourceType: NativeAdSourceType
) : PrebidKeywordsSource(prebidHBData, prebidKeywordsProvider, nativeAdSourceType) {

    private val hbData = prebidHBData

    /**
     * Builds its own PrebidBidder from the same hbData, so a bidder only has to be passed in when
     * a different one is wanted.
     */
    constructor(prebidHBData: PrebidHBData, nativeAdSourceType: NativeAdSourceType) :
            this(prebidHBData, PrebidBidder(prebidHBData), nativeAdSourceType)

    override val tag = "PrebidNativeHeaderBiddingAdapterV3"

    /**
     * Marks the 10x10 icon, the main image of 50x50 and the title of up to 140 characters as
     * required. The sponsored, description and call-to-action data assets are added without
     * setRequired.
     */
    private fun NativeAdUnit.addRequiredAssets() {
        val icon = NativeImageAsset(10, 10).apply {
            setImageType(NativeImageAsset.IMAGE_TYPE.ICON)
            setRequired(true)
        }
        val title = NativeTitleAsset().apply {
            setRequired(true)
            setLength(140)
        }
        val body = NativeImageAsset(50, 50).apply {
            setImageType(NativeImageAsset.IMAGE_TYPE.MAIN)
            setRequired(true)
        }
        val sponsored = NativeDataAsset().apply { setDataType(NativeDataAsset.DATA_TYPE.SPONSORED) }
        val description = NativeDataAsset().apply { setDataType(NativeDataAsset.DATA_TYPE.DESC) }
        val cta = NativeDataAsset().apply { setDataType(NativeDataAsset.DATA_TYPE.CTATEXT) }

        NativeAssetsHelper.setRequestAssets(this, icon, title, body, sponsored, description, cta)
    }

    /**
     * Returns null unless the source type is one of the two gallery types and the user is premium.
     * Only in that case is the value read from the user-agent provider.
     */
    private val FacebookBuyerId: String?
        get() {
            // The local copy gives the is checks a stable value to test, which the inherited
            // property may not allow for smart casts.
            val nativeAdSourceType = nativeAdSourceType
            if (nativeAdSourceType !is NativeAdGallerySourceType && nativeAdSourceType !is NativeAdNewGallerySourceType) {
                return null
            }
            if (!SdkConfig.isPremiumUser) {
                return null
            }
            val facebookBuyerId = SdkConfig.userAgentProvider.invoke()
            // A null or empty value only raises a soft assertion; the same value is still returned
            // and passed on to the request.
            if (facebookBuyerId.isNullOrEmpty()) {
                SoftAssert.fail("Empty facebook prebid buyerId token!")
            }
            return facebookBuyerId
        }

    /**
     * Unlike the MREC adapter, no adSubType or wrapper is passed, and the prefix is always
     * "Prebid" with bid-request logging on.
     */
    private fun buildAdUnitId(): String {
        return TierNameFormatter.buildFullTierName(
            prefix = "Prebid",
            adMainType = "Native",
            nativeAdSourceType = nativeAdSourceType,
            isInhouseBidding = true,
            isCustomBidding = false,
            isMaxMediationEnabled = hbData.isMaxMediationEnabled,
            isBidRequestLog = true
        )
    }

    override val adUnitId get() = buildAdUnitId()
    override val format: String get() = "PrebidNative"

    override fun requestAd(userSex: String, userBirthdayTimestampMillis: Long): Observable<Bid> {
        val adUnit = NativeAdUnit(hbData.configId).apply {
            setContextType(NativeAdUnit.CONTEXT_TYPE.SOCIAL_CENTRIC)
            setPlacementType(NativeAdUnit.PLACEMENTTYPE.CONTENT_FEED)
            setContextSubType(NativeAdUnit.CONTEXTSUBTYPE.GENERAL_SOCIAL)

            // apply is inline, so the return in the catch exits requestAd itself, and the assets
            // and keyword request below are skipped.
            try { // throws Exception if there is something wrong
                addEventTracker(
                    NativeEventTracker(
                        NativeEventTracker.EVENT_TYPE.IMPRESSION,
                        arrayListOf(
                            NativeEventTracker.EVENT_TRACKING_METHOD.IMAGE,
                            NativeEventTracker.EVENT_TRACKING_METHOD.JS
                        )
                    )
                )
            } catch (exc: Exception) {
                // Uses the exception message when there is one; otherwise it falls back to the
                // INVALID_NATIVE_REQUEST result code.
                return exc.message?.let { Observable.error<Bid>(PrebidException(it)) }
                    ?: Observable.error(PrebidException(ResultCode.INVALID_NATIVE_REQUEST))
            }
        }
        // Only reached once the tracker was added, so every ad unit sent has the tracker as well
        // as the assets.
        adUnit.addRequiredAssets()

        val buyerId = FacebookBuyerId

        return getKeywordsPrebid(userSex, userBirthdayTimestampMillis, adUnit, buyerId)
    }

    /**
     * Keeps only NativeAdUnitCacheId. For example, {"NativeAdUnitCacheId" to "c1", "hb_pb" to
     * "0.5"} puts just "c1" into filteredKeywords and returns true, while a map without that key
     * returns false and adds nothing.
     */
    override fun isKeywordAllowed(filteredKeywords: MutableMap<String, String>, keywordsMap: Map<String, String>): Boolean {
        val nativeAdUnitCacheId = keywordsMap["NativeAdUnitCacheId"]
        if (nativeAdUnitCacheId == null) {
            return false
        }

        filteredKeywords["NativeAdUnitCacheId"] = nativeAdUnitCacheId
        return true
    }

    override fun createBid(
        cost: Double,
        bidLifeTimeMillis: Long,
        keywords: String,
        keywordsMap: Map<String, String>,
        suffix: String,
        isFacebook: Boolean,
        adm: String?
    ): Bid {
        // The suffix from the keyword flow becomes BidFactory's prefix.
        return BidFactory.createBid(
            cost = cost,
            bidLifeTimeMillis = bidLifeTimeMillis,
            keywords = keywords,
            prefix = suffix,
            isFacebook = isFacebook,
            adm = adm,
            nativeAdSourceType = nativeAdSourceType,
            isMaxMediationEnabled = hbData.isMaxMediationEnabled
        )
    }

    companion object {
        /**
         * Public, unlike the MREC adapter's names, so code outside this class can match the
         * in-house native ad class by name.
         */
        val INHOUSE_AD_CLASS_NAME: String = PrebidNativeInHouseBiddingAd::class.java.canonicalName!!
    }
}
