/*
 * Adapts an Inneractive fullscreen ad spot to the MoPub custom interstitial contract. load builds
 * the spot with a fullscreen unit controller and a video content controller, and checks app_id and
 * spot_id from the server extras. It then waits for lazy SDK initialization on the main thread
 * before requestAd sends the request on the IO scheduler. Request results come back through the
 * request listener callbacks to loadListener, and show attaches the fullscreen events listener so
 * impressions, clicks and dismissals reach interactionListener. onInvalidate disposes the
 * subscriptions, detaches both listeners and destroys the spot.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context

import co.`milavia`.bricks.ads.util.InneractiveUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.mopub.common.LifecycleListener
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class InneractiveInterstitial : CommonInterstitialAd(), InneractiveAdSpot.RequestListener,
    InneractiveFullscreenAdEventsListener {
    /**
     * Holds the initialization and request subscriptions so onInvalidate can cancel both in one
     * call.
     */
    private val disposables = CompositeDisposable()
    private var adSpot: InneractiveAdSpot? = null
    private var fullscreenUnitController: InneractiveFullscreenUnitController? = null
    private var videoContentController: InneractiveFullscreenVideoContentController? = null
    /**
     * Kept from load because show takes no context; cleared again in onInvalidate.
     */
    private var context: Context? = null

    /**
     * Set only when requestAd runs, so until then getAdCreativeIdBundle returns null.
     */
    private var creativeIdsProvider: AdCreativeIdBundleProvider<InneractiveAdCreativeId>? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = creativeIdsProvider?.get()

    override fun getAdNetworkId(): String = ""
    /**
     * Returning false leaves SDK setup to load, which starts it lazily through
     * LazyInitializationsController.
     */
    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean {
        return false
    }

    override fun load(context: Context, adData: AdData) {
        this.context = context

        // The spot and controllers exist before the extras are checked, so even after a
        // configuration failure onInvalidate has a spot to destroy.
        adSpot = InneractiveAdSpotManager.get().createSpot()
        fullscreenUnitController = InneractiveFullscreenUnitController()
        videoContentController = InneractiveFullscreenVideoContentController()
        fullscreenUnitController?.addContentController(videoContentController)

        adSpot?.addUnitController(fullscreenUnitController)

        val serverExtras: Map<String, String> = adData.serverExtras
        val localExtras: Map<String, Any> = adData.localExtras

        val appId = serverExtras["app_id"]
        val spotId = serverExtras["spot_id"]

        // A null or empty id fails the load at once with ADAPTER_CONFIGURATION_ERROR, and no
        // initialization is started.
        if (appId.isNullOrEmpty() || spotId.isNullOrEmpty()) {
            loadListener?.onAdLoadFailed(MoPubErrorInfo(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR))
            return
        }

        // The app id goes to the initializer in a bundle; the request is sent only after this
        // Completable completes, and an initialization error is reported as SDK_INTERNAL_ERROR
        // mapped through InneractiveUtils.
        LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.INNERACTIVE,
            createBundle {
                this["co.`milavia`.bricks.ads.util.init.lazy.InneractiveInitializer.APP_ID"] = appId
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestAd(spotId, localExtras) },
                {
                    loadListener?.onAdLoadFailed(
                        MoPubErrorInfo(InneractiveUtils.getMoPubErrorCode(InneractiveErrorCode.SDK_INTERNAL_ERROR))
                    )
                }
            )
            .addToDisposable(disposables)
    }

    private fun requestAd(spotId: String, localExtras: Map<String, Any?>) {
        // The provider reads the creative ids from the spot on each get, so it reflects whatever
        // ad the spot holds at that moment.
        creativeIdsProvider = AdCreativeIdBundleProvider { InneractiveAdCreativeId.fromAd(adSpot) }

        val adRequest = InneractiveAdRequest(spotId)
        // Gender is set only when a sex is found in the local extras.
        val sex = localExtras.getSexFromLocalExtras()
        if (sex != null) {
            adRequest.userParams.setGender(InneractiveUtils.getInneractiveGender(sex))
        }
        val age = localExtras.getAgeFromLocalExtras()
        // Only a positive age is sent; zero or less leaves the age unset.
        if (age > 0) {
            adRequest.userParams.setAge(age)
        }
        // Video is always requested muted.
        adRequest.setMuteVideo(true)

        // Registered before the request is sent, so its success or failure callback reaches this
        // adapter.
        adSpot?.setRequestListener(this)

        // The ad request itself is made off the main thread
        Completable.fromRunnable {
            // onErrorComplete drops any exception from this call, so load results reach
            // loadListener only through the request listener callbacks.
            adSpot!!.requestAd(adRequest)
        }
            .subscribeOn(AdsSchedulers.io)
            .onErrorComplete { true }
            .subscribe()
            .addToDisposable(disposables)
    }

    override fun show() {
        // If the spot is not ready, show does nothing and no listener is told.
        if (adSpot?.isReady == true) {
            val selectedUnitController = adSpot!!.selectedUnitController as InneractiveFullscreenUnitController
            // The events listener is attached only here, so impression, click and dismissal
            // callbacks start after show.
            selectedUnitController.setEventsListener(this)
            selectedUnitController.show(context)
        }
    }


    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing first keeps a pending initialization or request from calling back after
        // invalidation.
        disposables.safeDispose()
        context = null
        val thisAdSpot = adSpot
        val selectedUnitController = thisAdSpot?.selectedUnitController
        (selectedUnitController as? InneractiveFullscreenUnitController)?.setEventsListener(null)
        thisAdSpot?.setRequestListener(null)
        thisAdSpot?.destroy()
    }

    override fun onAdImpression(p0: InneractiveAdSpot?) {
        // One impression is reported to MoPub as both shown and impression.
        interactionListener?.onAdShown()
        interactionListener?.onAdImpression()
    }

    override fun onAdClicked(p0: InneractiveAdSpot?) {
        interactionListener?.onAdClicked()
    }

    /**
     * Opening an external app or closing the internal browser needs no action here.
     */
    override fun onAdWillOpenExternalApp(p0: InneractiveAdSpot?) = Unit

    override fun onAdWillCloseInternalBrowser(p0: InneractiveAdSpot?) = Unit
    override fun onAdEnteredErrorState(
        p0: InneractiveAdSpot?,
        p1: InneractiveUnitController.AdDisplayError?
    ) = Unit

    override fun onAdDismissed(p0: InneractiveAdSpot?) {
        interactionListener?.onAdDismissed()
    }

    override fun getLifecycleListener(): LifecycleListener? {
        return null
    }

    override fun onInneractiveFailedAdRequest(
        spot: InneractiveAdSpot?,
        errorCode: InneractiveErrorCode
    ) {
        // The Inneractive error code is mapped to a MoPub code through InneractiveUtils.
        loadListener?.onAdLoadFailed(MoPubErrorInfo(InneractiveUtils.getMoPubErrorCode(errorCode)))
    }

    /**
     * Success is reported with a null argument; show checks isReady again before displaying.
     */
    override fun onInneractiveSuccessfulAdRequest(p0: InneractiveAdSpot?) {
        loadListener?.onAdLoaded(null)
    }
}
