/*
 * Adapts an AppLovin MAX banner to the CustomBannerAd base. load checks the server extras, makes
 * sure the SDK is initialised through AdSdkManager, and then calls requestAd on the main thread to
 * build, configure and load a MaxAdView. MaxBannerListenerImpl turns the first load or load
 * failure into one notify call, reports failed waterfall networks to MaxWaterfallAnalyticsV2 and
 * restores cached metadata. The revenue listener reports one impression. The fields maxAd,
 * lastFailedMaxNetworkResponseInfo and customAdCreativeId, set by those callbacks, feed
 * getTierName and getAdCreativeIdBundle, and onInvalidate tears the view down.
 */
package co.`milavia`.bricks.ads.miteza.banner

import android.app.Activity
import android.content.Context
import ads6.AdTrackingContextWrapper
import ads.core.SdkConfig
import ads.core.TierNameFormatter
import ads.core.ImmersiveModeHelper
import ads.init.AdSdkManager
import ads5.AdMetadataCache
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.createBundle
import app.initializers.AppLovinInitializer
import app.ads3.UserExtras
import co.`milavia`.bricks.ads.miteza.ApplovinAdCreativeId
import co.`3`.ApplovinUtils
import co.`3`.ApplovinUtils.customTierName
import co.`3`.ApplovinUtils.filteredFailedResponses
import co.`3`.ApplovinUtils.isTimedOut
import co.`3`.ApplovinUtils.isUsedFCBiddingCustomAdapter
import com.rentatia.sdk.engine.AdSdk
import com.rentatia.sdk.engine.RentaTia
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxNetworkResponseInfo
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import com.miteza.native_ad.AdRevenueBidData
import com.miteza.waterfall.WaterfallEntry
import com.elneren.mobileads.nativeads.internal.util.findLoaded
import io.reactivex.android.schedulers.AndroidSchedulers
import miteza.error.AdErrorCode
import rx.ext.addTo

open class ApplovinBannerBiddingV2 : CustomBannerAd() {

    /**
     * Created on the first display that carries a creative id; getAdCreativeIdBundle uses it only
     * when customAdCreativeId is null.
     */
    private var idsProvider: LazyAdInfo<ApplovinAdCreativeId>? = null
    /**
     * Taken from AdMetadataCache after a load or a failure, and cleared on invalidation; it takes
     * precedence over idsProvider.
     */
    private var customAdCreativeId: NativeAdInfo? = null
    /**
     * The last loaded ad, which getTierName reads first.
     */
    private var maxAd: MaxAd? = null
    /**
     * The first filtered failed response of a failed load, which getTierName falls back to when
     * maxAd yields no tier name.
     */
    var lastFailedMaxNetworkResponseInfo: MaxNetworkResponseInfo? = null
    var maxAdView: MaxAdView? = null

    /**
     * Set by whichever of onAdLoaded or onAdLoadFailed runs first, so later load callbacks are
     * ignored and the base class gets a single outcome; nothing in this class resets it.
     */
    var isLoadingEventHandled = false

    /**
     * Clicks are forwarded from MaxBannerListenerImpl.onAdClicked, and impressions are reported
     * from the revenue listener.
     */
    override fun isAutomaticImpressionAndClickTrackingEnabled(): Boolean = false

    override fun isCustomTimeOutEnabled(): Boolean = true

    /**
     * Mirrors trackWithRentaTia with the same two conditions, and also skips a null view, such as
     * when no view was created.
     */
    private fun removeRentaTiaTracking(maxAdView: MaxAdView?) {
        if (SdkConfig.isTrackingEnabled && RentaTia.isInitialized() && maxAdView != null) {
            RentaTia.removeBannerView(maxAdView)
        }
    }

    /**
     * Nothing is registered while tracking is disabled or RentaTia is not initialised.
     */
    private fun trackWithRentaTia(maxAdView: MaxAdView) {
        if (SdkConfig.isTrackingEnabled && RentaTia.isInitialized()) {
            RentaTia.addBannerView(
                AdSdk.MAX,
                maxAdView,
                null,
                null
            )
        }
    }

