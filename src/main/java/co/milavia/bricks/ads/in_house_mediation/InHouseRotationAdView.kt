/*
 * Hosts one banner view and drives a load, show and rotate cycle for it through a single
 * InHouseViewController, whose string state moves between IDLE, LOADING, LOADED and FAILED.
 * Callbacks relayed by InHouseRotationBannerListener reach onAdLoaded, onAdLoadFailed and the
 * timeout paths, which update bid bookkeeping and then show the loaded ad, retry, or schedule the
 * next rotation. The IAdView lifecycle calls (start, pause, resume, destroy) gate all of this
 * through viewState. While it is PAUSED nothing loads, shows or rotates, and it starts PAUSED, so
 * onStartAd or onResumeAd must come first. Delayed rotations and retries share one main-looper
 * handler, which pause and reset empty in one call.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.content.ContentMappingProvider
import co.`milavia`.bricks.ads.brarero.controllers.IBannerBrareRoController
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.InHouseBannerWaterfallFactory
import banner.BannerViewParams
import co.`milavia`.bricks.ads.views.AdTimeAnalyticsController
import co.`milavia`.bricks.ads.views.AdViewState
import co.`milavia`.bricks.ads.views.BannerDebugViewsController
import co.`milavia`.bricks.app.logs.logBannerRotation
import co.`milavia`.bricks.extras.os.WeakHandler
import com.common.interfaces.IAdView
import com.miteza.adapter.CustomBannerAd
import app.miteza.MiteZaFactory
import com.miteza.view.ExtendedBannerAdListener
import app.ads.banner.BannerAdView
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Shows one MiteZa banner and rotates its content through a single controller. All delayed work
 * runs on the main looper through one handler.
 */
