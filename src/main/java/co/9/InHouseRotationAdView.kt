/*
 * Hosts one banner view and rotates ads in it on a main-looper timer, preloading the next ad while
 * the current one is shown. Loads start in tryLoadNextAd through the prebid loader on a
 * computation coroutine. Results come back through AdViewListenerAdapter into onBannerLoaded or
 * the failure callbacks, which show the ad, retry after retryRateMillis, or wait a full rotation
 * period. viewState gates this: PAUSED stops loading, showing and rotateAd, and pauseAd/resumeAd
 * use pauseTime and lastShowedTime to choose between reloading, rotating now, or rotating after
 * the remaining delay.
 */
package co.`9`

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import antifraud.AdLoader2
import ads.core2.StatefulViewComponent
import ads.ui.AdLifecycleState
import ads.ui.AdViewManager
import app.ads.banner.BannerAdView
import app.ads.banner.ExtendedBannerListener
import app.coroutines.DispatcherProvider
import app.miteza.MiteZaFactory
import app.assertion.Assert
import app.assertion.SoftAssert
import banner.BannerViewParams
import banner.bidding.BannerBidding
import co.`milavia`.bricks.ads.in_house_mediation.BannerAdController
import co.`milavia`.bricks.ads.in_house_mediation.isIdleOrTerminal
import co.`milavia`.bricks.ads.in_house_mediation.isLoading
import alvero.BannerWaterfallProvider
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import events.intent.CallbackHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging3.AdsLogger
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import string.sources.StringListSource
import logging.LogManager2
import java.util.concurrent.TimeUnit

/**
 * viewState starts PAUSED, so nothing loads until startRotation is called.
 */
