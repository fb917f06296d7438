/*
 * Loads an AppLovin MAX native ad through MAX mediation and reports per-network outcomes to
 * waterfall analytics. loadNativeAd checks the server extras, the Activity and the shared AdData,
 * then waits on the main thread for AdSdkManager to make the SDK ready. After that, loadAd builds
 * an ApplovinStaticNativeAd whose callback passes the loaded revenue and creative details back to
 * the owner. The nested ad either hands on an ad from AdCache, keyed by the winning network's
 * placement id, or exposes the MAX ad's own assets, and on failure it writes a tier name into
 * AdData. tierName, expirationTimeMs and isVideo are worked out from the nested ad's current
 * state, and the top-level helpers turn network responses into tier names.
 */
package co.`milavia`.bricks.ads.miteza.nativead

import ads5.AdCache
import ads.core.ImmersiveModeHelper
import ads.core.SdkConfig
import ads.core.TierNameFormatter
import ads.init.AdSdkManager
import android.app.Activity
import android.content.Context
import android.view.View
import app.assertion.Assert
import app.assertion.SoftAssert
import app.bundle.newBundle
import app.cache3.CacheLifetimePolicy
import co.`milavia`.bricks.ads.miteza.ApplovinAdCreativeId
import co.`3`.ApplovinUtils
import co.`3`.ApplovinUtils.customTierName
import co.`3`.ApplovinUtils.filteredFailedResponses
import co.`3`.ApplovinUtils.isTimedOut
import co.`milavia`.bricks.ads.miteza.banner.MaxWaterfallAnalyticsV2
import co.`3`.nativeErrorCode
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.RentaTia
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxNetworkResponseInfo
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.applovin.mediation.adapters.MintegralMediationAdapter
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.common.models.AdData
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import com.miteza.waterfall.WaterfallEntry
import com.elneren.mobileads.nativeads.internal.util.findLoaded
import ads6.AdTrackingContextWrapper
import app.ads3.UserExtras
import app.initializers.AppLovinInitializer
import ads.nativead.AdErrorCode
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAd2
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import com.common.interfaces.NativeAdSourceType
import ads.nativead.AdNetwork
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely

class ApplovinNativeMediationAd : CustomEventNative() {

    /**
     * Built inside the load callback; it stays null when the load fails or when an AdCache ad is
     * used instead.
     */
    private var idsProvider: LazyAdInfo<ApplovinAdCreativeId>? = null
    private var applovinStaticNativeAd: ApplovinStaticNativeAd? = null
    private var initDisposable: Disposable? = null
    /**
     * Declared but not read by any member in this class.
     */
    private var customAd: NativeAd2? = null

