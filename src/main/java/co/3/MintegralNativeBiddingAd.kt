/*
 * Adapts a Mintegral bidding native ad to the CustomEventNative flow. loadNativeAd checks the ids,
 * token, credentials, bid response and revenue in localExtras, sends the win notice, and waits for
 * the SDK to be ensured. On the main thread it then builds the nested MintegralStaticNativeAd and
 * starts its bid load. The nested ad fills its fields from the first returned campaign, creates a
 * media view, and reports load, failure, click and impression through the notify methods.
 * onInvalidate disposes the pending init and destroys the nested ad.
 */
package co.`3`

import ads.init.AdSdkManager
import ads.nativead.AdErrorCode
import ads.nativead.AdNetwork
import ads.nativead.NativeAdListener2
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import android.content.Context
import android.view.View
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.createBundle
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import com.mbridge.msdk.mbbid.out.BidResponsed
import com.mbridge.msdk.nativex.view.MBMediaView
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.MBNativeHandler
import com.mbridge.msdk.out.NativeListener
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely

class MintegralNativeBiddingAd : CustomEventNative() {
    /**
     * Copied from the bid response before SDK init and passed as is, possibly null, into the
     * creative id.
     */
    private var bidId: String? = null
    /**
     * Assigned only in loadAd, so getAdCreativeIdBundleInner returns null until the SDK init has
     * succeeded.
     */
    private var idsProvider: LazyAdInfo<MintegralAdCreativeId>? = null
    /**
     * Holds the SDK init subscription so that onInvalidate can dispose it and stop a late success
     * from reaching loadAd.
     */
    private var initDisposable: Disposable? = null
    private var isMaxMediationEnabler: Boolean = false
    /**
     * The load continues only when this is non-null, which the !! in the lazy creative-id block
     * relies on.
     */
    private var revenue: Double? = null
    private var staticAd: MintegralStaticNativeAd? = null

    /**
     * Runs after SDK init on the main thread, so invalidation is checked again because it may have
     * happened while init was pending.
     */
    private fun loadAd(context: Context, localExtras: Map<String, Any>, bidToken: String) {
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        staticAd = MintegralStaticNativeAd(this, context, localExtras, bidToken)
        // Evaluated only on get, from revenue and bidId as they stand then.
        idsProvider = LazyAdInfo {
            val revenue = revenue!!
            MintegralAdCreativeId(revenue, bidId)
        }
        // Results come back through the nested ad's NativeAdListener callbacks, not as a return
        // value.
        staticAd!!.loadAd()
    }

    override fun aspectRatio(): Double {
        // Before a campaign has loaded, provideAspectRatio gets null and yields 0.0.
        return MintegralUtils.provideAspectRatio(staticAd?.campaign)
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return idsProvider?.get()
    }

    override var tierName: String
        get() {
            // Reads from adData rather than super, falling back to an empty string when adData or
            // its tier is null.
            return adData?.tierName ?: ""
        }
        set(value) {
            super.tierName = value
        }