@SuppressLint("ViewConstructor")
class InHouseRotationAdView(
    private val activity: Activity,
    private val bannerBrareRoController: IBannerBrareRoController,
    private val bannerAdAdViewListener: ExtendedBannerAdListener,
    private val bannerViewParams: BannerViewParams,
    private val bannerAdManagerBase: BannerAdManagerBase,
    private val waterfallRepository: InHouseWaterfallRepository,
    private val bannerWaterfallFactory: InHouseBannerWaterfallFactory,
    private val contentMappingProvider: ContentMappingProvider,
) : FrameLayout(activity), IAdView<BannerAdView> {

    /**
     * Kept as one instance so removeCallbacks can find it; rotateWithDelay cancels the pending
     * rotation before queueing a new one.
     */
    private val rotateRunnable: Runnable = Runnable { rotateController() }

    /**
     * removeCallbacksAndMessages(null) in pauseRotation and resetAd drops every queued rotation
     * and retry, including the retry lambdas posted in onAdLoadFailed.
     */
    private val handler = WeakHandler(Looper.getMainLooper())

    private val analyticsController = AdTimeAnalyticsController()

    /**
     * Declared before controller because createController reads it during construction; stays null
     * when debug views are disabled.
     */
    private val debugViewsLazy = lazy { if (bannerViewParams.isDebugViewEnabled) BannerDebugViewsController(-1) else null }
    private val bannersDebugViewViewController: BannerDebugViewsController? by debugViewsLazy

    private val rotationRateMillis get() = bannerViewParams.rotationRateInMillis

    /**
     * Starts PAUSED, so canLoad, showNextAd and rotateController do nothing until onStartAd or
     * resumeAd changes it.
     */
    private var viewState: AdViewState = AdViewState.PAUSED
    /**
     * elapsedRealtime of the latest pause; 0 means never paused, which viewParamsRefreshExceeded
     * treats as not expired.
     */
    private var pauseTimeMillis = 0L
    /**
     * When true, resumeAd rotates at once instead of waiting out the remaining rotation time.
     */
    private var pausedByBackground = false

    /**
     * Set when a bidding load times out or its network fails; the next load result then skips
     * bidLose and clears it.
     */
    private var bidPending: Boolean = false

    /**
     * Built after the fields above so the debug controller it receives is already initialized.
     */
    private val controller: InHouseViewController = createController(createBannerView(activity))

    init {
        bannersDebugViewViewController?.attach(this, listOf(controller))
    }

    /**
     * showedTime is how long the current ad has been visible; with a 30000 ms rate and 12000 ms
     * shown, the rotation is posted in 18000 ms, and at 30000 ms or more it rotates immediately.
     */
    private fun scheduleRotation(showedTime: Long) {
        val rotationDelayInMillis = rotationRateMillis - showedTime
        logBannerRotation("InHouseRotationAdView: rotationDelayInMillis = $rotationDelayInMillis")
        if (rotationDelayInMillis > 0) {
            rotateWithDelay(rotationDelayInMillis)
        } else rotateController()
    }

    private fun canLoad(controller: InHouseViewController): Boolean {
        return viewState != AdViewState.PAUSED && controller.canBeLoaded()
    }

    private fun createController(bannerView: BannerAdView): InHouseViewController =
        InHouseViewController(
            bannerView,
            bannerViewParams.maxLoadTriesCount,
            bannerBrareRoController,
            bannerAdManagerBase,
            bannersDebugViewViewController,
            waterfallRepository,
            bannerWaterfallFactory,
            contentMappingProvider,
        )

    /**
     * The view starts GONE. Its listener forwards every callback to bannerAdAdViewListener and
     * relays the rotation-related ones back to this class.
     */
    private fun createBannerView(activity: Activity): BannerAdView {
        val newBannerView = MiteZaFactory.create(activity)
        newBannerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        newBannerView.visibility = View.GONE
        newBannerView.setBannerAdListener(InHouseRotationBannerListener(this, bannerAdAdViewListener))
        addView(newBannerView)
        return newBannerView
    }

    private fun isPaused(): Boolean = viewState == AdViewState.PAUSED

    /**
     * Only meaningful while loading; a timeout on a bidding load marks the bid as pending, so the
     * later load result does not report bidLose.
     */
    private fun onLoadTimeout(banner: BannerAdView) {
        if (!controller.isInLoading()) {
            Assert.fail("MiteZa controller not loading, wrong timeout")
            return
        }
        if (controller.loadAdData?.isBidding == true)
            bidPending = true
    }

    private fun pauseRotation() {
        logBannerRotation("InHouseRotationAdView: pauseAd(), isPaused already: ${isPaused()}")
        // Repeated pauses return here, so the first pause time is kept.
        if (isPaused()) return
        pauseTimeMillis = SystemClock.elapsedRealtime()
        viewState = AdViewState.PAUSED
        handler.removeCallbacksAndMessages(null)

        controller.pause()
    }

    /**
     * Returns the controller to IDLE with no shown ad, no pending bids and a fresh try count. It
     * leaves viewState unchanged, so callers decide whether loading follows.
     */
    private fun resetAd() {
        handler.removeCallbacksAndMessages(null)
        bannerBrareRoController.clearBids()
        bidPending = false
        controller.isShowing = false
        controller.miteZaView.pauseAdView()
        controller.resetLoadTries()

        controller.cancelLoading()
        controller.state = "IDLE"
    }

    private fun resumeAd() {
        logBannerRotation("InHouseRotationAdView: resumeAd(), isPaused: ${isPaused()}")
        if (viewState != AdViewState.PAUSED) return
        viewState = AdViewState.RESUMED

        controller.resume()

        // Measured from the latest pause; if there was none, pauseTimeMillis is 0 and the check
        // below is skipped.
        val dt = SystemClock.elapsedRealtime() - pauseTimeMillis
        //illegal pause state in case of for example app was in background for long time
        val isIllegalPauseState = viewParamsRefreshExceeded(dt)

        // Paused longer than the refresh interval: the shown ad counts as stale, so everything is
        // reset and a fresh load starts.
        if (isIllegalPauseState) {
            resetAd()
            loadNextAd()
            analyticsController.reloadCache()
        } else {
            // Otherwise the timer resumes from the moment of pause: an ad shown at 1000, paused at
            // 11000, with a 30000 ms rate has shown 10000 ms, so the next rotation comes in 20000
            // ms.
            if (!controller.isShowing || pausedByBackground) {
                rotateController()
            } else scheduleRotation(pauseTimeMillis - analyticsController.lastShowedTime)
        }
    }

    /**
     * An interval of 0 disables the check; with 60000, a pause at 5000 and a resume at 70000 give
     * dt 65000, which exceeds it.
     */
    private fun viewParamsRefreshExceeded(dt: Long): Boolean =
        bannerViewParams.refreshIntervalInMillis != 0L
                && pauseTimeMillis > 0L
                && dt > bannerViewParams.refreshIntervalInMillis

    /**
     * A LOADED controller has its ad shown now; otherwise only analytics is told of the rotation.
     * Either way another load is attempted, which canLoad may refuse.
     */
    private fun rotateController() {
        logBannerRotation("rotateController")
        if (isPaused()) {
            logBannerRotation("return by pause")
            return
        }
        val loadedController = controller.state == "LOADED"
        // Clearing shower controller
        if (loadedController && controller.isShowing) {
            controller.miteZaView.pauseAdView()
            controller.state = "IDLE"
        }
        if (loadedController) {
            showNextAd()
        } else {
            analyticsController.rotateController(listOf(controller))
        }
        loadNextAd()
    }

    /**
     * Replaces any pending rotation, so at most one rotateRunnable is queued.
     */
    private fun rotateWithDelay(delay: Long) {
        logBannerRotation("rotateWithDelay")
        handler.removeCallbacks(rotateRunnable)
        handler.postDelayed(rotateRunnable, delay)
    }

    private fun showNextAd() {
        logBannerRotation("Going to show next ad, isPaused: ${isPaused()}")
        if (isPaused()) {
            logBannerRotation("return by pause")
            return
        }
        // Shows whatever the secondary adapter holds; if the adapter is missing or its ad is not a
        // CustomBannerAd, null is passed.
        controller.miteZaView.showAd(controller.miteZaView.secondaryAdAdapter?.getCurrentAd() as? CustomBannerAd)

        controller.isShowing = true

        // Leaving LOADED keeps the next rotateController from showing this ad again; the rotation
        // timer counts from this show.
        controller.state = "IDLE"
        rotateWithDelay(rotationRateMillis)

        analyticsController.updateLastShowedTime()

        analyticsController.checkState()
    }

    /**
     * Refused while paused or when the controller reports it cannot load.
     */
    private fun loadNextAd() {
        logBannerRotation("Trying to start new banner ad loading, canLoadAd = ${canLoad(controller)}")
        if (!canLoad(controller)) return

        controller.state = "LOADING"

        logBannerRotation("Start new ad loading")
        controller.loadAd()
    }

    /**
     * Reset runs before destroy so queued callbacks and pending bids are cleared while the
     * controller still exists.
     */
    override fun onDestroy() {
        Timber.tag("AdsB").d("destroy $this")
        resetAd()
        controller.destroy()
        bannersDebugViewViewController?.detach()
    }

    fun onNetworkFailed(banner: BannerAdView) {
        logBannerRotation("onNetworkFailed")
        onLoadTimeout(banner)
    }

    fun onNetworkTimed(banner: BannerAdView) {
        logBannerRotation("onNetworkTimed")
        onLoadTimeout(banner)
    }

    /**
     * A click moves the next rotation 10 seconds out and replaces any pending one.
     */
    override fun onAdClicked(banner: BannerAdView) {
        rotateWithDelay(CLICK_DELAY_MILLIS)
    }

    override fun onAdLoadFailed(banner: BannerAdView) {
        logBannerRotation("onAdLoadFailed")
        // Bid loss is reported only when no timeout has already flagged this load; the flag is
        // cleared either way.
        if (!bidPending) {
            bannerBrareRoController.bidLose()
        }
        bidPending = false

        controller.state = "FAILED"

        if (isPaused()) return
        // While tries remain, it retries at once or after retryRateMillis. Once they run out, the
        // try count is reset and a full rotation period passes before rotateController tries
        // again.
        if (controller.isReloadEnable()) {
            if (bannerViewParams.retryRateMillis <= 0L) {
                loadNextAd()
            } else {
                handler.postDelayed({ loadNextAd() }, bannerViewParams.retryRateMillis)
            }
        } else {
            controller.resetLoadTries()
            handler.removeCallbacks(rotateRunnable)
            handler.postDelayed(rotateRunnable, rotationRateMillis)
        }
    }

    override fun onAdLoaded(banner: BannerAdView) {
        logBannerRotation("onAdLoaded")
        if (!controller.isInLoading()) {
            Assert.fail("MiteZa controller must be initialized")
            return
        }
        // Only a non-bidding load reports bidLose here, and not after a timeout flagged the bid.
        if (!bidPending && controller.loadAdData?.isBidding == false) {
            bannerBrareRoController.bidLose()
        }
        bidPending = false
        controller.state = "LOADED"
        controller.resetLoadTries()

        // With an ad already visible, the new one waits out the period: shown 25000 ms ago at a
        // 30000 ms rate, it rotates in 5000 ms. With none visible, it is shown now and the next
        // load starts.
        if (controller.isShowing)
            scheduleRotation(SystemClock.elapsedRealtime() - analyticsController.lastShowedTime)
        else if (isPaused()) {
            // The ad stays LOADED; since nothing is showing, resumeAd rotates to it unless the
            // pause outlasted the refresh interval.
            return
        } else {
            showNextAd()
            loadNextAd()
        }
    }

    override fun onBannerCollapsed(banner: BannerAdView) {
        resumeAd()
    }

    /**
     * Expansion counts as a background pause, so the collapse that follows rotates immediately
     * instead of resuming the timer.
     */
    override fun onBannerExpanded(banner: BannerAdView) {
        onPauseAd(goesToBackground = true)
    }

    override fun onPauseAd(goesToBackground: Boolean) {
        pausedByBackground = goesToBackground
        pauseRotation()
    }

    override fun onResumeAd() {
        logBannerRotation("onResumeAd")
        resumeAd()
        // Cleared only after resumeAd has read it.
        pausedByBackground = false
    }

    override fun onStartAd() {
        logBannerRotation("Start banner ads rotation")
        // Repeated starts return here; otherwise it begins from a clean reset and the first load.
        if (viewState == AdViewState.STARTED) return
        viewState = AdViewState.STARTED

        resetAd()
        analyticsController.updateCreationTime()
        controller.setVisibility(true)

        controller.resume()

        loadNextAd()
        analyticsController.onStartAd()
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // do nothing, in that case - ignore
    }

    private companion object {
        // Delay before the next rotation after a banner click
        private val CLICK_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10)
    }

    override fun toString(): String {
        return "RotationAdView{" +
                "bannerViewParams=" + bannerViewParams +
                ", viewState=" + viewState +
                ", lostTimeState=" + analyticsController +
                ", pauseTime = " + pauseTimeMillis
    }
}
