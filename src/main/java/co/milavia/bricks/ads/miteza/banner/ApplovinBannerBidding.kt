/*
 * Loads a single AppLovin MAX banner through the CustomBannerAd adapter contract. load checks the
 * server extras and the context, then waits for AdSdkManager to initialise the AppLovin SDK and
 * calls requestAd on the main thread. requestAd builds a MaxAdView with auto-refresh stopped and
 * starts loading it. The two inner listeners report the first load outcome, clicks, expand and
 * collapse, and one impression per view. onInvalidate cancels any pending SDK setup and tears down
 * the view, so maxAdView, idsProvider and initDisposable are the state the calls share.
 */
package co.`milavia`.bricks.ads.miteza.banner

import android.app.Activity
import android.content.Context
import ads6.AdTrackingContextWrapper
import ads.core.ImmersiveModeHelper
import ads.init.AdSdkManager
import ads.nativead.LazyAdInfo
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.createBundle
import app.ads3.UserExtras
import app.initializers.AppLovinInitializer
import co.`milavia`.bricks.ads.miteza.ApplovinAdCreativeId
import co.`3`.ApplovinUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import io.reactivex.android.schedulers.AndroidSchedulers
import miteza.error.AdErrorCode
import rx.ext.addTo

class ApplovinBannerBidding : CustomBannerAd() {

    /**
     * Saved before loadAd so that onInvalidate can detach the listeners and destroy the view, even
     * while a load is still running.
     */
    private var maxAdView: MaxAdView? = null

    /**
     * Stays null until onAdLoaded sets it, so getAdCreativeIdBundle returns null before a load
     * succeeds.
     */
    private var idsProvider: LazyAdInfo<ApplovinAdCreativeId>? = null

    override fun getAdCreativeIdBundle(): ApplovinAdCreativeId? {
        return idsProvider?.get()
    }

    /**
     * Called only from the main-thread subscription in load, after the SDK for applovinSdkKey is
     * ready.
     */
    private fun requestAd(activity: Activity, applovinSdkKey: String, adUnitId: String, revenue: Double?) {
        val maxAdView = MaxAdView(
            adUnitId, MaxAdFormat.BANNER,
            AppLovinSdk.getInstance(applovinSdkKey, ApplovinUtils.getDefaultSdkSettings(activity), activity),
            activity
        ).apply {
            setExtraParameter(DISABLE_RETRIES_KEY, "true")
            setExtraParameter(ALLOW_PAUSE_AUTO_REFRESH_KEY, "true")

            setNeighboringContentUrls(adData?.localExtras)
            // The rounded waterfall revenue is scaled by 1000 and sent as a string. If roundCpm
            // yields 0.5, the extra is "500.0". A null result sends no extra.
            ImmersiveModeHelper.roundCpm(revenue)?.let { setExtraParameter("jC7Fp", (it * 1000).toString()) }
        }
        // Auto-refresh is stopped before loading so that each requestAd gives one ad. onAdLoaded
        // stops it again on the loaded view.
        maxAdView.stopAutoRefresh()
        // A new listener pair is made for each view, so the once-only flags reset with every
        // request.
        maxAdView.setListener(MaxBannerListenerImpl(maxAdView))
        maxAdView.setRevenueListener(MaxImpressionListenerImpl())
        this.maxAdView = maxAdView
        maxAdView.loadAd()
    }

