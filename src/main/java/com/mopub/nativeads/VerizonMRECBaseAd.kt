/*
 * Loads an MREC-sized Verizon inline ad and exposes it as a MoPub static native ad. loadAd first
 * has LazyInitializationsController ensure the Verizon SDK is initialized with the site id. Once
 * that finishes, on the main thread, it builds a VerizonStaticNativeAd, which drives a
 * VerizonBannerAdLoader and receives its callbacks. The nested ad re-posts SDK callbacks to the
 * main looper through a WeakHandler before touching ad state. Invalidation cancels the pending SDK
 * subscription and destroys the nested ad, which stops the loader, pending posts and impression
 * tracking.
 */
package com.mopub.nativeads

import android.content.Context
import android.os.Looper
import android.view.View

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.VerizonAdSize
import co.`milavia`.bricks.ads.util.VerizonUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import com.mopub.mobileads.VerizonAdCreativeId
import com.mopub.mobileads.VerizonBannerAdLoader
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.verizon.ads.Bid
import com.verizon.ads.ErrorInfo
import com.verizon.ads.inlineplacement.InlineAdFactory
import com.verizon.ads.inlineplacement.InlineAdView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class VerizonMRECBaseAd : CustomEventNative() {

    private var staticNativeAd: VerizonStaticNativeAd? = null
    /**
     * Set only once the SDK is ready, so getAdCreativeIdBundle returns null before then.
     */
    private var creativeIdProvider: AdCreativeIdBundleProvider<VerizonAdCreativeId>? = null

    /**
     * Kept so onInvalidate can cancel the initialization wait if the ad is invalidated before the
     * SDK reports back.
     */
    private var loadDisposable: Disposable? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? =
        creativeIdProvider?.get()

    fun loadAd(
        context: Context,
        siteId: String,
        placementId: String,
        localExtras: Map<String, Any?>,
        bid: Bid? = null,
    ) {
        // Read here and carried through the async callback into the loader as targeting values.
        val userSex = localExtras.getSexFromLocalExtras()
        val userAge = localExtras.getAgeFromLocalExtras()
        // The initialization result value is ignored; success builds and loads the ad, failure
        // fails the load.
        loadDisposable = LazyInitializationsController.INSTANCE
            .ensureSDK(
                LazyInitializationsController.InitializationSDK.VERIZON,
                createBundle {
                    set("co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer.SITE_ID", siteId)
                })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSdkReady(context, placementId, bid, userSex, userAge, it) },
                { onSdkError(it) }
            )
    }

    private fun onSdkReady(
        context: Context,
        placementId: String,
        bid: Bid?,
        userSex: String?,
        userAge: Int,
        @Suppress("UNUSED_PARAMETER") result: Any?
    ) {
        // onInvalidate has already run at this point, so an ad created here would never be
        // destroyed; the soft assert flags the case instead.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        val staticNativeAd = VerizonStaticNativeAd(this, context, placementId, bid, userSex, userAge)
        // Wraps a method reference, so the creative id is read on each request and stays null
        // until the inline view has loaded.
        creativeIdProvider = AdCreativeIdBundleProvider(staticNativeAd::getCreativeIdBundle)
        this.staticNativeAd = staticNativeAd
        staticNativeAd.loadAd()
    }

    private fun onSdkError(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        // Every initialization failure maps to the same configuration error, whatever the
        // throwable.
        notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
    }

    override fun onInvalidate() {
        super.onInvalidate()

        // Disposing first stops a late SDK-ready callback from creating a new ad after this
        // teardown.
        safeDispose(loadDisposable)
        staticNativeAd?.destroy()
        staticNativeAd = null
    }

    /**
     * Serves as both the inline-ad listener and the factory listener, so loadAd passes this twice
     * to the loader and receives load, error and click events.
     */
    class VerizonStaticNativeAd(
        customEventNative: CustomEventNative,
        private val context: Context,
        private val placementId: String,
        private val bid: Bid?,
        private val userSex: String?,
        private val userAge: Int
    ) : StaticNativeAd(),
        InlineAdView.InlineAdListener,
        InlineAdFactory.InlineAdFactoryListener
    {

        init {
            setEventNative(customEventNative)
        }

        var verizonBannerAdLoader: VerizonBannerAdLoader? = null
            private set
        // Main-looper handler so SDK callbacks, from whatever thread, act on ad state in one
        // place, and destroy can drop any still queued.
        private val handler = WeakHandler(Looper.getMainLooper())
        private val impressionTracker = ImpressionTracker(context)

        override fun clear(view: View) {
            super.clear(view)
            impressionTracker.removeView(view)
        }

        // The loader is invalidated and pending posts removed, so queued load or error callbacks
        // do not run after teardown.
        override fun destroy() {
            super.destroy()
            verizonBannerAdLoader?.invalidate()
            verizonBannerAdLoader = null
            handler.removeCallbacksAndMessages(null)
            impressionTracker.destroy()
        }

        // Null until onInlineAdLoaded has stored the view on the loader.
        fun getCreativeIdBundle(): VerizonAdCreativeId? =
            verizonBannerAdLoader?.inlineAdView?.let { VerizonAdCreativeId.fromAd(it, bid) }

        public override fun loadAd() {
            if (isInvalidated) return
            super.loadAd()
            verizonBannerAdLoader = VerizonBannerAdLoader().also {
                it.loadAd(
                    context,
                    placementId,
                    bid,
                    VerizonAdSize.MREC,
                    userSex,
                    userAge,
                    this,
                    this
                )
            }
        }

        // Errors from both the factory and the inline view funnel through here onto the main
        // thread.
        private fun postError(errorInfo: ErrorInfo) {
            handler.post { handleError(errorInfo) }
        }

        private fun handleError(errorInfo: ErrorInfo) {
            if (isInvalidated) return
            h(VerizonUtils.getNativeMopubError(errorInfo))
        }

        private fun notifyClicked() {
            e()
        }

        private fun onInlineAdLoaded(inlineAdView: InlineAdView) {
            if (isInvalidated) return
            // The non-null assertion relies on loadAd having created the loader; destroy clears
            // it, which is why the invalidation check comes first.
            verizonBannerAdLoader!!.inlineAdView = inlineAdView
            g()
        }

        // region [Overrides]
        override fun prepare(view: View) {
            super.prepare(view)
            // Registers the view with this ad as its impression target, so tracking runs only for
            // prepared views and clear removes it again.
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            f()
        }
        // endregion

        // region [InlineAdListener]
        override fun onAdLeftApplication(p0: InlineAdView?) {
        }

        override fun onClicked(p0: InlineAdView?) {
            // Click callbacks are posted like load and error events, but notifyClicked does no
            // invalidation check.
            handler.post { notifyClicked() }
        }

        override fun onEvent(p0: InlineAdView?, p1: String?, p2: String?, p3: MutableMap<String, Any>?) {
        }

        override fun onError(p0: InlineAdView, errorInfo: ErrorInfo) {
            postError(errorInfo)
        }

        override fun onAdRefreshed(p0: InlineAdView?) {
        }

        override fun onCollapsed(p0: InlineAdView?) {
        }

        override fun onExpanded(p0: InlineAdView?) {
        }

        override fun onResized(p0: InlineAdView?) {
        }
        // endregion

        // region [InlineAdFactoryListener]
        override fun onLoaded(adFactory: InlineAdFactory, inlineAdView: InlineAdView) {
            // Only the loaded view is kept; the factory argument is dropped.
            handler.post { onInlineAdLoaded(inlineAdView) }
        }

        override fun onError(adFactory: InlineAdFactory, errorInfo: ErrorInfo) {
            postError(errorInfo)
        }
        // endregion
    }
}
