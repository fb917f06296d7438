/*
 * Adapts the Inneractive SDK to MoPub's banner flow. load checks app_id and spot_id, waits for
 * lazy SDK initialisation and then calls requestAd on the main thread. requestAd builds the unit
 * controller and spot, attaches gender and age, and fires the request on the IO scheduler. The
 * spot's request callbacks hop to the main thread, wrap the ad in a new RelativeLayout and report
 * success or failure, while view events are forwarded to the notify methods. onInvalidate cancels
 * pending work and tears everything down, and the isInvalidated checks stop late callbacks from
 * reporting.
 */
package com.mopub.mobileads

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.InneractiveUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.extras.utils.ThreadsUtils
import co.`milavia`.bricks.rx.threads.AdsSchedulers
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.bundle.createBundle

import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveMediationName
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.mopub.common.util.Views
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class InneractiveBanner : CommonBannerBaseAd(),
    InneractiveAdSpot.RequestListener,
    InneractiveAdViewEventsListener {

    /**
     * The lambda reads the inneractiveAdSpot field each time it runs, not a spot captured when the
     * provider was made.
     */
    private var idsProvider: AdCreativeIdBundleProvider<InneractiveAdCreativeId>? = null

    /**
     * The spot and the controller are set together in requestAd, the container is set in the
     * success callback, and all three are cleared in onInvalidate.
     */
    private var inneractiveAdSpot: InneractiveAdSpot? = null
    private var adViewUnitController: InneractiveAdViewUnitController? = null
    private var adContainer: ViewGroup? = null
    /**
     * Kept from load only so the success callback can build the container; cleared on invalidate.
     */
    private var context: Context? = null

    /**
     * Collects the SDK-init and request subscriptions so onInvalidate can cancel both; RxJava
     * disposes anything added after dispose() at once.
     */
    private val disposables = CompositeDisposable()

    override val adCreativeIdBundle: AdCreativeIdBundle?
        get() = idsProvider?.get()

    override fun initExtraKeys(requiredServerExtras: MutableList<String>) {
        requiredServerExtras.add(SERVER_EXTRAS_APP_ID_KEY)
        requiredServerExtras.add(SERVER_EXTRAS_SPOT_ID_KEY)
    }

    override fun load(context: Context, adData: AdData) {
        val serverExtras = adData.serverExtras
        val localExtras = adData.localExtras
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }
        this.context = context
        val appId = serverExtras[SERVER_EXTRAS_APP_ID_KEY]
        val spotId = serverExtras[SERVER_EXTRAS_SPOT_ID_KEY]
        // Either id missing or empty fails the load with a configuration error before the SDK is
        // touched.
        if (appId.isNullOrEmpty() || spotId.isNullOrEmpty()) {
            notifyBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // Runs requestAd on the main thread once the SDK is initialised with this app id; any
        // initialisation error is reported as INTERNAL_ERROR.
        addToDisposable(LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.INNERACTIVE,
            createBundle {
                set("co.`milavia`.bricks.ads.util.init.lazy.InneractiveInitializer.APP_ID", appId)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestAd(spotId, localExtras) },
                { notifyBannerFailed(MoPubErrorCode.INTERNAL_ERROR) },
            ), disposables)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Cancelling first stops a pending initialisation or request from calling back into an
        // adapter that is being torn down.
        disposables.dispose()
        context = null
        // Teardown runs only if requestAd created a spot; the !! on the controller depends on
        // requestAd assigning it before the spot.
        inneractiveAdSpot?.let { spot ->
            adContainer?.let { container ->
                adViewUnitController!!.unbindView(container)
            }
            // Listeners are detached before destroy so that no callbacks arrive during
            // destruction.
            adViewUnitController!!.eventsListener = null
            spot.requestListener = null
            adViewUnitController!!.destroy()
            spot.destroy()
            InneractiveAdSpotManager.get().removeSpot(spot)
            Views.removeFromParent(adContainer)
        }
        inneractiveAdSpot = null
        adViewUnitController = null
        adContainer = null
    }

    /**
     * Opening an external app is reported as a tap; the events that follow are ignored.
     */
    override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) = notifyAdClicked()
    override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) = notifyAdCollapsed()
    override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) = notifyAdExpanded()
    override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) = notifyAdTapped()

    override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) = Unit
    override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) = Unit
    override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) = Unit
    override fun onAdEnteredErrorState(
        inneractiveAdSpot: InneractiveAdSpot,
        adDisplayError: InneractiveUnitController.AdDisplayError,
    ) = Unit

    override fun onInneractiveFailedAdRequest(
        inneractiveAdSpot: InneractiveAdSpot,
        inneractiveErrorCode: InneractiveErrorCode,
    ) {
        // Posting to the main thread keeps MoPub notifications and view work there whatever thread
        // delivers the callback, and it checks invalidation at the moment the post runs.
        ThreadsUtils.postOnMainThread {
            if (isInvalidated) {
                SoftAssert.fail("Tried to success banner after invalidation")
                return@postOnMainThread
            }
            notifyBannerFailed(InneractiveUtils.getMoPubErrorCode(inneractiveErrorCode))
        }
    }

    override fun onInneractiveSuccessfulAdRequest(inneractiveAdSpot: InneractiveAdSpot) {
        ThreadsUtils.postOnMainThread {
            if (isInvalidated) {
                SoftAssert.fail("Tried to success banner after invalidation")
                return@postOnMainThread
            }
            // Stored in adContainer so that onInvalidate can unbind the container and detach it
            // from its parent.
            val container = RelativeLayout(context).also {
                adContainer = it
            }
            // Binding comes before notifying, so MoPub receives a container that already holds the
            // ad view.
            adViewUnitController!!.bindView(container)
            notifyLoadSucceeded(container)
        }
    }

    private fun requestAd(spotId: String, localExtras: Map<String, Any>) {
        val adViewUnitController = InneractiveAdViewUnitController().also {
            it.eventsListener = this
            this.adViewUnitController = it
        }
        val inneractiveAdSpot = InneractiveAdSpotManager.get().createSpot().also {
            it.setMediationName(InneractiveMediationName.MOPUB)
            it.addUnitController(adViewUnitController)
            it.requestListener = this
            inneractiveAdSpot = it
        }
        idsProvider = AdCreativeIdBundleProvider { InneractiveAdCreativeId.fromAd(this.inneractiveAdSpot) }
        val request = InneractiveAdRequest(spotId)
        // Gender is set only when the local extras carry a sex value.
        localExtras.getSexFromLocalExtras()?.let { sex ->
            request.userParams.gender = InneractiveUtils.getInneractiveGender(sex)
        }
        // Ages of 0 or below are not sent.
        localExtras.getAgeFromLocalExtras().takeIf { it > 0 }?.let {
            request.userParams.age = it
        }
        // The request runs on the IO scheduler and the !! reads the field when it runs;
        // onErrorComplete swallows any thrown error, so failures reach the adapter only through
        // onInneractiveFailedAdRequest.
        addToDisposable(Completable.fromRunnable { this.inneractiveAdSpot!!.requestAd(request) }
            .subscribeOn(AdsSchedulers.io)
            .onErrorComplete { true }
            .subscribe(), disposables)
    }

    companion object {
        private const val SERVER_EXTRAS_APP_ID_KEY = "app_id"
        private const val SERVER_EXTRAS_SPOT_ID_KEY = "spot_id"
    }
}
