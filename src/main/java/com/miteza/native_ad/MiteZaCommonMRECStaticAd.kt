/*
 * Wraps a banner ad view so it can act as a static native ad. Construction creates the view, sizes
 * it to fill its parent and registers this object as its banner listener. loadAd attaches the view
 * and hands it the waterfall, and the banner callbacks then come back here. A successful load
 * shows the ad and reports it as loaded, a failed load is mapped to a native error code, and a
 * view failure is reported as a show failure. Views passed to prepare are tracked for impressions
 * until clear, and destroy releases both the view and the tracker.
 */
package com.miteza.native_ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.model.AdQueue
import ads.nativead.AdError
import ads.nativead.AdErrorCode as AdErrorCode2
import miteza.error.AdErrorCode
import app.ads.banner.BannerAdView
import app.ads.banner.ExtendedBannerListener
import app.assertion.SoftAssert
import app.miteza.MiteZaFactory
import com.miteza.adapter.CustomBannerAd

abstract class MiteZaCommonMRECStaticAd(
    customEventNative: CustomEventNative,
    activity: Activity,
    private val waterfall: AdQueue,
) : StaticNativeAd(), ExtendedBannerListener {

    /**
     * Nullable so that destroy can drop it; every later use goes through a safe call.
     */
    var miteZaView: BannerAdView? = MiteZaFactory.create(activity).also { adView ->
        adView.visibility = View.VISIBLE
        adView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        adView.setBannerAdListener(this)
    }

    override fun onBannerCleared(banner: BannerAdView) {}

    init {
        setEventNative(customEventNative)
    }

    /**
     * Tracks each view passed to prepare, with this object registered against it, until clear
     * removes it or destroy releases the tracker.
     */
    private val impressionTracker = ImpressionTracker(activity)

    override fun prepare(view: View) {
        super.prepare(view)
        impressionTracker.addView(view, this)
    }

    override fun clear(view: View) {
        super.clear(view)
        impressionTracker.removeView(view)
    }

    /**
     * The view is nulled after destroy, so a later loadAd does nothing. A late onBannerLoaded then
     * hits the "MiteZaView is null" soft assert.
     */
    override fun destroy() {
        super.destroy()
        miteZaView?.destroy()
        miteZaView = null
        impressionTracker.destroy()
    }

    override fun loadAd() {
        super.loadAd()
        // After destroy this block is skipped, so only super.loadAd runs. The view is attached
        // before it receives the waterfall.
        miteZaView?.run {
            attach()
            setWaterfall(waterfall)
        }
    }

    override fun onBannerClicked(banner: BannerAdView, baseAd: CustomBannerAd?) {
        notifyAdClicked()
    }

    override fun recordImpression(view: View) {
        notifyAdImpressed()
    }

    override fun onBannerExpanded(
        banner: BannerAdView,
        baseAd: CustomBannerAd?,
    ) {}

    override fun onBannerCollapsed(
        banner: BannerAdView,
        baseAd: CustomBannerAd?,
    ) {}

    override fun onBannerNetworkRequested(banner: BannerAdView) {}

    override fun onBannerLoaded(
        banner: BannerAdView,
        baseAd: CustomBannerAd?,
    ) {
        // isInvalidated is inherited state; when it is set, the banner result is dropped without
        // showing the ad or notifying anyone.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        // A null view only triggers the soft assert; notifyAdLoaded below still runs.
        this.miteZaView?.showAd(baseAd) ?: SoftAssert.fail("MiteZaView is null")
        notifyAdLoaded()
    }

    override fun onBannerLoadFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        errorMessage: String?,
        baseAd: CustomBannerAd?,
    ) {
        // Several banner codes collapse into one native code. For example, NETWORK_TIMEOUT and
        // NETWORK_EXPIRED both become NETWORK_EXPIRED, and MISSING_AD_UNIT_ID becomes a
        // configuration error. Any code not listed becomes UNSPECIFIED, and errorMessage is not
        // passed on.
        val nativeErrorCode = when (errorCode) {
            AdErrorCode.SERVER_ERROR -> AdErrorCode2.SERVER_ERROR_RESPONSE_CODE
            AdErrorCode.NO_CONNECTION -> AdErrorCode2.CONNECTION_ERROR
            AdErrorCode.ADAPTER_NOT_FOUND -> AdErrorCode2.NATIVE_ADAPTER_NOT_FOUND
            AdErrorCode.ADAPTER_CONFIGURATION_ERROR,
            AdErrorCode.MISSING_AD_UNIT_ID,
            -> AdErrorCode2.NATIVE_ADAPTER_CONFIGURATION_ERROR
            AdErrorCode.NETWORK_TIMEOUT,
            AdErrorCode.NETWORK_EXPIRED,
            -> AdErrorCode2.NETWORK_EXPIRED
            AdErrorCode.NO_FILL,
            AdErrorCode.NETWORK_NO_FILL,
            -> AdErrorCode2.NETWORK_NO_FILL
            AdErrorCode.INTERNAL_ERROR,
            AdErrorCode.NETWORK_INVALID_STATE,
            -> AdErrorCode2.NETWORK_INVALID_STATE
            AdErrorCode.BACKOFF_ERROR -> AdErrorCode2.NATIVE_BACKOFF_ERROR
            else -> AdErrorCode2.UNSPECIFIED
        }
        notifyLoadFailed(nativeErrorCode)
    }

    override fun onBannerShown(
        banner: BannerAdView,
        baseAd: CustomBannerAd?,
    ) {}

    /**
     * Per-network failures and timeouts are ignored here; only onBannerLoadFailed reports a load
     * failure.
     */
    override fun onBannerNetworkFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        message: String,
        baseAd: CustomBannerAd?,
    ) {}

    override fun onBannerNetworkTimed(
        banner: BannerAdView,
        baseAd: CustomBannerAd?,
    ) {
    }

    override fun onBannerViewFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        errorMessage: String?,
        baseAd: CustomBannerAd?,
    ) {
        // Always reported as SHOW_FAILED, whatever errorCode and errorMessage say.
        notifyViewFailed(AdError(AdErrorCode2.SHOW_FAILED))
    }
}