    override fun load(context: Context, adData: AdData) {
        val serverExtras = adData.serverExtras
        // adData is stored before the checks because requestAd reads localExtras from it later.
        this.adData = adData

        if (isInvalidated()) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        // A tracking wrapper is unwrapped to its Activity. Any other context gives null and ends
        // in a configuration error.
        val activity: Activity? = when (context) {
            is Activity -> context
            is AdTrackingContextWrapper -> context.getActivity()
            else -> null
        }

        val applovinSdkKey = serverExtras["sdk_key"]
        val adUnitId = serverExtras["ad_unit"]
        // An empty key or unit id counts the same as a missing one.
        if (applovinSdkKey.isNullOrEmpty() || adUnitId.isNullOrEmpty() || activity == null) {
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }

        // Dropping any earlier pending SDK subscription keeps a repeated load from calling
        // requestAd twice.
        initDisposable.clear()
        AdSdkManager.instance
            .ensureSdk(
                AdSdkManager.AdNetwork.APPLOVIN,
                createBundle {
                    withString(AppLovinInitializer.sdkKeyExtraKey, applovinSdkKey)
                    withString(AppLovinInitializer.genderExtraKey, UserExtras.getUserSex(adData.localExtras))
                    withInt(AppLovinInitializer.yearExtraKey, UserExtras.getBirthYear(adData.localExtras))
                }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestAd(activity, applovinSdkKey, adUnitId, adData.waterfallRevenue) },
                { notifyBannerFailed(AdErrorCode.INTERNAL_ERROR, baseAd = this@ApplovinBannerBidding) }
            )
            .addTo(initDisposable)
    }

    /**
     * The listeners are cleared before destroy so that no callback reaches this adapter after it
     * is invalidated.
     */
    override fun onInvalidate() {
        super.onInvalidate()
        initDisposable.clear()
        maxAdView?.apply {
            setRevenueListener(null)
            setListener(null)
            destroy()
        }
        maxAdView = null
    }

    private inner class MaxBannerListenerImpl(private val maxAdView: MaxAdView) : MaxAdViewAdListener {
        /**
         * Shared by onAdLoadFailed and onAdLoaded, so only the first load outcome is reported and
         * later ones are ignored.
         */
        var isEventHandled = false

        override fun onAdClicked(ad: MaxAd) {
            notifyBannerClicked(this@ApplovinBannerBidding)
        }

        override fun onAdCollapsed(ad: MaxAd) {
            notifyBannerCollapsed(this@ApplovinBannerBidding)
        }

        override fun onAdExpanded(ad: MaxAd) {
            notifyBannerExpanded(this@ApplovinBannerBidding)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            // todo может ли такое быть?
        }

        override fun onAdHidden(ad: MaxAd) {
            // todo может ли такое быть?
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            notifyBannerViewFailed(error.message, this@ApplovinBannerBidding)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            if (isEventHandled) return

            isEventHandled = true
            notifyBannerFailed(AdErrorCode.UNSPECIFIED, error.message, this@ApplovinBannerBidding)
        }

        override fun onAdLoaded(ad: MaxAd) {
            if (isEventHandled) return

            // Captures the revenue, precision and DSP name of this loaded ad for
            // getAdCreativeIdBundle.
            idsProvider = LazyAdInfo {
                ApplovinAdCreativeId(
                    ImmersiveModeHelper.roundCpm(ad.revenue),
                    null,
                    ad.creativeId,
                    revenuePrecisionType = ad.revenuePrecision,
                    dspName = ad.dspName
                )
            }
            isEventHandled = true
            maxAdView.stopAutoRefresh()
            notifyBannerLoaded(maxAdView)
        }

    }

    private inner class MaxImpressionListenerImpl() : MaxAdRevenueListener {
        private var isRevenueHandled = false

        /**
         * Only the first paid-revenue callback counts as the banner's impression.
         */
        override fun onAdRevenuePaid(ad: MaxAd) {
            if (isRevenueHandled) return
            isRevenueHandled = true

            notifyBannerImpression(this@ApplovinBannerBidding)
        }
    }

    private companion object {
        /**
         * параметр про отключенные сраные ретраи
         */
        @Deprecated("")
        const val DISABLE_RETRIES_KEY = "disable_auto_retries"
        @Deprecated("")
        const val ALLOW_PAUSE_AUTO_REFRESH_KEY = "allow_pause_auto_refresh_immediately"
    }
}
