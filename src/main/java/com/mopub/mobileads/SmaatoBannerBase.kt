/*
 * Loads one Smaato 320x50 banner for MoPub mediation after the Smaato SDK has been lazily
 * initialized. load checks the publisher and ad space ids that subclasses supply, then subscribes
 * to SDK initialization and continues on the main thread in loadBanner. loadBanner pushes user
 * targeting into SmaatoSdk and starts a BannerView request. The inner listener reports at most one
 * load result. onInvalidate disposes the pending subscription and tears the view down, and
 * subclasses also supply the revenue placed in the creative id bundle.
 */
package com.mopub.mobileads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import com.mopub.common.util.Views
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.smaato.sdk.banner.ad.AutoReloadInterval
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.core.LatLng
import com.smaato.sdk.core.SmaatoSdk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class SmaatoBannerBase : CommonBannerBaseAd() {

    /**
     * Created only in loadBanner and cleared in onInvalidate, so the creative id provider yields
     * null before a banner exists or after invalidation.
     */
    private var bannerView: BannerView? = null
    /**
     * Subscription to SDK initialization, kept so onInvalidate can stop a late initialization from
     * going on to load a banner.
     */
    private var adDisposable: Disposable? = null
    private var creativeIdProvider: AdCreativeIdBundleProvider<SmaatoAdCreativeId>? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = creativeIdProvider?.get()

    override fun load(context: Context, adData: AdData) {
        val serverExtras = adData.serverExtras
        val localExtras = adData.localExtras

        val publisherId = getPublisherId(localExtras, serverExtras)
        if (publisherId.isNullOrEmpty()) {
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val adSpaceId = getAdSpaceId(localExtras, serverExtras)
        if (adSpaceId.isNullOrEmpty()) {
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // The lambda runs on each get, so it reads the current banner view and revenue rather than
        // values captured at load time.
        creativeIdProvider = AdCreativeIdBundleProvider { bannerView?.let { SmaatoAdCreativeId.fromBannerView(it, revenue) } }

        // The publisher id reaches the initializer through a bundle; success and error are both
        // delivered on the main thread, where BannerView is built.
        adDisposable = LazyInitializationsController.INSTANCE
                .ensureSDK(LazyInitializationsController.InitializationSDK.SMAATO,
                        createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer.PUBLISHER_ID", publisherId) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSdkInitialized(context, adSpaceId, localExtras, it) },
                        { onSdkInitError(it) }
                )
    }

    private fun onSdkInitialized(
            context: Context,
            adSpaceId: String,
            localExtras: Map<String, Any>,
            @Suppress("UNUSED_PARAMETER") unused: Any?
    ) {
        loadBanner(context, adSpaceId, localExtras)
    }

    private fun onSdkInitError(@Suppress("UNUSED_PARAMETER") e: Throwable) {
        notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
    }

    private fun loadBanner(context: Context, adSpaceId: String, localExtras: Map<String, Any?>) {
        // Initialization can finish after the adapter was invalidated, and loading then would
        // create a view that nothing later destroys.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        localExtras.getSexFromLocalExtras()?.let { SmaatoSdk.setGender(SmaatoUtils.getSmaatoGender(it)) }
        // An age of 0 or below is treated as unknown and not sent.
        localExtras.getAgeFromLocalExtras().takeIf { it > 0 }?.let { SmaatoSdk.setAge(it) }
        // GPS is enabled with the given coordinates, accuracy and time when the extras carry a
        // location, and switched off when they do not.
        localExtras.getLocationExtras()?.let {
            SmaatoSdk.setGPSEnabled(true)
            SmaatoSdk.setLatLng(LatLng(it.latitude, it.longitude, it.accuracy, it.time))
        } ?: SmaatoSdk.setGPSEnabled(false)

        bannerView = BannerView(context).apply {
            setEventListener(AdEventListener())
            // Auto reload is disabled so the view does not fetch new ads on its own after the
            // first one.
            setAutoReloadInterval(AutoReloadInterval.DISABLED)
        }
        AdViewController.setShouldHonorServerDimensions(bannerView)
        bannerView!!.loadAd(adSpaceId, BannerAdSize.XX_LARGE_320x50, SmaatoUtils.createAdRequestParam(localExtras))
    }

    override fun onInvalidate() {
        super.onInvalidate()

        // Disposing first means a pending initialization callback cannot start loadBanner after
        // this point.
        adDisposable.safeDispose()

        bannerView?.apply {
            Views.removeFromParent(this)
            // The listener is detached before destroy so the destroyed view reports nothing
            // further.
            setEventListener(null)
            destroy()
        }
        bannerView = null
    }

    abstract val revenue: Double?

    abstract fun getPublisherId(localExtras: Map<String, Any>, serverExtras: Map<String, String>): String?

    abstract fun getAdSpaceId(localExtras: Map<String, Any>, serverExtras: Map<String, String>): String?

    private inner class AdEventListener : BannerView.EventListener {

        // Each BannerView gets its own listener, so this flag makes the first of loaded, failed or
        // TTL expired the only result reported; later events are dropped.
        private var resultReported = false

        override fun onAdLoaded(bannerView: BannerView) {
            if (isInvalidated || resultReported) return
            resultReported = true
            notifyLoadSucceeded(bannerView)
        }

        override fun onAdFailedToLoad(bannerView: BannerView, error: BannerError) {
            if (isInvalidated || resultReported) return
            resultReported = true
            notifyLoadFailed(SmaatoUtils.getBannerMoPubErrorCode(error))
        }

        // Clicks are forwarded without the invalidation or resultReported checks.
        override fun onAdClicked(bannerView: BannerView) {
            notifyAdClicked()
        }

        override fun onAdImpression(bannerView: BannerView) {
            // do nothing
        }

        // An expiry before any result counts as a load failure; after a reported load it is
        // ignored.
        override fun onAdTTLExpired(bannerView: BannerView) {
            if (isInvalidated || resultReported) return
            resultReported = true
            notifyLoadFailed(MoPubErrorCode.NETWORK_EXPIRED)
        }
    }
}