    override val isVideo: Boolean
        get() {
            val staticAd = this.staticAd
            // The elvis binds tighter than the comparison, so a missing campaign or videoLength
            // counts as 0 and gives false.
            return staticAd != null && staticAd.campaign?.videoLength ?: 0 > 0
        }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        // The network type is set before super.loadNativeAd receives the extras.
        setNativeAdType(AdNetwork.Mintegral)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
        // Each extra is read with as?, so a value of the wrong type becomes null and fails the
        // checks below.
        val placementId = localExtras["MINTEGRAL_PLACEMENT_ID"] as? String
        val unitId = localExtras["MINTEGRAL_UNIT_ID"] as? String
        val bidToken = localExtras["MINTEGRAL_BIDDING_TOKEN"] as? String
        val appId = localExtras["MINTEGRAL_APP_ID"] as? String
        val appKey = localExtras["MINTEGRAL_APP_KEY"] as? String
        val bidResponse = localExtras["MINTEGRAL_BID_RESPONSE"] as? BidResponsed
        // Only a Double is accepted, so a revenue stored as an Int or Float becomes null and the
        // load fails.
        revenue = localExtras["MINTEGRAL_REVENUE"] as? Double
        val isMaxMediationEnabled = localExtras["IS_MAX_MEDIATION_ENABLED"] as? Boolean
        isMaxMediationEnabler = isMaxMediationEnabled ?: false
        val isUnitIdEmpty = unitId.isNullOrEmpty()
        // Both groups of checks report ADAPTER_CONFIGURATION_ERROR. For example, all four ids
        // present but an empty appKey reaches the failure after this block.
        if (!placementId.isNullOrEmpty() && !isUnitIdEmpty && !bidToken.isNullOrEmpty() && !appId.isNullOrEmpty()) {
            if (!appKey.isNullOrEmpty() && bidResponse != null && revenue != null) {
                // The win notice goes out before SDK init, so it is sent even if init later fails
                // or the ad is invalidated.
                bidResponse.sendWinNotice(context)
                bidId = bidResponse.bidId
                initDisposable = AdSdkManager.instance
                    .ensureSdk(
                        AdSdkManager.AdNetwork.MINTEGRAL,
                        createBundle {
                            set(
                                "MintegralInitializer.APP_ID",
                                appId
                            )
                            set(
                                "MintegralInitializer.APP_KEY",
                                appKey
                            )
                        }
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ loadAd(context, localExtras, bidToken) }, {
                        // Init failure uses the native adapter code, unlike the plain adapter code
                        // used below for missing or empty extras.
                        notifyLoadFailed(
                            AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
                        )
                    })
                // Returns here so that no configuration failure is reported while init is pending.
                return
            }
            notifyLoadFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        notifyLoadFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Init is disposed before the static ad is destroyed, so a pending success cannot create a
        // new one.
        initDisposable.disposeSafely()
        staticAd?.destroy()
        staticAd = null
    }

    /**
     * Connects a Mintegral bidding handler to StaticNativeAd. The handler is built in init, loadAd
     * starts the bid load, and the NativeAdListener callbacks turn results into notify calls.
     */
    class MintegralStaticNativeAd(
        customEventNative: CustomEventNative,
        private val context: Context,
        localExtras: Map<String, Any>,
        private val bidToken: String
    ) : StaticNativeAd(), NativeListener.NativeAdListener {
        /**
         * Set on a successful load and read by the outer aspectRatio and isVideo.
         */
        var campaign: Campaign? = null
            private set
        var contentView: MBMediaView? = null
            private set
        /**
         * Set by the first reported error or success, so later SDK callbacks are ignored.
         */
        private var isNotified = false
        /**
         * Nulled in destroy, so a later loadAd does nothing.
         */
        var nativeLoader: MBBidNativeHandler? = null
            private set

        /**
         * prepare registers views here with this ad, and clear removes them.
         */
        private val impressionTracker = ImpressionTracker(context)

        private fun setDataFromCampaign(campaign: Campaign) {
            title = campaign.appName
            text = campaign.appDesc
            callToAction = campaign.adCall
            iconImageUrl = campaign.iconUrl
            mainImageUrl = campaign.imageUrl
        }

        /**
         * Only a click on the video is forwarded. Fullscreen, redirection and playback events are
         * ignored.
         */
        private fun setViewListener(contentView: MBMediaView) {
            contentView.setOnMediaViewListener(object : OnMBMediaViewListenerPlus {
                override fun onEnterFullscreen() {}

                override fun onExitFullscreen() {}

                override fun onFinishRedirection(campaign: Campaign?, url: String?) {}

                override fun onRedirectionFailed(campaign: Campaign?, url: String?) {}

                override fun onStartRedirection(campaign: Campaign?, url: String?) {}

                override fun onVideoAdClicked(campaign: Campaign) {
                    notifyAdClicked()
                }

                override fun onVideoComplete() {}

                override fun onVideoStart() {}
            })
        }

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()
            // The listener is detached before the handler is released, so no callbacks reach this
            // ad afterwards.
            nativeLoader?.setAdListener(null)
            nativeLoader?.bidRelease()
            nativeLoader = null
            contentView?.destory()
            contentView = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            super.loadAd()
            nativeLoader?.setAdListener(this)
            // Loads the bid using the token taken from the outer extras.
            nativeLoader?.bidLoad(bidToken)
        }

        override fun onAdClick(campaign: Campaign?) {
            notifyAdClicked()
        }

        override fun onAdFramesLoaded(frames: List<Frame?>?) {}

        /**
         * Any error string maps to NETWORK_NO_FILL.
         */
        override fun onAdLoadError(error: String?) {
            if (isInvalidated || isNotified) {
                return
            }
            isNotified = true
            notifyLoadFailed(AdErrorCode.NETWORK_NO_FILL)
        }

        override fun onAdLoaded(campaigns: List<Campaign?>?, template: Int) {
            if (isInvalidated || isNotified) {
                return
            }
            // A null or empty list reports no fill.
            if (campaigns.isNullOrEmpty()) {
                notifyLoadFailed(AdErrorCode.NETWORK_NO_FILL)
                return
            }
            // Only the first campaign is used, matching the ad_num of 1 set in init, and it is
            // asserted non-null.
            val campaign = campaigns.first()
            this.campaign = campaign
            setDataFromCampaign(campaign!!)
            val mediaView = MBMediaView(context)
            contentView = mediaView
            setViewListener(mediaView)
            isNotified = true
            notifyAdLoaded()
        }

        /**
         * The SDK revenue value is ignored. Revenue comes from the extras instead.
         */
        override fun onLoggingImpression(revenue: Int) {}

        override fun prepare(view: View) {
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }

        /**
         * Links the outer event and asks the handler for one ad with video support, using the
         * placement and unit ids read from the extras again.
         */
        init {
            eventNative = customEventNative
            val placementId = localExtras["MINTEGRAL_PLACEMENT_ID"] as? String
            val unitId = localExtras["MINTEGRAL_UNIT_ID"] as? String
            val properties: MutableMap<String, Any> =
                MBNativeHandler.getNativeProperties(placementId, unitId)
            properties["ad_num"] = 1
            properties["videoSupport"] = true
            nativeLoader = MBBidNativeHandler(properties, context)
        }
    }

}
