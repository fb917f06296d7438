/*
 * Connects an Inneractive ad spot to the app's custom native ad flow as an MREC unit. The outer
 * adapter checks the server extras and waits for the Inneractive SDK to be ensured with the app
 * id. It then builds a spot with a view unit controller holding a video content controller and
 * hands it to the nested static ad. The nested class sends the request and reports load results
 * and clicks back through the notify methods. Invalidating the outer adapter disposes the pending
 * SDK subscription and destroys the static ad.
 */
package co.`milavia`.bricks.ads.miteza.nativeads

import android.content.Context
import android.view.View
import ads.nativead.AdErrorCode
import ads.nativead.AdNetwork
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads.nativead.NativeAdListener2
import com.common.interfaces.NativeAdSourceType
import co.`milavia`.bricks.ads.miteza.InneractiveAdCreativeId
import com.miteza.native_ad.CustomEventNative
import com.miteza.native_ad.ImpressionTracker
import com.miteza.native_ad.StaticNativeAd
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveMediationName
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import app.ads3.InneractiveMapper
import app.ads3.UserExtras
import app.assertion.SoftAssert
import co.`milavia`.bricks.utils.bundle.createBundle
import ads.init.AdSdkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.ext.disposeSafely

class InneractiveNativeMRECAd : CustomEventNative() {
    /**
     * Null until loadAd runs, so getAdCreativeIdBundleInner returns null before then. It is
     * replaced on every load with a lambda that reads the creative id from that load's spot.
     */
    private var idsProvider: LazyAdInfo<InneractiveAdCreativeId>? = null
    /**
     * Holds the SDK-ensure subscription. It is disposed before each new load and on invalidate, so
     * a stale success cannot start loadAd.
     */
    private var disposable: Disposable? = null
    /**
     * Destroyed and cleared in onInvalidate.
     */
    private var staticAd: InneractiveStaticNativeAd? = null

    override fun getAdCreativeIdBundleInner(): NativeAdInfo? = idsProvider?.get()

    /**
     * A fixed value returned for every ad, whatever creative is loaded.
     */
    override fun aspectRatio(): Double = 1.2

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: NativeAdListener2,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // A load after invalidation is rejected with a soft assertion and no listener callback.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        // Only the application context reaches super, the SDK load and the impression tracker, so
        // the caller's context is not held by them.
        val applicationContext = context.applicationContext

        // Ad type and source are set before super.loadNativeAd runs.
        setNativeAdType(AdNetwork.InneractiveMREC)
        (localExtras["NATIVE_AD_SOURCE"] as? NativeAdSourceType)?.let {
            mNativeAdSourceType = it
        }

        super.loadNativeAd(applicationContext, customEventNativeListener, localExtras, serverExtras)

        val appId = serverExtras["app_id"]
        val spotId = serverExtras["spot_id"]