    /**
     * Runs one MaxNativeAdLoader request, reports each failed waterfall network to
     * MaxWaterfallAnalyticsV2, and passes revenue, precision and DSP name to onAdLoadedCallback
     * when the MAX ad itself is used.
     */
    class ApplovinStaticNativeAd(
        private val context: Context,
        customEventNative: CustomEventNative,
        private val adUnit: String,
        val sdkKey: String,
        val revenue: Double?,
        private val bidsData: List<WaterfallEntry>,
        private val isFcBiddingEnabled: Boolean,
        private val adData: AdData,
        private val adSourceType: NativeAdSourceType,
        // pubRevenue, revenuePrecision, dspName
        private val onAdLoadedCallback: (Double, String, String?) -> Unit
    ) : StaticNativeAd() {

        init {
            eventNative = customEventNative
        }

        /**
         * The extra parameter is sent only when fc bidding is off.
         */
        private val isDynamicFloorEnabled: Boolean = !isFcBiddingEnabled

        private val impressionTracker: ImpressionTracker = ImpressionTracker(context)

        var nativeAd: MaxAd? = null
            private set

        /**
         * The first filtered failed response of a failed load; the owner's tierName falls back to
         * it when no ad loaded.
         */
        var lastFailedMaxNetworkResponseInfo: MaxNetworkResponseInfo? = null
            private set

        var nativeAdLoader: MaxNativeAdLoader? = null
            private set

        var nativeAdView: MaxNativeAdView? = null
            private set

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
         * The loaded ad is destroyed through the loader before the loader itself, and then the MAX
         * view is emptied.
         */
        private fun invalidate() {
            nativeAdLoader?.run {
                nativeAd?.run {
                    nativeAdLoader?.destroy(this)
                }
                destroy()
            }
            nativeAdLoader = null
            nativeAdView?.removeAllViews()
            nativeAdView = null
        }

        // Override below method to load your static native ad assets.
        override fun loadAd() {
            super.loadAd()
            // Create a native ad loader and request ad
            MaxNativeAdLoader(
                adUnit,
                AppLovinSdk.getInstance(sdkKey, ApplovinUtils.getDefaultSdkSettings(context), context),
                context
            ).also { adLoader ->
                adLoader.setLocalExtraParameter("fc_bidding_enabled", isFcBiddingEnabled)
                if (isFcBiddingEnabled) {
                    adLoader.setLocalExtraParameter(
                        "miteZaBidsData",
                        bidsData
                    )
                }

                // The rounded revenue times 1000 is sent as a string; for example, a rounded value
                // of 0.5 is sent as "500.0". Nothing is sent when revenue is null.
                if (isDynamicFloorEnabled) {
                    revenue?.let {
                        adLoader.setExtraParameter(
                            "jC7Fp",
                            (ImmersiveModeHelper.roundCpm(it)!! * 1000).toString()
                        )
                    }
                }
                adLoader.setRevenueListener(MaxImpressionListenerImpl())
                adLoader.setNativeAdListener(MaxListenerImpl())
                // The loader is stored before the request starts, so destroy can release it while
                // a load is still running.
                nativeAdLoader = adLoader
                adLoader.loadAd()
            }
        }

        inner class MaxListenerImpl : MaxNativeAdListener() {

            /**
             * Set by whichever of the load or failure callbacks comes first; later outcome
             * callbacks are ignored.
             */
            var isEventHandled: Boolean = false

            /**
             * A non-empty custom tier name takes priority; otherwise the mediated network name and
             * its bidding flag are used. When both are empty, nothing is reported.
             */
            private fun handleNativeAdNetworkFailed(info: MaxNetworkResponseInfo) {
                val applovinTierName = info.customTierName()

                if (applovinTierName.isNotEmpty()) {
                    val customTierName = resolveCustomTierName(applovinTierName)
                    MaxWaterfallAnalyticsV2.onNativeAdNetworkFailed(
                        info.latencyMillis, adSourceType, customTierName, info.error.message,
                        isTimeout = info.error.isTimedOut()
                    )
                } else if (info.mediatedNetwork.name.isNotEmpty()) {
                    val tierName =
                        resolveTierName(info.mediatedNetwork.name, info.isBidding, adSourceType)
                    MaxWaterfallAnalyticsV2.onNativeAdNetworkFailed(
                        info.latencyMillis, adSourceType, tierName, info.error.message,
                        isTimeout = info.error.isTimedOut()
                    )
                }
            }

            override fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {
                // Prevent handling the ad multiple times.
                if (isEventHandled) {
                    return
                }
                isEventHandled = true

                ApplovinUtils.logWaterfall(ad, false)
                // Every filtered failed network in a successful waterfall is reported, even though
                // the load as a whole succeeded.
                ad.waterfall.filteredFailedResponses().forEach { info ->
                    handleNativeAdNetworkFailed(info)
                }
                // The winning network's "placement_id" credential is the AdCache key; when it is
                // missing, the empty string is used as the key.
                val info = ad.waterfall?.networkResponses?.findLoaded()
                val placementName = info?.credentials?.getString("placement_id") ?: ""
                val cachedAd = AdCache.removeAd(placementName)

                // When a cached ad exists, the owner gets it and the MAX ad is neither stored nor
                // passed to onAdLoadedCallback, so nativeAd stays null and idsProvider is never
                // set.
                if (cachedAd != null) {
                    eventNative?.notifyAdLoaded(cachedAd)
                    return
                } else {
                    nativeAd = ad
                    nativeAdView = adView

                    val maxNativeAd = nativeAd?.nativeAd
                    title = maxNativeAd?.title
                    callToAction = maxNativeAd?.callToAction
                    text = maxNativeAd?.body
                    starRating = maxNativeAd?.starRating
                    // The RentaTia check runs only when tracking is enabled and RentaTia is
                    // initialized; any exception is caught and passed to Assert.fail, so the load
                    // still finishes.
                    try {
                        if (SdkConfig.isTrackingEnabled && RentaTia.isInitialized()) {
                            RentaTia.shouldBlockNativeAd(AdSdk.MAX, nativeAd)
                        }
                    } catch (e: Exception) {
                        Assert.fail(e)
                    }

                    // A missing revenue is sent as 0.0 and a missing precision as "", so the
                    // callback always gets values.
                    onAdLoadedCallback(
                        nativeAd?.revenue ?: 0.0,
                        ad.revenuePrecision ?: "",
                        ad.dspName
                    )

                    // AdData's waterfall revenue is overwritten only when MAX reports a revenue.
                    nativeAd?.revenue?.let {
                        adData::waterfallRevenue.set(it)
                    }

                    notifyAdLoaded()
                }
            }

            override fun onNativeAdLoadFailed(error: String, maxError: MaxError) {
                if (isEventHandled) {
                    return
                }
                isEventHandled = true

                // The first filtered failure is not sent to analytics here; only the ones after it
                // are, and the first becomes lastFailedMaxNetworkResponseInfo. For example, with
                // failures A, B and C, B and C are reported and A sets adData.tierName.
                val failedResponses = maxError.waterfall.filteredFailedResponses()
                if (failedResponses.isNotEmpty()) {
                    failedResponses.drop(1).forEach { info ->
                        handleNativeAdNetworkFailed(info)
                    }
                }
                lastFailedMaxNetworkResponseInfo = failedResponses.firstOrNull()
                lastFailedMaxNetworkResponseInfo?.let { last ->
                    val applovinTierName = last.customTierName()

                    if (applovinTierName.isNotEmpty()) {
                        adData.tierName =
                            resolveCustomTierName(applovinTierName)
                    } else {
                        adData.tierName = getNativeTierNameFromAd(last, adSourceType)
                    }
                } ?: run {
                    adData.tierName = ""
                }
                notifyLoadFailed(maxError.nativeErrorCode)
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                notifyAdClicked()
            }
        }

        /**
         * Counts only the first revenue callback as the impression, so notifyAdImpressed runs once
         * per request.
         */
        private inner class MaxImpressionListenerImpl : MaxAdRevenueListener {

            private var isRevenueHandled: Boolean = false

            override fun onAdRevenuePaid(ad: MaxAd) {
                // Prevent handling the revenue multiple times.
                if (isRevenueHandled) {
                    return
                }
                isRevenueHandled = true
                notifyAdImpressed()
            }
        }

        override fun prepare(view: View) {
            super.prepare(view)
            impressionTracker.addView(view, this)
        }
    }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: MutableMap<String, Any>,
        serverExtras: MutableMap<String, String>
    ) {
        if (isInvalidated()) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }

        setNativeAdType(AdNetwork.ApplovinMediation)

        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)

        // Only an Activity or an AdTrackingContextWrapper yields an Activity; anything else fails
        // the load below as a configuration error.
        val activity: Activity? = when (context) {
            is Activity -> context
            is AdTrackingContextWrapper -> context.getActivity()
            else -> null
        }

        val sdkKey = serverExtras["sdk_key"]
        val adUnit = serverExtras["ad_unit"]
        // A missing flag is reported and treated as false, which turns off the bids data and
        // allows the extra parameter.
        val isFcBiddingEnabled = serverExtras["fc_bidding_enabled"]?.toBoolean() ?: run {
            SoftAssert.fail("Can't get status fc bidding")
            false
        }
        val bidsData = if (isFcBiddingEnabled) {
            (localExtras["miteZaBidsData"] as? List<WaterfallEntry> ?: emptyList())
        } else {
            emptyList()
        }
        // The revenue and AdData are read now, before the asynchronous SDK wait; AdData must be
        // present, because the user extras and tier results go through it.
        val revenue = waterfallRevenue
        val adData = adData

        if (sdkKey == null || sdkKey.isEmpty() ||
            adUnit == null || adUnit.isEmpty() ||
            activity == null || adData == null
        ) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Cancels any earlier SDK wait, so a repeated call doesn't start two loads.
        initDisposable.disposeSafely()
        AdSdkManager.instance
            .ensureSdk(AdSdkManager.AdNetwork.APPLOVIN, newBundle {
                withString(AppLovinInitializer.sdkKeyExtraKey, sdkKey)
                // The user's gender and birth year come from AdData's localExtras, not from the
                // localExtras argument.
                withString(AppLovinInitializer.genderExtraKey, UserExtras.getUserSex(adData.localExtras))
                withInt(AppLovinInitializer.yearExtraKey, UserExtras.getBirthYear(adData.localExtras))
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loadAd(activity, adUnit, sdkKey, revenue, isFcBiddingEnabled, bidsData, adData)
                },
                {
                    notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
                }
            ).also {
                initDisposable = it
            }
    }

    private fun loadAd(
        activity: Activity,
        adUnit: String,
        sdkKey: String,
        cpm: Double?,
        isFcBiddingEnabled: Boolean,
        bidsData: List<WaterfallEntry>,
        adData: AdData
    ) {

        applovinStaticNativeAd = ApplovinStaticNativeAd(
            activity,
            this,
            adUnit,
            sdkKey,
            cpm,
            bidsData,
            isFcBiddingEnabled,
            adData,
            mNativeAdSourceType
        ) { pubRevenue, revenuePrecision, dspName ->
            if (pubRevenue > 0.0) {
                setWaterfallRevenue(pubRevenue)
            }
            // The provider's lambda reads the creative id and position from the owner when it
            // runs, not when it is built here.
            idsProvider = LazyAdInfo {
                ApplovinAdCreativeId(
                    revenue = pubRevenue,
                    nativeAdSource = mNativeAdSourceType.sourceName,
                    adCreativeId = applovinStaticNativeAd?.nativeAd?.creativeId,
                    placement = mNativeAdSourceType.placement,
                    position = position,
                    revenuePrecisionType = revenuePrecision,
                    dspName = dspName
                )
            }
        }.also { it.loadAd() }
    }

    override var tierName: String
        get() {
            // With a loaded MAX ad, the winning network's response decides the name: a custom tier
            // name if there is one, otherwise the network name and bidding flag, which become ""
            // and false when no loaded response is found.
            applovinStaticNativeAd?.nativeAd?.let { loadedAd ->
                val info = loadedAd.waterfall?.networkResponses?.findLoaded()

                val applovinTierName = info.customTierName()

                return if (applovinTierName.isNotEmpty()) {
                    resolveCustomTierName(applovinTierName)
                } else {
                    val source = info?.mediatedNetwork?.name ?: ""
                    val isBidding = info?.isBidding ?: false
                    resolveTierName(source, isBidding, nativeAdSourceType)
                }
            }

            // Without a loaded MAX ad, the first failed response decides the name, and with
            // neither the result is "".
            return applovinStaticNativeAd?.lastFailedMaxNetworkResponseInfo?.let { info ->
                val applovinTierName = info.customTierName()

                if (applovinTierName.isNotEmpty()) {
                    resolveCustomTierName(applovinTierName)
                } else {
                    getNativeTierNameFromAd(info, nativeAdSourceType)
                }
            } ?: ""
        }
        set(value) {
            super.tierName = value
        }

    /**
     * Worked out again from tierName on every read, so the cache lifetime follows the current load
     * or failure state.
     */
    override val expirationTimeMs: Long
        get() =
            CacheLifetimePolicy.getLifetime(tierName)

    override fun hasCustomTimeout() = true
    override val isVideo: Boolean
        get() {
            // Only the Google, Google Ad Manager and Mintegral adapter ads can report video; any
            // other ad, or no ad, gives false.
            return when (val ad = applovinStaticNativeAd?.nativeAd?.nativeAd) {
                is GoogleMediationAdapter.MaxGoogleNativeAd -> ad.isVideo()
                is GoogleAdManagerMediationAdapter.MaxGoogleAdManagerNativeAd -> ad.isVideo()
                is MintegralMediationAdapter.MaxMintegralNativeAd -> ad.isVideo()
                else -> false
            }
        }

    override fun onInvalidate() {
        super.onInvalidate()

        initDisposable.disposeSafely()
        // Cancels the SDK wait so loadAd can't run later, then destroys the nested ad.
        applovinStaticNativeAd?.destroy()
        applovinStaticNativeAd = null
    }

    override fun aspectRatio(): Double {
        return applovinStaticNativeAd?.nativeAd?.nativeAd?.mediaContentAspectRatio?.toDouble() ?: 0.0
    }

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? {
        return idsProvider?.get()
    }
}

/**
 * Returns "" and reports a soft failure when the response is null or has no network name;
 * otherwise builds the full tier name from the network name and bidding flag.
 */
internal fun getNativeTierNameFromAd(
    ad: MaxNetworkResponseInfo?,
    adSourceType: NativeAdSourceType
): String {
    val networkName = ad?.mediatedNetwork?.name
    return if (ad != null && !networkName.isNullOrEmpty()) {
        resolveTierName(networkName, ad.isBidding, adSourceType)
    } else {
        SoftAssert.fail("Applovin Native Tier name is empty")
        ""
    }
}

internal fun resolveCustomTierName(customTierName: String): String {
    return TierNameFormatter.normalizeTierName(customTierName)
}

/**
 * Builds a MAX mediation native tier name, with the network's bidding flag as the in-house bidding
 * flag and custom bidding always off.
 */
internal fun resolveTierName(
    networkName: String,
    isBidding: Boolean,
    adSourceType: NativeAdSourceType
): String {
    return TierNameFormatter.buildFullTierName(
        prefix = networkName,
        adMainType = "Native",
        nativeAdSourceType = adSourceType,
        isInhouseBidding = isBidding,
        isCustomBidding = false,
        isMaxMediationEnabled = true
    )
}
