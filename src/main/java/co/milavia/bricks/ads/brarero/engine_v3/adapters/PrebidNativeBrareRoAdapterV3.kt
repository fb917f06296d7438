/*
 * Requests native ads from Prebid and converts the results into bids. getKeywords builds a
 * social-feed `NativeAdUnit`, adds an impression tracker and six assets, and then passes the unit
 * to the base class's getKeywordsPrebid together with an optional Facebook buyer token. The
 * overrides isValidBid and createBid check the keywords for a native cache id and delegate bid
 * building to PrebidNativeBidCreator. That helper in turn reads FUN_PUB_ADAPTER_NAME from this
 * class's companion. Two tier names exist: brareRoTierName uses a fixed "Prebid" prefix flagged as
 * a bid-request log, while bid tier names use the prefix passed to createBid.
 */
package co.`milavia`.bricks.ads.brarero.engine_v3.adapters

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.miteza.nativead.PrebidNativeInHouseBiddingAd
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.common.adapters.PrebidNativeBrareRoAdapterBase
import co.`milavia`.bricks.ads.brarero.providers.PrebidException
import co.`milavia`.bricks.ads.brarero.providers.PrebidKeywordsProvider
import brarero.storage.Bid

import com.common.interfaces.NativeAdGallerySourceType
import com.common.interfaces.NativeAdNewGallerySourceType
import com.common.interfaces.NativeAdSourceType
import com.miteza.util.MiteZaParamsProxy
import com.miteza.util.TiernameFactory

import io.reactivex.Observable

import org.prebid.mobile.NativeAdUnit
import org.prebid.mobile.NativeAssetsHelper
import org.prebid.mobile.NativeDataAsset
import org.prebid.mobile.NativeEventTracker
import org.prebid.mobile.NativeImageAsset
import org.prebid.mobile.NativeTitleAsset
import org.prebid.mobile.ResultCode