        // A missing or empty app_id or spot_id fails with a configuration error, after
        // super.loadNativeAd has already run.
        if (appId.isNullOrEmpty() || spotId.isNullOrEmpty()) {
            notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Dropping any earlier subscription stops a repeated loadNativeAd call from sending two
        // requests.
        disposable.disposeSafely()
        // Results are observed on the main thread, so spot creation and the request happen there.
        // An SDK init error is reported as a configuration error, the same as missing ids.
        disposable = AdSdkManager.instance.ensureSdk(AdSdkManager.AdNetwork.INNERACTIVE,
            createBundle { withString("co.`milavia`.bricks.ads.util.init.lazy.InneractiveInitializer.APP_ID", appId) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadAd(spotId, localExtras, applicationContext)
            }, {
                notifyLoadFailed(AdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            })

    }

    private fun loadAd(spotId: String, localExtras: Map<String, Any>, context: Context) {
        // Each load gets a new spot from the manager. StaticNativeAd.destroy removes it again.
        val adSpot = InneractiveAdSpotManager.get().createSpot()
        adSpot.setMediationName(InneractiveMediationName.OTHER)
        idsProvider = LazyAdInfo { InneractiveAdCreativeId.fromAd(adSpot, waterfallRevenue) }
        val controller = InneractiveAdViewUnitController()
        val videoController = InneractiveAdViewVideoContentController()
        // The video controller is attached to the unit controller before the unit controller is
        // added to the spot.
        controller.addContentController(videoController)
        adSpot.addUnitController(controller)
        val adRequest = InneractiveAdRequest(spotId)
        adRequest.setMuteVideo(true)
        val userParams = adRequest.userParams
        // Gender is sent only when present. Age is sent only when positive, so 0 or a negative
        // value is left out.
        UserExtras.getUserSex(localExtras)?.let {
            userParams.setGender(InneractiveMapper.toGender(it))
        }
        val age = UserExtras.getUserAge(localExtras)
        if (age > 0) {
            userParams.setAge(age)
        }
        // The outer adapter becomes the static ad's eventNative.
        staticAd = InneractiveStaticNativeAd(adSpot, adRequest, context, this)
        staticAd?.loadAd()
    }

    override fun onInvalidate() {
        super.onInvalidate()
        disposable.disposeSafely()
        staticAd?.destroy()
        staticAd = null
    }

    private fun isTestMode(testExtra: Any?): Boolean =
        testExtra is Boolean && testExtra


    class InneractiveStaticNativeAd(
        private var spot: InneractiveAdSpot?,
        private val adRequest: InneractiveAdRequest,
        context: Context,
        customEventNative: CustomEventNative,
    ) : StaticNativeAd(),
        InneractiveAdViewEventsListener,
        InneractiveAdSpot.RequestListener {
        /**
         * Lazy, so the tracker is built on first use by prepare, clear or destroy; destroy creates
         * it if it was never used.
         */
        private val impressionTracker: ImpressionTracker by lazy {
            ImpressionTracker(context)
        }

        init {
            eventNative = customEventNative
            // Registers for request results when constructed, before loadAd is called.
            spot?.setRequestListener(this)
        }

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()
            // The controller is read from the spot before the spot is nulled. Its events listener
            // is removed before it is destroyed.
            getController()?.also {
                it.setEventsListener(null)
                it.destroy()
            }
            spot?.also {
                it.setRequestListener(null)
                it.destroy()
                InneractiveAdSpotManager.get().removeSpot(it)
            }
            spot = null
            impressionTracker.destroy()
        }

        fun getController(): InneractiveAdViewUnitController? {
            val controller = spot?.selectedUnitController
            // Returns null when there is no spot or no selected controller. The cast throws if a
            // different controller type is selected.
            return controller as InneractiveAdViewUnitController?
        }

        override fun loadAd() {
            super.loadAd()
            // Does nothing once destroy has cleared the spot.
            spot?.requestAd(adRequest)
        }

        override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
            notifyAdClicked()
        }

        /**
         * These view events are ignored. Impressions are reported through recordImpression, not
         * onAdImpression.
         */
        override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {
        }

        override fun onAdEnteredErrorState(
            inneractiveAdSpot: InneractiveAdSpot,
            error: InneractiveUnitController.AdDisplayError,
        ) {
        }

        override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {
        }

        override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {
        }

        override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {
        }

        override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {
        }

        override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {
        }

        override fun onInneractiveFailedAdRequest(
            inneractiveAdSpot: InneractiveAdSpot,
            inneractiveErrorCode: InneractiveErrorCode,
        ) {
            // Checks this static ad's own invalidation state.
            if (isInvalidated) {
                SoftAssert.fail("Tried to load native ad after invalidation")
                return
            }

            // The SDK error code is translated to the app's network error before being reported.
            notifyLoadFailed(InneractiveMapper.toNetworkError(inneractiveErrorCode))
        }

        override fun onInneractiveSuccessfulAdRequest(inneractiveAdSpot: InneractiveAdSpot) {
            if (isInvalidated) {
                SoftAssert.fail("Tried to load native ad after invalidation")
                return
            }

            // The spot from the callback replaces the stored one, so getController and destroy act
            // on it.
            spot = inneractiveAdSpot
            // A successful callback whose spot is not ready counts as an empty response. The
            // events listener is attached only after notifyAdLoaded.
            if (inneractiveAdSpot.isReady) {
                notifyAdLoaded()
                inneractiveAdSpot.selectedUnitController.setEventsListener(this)
            } else {
                notifyLoadFailed(AdErrorCode.EMPTY_AD_RESPONSE)
            }
        }

        override fun prepare(view: View) {
            // The view is registered with the tracker, with this ad as its target;
            // recordImpression then reports the impression.
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }
    }
}
