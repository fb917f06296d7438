/*
 * Adapts the Inneractive SDK to the CustomBannerAd contract. load checks the server extras and
 * waits for the SDK to be initialized with the app id. requestAd then builds a spot and view
 * controller and sends the request on the ads scheduler. SDK callbacks hop to the main thread,
 * bind a new banner view and report through the notify methods. initDisposable holds the pending
 * init and request work, and onInvalidate disposes it before tearing down the spot, controller and
 * view.
 */
package co.`milavia`.bricks.ads.miteza.banner

import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.ads3.InneractiveMapper
import app.ads3.UserExtras
import app.assertion.SoftAssert
import app.bundle.newBundle
import app.mainthread.MainThread
import app.ui.ViewUtils
import ads.init.AdSdkManager
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import co.`milavia`.bricks.ads.miteza.InneractiveAdCreativeId
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveMediationName
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import executor.AdsExecutorManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import miteza.error.AdErrorCode
import rx.ext.addTo

class InneractiveBanner : CustomBannerAd(),
    InneractiveAdSpot.RequestListener,
    InneractiveAdViewEventsListener {

    private var context: Context? = null
    private var adView: ViewGroup? = null
    /**
     * Set together with the controller in requestAd and destroyed together in onInvalidate; both
     * stay null until SDK initialization succeeds.
     */
    private var inneractiveAdSpot: InneractiveAdSpot? = null
    private var inneractiveViewController: InneractiveAdViewUnitController? = null
    private var idsProvider: LazyAdInfo<InneractiveAdCreativeId>? = null

    private fun isInTestMode(testExtra: Any?): Boolean = testExtra is Boolean && testExtra

    private fun requestAd(inneractiveSpotId: String, localExtras: Map<String?, Any?>, waterfallRevenue: Double?) {
        // Because this instance is the events listener and the controller is added to the spot
        // before the request, click, expand, collapse and leave-app events reach the notify
        // methods below.
        val inneractiveViewController = InneractiveAdViewUnitController()
        inneractiveViewController.setEventsListener(this)
        this.inneractiveViewController = inneractiveViewController

        val inneractiveAdSpot = InneractiveAdSpotManager.get().createSpot()
        inneractiveAdSpot.setMediationName(InneractiveMediationName.OTHER)
        inneractiveAdSpot.addUnitController(this.inneractiveViewController)
        inneractiveAdSpot.setRequestListener(this)
        this.inneractiveAdSpot = inneractiveAdSpot
        idsProvider = LazyAdInfo { InneractiveAdCreativeId.fromAd(this.inneractiveAdSpot, waterfallRevenue) }

        val request = InneractiveAdRequest(inneractiveSpotId)

        UserExtras.getUserSex(localExtras)?.let {
            request.userParams.setGender(InneractiveMapper.toGender(it))
        }
        // An age of 0 or below is treated as unknown and left off the request: 0 sends no age,
        // while 25 sends 25.
        val age = UserExtras.getUserAge(localExtras)
        if (age > 0) {
            request.userParams.setAge(age)
        }

        // The ad request runs on the ads scheduler; any error is swallowed
        Completable.fromRunnable { this.inneractiveAdSpot!!.requestAd(request) }
            .subscribeOn(AdsExecutorManager.getScheduler())
            .onErrorComplete { true }
            .subscribe()
            .addTo(initDisposable)
    }

    /**
     * Null until requestAd has run; after that the provider builds the creative id from the spot
     * and the waterfall revenue passed to load.
     */
    override fun getAdCreativeIdBundle(): NativeAdInfo? = idsProvider?.get()

    override fun load(context: Context, adData: AdData) {
        // A load after invalidation is reported through SoftAssert and ignored, without a failure
        // notification.
        if (isInvalidated()) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }
        val serverExtras: Map<String?, String?> = adData.serverExtras
        val localExtras = adData.localExtras

        this.context = context

        val inneractiveAppId = serverExtras["app_id"]
        val inneractiveSpotId = serverExtras["spot_id"]

        // Both ids are required; a null or empty value fails at once with a configuration error
        // and never reaches the SDK.
        if (inneractiveAppId.isNullOrEmpty() || inneractiveSpotId.isNullOrEmpty()) {
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }

        val bundle = newBundle {
            withString("co.`milavia`.bricks.ads.util.init.lazy.InneractiveInitializer.APP_ID", inneractiveAppId)
        }
        val adSdkManager = AdSdkManager.instance
        // Init results are observed on the main thread, so requestAd and the init-failure
        // notification run there. The subscription is added to initDisposable so that invalidation
        // cancels a pending init.
        adSdkManager.ensureSdk(AdSdkManager.AdNetwork.INNERACTIVE, bundle)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // SDK initialized and ready
                    requestAd(inneractiveSpotId, localExtras, adData.waterfallRevenue)
                },
                {
                    // Error when initializing Inneractive SDK
                    notifyBannerFailed(AdErrorCode.INTERNAL_ERROR, baseAd = this)
                }
            )
            .addTo(initDisposable)
    }

    override fun onInneractiveFailedAdRequest(inneractiveAdSpot: InneractiveAdSpot, inneractiveErrorCode: InneractiveErrorCode) {
        // SDK callbacks are posted to the main thread, and invalidation is checked inside the
        // posted block because it can happen between the callback and the block running.
        MainThread.runOnMainThread {
            if (isInvalidated()) {
                SoftAssert.fail("Tried to success banner after invalidation")
                return@runOnMainThread
            }
            notifyBannerFailed(InneractiveMapper.toMediationError(inneractiveErrorCode), baseAd = this)
        }
    }

    override fun onInneractiveSuccessfulAdRequest(inneractiveAdSpot: InneractiveAdSpot) {
        MainThread.runOnMainThread {
            if (isInvalidated()) {
                SoftAssert.fail("Tried to success banner after invalidation")
                return@runOnMainThread
            }
            // The new RelativeLayout is the container the controller renders into. It is kept in
            // adView so onInvalidate can unbind and detach it.
            adView = RelativeLayout(context)
            inneractiveViewController!!.bindView(adView)
            notifyBannerLoaded(adView)
        }
    }

    /**
     * This callback and the other empty ones (internal browser close, error state, resize) send no
     * notification.
     */
    override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {

    }

    override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {
        notifyLeaveApplication(this)
    }

    override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {

    }

    override fun onAdEnteredErrorState(inneractiveAdSpot: InneractiveAdSpot, adDisplayError: InneractiveUnitController.AdDisplayError) {

    }

    override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {
        notifyBannerExpanded(this)
    }

    override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {

    }

    override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
        notifyBannerClicked(this)
    }

    override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {
        notifyBannerCollapsed(this)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing first keeps a pending SDK init or ad request from running after teardown.
        initDisposable.dispose()

        context = null
        val inneractiveAdSpot = inneractiveAdSpot
        // The SDK objects exist only if requestAd ran; otherwise only the disposal and field
        // resets apply. Listeners are cleared before destroy so no later SDK event reaches this
        // invalidated instance.
        if (inneractiveAdSpot != null) {
            val adView = adView
            if (adView != null) {
                inneractiveViewController!!.unbindView(adView)
            }
            inneractiveViewController!!.setEventsListener(null)
            inneractiveAdSpot.setRequestListener(null)
            inneractiveViewController!!.destroy()
            inneractiveAdSpot.destroy()
            // The spot is also removed from the shared spot manager that created it in requestAd.
            InneractiveAdSpotManager.get().removeSpot(inneractiveAdSpot)
            ViewUtils.removeFromParent(adView)
        }
        this.inneractiveAdSpot = null
        inneractiveViewController = null
        adView = null
    }
}
