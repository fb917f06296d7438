/*
 * Loads an MREC native ad through the Inneractive SDK as a MoPub custom event native. loadNativeAd
 * checks app_id and spot_id from the server extras and sets test flags from the local extras. It
 * then waits on LazyInitializationsController for the SDK to be ready and delivers the result on
 * the main thread. After that, loadSpotAd builds a spot that can play video and a muted request
 * with optional age and gender, wraps both in InneractiveStaticNativeAd and starts the request.
 * The wrapper receives request results and clicks, tracks impressions and tears the spot down on
 * destroy; onInvalidate cancels a pending init and destroys the wrapper.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.View

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.InneractiveUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveMediationName
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.mopub.mobileads.InneractiveAdCreativeId
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.common.interfaces.NativeAdType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Native ad for InnerActive SDK that supports MRECs.
 */
class InneractiveNativeMRECAd : CustomEventNative() {

    /**
     * Set anew for each spot in loadSpotAd, and reads the creative id from that spot each time get
     * is called; it stays null until a spot exists, so getAdCreativeIdBundle returns null before
     * then.
     */
    private var creativeIdProvider: AdCreativeIdBundleProvider<InneractiveAdCreativeId>? = null
    private var staticAd: InneractiveStaticNativeAd? = null

    /**
     * Pending SDK-init subscription; it is disposed before being replaced and on invalidation, so
     * an old init result cannot start a spot load.
     */
    private var subscription: Disposable? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? {
        return creativeIdProvider?.get()
    }

    override fun loadNativeAd(
            context: Context, customEventNativeListener: CustomEventNativeListener,
            localExtras: Map<String, Any?>, serverExtras: Map<String, String>
    ) {
        // After onInvalidate the ad must not load again, so the call is reported and dropped.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        nativeAdType = NativeAdType.InneractiveMREC
        // The superclass gets the application context, while the caller's own context goes on to
        // the wrapper and its ImpressionTracker.
        super.loadNativeAd(context.applicationContext, customEventNativeListener, localExtras, serverExtras)

        val appId = serverExtras["app_id"]
        val spotId = serverExtras["spot_id"]
        // A missing or empty id fails with a configuration error before SDK initialization is
        // touched.
        if (appId.isNullOrEmpty() || spotId.isNullOrEmpty()) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Each test flag turns on only when the extra is the Boolean true; a missing value or the
        // string "true" counts as false.
        InneractiveUtils.enableMRECDisplayAdTesting(localExtras["Inneractive MREC static native"].unbox())
        InneractiveUtils.enableMRECVideoAdTesting(localExtras["Inneractive MREC video native"].unbox())

        // Repeated loadNativeAd calls keep only the newest init subscription alive.
        subscription.safeDispose()
        subscription = LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.INNERACTIVE,
                createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.InneractiveInitializer.APP_ID", appId) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSdkInitialized(spotId, localExtras, context, it) }, ::onSdkInitFailed)
    }

    /**
     * True only for a Boolean true; null, false or any other type gives false.
     */
    private fun Any?.unbox(): Boolean = this is Boolean && this

    private fun loadSpotAd(
            spotId: String,
            localExtras: Map<String, Any?>,
            context: Context
    ) {
        val spot = InneractiveAdSpotManager.get().createSpot()
        spot.mediationName = InneractiveMediationName.MOPUB

        creativeIdProvider = AdCreativeIdBundleProvider {
            InneractiveAdCreativeId.fromAd(spot)
        }

        // The video content controller lets the spot's unit controller handle video creatives.
        val controller = InneractiveAdViewUnitController()
        controller.addContentController(InneractiveAdViewVideoContentController())
        spot.addUnitController(controller)

        val adRequest = InneractiveAdRequest(spotId)
        adRequest.isMuteVideo = true
        adRequest.userParams.apply {
            localExtras.getSexFromLocalExtras()?.let {
                gender = InneractiveUtils.getInneractiveGender(it)
            }
            // Age is set only when positive, so a result of 0 or below leaves the request's age
            // untouched.
            localExtras.getAgeFromLocalExtras().let {
                if (it > 0) {
                    age = it
                }
            }
        }

        // Kept in a field so onInvalidate can destroy it later.
        staticAd = InneractiveStaticNativeAd(spot, adRequest, context, this)
        staticAd!!.loadAd()
    }