class PrebidNativeBrareRoAdapterV3 @JvmOverloads constructor(
    private val prebidHBData: PrebidHBData,
    prebidKeywordsProvider: PrebidKeywordsProvider = PrebidKeywordsProvider(prebidHBData),
    nativeAdSourceType: NativeAdSourceType,
) : PrebidNativeBrareRoAdapterBase(prebidHBData, prebidKeywordsProvider, nativeAdSourceType) {

    override val tag = "PrebidNativeHeaderBiddingAdapterV3"

    /**
     * A response counts as valid only when keywordsMap holds "NativeAdUnitCacheId". In that case
     * the id is copied into the caller's filteredKeywords. When the key is missing, the method
     * returns false and filteredKeywords is left untouched.
     */
    override fun isValidBid(filteredKeywords: MutableMap<String, String>, keywordsMap: Map<String, String>): Boolean {
        val nativeAdUnitCacheId = keywordsMap["NativeAdUnitCacheId"] ?: return false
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
        // The suffix argument becomes the creator's tier-name prefix. The source type and the
        // MAX-mediation flag are read at the moment each bid is created.
        return PrebidNativeBidCreator.createNativeBid(
            cost = cost,
            bidLifeTimeMillis = bidLifeTimeMillis,
            keywords = keywords,
            prefix = suffix,
            isFacebook = isFacebook,
            adm = adm,
            nativeAdSourceType = getAdSourceType(),
            isMaxMediationEnabled = prebidHBData.isMaxMediationEnabled
        )
    }

    /**
     * The getter rebuilds the name on every read; no value is cached.
     */
    override val brareRoTierName: String get() {
        return buildTierName()
    }

    override val originalName get() = "PrebidNative"
    override fun getKeywords(
        userSex: String,
        userBirthdayTimestampMillis: Long
    ): Observable<Bid> {
        // configId selects the Prebid configuration. The three context settings describe a
        // content-feed placement in a social setting.
        val adUnit = NativeAdUnit(prebidHBData.configId).apply {
            contextType = NativeAdUnit.CONTEXT_TYPE.SOCIAL_CENTRIC
            placementType = NativeAdUnit.PLACEMENTTYPE.CONTENT_FEED
            contextSubType = NativeAdUnit.CONTEXTSUBTYPE.GENERAL_SOCIAL
        }

        // Both image-pixel and JavaScript tracking are requested for the impression event.
        val trackers: MutableList<NativeEventTracker.EVENT_TRACKING_METHOD> = ArrayList()
        trackers.add(NativeEventTracker.EVENT_TRACKING_METHOD.IMAGE)
        trackers.add(NativeEventTracker.EVENT_TRACKING_METHOD.JS)

        // Any exception from adding the tracker is returned as `Observable.error` instead of being
        // thrown. This happens before the assets are set, and the exception's message is used when
        // present, otherwise `ResultCode.INVALID_NATIVE_REQUEST`.
        try {
            adUnit.addEventTracker(NativeEventTracker(NativeEventTracker.EVENT_TYPE.IMPRESSION, trackers))
        } catch (ex: Exception) {
            return Observable.error(if (ex.message != null) PrebidException(ex.message!!) else PrebidException(ResultCode.INVALID_NATIVE_REQUEST))
        }
        setupAssets(adUnit)
        // The buyer token is null unless the placement is a gallery type and Facebook bidding in
        // feed is enabled.
        return getKeywordsPrebid(userSex, userBirthdayTimestampMillis, adUnit, getFacebookBuyerToken())
    }

    private fun setupAssets(adUnit: NativeAdUnit) {
        // A 10 by 10 icon image, marked as required.
        val iconAsset = NativeImageAsset(10, 10).apply {
            imageType = NativeImageAsset.IMAGE_TYPE.ICON
            isRequired = true
        }

        // A required title asset with length set to 140.
        val textAsset = NativeTitleAsset().apply {
            isRequired = true
            length = 140
        }

        val mainAsset = NativeImageAsset(50, 50).apply {
            imageType = NativeImageAsset.IMAGE_TYPE.MAIN
            isRequired = true
        }

        // The sponsored, description and call-to-action data assets leave isRequired at its
        // default.
        val sponsoredAsset = NativeDataAsset().apply {
            dataType = NativeDataAsset.DATA_TYPE.SPONSORED
        }

        val descAsset = NativeDataAsset().apply {
            dataType = NativeDataAsset.DATA_TYPE.DESC
        }

        val convertTextAsset = NativeDataAsset().apply {
            dataType = NativeDataAsset.DATA_TYPE.CTATEXT
        }

        NativeAssetsHelper.setRequestAssets(
            adUnit,
            iconAsset,
            textAsset,
            mainAsset,
            sponsoredAsset,
            descAsset,
            convertTextAsset
        )
    }

    /*
     * Facebook buyer token for gallery placements, or null when Facebook bidding doesn't apply
     * */
    private fun getFacebookBuyerToken(): String? {
        val nativeAdSourceType = getAdSourceType()
        // Null is returned when the source type is neither gallery type, or when the feed flag is
        // off. For example, a gallery source with the flag false still yields null.
        if (nativeAdSourceType !is NativeAdGallerySourceType && nativeAdSourceType !is NativeAdNewGallerySourceType // prevent native ad from feed
            || !MiteZaParamsProxy.getFacebookBiddingInFeedEnable()
        ) {
            return null
        }

        val facebookBuyerToken = MiteZaParamsProxy.getFacebookBiddingToken.invoke()
        // SoftAssert.fail is called for a null or empty token. Either way, the value returned is
        // exactly what getFacebookBiddingToken produced.
        if (facebookBuyerToken.isNullOrEmpty()) SoftAssert.fail("Empty facebook prebid buyerId token!")
        return facebookBuyerToken
    }

    /**
     * The request-log tier name uses the fixed prefix "Prebid" and sets isBidRequestLog. Unlike
     * the bid tier names in PrebidNativeBidCreator, it passes no wrapper.
     */
    private fun buildTierName(): String {
        return TiernameFactory.provideTiername(
            prefix = "Prebid",
            adMainType = "Native",
            nativeAdSourceType = getAdSourceType(),
            isInhouseBidding = true,
            isCustomBidding = false,
            isMaxMediationEnabled = prebidHBData.isMaxMediationEnabled,
            isBidRequestLog = true
        )
    }

    companion object {
        /**
         * The class name is resolved once, when the companion is initialized.
         */
        private val inHouseClassName = PrebidNativeInHouseBiddingAd::class.java.canonicalName!!
        /**
         * PrebidNativeBidCreator uses this as the adapter name for every non-Facebook native bid.
         */
        val FUN_PUB_ADAPTER_NAME: String
            get() = inHouseClassName
    }
}
