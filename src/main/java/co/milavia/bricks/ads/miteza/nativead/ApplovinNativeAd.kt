/*
 * Loads one AppLovin MAX native ad under the CustomEventNative contract. loadNativeAd checks the
 * server extras and the hosting Activity, then waits for AdSdkManager to make the AppLovin SDK
 * ready, observed on the main thread. After that, loadAd replaces any earlier
 * ApplovinStaticNativeAd with a new one that drives a MaxNativeAdLoader. The nested ad's listeners
 * send load, failure, click and impression events back through the owner, and a successful load
 * installs idsProvider so getAdCreativeIdBundleInner can describe the creative. onInvalidate
 * cancels pending SDK setup and destroys the current ad, and any load after that is refused.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.core.ImmersiveModeHelper
import ads.init.AdSdkManager
import ads.nativead.AdErrorCode
import ads.nativead.AdNetwork
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import ads6.AdTrackingContextWrapper
import app.ads3.UserExtras
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.createBundle
import app.initializers.AppLovinInitializer
import co.`milavia`.bricks.ads.miteza.ApplovinAdCreativeId
import co.`3`.ApplovinUtils
import co.`3`.nativeErrorCode
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import com.miteza.waterfall.WaterfallEntry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely

class ApplovinNativeAd : CustomEventNative() {
    /**
     * The one nested ad currently owned; loadAd destroys the old one before assigning a new one,
     * and onInvalidate clears it.
     */
    private var applovinStaticNativeAd: ApplovinStaticNativeAd? = null
    /**
     * Subscription to the SDK readiness signal, kept so a repeated load or invalidation can cancel
     * a setup that is still pending.
     */
    private var initDisposable: Disposable? = null
    /**
     * Set by the nested ad's load listener; until then getAdCreativeIdBundleInner returns null.
     */
    private var idsProvider: LazyAdInfo<ApplovinAdCreativeId>? = null

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>,
    ) {
        // Once invalidated, this instance must not load again, so the call is reported and dropped
        // before any listener or SDK work starts.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        setNativeAdType(AdNetwork.Applovin)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
        var activity: Activity? = null
        // Only an Activity or an AdTrackingContextWrapper yields an Activity; any other context
        // leaves it null, and the check below then fails the load as a configuration error.
        when (context) {
            is Activity -> {
                activity = context
            }

            is AdTrackingContextWrapper -> {
                activity = context.getActivity()
            }
        }

        val sdkKey: String? = serverExtras["sdk_key"]
        val adUnit: String? = serverExtras["ad_unit"]
        val isFcBiddingEnabledParam: String? = serverExtras["fc_bidding_enabled"]
        // A missing flag is reported and treated as false, so bids data is ignored and the loader
        // is set up for the non-fc-bidding path.
        val isFcBiddingEnabled: Boolean = if (isFcBiddingEnabledParam != null) {
            isFcBiddingEnabledParam.toBoolean()
        } else {
            SoftAssert.fail("Can't get status fc bidding")
            false
        }
        // The bids data is read only when fc bidding is on; a missing extra, or one that is not a
        // List, becomes an empty list.
        val bidsData: List<WaterfallEntry> = if (isFcBiddingEnabled) {
            localExtras["miteZaBidsData"] as? List<WaterfallEntry> ?: emptyList()
        } else {
            emptyList()
        }

        // The waterfall revenue is read now, before the asynchronous SDK wait, and passed on as
        // the cpm for the nested ad.
        val maxRevenue = getWaterfallRevenue()

        // An empty SDK key counts as missing, just like null.
        if (sdkKey.isNullOrEmpty() || adUnit.isNullOrEmpty() || activity == null) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Cancels any SDK wait left from an earlier call, so that at most one pending loadAd can
        // fire.
        initDisposable.disposeSafely()
        // The SDK key and the user's gender and birth year from localExtras are handed to the
        // AppLovin initializer through this bundle.
        val bundle = createBundle {
            withString(AppLovinInitializer.sdkKeyExtraKey, sdkKey)
            withString(AppLovinInitializer.genderExtraKey, UserExtras.getUserSex(localExtras))
            withInt(AppLovinInitializer.yearExtraKey, UserExtras.getBirthYear(localExtras))
        }
        // Success and error are both delivered on the main thread; an SDK setup error is reported
        // to the caller as a configuration error.
        initDisposable = AdSdkManager.instance
            .ensureSdk(AdSdkManager.AdNetwork.APPLOVIN, bundle)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadAd(
                    activity,
                    adUnit,
                    sdkKey,
                    maxRevenue,
                    isFcBiddingEnabled,
                    bidsData
                )
            }) {
                notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            }
    }

    override fun aspectRatio(): Double {
        // Reads the media aspect ratio of the loaded MAX ad, and returns 0.0 while no ad has
        // loaded.
        return applovinStaticNativeAd?.nativeAd?.nativeAd?.mediaContentAspectRatio?.toDouble() ?: 0.0
    }

    private fun loadAd(
        activity: Activity,
        adUnit: String,
        sdkKey: String,
        cpm: Double?,
        isFcBiddingEnabled: Boolean,
        bidsData: List<WaterfallEntry>
    ) {
        // Releases the previous loader, ad and view so that repeated loads don't leak MAX objects.
        applovinStaticNativeAd?.destroy()
        applovinStaticNativeAd = ApplovinStaticNativeAd(
            activity,
            this,
            adUnit,
            sdkKey,
            isFcBiddingEnabled,
            bidsData,
            cpm
        ).apply { loadAd() }
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return idsProvider?.get()
    }

    /**
     * Cancels the SDK wait so loadAd can't run later, then destroys and drops the nested ad.
     */
    override fun onInvalidate() {
        super.onInvalidate()
        initDisposable.disposeSafely()
        applovinStaticNativeAd?.destroy()
        applovinStaticNativeAd = null
    }

    /**
     * Wraps one MaxNativeAdLoader request and exposes the loaded ad's title, call to action and
     * body through the StaticNativeAd fields.
     */
    class ApplovinStaticNativeAd(
        private val context: Context,
        customEventNative: CustomEventNative,
        private val adUnit: String,
        private val sdkKey: String,
        private val isFcBiddingEnabled: Boolean,
        private val bidsData: List<WaterfallEntry>,
        val revenue: Double?
    ) :
        StaticNativeAd() {
        /**
         * The extra parameter below is sent only when fc bidding is off; the two modes exclude
         * each other.
         */
        private val isDynamicFloorEnabled = !isFcBiddingEnabled

        var nativeAdLoader: MaxNativeAdLoader? = null
            private set
        var nativeAdView: MaxNativeAdView? = null
            private set
        /**
         * Tracks the views passed to prepare and drops them on clear; it is destroyed together
         * with this ad.
         */
        private val impressionTracker = ImpressionTracker(context)

        init {
            // The owner is stored so the listeners can report events through it, and so the load
            // listener can cast it back to ApplovinNativeAd.
            eventNative = customEventNative
        }

        var nativeAd: MaxAd? = null
            private set

        override fun loadAd() {
            super.loadAd()
            // The application context is used for the SDK instance and the loader, so they don't
            // hold on to the Activity.
            val applicationContext = context.applicationContext
            val settings = ApplovinUtils.getDefaultSdkSettings(applicationContext)

            AppLovinSdk.getInstance(sdkKey, settings, applicationContext).apply {
                val maxAdLoader = MaxNativeAdLoader(adUnit, this, applicationContext)
                // The fc bidding flag is always passed to the loader, but bidsData is attached
                // only when the flag is true.
                maxAdLoader.setLocalExtraParameter("fc_bidding_enabled", isFcBiddingEnabled)
                if (isFcBiddingEnabled) {
                    maxAdLoader.setLocalExtraParameter("miteZaBidsData", bidsData)
                }
                if (this@ApplovinStaticNativeAd.isDynamicFloorEnabled) {
                    val cpm = revenue
                    if (cpm != null) {
                        // The rounded revenue is multiplied by 1000 and sent as a string; for
                        // example, a rounded value of 0.5 is sent as "500.0". Nothing is sent when
                        // revenue is null.
                        val dynamicFloorCpm = ImmersiveModeHelper.roundCpm(cpm)!!.times(1000)
                        maxAdLoader.setExtraParameter(
                            "jC7Fp",
                            dynamicFloorCpm.toString()
                        )
                    }
                }
                // Both listeners are attached before loadAd, so no callback is missed.
                maxAdLoader.setRevenueListener(MaxImpressionListenerImpl())
                maxAdLoader.setNativeAdListener(MaxListenerImpl())
                // The loader is stored before the request starts, so destroy can release it even
                // while a load is still running.
                this@ApplovinStaticNativeAd.nativeAdLoader = maxAdLoader
                maxAdLoader.loadAd()
            }
        }

        override fun clear(view: View) {
            super.clear(view)
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()
            invalidate()
            impressionTracker.destroy()
        }

        /**
         * The loaded ad is destroyed through its loader before the loader itself, and then the MAX
         * view is emptied and released.
         */
        private fun invalidate() {
            nativeAdLoader?.also {
                nativeAd?.also(it::destroy)
                it.destroy()
            }
            nativeAdLoader = null

            nativeAdView?.also(ViewGroup::removeAllViews)
            nativeAdView = null
        }

        override fun prepare(view: View) {
            super.prepare(view)

            impressionTracker.addView(view, this)
        }

        private inner class MaxListenerImpl : MaxNativeAdListener() {
            /**
             * Ensures that only the first load or failure callback takes effect, so the owner
             * hears just one outcome per request; click callbacks are not limited by it.
             */
            var isEventHandled = false

            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                if (isEventHandled) {
                    return
                }
                isEventHandled = true

                ApplovinUtils.logWaterfall(ad, false)

                // The ad and its view are stored first, because the asset fields, the creative id
                // provider and destroy all read them.
                nativeAd = ad
                nativeAdView = adView
                title = nativeAd?.nativeAd?.title
                callToAction = nativeAd?.nativeAd?.callToAction
                text = nativeAd?.nativeAd?.body
                // The position is read before the owner is cast, so it holds the owner's value at
                // load time.
                val position = eventNative?.position
                val eventNative = (eventNative as ApplovinNativeAd)
                // The provider is built on each load and its lambda reads the ad's revenue,
                // creative id and source type when it runs, so the values come from the stored ad,
                // not from copies taken here.
                eventNative.idsProvider = LazyAdInfo {
                    ApplovinAdCreativeId(
                        revenue = ImmersiveModeHelper.roundCpm(nativeAd?.revenue),
                        nativeAdSource = eventNative.mNativeAdSourceType.sourceName,
                        adCreativeId = eventNative.applovinStaticNativeAd?.nativeAd?.creativeId,
                        placement = eventNative.mNativeAdSourceType.placement,
                        position = position,
                        revenuePrecisionType = ad.revenuePrecision,
                        dspName = ad.dspName,
                    )
                }

                notifyAdLoaded()
            }

            override fun onNativeAdLoadFailed(error: String, maxError: MaxError) {
                if (isEventHandled) {
                    return
                }
                isEventHandled = true

                // The MAX error is turned into the framework's native error code before it is
                // reported.
                notifyLoadFailed(maxError.nativeErrorCode)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                notifyAdClicked()
            }
        }

        /**
         * Lets the first revenue callback count as the impression, so notifyAdImpressed runs once
         * per loaded ad.
         */
        private inner class MaxImpressionListenerImpl : MaxAdRevenueListener {
            // Only the first revenue callback reports an impression
            private var isRevenueHandled = false

            override fun onAdRevenuePaid(ad: MaxAd) {
                if (isRevenueHandled) {
                    return
                }
                isRevenueHandled = true

                notifyAdImpressed()
            }
        }
    }
}