@SuppressLint("ViewConstructor")
class InHouseRotationAdView(
    activity: Activity,
    private val bannerBrareRoController: BannerBidding,
    private val bannerAdAdViewListener: ExtendedBannerListener,
    private val bannerViewParams: BannerViewParams,
    private val bannerAdManagerBase: StatefulViewComponent,
    private val waterfallRepository: InHouseWaterfallRepository,
    private val bannerWaterfallFactory: BannerWaterfallProvider,
    private val contentMappingProvider: StringListSource,
    private val pixalatePrebidController: AdLoader2,
    private val coroutinesDispatchersProvider: DispatcherProvider,
) : FrameLayout(activity) {

    /**
     * Read from bannerViewParams on each access rather than cached.
     */
    private val rotationRateMillis
        get() = bannerViewParams.rotationRateInMillis

    /**
     * elapsedRealtime of the last pauseAd. It stays 0 until the first pause, and resumeAd treats 0
     * as never paused, so no refresh reload happens.
     */
    private var pauseTime = 0L

    /**
     * When true at resume, resumeAd rotates at once instead of waiting out the remaining delay.
     */
    private var wentToBackground = false

    /**
     * elapsedRealtime when showNextAd last showed an ad, used to work out how much of the rotation
     * period remains.
     */
    private var lastShowedTime: Long = 0

    private var viewState: AdLifecycleState = AdLifecycleState.PAUSED

    /**
     * A single instance, so removeCallbacks can cancel a pending rotation before a new one is
     * posted.
     */
    private val rotateRunnable = Runnable { rotateAd() }

    /**
     * Rotations and retries are posted here, and removeCallbacksAndMessages(null) in pauseAd and
     * resetAd drops both kinds.
     */
    private val handler = CallbackHandler(Looper.getMainLooper())

    /**
     * Exists only when the debug view is enabled, and every use is null-safe.
     */
    private val bannersDebugViewViewController: AdViewManager? by lazy {
        if (bannerViewParams.isDebugViewEnabled) {
            AdViewManager(-1)
        } else {
            null
        }
    }

    /**
     * Cancelled in destroy, which stops loads that tryLoadNextAd launched but that have not yet
     * run.
     */
    private val coroutineScope = CoroutineScope(coroutinesDispatchersProvider.computationDispatcher)
    /**
     * Must stay below the lazy debug-view property, which createController reads, because property
     * initialisers run in declaration order.
     */
    private val controller = createController(createBannerView(activity))

    init {
        bannersDebugViewViewController?.attach(this, controller)
    }

    /**
     * Any background change pauses, even when goesToBackground is false; the flag only changes how
     * the next resumeAd rotates.
     */
    fun onBackgroundChanged(goesToBackground: Boolean) {
        wentToBackground = goesToBackground
        pauseAd()
    }

    fun onResume() {
        AdsLogger.log("onResumeAd")
        // resumeAd runs before the flag is cleared, so it still sees a return from background and
        // rotates immediately.
        resumeAd()
        wentToBackground = false
    }

    fun startRotation() {
        AdsLogger.log("Start banner ads rotation")

        // Only a STARTED view is skipped. A PAUSED or RESUMED view is restarted from scratch, with
        // pending callbacks and the current load dropped.
        if (viewState == AdLifecycleState.STARTED) {
            return
        }

        viewState = AdLifecycleState.STARTED

        resetAd()
        controller.setViewVisible(true)

        controller.resumeView()
        tryLoadNextAd()
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    fun onBannerClicked(banner: BannerAdView) {
        // A click moves the next rotation to 10 seconds from now, replacing any pending one.
        scheduleRotation(DEFAULT_DELAY_IN_MILLIS)
    }

    fun onBannerCollapsed(banner: BannerAdView) {
        // resumeAd does nothing unless the view was paused, for example by the preceding expand.
        resumeAd()
    }

    fun onBannerExpanded(banner: BannerAdView) {
        // Expanding counts as going to background: it pauses the view and sets wentToBackground,
        // so the collapse rotates at once unless the refresh interval has passed.
        onBackgroundChanged(true)
    }

    fun onBannerViewFailed(banner: BannerAdView, baseAd: CustomBannerAd?) {
        AdsLogger.log("onAdViewFailed")
        // The failing ad comes from the callback or, when that is null, from the controller's
        // secondary ad data. A bidding ad has its bid resumed by persistent id.
        val ad = baseAd?.adData ?: controller.secondaryAdData
        val isBidding = ad?.isBidding == true
        if (isBidding) {
            bannerBrareRoController.resume(getPersistentId(ad))
        }

        // Marked before the pause check, so the state is updated even when no retry follows.
        controller.state = "FAILED"

        if (isPaused()) {
            return
        }

        val hasLoadTriesLeft = controller.hasLoadTriesLeft()

        // With tries left, a retry starts at once when retryRateMillis is zero or less, or after
        // that delay otherwise (e.g. 2000 retries 2 s later). With none left, the count resets and
        // rotateAd runs after a full rotationRateMillis.
        if (hasLoadTriesLeft) {
            if (bannerViewParams.retryRateMillis <= 0L) {
                tryLoadNextAd()
            } else {
                handler.postDelayed({ tryLoadNextAd() }, bannerViewParams.retryRateMillis)
            }
        } else {
            controller.resetLoadCount()
            handler.removeCallbacks(rotateRunnable)
            handler.postDelayed(rotateRunnable, rotationRateMillis)
        }
    }

    /**
     * Follows the same path as onBannerViewFailed. tryLoadNextAd also calls it with a null ad when
     * the prebid loader blocks a request, so the ad falls back to secondaryAdData.
     */
    fun onBannerLoadFailed(banner: BannerAdView, baseAd: CustomBannerAd?) {
        AdsLogger.log("onAdLoadFailed")
        val ad = baseAd?.adData ?: controller.secondaryAdData
        val isBidding = ad?.isBidding == true
        if (isBidding) {
            bannerBrareRoController.resume(getPersistentId(ad))
        }

        controller.state = "FAILED"

        if (isPaused()) {
            return
        }

        if (controller.hasLoadTriesLeft()) {
            if (bannerViewParams.retryRateMillis <= 0L) {
                tryLoadNextAd()
            } else {
                handler.postDelayed({ tryLoadNextAd() }, bannerViewParams.retryRateMillis)
            }
        } else {
            controller.resetLoadCount()
            handler.removeCallbacks(rotateRunnable)
            handler.postDelayed(rotateRunnable, rotationRateMillis)
        }
    }

    fun onBannerLoaded(banner: BannerAdView, baseAd: CustomBannerAd?) {
        AdsLogger.log("onAdLoaded")

        // A load result is ignored, with a soft assert, unless the controller is loading.
        if (!controller.isLoading()) {
            SoftAssert.fail("MiteZa controller must be initialized")
            return
        }

        val ad = baseAd?.adData ?: controller.secondaryAdData
        val isBidding = ad?.isBidding == true
        // A bidding winner has its bid paused by persistent id; otherwise the bidding controller
        // is destroyed.
        if (isBidding) {
            bannerBrareRoController.pause(getPersistentId(ad))
        } else {
            bannerBrareRoController.destroy()
        }

        controller.state = "LOADED"
        controller.resetLoadCount()

        // With an ad already shown, the new one stays LOADED until the current period ends. For
        // example, rotationRateMillis 30000 and 12000 ms since lastShowedTime schedule rotateAd in
        // 18000 ms.
        if (controller.isActive) {
            rotateAfterDelay(SystemClock.elapsedRealtime() - lastShowedTime)
            return
        }

        if (isPaused()) {
            return
        }

        // With nothing shown, the ad appears at once and the next preload starts straight away.
        showNextAd()
        tryLoadNextAd()
    }

    fun onNetworkFailed(baseAd: CustomBannerAd?) {
        AdsLogger.log("onNetworkFailed")
        reportNetworkFailure(baseAd)
    }

    fun onNetworkTimed(baseAd: CustomBannerAd?) {
        AdsLogger.log("onNetworkTimed")
        reportNetworkFailure(baseAd)
    }

    /**
     * Handles network failure and timeout. Outside a load it hard-asserts; otherwise a bidding
     * ad's bid is resumed. No retry or rotation is scheduled here.
     */
    private fun reportNetworkFailure(baseAd: CustomBannerAd?) {
        if (!controller.isLoading()) {
            Assert.fail("MiteZa controller not loading, wrong timeout")
        } else {
            val ad = baseAd?.adData ?: controller.secondaryAdData

            if (ad?.isBidding == true) {
                bannerBrareRoController.resume(getPersistentId(ad))
            }
        }
    }

    fun destroy() {
        // The scope is cancelled first, so no queued load starts while the view is being torn
        // down.
        coroutineScope.coroutineContext.cancel()

        LogManager2.getLogger("AdsB").log("destroy $this")
        resetAd()
        controller.destroy()
        bannersDebugViewViewController?.detach()
    }

    private fun isPaused() = viewState == AdLifecycleState.PAUSED

    /**
     * Checked again inside the coroutine in tryLoadNextAd, because the state may change before the
     * coroutine runs.
     */
    private fun canLoadAd(controller: BannerAdController) = viewState != AdLifecycleState.PAUSED && controller.isIdleOrTerminal()

    private fun createBannerView(activity: Activity): BannerAdView {
        val bannerView = MiteZaFactory.create(activity)
        bannerView.layoutParams = LayoutParams(-1, -1, 0x11)
        // Starts hidden; controller.setViewVisible in startRotation shows it.
        bannerView.visibility = View.GONE
        // Every banner callback passes through the adapter to the outer listener first, then back
        // into this view.
        bannerView.setBannerAdListener(AdViewListenerAdapter(this, bannerAdAdViewListener))
        addView(bannerView)
        return bannerView
    }

    private fun createController(miteZaView: BannerAdView): BannerAdController {
        return BannerAdController(
            miteZaView,
            bannerViewParams.maxLoadTriesCount,
            bannerBrareRoController,
            bannerAdManagerBase,
            bannersDebugViewViewController,
            waterfallRepository,
            bannerWaterfallFactory,
            contentMappingProvider,
        )
    }

    private fun pauseAd() {
        AdsLogger.log("InHouseRotationAdView: pauseAd(), isPaused already: ${isPaused()}")
        // A repeated pause keeps the first pauseTime.
        if (isPaused()) return

        pauseTime = SystemClock.elapsedRealtime()
        viewState = AdLifecycleState.PAUSED

        handler.removeCallbacksAndMessages(null)
        controller.hideView()
    }

    private fun resumeAd() {
        AdsLogger.log("InHouseRotationAdView: resumeAd(), isPaused: ${isPaused()}")
        // Only a PAUSED view resumes.
        if (viewState != AdLifecycleState.PAUSED) return

        viewState = AdLifecycleState.RESUMED

        controller.resumeView()

        val pauseDurationTime = SystemClock.elapsedRealtime() - pauseTime

        // There are three outcomes. A pause longer than a non-zero refreshIntervalInMillis reloads
        // from scratch. No ad shown yet, or a return from background, rotates now. Otherwise
        // rotation keeps the time shown before the pause: rate 30000 with 10000 ms shown before
        // pausing rotates 20000 ms after resume.
        if (bannerViewParams.refreshIntervalInMillis != 0L &&
            pauseTime > 0L &&
            pauseDurationTime > bannerViewParams.refreshIntervalInMillis
        ) {
            resetAd()
            tryLoadNextAd()
        } else if (controller.isActive == false || wentToBackground == true) {
            rotateAd()
        } else {
            rotateAfterDelay(pauseTime - lastShowedTime)
        }
    }

    /**
     * Drops callbacks and any load, pauses the banner, resets bidding, and clears isActive and the
     * state, but leaves viewState unchanged.
     */
    private fun resetAd() {
        handler.removeCallbacksAndMessages(null)
        bannerBrareRoController.refresh()
        controller.isActive = false
        controller.miteZaView.pauseAdView()
        controller.resetLoadCount()
        controller.cancelLoad()
        controller.state = "IDLE"
    }

    private fun rotateAd() {
        AdsLogger.log("rotateController")

        if (isPaused()) {
            AdsLogger.log("return by pause")
            return
        }

        // LOADED means a preloaded ad is waiting; the ad on screen is paused before the switch.
        val isLoaded = controller.state == "LOADED"

        if (isLoaded && controller.isActive) {
            controller.miteZaView.pauseAdView()
            controller.state = "IDLE"
        }

        if (isLoaded) {
            showNextAd()
        }

        // Runs whether or not an ad was swapped; tryLoadNextAd skips unless the controller is idle
        // or terminal.
        tryLoadNextAd()
    }

    private fun showNextAd() {
        AdsLogger.log("Going to show next ad, isPaused: ${isPaused()}")

        if (isPaused()) {
            AdsLogger.log("return by pause")
            return
        }

        // A missing adapter or a current ad that is not a CustomBannerAd passes null to showAd.
        val ad = (controller.miteZaView.secondaryAdAdapter?.getCurrentAd() as? CustomBannerAd)
        controller.miteZaView.showAd(ad)
        controller.isActive = true
        // Setting IDLE lets canLoadAd allow the next preload.
        controller.state = "IDLE"

        // Each shown ad gets a full rotation period before rotateAd runs.
        scheduleRotation(rotationRateMillis)
        lastShowedTime = SystemClock.elapsedRealtime()
    }

    private fun tryLoadNextAd() {
        AdsLogger.log("Trying to start new banner ad loading, canLoadAd = ${canLoadAd(controller)}")

        if (!canLoadAd(controller)) {
            return
        }

        // The prebid loader either blocks the request, which is reported as a load failure, or
        // calls loadAdFunction to start the load.
        coroutineScope.launch {
            pixalatePrebidController.loadAd(
                blockRequestFunction = { onBannerLoadFailed(controller.miteZaView, null) },
                loadAdFunction = {
                    if (canLoadAd(controller)) {
                        // Set before loadAd, so the load callbacks pass their isLoading checks.
                        controller.state = "LOADING"
                        AdsLogger.log("Start new ad loading")
                        controller.loadAd()
                    }
                }
            )
        }
    }

    /**
     * A missing or non-Long bid id yields null and a soft assert, and that null is still passed to
     * the bidding controller.
     */
    private fun getPersistentId(ad: AdData) = ad.localExtras["miteZaBidPersistentId"]?.let {
        it as? Long
    }.apply {
        if (this == null) {
            SoftAssert.fail("Persistent id is null for bidding ad: ${ad.tierName}")
        }
    }

    private fun rotateAfterDelay(showedTime: Long) {
        val rotationDelayInMillis = rotationRateMillis - showedTime
        AdsLogger.log("InHouseRotationAdView: rotationDelayInMillis = $rotationDelayInMillis")
        // A zero or negative remainder means the period has passed: rate 30000 and showedTime
        // 35000 give -5000, so rotateAd runs now.
        if (rotationDelayInMillis > 0) {
            scheduleRotation(rotationDelayInMillis)
        } else {
            rotateAd()
        }
    }

    private fun scheduleRotation(delayInMillis: Long) {
        AdsLogger.log("rotateWithDelay")
        // Removing first keeps at most one rotateRunnable pending.
        handler.removeCallbacks(rotateRunnable)
        handler.postDelayed(rotateRunnable, delayInMillis)
    }

    override fun toString(): String {
        return "RotationAdView{" +
                "bannerViewParams=" + bannerViewParams +
                ", viewState=" + viewState +
                ", lastShowedTime=" + lastShowedTime +
                ", pauseTime = " + pauseTime
    }

    companion object {
        /**
         * Rotation delay applied after a click.
         */
        private val DEFAULT_DELAY_IN_MILLIS = TimeUnit.SECONDS.toMillis(10)
    }
}