    override fun load(context: Context, adData: AdData) {
        val args = adData.serverExtras

        // Stored before any early return, so setupMaxAdView and the listeners read the same
        // AdData.
        this.adData = adData

        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        // Any other Context type gives a null activity, which fails below as a configuration
        // error.
        val activity = when (context) {
            is Activity -> context
            is AdTrackingContextWrapper -> context.getActivity()
            else -> null
        }

        val applovinSdkKey = args["sdk_key"]
        val zoneId = args["ad_unit"]
        // Kotlin's toBoolean is true only for "true", ignoring case, so a value such as "yes"
        // gives false; a missing key soft-asserts and also gives false.
        val isFcBiddingEnabled =
            args["fc_bidding_enabled"]?.toBoolean() ?: run {
                SoftAssert.fail("Can't get status fc bidding")
                false
            }
        // Only a List is accepted; any other value, or a disabled flag, gives an empty list.
        val bidsData = if (isFcBiddingEnabled) {
            adData.localExtras["miteZaBidsData"].takeIf { it is List<*> }
                    as? List<WaterfallEntry> ?: emptyList()
        } else {
            emptyList()
        }

        // On this failure the SDK is never initialised and no view is created.
        if (applovinSdkKey.isNullOrEmpty() || zoneId.isNullOrEmpty() || activity == null) {
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this )
            return
        }