    /**
     * Static nativeAd wrapper for InnerActive sdk.
     */
    class InneractiveStaticNativeAd(
            private var spot: InneractiveAdSpot?,
            private val adRequest: InneractiveAdRequest,
            context: Context,
            customEventNative: CustomEventNative
    ) : StaticNativeAd(), InneractiveAdViewEventsListener, InneractiveAdSpot.RequestListener {

        /**
         * Created on first use by prepare or clear, so a wrapper that is never shown never builds
         * a tracker.
         */
        private val impressionTracker = lazy { ImpressionTracker(context) }

        private fun getImpressionTracker(): ImpressionTracker {
            return impressionTracker.value
        }

        init {
            this.eventNative = customEventNative
            // Routes this spot's request success and failure back to this wrapper.
            spot?.setRequestListener(this)
        }

        override fun destroy() {
            super.destroy()
            val controller = getController()
            // The listener is detached before destroy so no events reach a half-torn-down wrapper;
            // clearing spot afterwards makes later loadAd and getController calls do nothing.
            controller?.setEventsListener(null)
            controller?.destroy()
            spot?.let {
                it.setRequestListener(null)
                it.destroy()
                InneractiveAdSpotManager.get().removeSpot(it)
            }
            spot = null
        }

        fun getController(): InneractiveAdViewUnitController? {
            return spot?.selectedUnitController as InneractiveAdViewUnitController?
        }

        override fun loadAd() {
            super.loadAd()
            // Does nothing once destroy has cleared the spot.
            spot?.requestAd(adRequest)
        }

        override fun clear(view: View) {
            getImpressionTracker().removeView(view)
        }

        override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
            e()
        }

        override fun onInneractiveFailedAdRequest(
                inneractiveAdSpot: InneractiveAdSpot,
                inneractiveErrorCode: InneractiveErrorCode
        ) {
            // A result that arrives after invalidation is reported and ignored.
            if (isInvalidated) {
                SoftAssert.fail("Tried to load native ad after invalidation")
                return
            }
            h(InneractiveUtils.getNativeMoPubErrorCode(inneractiveErrorCode))
        }

        override fun onInneractiveSuccessfulAdRequest(inneractiveAdSpot: InneractiveAdSpot) {
            if (isInvalidated) {
                SoftAssert.fail("Tried to load native ad after invalidation")
                return
            }
            this.spot = inneractiveAdSpot
            // A successful request whose spot is not ready is still treated as an empty response;
            // when it is ready, g() is called and only then are display events such as clicks
            // routed here.
            if (inneractiveAdSpot.isReady) {
                g()
                inneractiveAdSpot.selectedUnitController.setEventsListener(this)
            } else {
                h(NativeErrorCode.EMPTY_AD_RESPONSE)
            }
        }

        override fun prepare(view: View) {
            // Registers the view with the lazily built tracker, with this wrapper passed along as
            // the ad for that view.
            getImpressionTracker().addView(view, this)
        }

        override fun recordImpression(view: View) {
            f()
        }

        /**
         * The remaining display events are received but do nothing.
         */
        override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {
            ;
        }

        override fun onAdEnteredErrorState(
                inneractiveAdSpot: InneractiveAdSpot,
                error: InneractiveUnitController.AdDisplayError
        ) {
            ;
        }

        override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {
            ;
        }

        override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {
            ;
        }

        override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {
            ;
        }

        override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {
            ;
        }

        override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {
            ;
        }
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing first keeps a late SDK-init result from creating a new spot after the wrapper
        // below is destroyed.
        subscription.safeDispose()
        subscription = null
        staticAd?.destroy()
        staticAd = null
    }

    private fun onSdkInitialized(
            spotId: String,
            localExtras: Map<String, Any?>,
            context: Context,
            initializer: Any
    ) {
        // The initializer value itself is not used; only successful completion matters.
        loadSpotAd(spotId, localExtras, context)
    }

    private fun onSdkInitFailed(error: Throwable) {
        notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
    }
}