        // Drops a pending initialisation subscription from an earlier load, so only the latest
        // load calls requestAd.
        initDisposable.clear()
        // The key, user sex and birth year go into the init bundle. The result is observed on the
        // main thread because requestAd builds and loads the view.
        AdSdkManager.instance.ensureSdk(
            AdSdkManager.AdNetwork.APPLOVIN,
            createBundle {
                withString(AppLovinInitializer.sdkKeyExtraKey, applovinSdkKey)
                withString(
                    AppLovinInitializer.genderExtraKey,
                    UserExtras.getUserSex(adData.localExtras)
                )
                withInt(
                    AppLovinInitializer.yearExtraKey,
                    UserExtras.getBirthYear(adData.localExtras)
                )
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                requestAd(
                    activity,
                    applovinSdkKey,
                    zoneId,
                    adData.waterfallRevenue,
                    isFcBiddingEnabled,
                    bidsData
                )
            }, {
                // An initialisation error fails the banner without creating a view.
                notifyBannerFailed(AdErrorCode.INTERNAL_ERROR, baseAd = this)
            }).addTo(initDisposable)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        initDisposable.clear()
        // Listeners are detached before destroy so that no MAX callback reaches this invalidated
        // adapter.
        maxAdView?.apply {
            this.setRevenueListener(null)
            this.setListener(null)
            this.destroy()
        }
        // Runs before maxAdView is nulled, because it needs the same reference to unregister
        // tracking.
        removeRentaTiaTracking(maxAdView)
        customAdCreativeId = null
        maxAdView = null
    }

    open fun requestAd(
        activity: Activity,
        applovinSdkKey: String,
        adUnit: String,
        cpm: Double?,
        isFcBiddingEnabled: Boolean,
        bidsData: List<WaterfallEntry>
    ) {
        // A MaxAdView is created against the SDK instance for this key, using the default settings
        // built from the activity.
        maxAdView = AppLovinSdk.getInstance(
            applovinSdkKey,
            ApplovinUtils.getDefaultSdkSettings(activity),
            activity
        ).let {
            MaxAdView(adUnit, MaxAdFormat.BANNER, it, activity)
        }

        // Extras and listeners must be in place before loadAd, which is why setup precedes
        // tracking and loading.
        maxAdView?.setupMaxAdView(cpm, isFcBiddingEnabled, bidsData)
        maxAdView?.let { trackWithRentaTia(it) }
        maxAdView?.loadAd()
    }

    protected fun MaxAdView.setupMaxAdView(
        cpm: Double?,
        isFcBiddingEnabled: Boolean,
        bidsData: List<WaterfallEntry>
    ) {
        // A dynamic floor is applied exactly when FC bidding is off.
        val isDynamicFloorEnabled = !isFcBiddingEnabled

        setExtraParameter(DISABLE_RETRIES_KEY, "true")
        setExtraParameter(ALLOW_PAUSE_AUTO_REFRESH_KEY, "true")
        setExtraParameter(DISABLE_PRECACHE, "true")

        setNeighboringContentUrls(adData?.localExtras)
        setLocalExtraParameter("fc_bidding_enabled", isFcBiddingEnabled)
        if (isFcBiddingEnabled) {
            // Bids data is passed to the view only with FC bidding, matching what load extracted.
            setLocalExtraParameter("miteZaBidsData", bidsData)
        }
        if (isDynamicFloorEnabled){
            // The rounded CPM is multiplied by 1000 and sent as a string, so a rounded 0.5 becomes
            // "500.0"; when roundCpm returns null, no floor parameter is set.
            ImmersiveModeHelper.roundCpm(cpm)?.let {
                setExtraParameter("jC7Fp", (it.toDouble() * 1000).toString())
            }
        }

        // Refresh is stopped here and again in adLoaded, so each banner shows one loaded ad.
        stopAutoRefresh()

        setListener(MaxBannerListenerImpl())

        // The floor flag and CPM are handed over so the impression report can include the floor.
        setRevenueListener(MaxImpressionListenerImpl(isDynamicFloorEnabled, cpm))
    }

    inner class MaxImpressionListenerImpl(
        private val isDynamicFloorEnabled: Boolean,
        private val cpm: Double?
    ) : MaxAdRevenueListener {

        private var isRevenueHandled = false

        override fun onAdRevenuePaid(ad: MaxAd) {
            // Only the first revenue callback per listener instance is reported.
            if (isRevenueHandled) return
            isRevenueHandled = true

            var tierName = getTierNameFromAd(ad)

            // A non-empty tier name already on adData wins over the one derived from the ad.
            if(adData?.tierName.isNullOrEmpty().not()) {
                tierName = adData?.tierName!!
            }

            // A bid revenue from local extras is divided by 1000, so 2000 becomes 2; without it
            // the ad's own revenue is used.
            val rawBestAdapter = adData?.localExtras?.get("AD_REVENUE_BID_DATA")
                    as? AdRevenueBidData
            val revenue = rawBestAdapter?.primaryRevenue?.let {
                it / 1000
            } ?: ad.revenue
            // Precision is sent only when adData is null, otherwise an empty string.
            val revenuePrecision = ad.revenuePrecision.takeIf {
                adData == null
            } ?: ""

            // The floor CPM is reported only when a dynamic floor was applied.
            MaxWaterfallAnalyticsV2.onBannerImpression(
                tierName,
                revenue,
                if (isDynamicFloorEnabled) cpm else null,
                revenuePrecision
            )
        }

    }

    /**
     * Uses the loaded response in the waterfall; if the chain yields null, the overload returns an
     * empty string.
     */
    private fun getTierNameFromAd(ad: MaxAd?): String {
        return getTierNameFromAd(ad?.waterfall?.networkResponses?.findLoaded())
    }

    /**
     * Priority is a normalised custom tier name, then a built name from the mediated network, then
     * an empty string. The empty case soft-asserts unless the FC bidding custom adapter was used.
     */
    private fun getTierNameFromAd(ad: MaxNetworkResponseInfo?): String {
        ad ?: return ""

        val networkName: String? = ad.mediatedNetwork?.name
        val customTierName = ad.customTierName()
        return when {
            customTierName.isNotEmpty() -> customTierName.resolveCustomTierName()
            networkName.isNullOrEmpty().not() -> networkName.toString()
                .resolveTierName(ad.isBidding)

            else -> {
                if (!ad.isUsedFCBiddingCustomAdapter()) {
                    SoftAssert.fail("Applovin Banner Tier name is empty")
                }
                ""
            }
        }
    }

    open fun adLoaded(ad: MaxAd) {
        // Set here too, so a subclass calling adLoaded directly also blocks later load callbacks.
        isLoadingEventHandled = true
        ApplovinUtils.logWaterfall(ad, true)
        val metadata = ad.waterfall?.networkResponses?.findLoaded()
        // A missing placement id becomes "" and is still used as the cache key.
        val placementId = metadata?.credentials?.getString("placement_id") ?: ""
        // removeMetadata takes the entry out, so cached metadata applies to one outcome only.
        val cachedMetadata = AdMetadataCache.removeMetadata(placementId)
        customAdCreativeId = cachedMetadata?.adCreativeIdBundle
        maxAd = ad
        // Cached metadata replaces adData entirely. Otherwise getTierName runs, which depends on
        // maxAd having been assigned just above.
        if (cachedMetadata != null) {
            adData = cachedMetadata.adData
        } else {
            adData?.tierName = getTierName()
        }

        // Every failed response that has a network name is reported, even though a network later
        // filled.
        ad.waterfall.filteredFailedResponses()
            .mapNotNull { it.takeIf { it.mediatedNetwork.name != null } }
            .forEach(::handleBannerAdNetworkFailed)

        // Refresh is stopped again before the view is handed to the base class.
        maxAdView?.stopAutoRefresh()
        notifyBannerLoaded(maxAdView)
    }

    open inner class MaxBannerListenerImpl : MaxAdViewAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            if (isLoadingEventHandled) return
            adLoaded(ad)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            if (isLoadingEventHandled) {
                return
            } else {
                isLoadingEventHandled = true
            }
            val networkResponses = error.waterfall.filteredFailedResponses()
            if (networkResponses.isNotEmpty()) {
                // The first failed response is kept as lastFailedMaxNetworkResponseInfo rather
                // than reported as a network failure, and the others are reported.
                networkResponses
                    .drop(1)
                    .mapNotNull { it.takeIf { it.mediatedNetwork.name != null } }
                    .forEach(::handleBannerAdNetworkFailed)
            }
            lastFailedMaxNetworkResponseInfo = networkResponses.firstOrNull()
            val metadata = lastFailedMaxNetworkResponseInfo
            val placementId = metadata?.credentials?.getString("placement_id") ?: ""
            val cachedMetadata = AdMetadataCache.removeMetadata(placementId)
            customAdCreativeId = cachedMetadata?.adCreativeIdBundle
            // Same as in adLoaded, except that without cached metadata the tier comes from the
            // first failed response, or is empty when there was none.
            if (cachedMetadata != null) {
                adData = cachedMetadata.adData
            } else if (lastFailedMaxNetworkResponseInfo != null) {
                adData?.tierName = getTierNameFromAd(lastFailedMaxNetworkResponseInfo)
            } else {
                adData?.tierName = ""
            }

            // Every load failure maps to UNSPECIFIED and carries MAX's message.
            notifyBannerFailed(AdErrorCode.UNSPECIFIED, error.message, this@ApplovinBannerBiddingV2)
        }

        override fun onAdClicked(ad: MaxAd) {
            notifyBannerClicked(this@ApplovinBannerBiddingV2)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            run {
                // The provider is built only while it has no creative id and this ad has one. The
                // lambda captures revenue, creative id, precision and DSP name from this ad.
                if (idsProvider?.get()?.adCreativeId == null && ad.creativeId != null) {
                    this@ApplovinBannerBiddingV2.idsProvider = LazyAdInfo {
                        ApplovinAdCreativeId(
                            ad.revenue,
                            null,
                            ad.creativeId,
                            revenuePrecisionType = ad.revenuePrecision,
                            dspName = ad.dspName
                        )
                    }
                }
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            // A display failure is reported separately from load failures, and it is not guarded
            // by isLoadingEventHandled.
            notifyBannerViewFailed(error.message, this@ApplovinBannerBiddingV2)
        }

        override fun onAdHidden(ad: MaxAd) {
        }

        override fun onAdExpanded(ad: MaxAd) {
            notifyBannerExpanded(this@ApplovinBannerBiddingV2)
        }

        override fun onAdCollapsed(ad: MaxAd) {
            notifyBannerCollapsed(this@ApplovinBannerBiddingV2)
        }
    }

    /**
     * Uses the same naming priority as getTierNameFromAd, but a response with neither a custom nor
     * a network name is not reported at all.
     */
    private fun handleBannerAdNetworkFailed(metadata: MaxNetworkResponseInfo) {

        val customTierName = metadata.customTierName()
        when {
            customTierName.isNotEmpty() -> {
                MaxWaterfallAnalyticsV2.onBannerAdNetworkFailed(
                    metadata.latencyMillis,
                    customTierName.resolveCustomTierName(),
                    metadata.error.message,
                    metadata.error.isTimedOut()
                )
            }
            metadata.mediatedNetwork.name.isNotEmpty() -> {
                MaxWaterfallAnalyticsV2.onBannerAdNetworkFailed(
                    metadata.latencyMillis,
                    metadata.mediatedNetwork.name.resolveTierName(metadata.isBidding),
                    metadata.error.message,
                    metadata.error.isTimedOut()
                )
            }
        }
    }

    /**
     * The loaded ad comes first, then the last failed response, and otherwise an empty string.
     */
    override fun getTierName(): String {
        getTierNameFromAd(maxAd).also {
            if (it.isNotEmpty()) return it
        }
        lastFailedMaxNetworkResponseInfo?.let { networkResponseInfo ->
            return getTierNameFromAd(networkResponseInfo)
        }
        return ""
    }

    /**
     * The network name becomes the prefix of a "Banner" tier name, with MAX mediation marked as
     * enabled.
     */
    private fun String.resolveTierName(isBidding: Boolean): String {
        return TierNameFormatter.buildFullTierName(
            prefix = this,
            adMainType = "Banner",
            isInhouseBidding = isBidding,
            isMaxMediationEnabled = true
        )
    }

    /**
     * Custom tier names are only normalised, not rebuilt with a prefix.
     */
    private fun String.resolveCustomTierName(): String {
        return TierNameFormatter.normalizeTierName(this)
    }

    override fun getAdCreativeIdBundle(): NativeAdInfo? {
        // Cached metadata wins over the creative id captured on display.
        return customAdCreativeId ?: idsProvider?.get()
    }

    /**
     * Extra parameter keys, each set to "true" in setupMaxAdView.
     */
    private companion object {
        const val DISABLE_RETRIES_KEY = "disable_auto_retries"

        const val ALLOW_PAUSE_AUTO_REFRESH_KEY = "allow_pause_auto_refresh_immediately"

        const val DISABLE_PRECACHE = "disable_precache"
    }
}
