/*
 * Rotates banner ads inside a FrameLayout using a fixed pool of controllers. On start, the first
 * controller becomes current and the others begin loading. Each load result marks its controller
 * LOADED, and it is either shown at once or left for the rotation timer, which always picks the
 * oldest loaded controller. Rotation, retry and click delays are all posts on one main-looper
 * handler, which pause and reset cancel. Each controller's progress is held in the state strings
 * IDLE, LOADING, LOADED, FAILED and SHOW, and callbacks are matched back to controllers only
 * through the in-flight loading list.
 */
package co.`milavia`.bricks.ads.rotation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.widget.FrameLayout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.brarero.controllers.IBannerBrareRoController
import co.`milavia`.bricks.ads.mopub.IAdView
import co.`milavia`.bricks.ads.mopub.IMopubViewController
import co.`milavia`.bricks.ads.mopub.MopubViewFactory
import co.`milavia`.bricks.ads.mopub.RotationBannerListener
import co.`milavia`.bricks.ads.mopub.isNeedToLoadState
import co.`milavia`.bricks.ads.views.AdTimeAnalyticsController
import co.`milavia`.bricks.ads.views.AdViewState
import co.`milavia`.bricks.ads.views.BannerDebugViewsController
import co.`milavia`.bricks.ads.views.Marker
import co.`milavia`.bricks.extras.os.WeakHandler

import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubView

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Lint's missing-standard-constructor warning is suppressed; the view needs its dependencies
 * passed in and cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class RotationAdView(
    context: Context,
    private val adUnitIds: List<String>,
    private val bannerBrareRoController: IBannerBrareRoController,
    private val mopubDefaultKeywords: String,
    private val userDataProvider: IUserDataProvider,
    private val bannerAdAdViewListener: ExtendedBannerAdListener,
    private val rotationParams: RotationParams,
    private val testModeExtras: Map<String, Boolean>?,
    private val bannerAdManagerBase: BannerAdManagerBase
) : FrameLayout(context), IAdView {

    /**
     * The controller whose view is visible and whose response sets the first marker's offset; it
     * stays set after its content is cleared.
     */
    private var currentController: IMopubViewController? = null
    /**
     * The controller whose ad is on screen and counted toward rotation; null between clearing one
     * ad and showing the next.
     */
    private var shownController: IMopubViewController? = null
    /**
     * elapsedRealtime at the last pause; zero means never paused, which keeps resume2 out of its
     * stale-reload branch.
     */
    private var pauseTime = 0L
    private var pausedInBackground = false
    /**
     * Set when an FCBidding response reports a network failure or timeout, so the following load
     * failure skips bidLose; cleared by every load result and by reset.
     */
    private var fcBiddingLoaded = false
    /**
     * A single Runnable instance lets removeCallbacks cancel the pending rotation before a new one
     * is posted.
     */
    private val rotateRunnable = Runnable { rotate() }

    private val handler = WeakHandler(Looper.getMainLooper())

    private val analyticsController = AdTimeAnalyticsController()

    /**
     * Debug views are only built when something asks for them, which happens only in debug mode.
     */
    private val debugViewsLazy = lazy { BannerDebugViewsController(context) }

    /**
     * The first marker follows the current controller's response offset, the second the most
     * recently loaded response.
     */
    private val markers = arrayOf(createMarker(Gravity.START or Gravity.BOTTOM), createMarker(Gravity.END or Gravity.BOTTOM))

    private val controllers = ArrayList<IMopubViewController>()

    /**
     * Loads in flight; canLoad caps its size at maxConcurrentlyLoads and blocks duplicates.
     */
    private val loadingControllers = mutableListOf<IMopubViewController>()

    /**
     * Starts paused, so nothing loads or rotates until onStartAd.
     */
    private var state = AdViewState.PAUSED

    init {
        // SINGLE_AD_VIEW shares one MoPubView among all controllers; MULTIPLE_AD_VIEWS leaves it
        // null so fillControllers creates a view per controller.
        val sharedBannerView = when (rotationParams.rotationType) {
            RotationType.SINGLE_AD_VIEW -> createMopubView(context)
            RotationType.MULTIPLE_AD_VIEWS -> null
        }

        fillControllers(rotationParams.maxControllersCount, sharedBannerView)

        if (rotationParams.isUnderDebug) {
            getBannersDebugViewViewController().attach(this, controllers)
        }
    }

    /**
     * Not calling super means the request is never passed to ancestors, so child ad views cannot
     * stop parents from intercepting touches.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing
    }

    override fun onStartAd() {
        Timber.tag(TAG).d("start $this")
        // Repeated starts are ignored while already started.
        if (state == AdViewState.STARTED) return

        state = AdViewState.STARTED

        analyticsController.creationTime

        // Clearing timers, loads, content and bids first means every start begins with all
        // controllers IDLE.
        reset()

        // Needs at least one controller; with a count of zero this index throws.
        setCurrentController(controllers[0])

        with(controllers) {
            forEach { it.resume() }

            // Loads every controller except controllers[0], which is current.
            loadInactiveControllers()
        }
        analyticsController.onStartAd()
    }

    override fun onPauseAd(goesToBackground: Boolean) {
        // Remembered so resume2 rotates immediately instead of waiting out the remaining delay.
        pausedInBackground = goesToBackground
        pause2()
    }

    override fun onResumeAd() {
        resume2()
        // Cleared only after resume2 has read it.
        pausedInBackground = false
    }

    override fun onDestroy() {
        Timber.tag(TAG).d("destroy $this")
        // Reset runs before destroy so no pending handler post touches a destroyed view.
        reset()

        controllers.forEach { it.destroy() }
        controllers.clear()
    }

    override fun banAdapter(adapterClassName: String) {
        controllers.forEach { it.mopubView.banAdapter(adapterClassName) }
    }

    override fun permitAdapter(adapterClassName: String) {
        controllers.forEach { it.mopubView.permitAdapter(adapterClassName) }
    }

    override fun onBannerExpanded(banner: MoPubView) {
        // An expanded banner is handled as a background pause, so the collapse handler's resume2
        // rotates right away.
        onPauseAd(true)
    }

    override fun onBannerCollapsed(banner: MoPubView) {
        resume2()
    }

    override fun onAdLoaded(banner: MoPubView) {
        // Only in-flight controllers are searched, so a callback arriving after reset cleared the
        // list fails this assertion.
        val controller = findControllerByView(banner)
        if (controller == null) {
            Assert.fail("MopubView controller must be initialized")
            return
        }

        // A winning response from any class other than the FCBidding custom event means the bid
        // lost.
        if (controller.loadResponse ?.realCustomEventClassName != null && (controller.loadResponse ?.realCustomEventClassName != "com.mopub.mobileads.FCBiddingCustomEvent")) {
            bannerBrareRoController.bidLose()
        }

        fcBiddingLoaded = false

        controller.state = "LOADED"
        controller.resetLoadTries()
        loadingControllers.remove(controller)

        // If the shown controller itself reloaded, it no longer blocks showController below.
        if (shownController == controller) {
            shownController = null
        }

        val offset = (controller.loadResponse?.markerOffset ?: 0).toInt()
        markers[1].offset = offset

        if (currentController == controller) {
            markers[0].offset = offset
        }

        // Another ad is on screen, so rotate now only if its delay has passed: with delay 30000
        // and the last show 31000 ms ago it rotates; otherwise the scheduled rotation later picks
        // this controller as the oldest loaded.
        if (shownController != null) {
            val lastShowTimeAgo = SystemClock.elapsedRealtime() - analyticsController.lastShowedTime
            if (lastShowTimeAgo >= getRotationDelay(shownController!!)) {
                rotate()
                return
            }

            return
        }

        // While paused the ad stays LOADED and is picked up by rotation after resume.
        if (state == AdViewState.PAUSED) return

        showController(controller)
        loadPendingControllers()
    }

    override fun onAdLoadFailed(banner: MoPubView) {

        // No network failure or timeout was flagged for an FCBidding response, so the bid is
        // reported lost.
        if (!fcBiddingLoaded) {
            bannerBrareRoController.bidLose()
        }
        fcBiddingLoaded = false

        val mopubViewController = findControllerByView(banner)
        if (mopubViewController == null) {
            Assert.fail("MopubView controller must be initialized")
            return
        }
        mopubViewController.state = "FAILED"
        loadingControllers.remove(mopubViewController)

        // If the current controller failed, the oldest loaded one replaces it; shownController is
        // cleared first because showController asserts it is null.
        if (currentController == mopubViewController) {
            shownController = null
            val controller = findOldestLoadedController()
            if (controller != null) {
                showController(controller)
            }
        }

        if (state == AdViewState.PAUSED) return

        // A reload retries immediately when retryRateMillis is zero or less, otherwise after that
        // delay; when reload is not allowed, tries are reset and the controller waits a full
        // rotation delay.
        if (mopubViewController.isReloadEnable) {
            if (rotationParams.retryRateMillis <= 0) loadIfNeeded(mopubViewController)
            else handler.postDelayed({ loadIfNeeded(mopubViewController) }, rotationParams.retryRateMillis)
        } else {
            mopubViewController.resetLoadTries()
            handler.removeCallbacks(rotateRunnable)
            handler.postDelayed(rotateRunnable, getRotationDelay(mopubViewController))
        }
    }

    override fun onAdClicked(banner: MoPubView) {
        // A click postpones rotation to ten seconds from now, replacing any pending rotation.
        scheduleRotation(CLICK_DELAY_MS)
    }

    private fun reset() {
        // The null token removes every pending post, including retries and rotations.
        handler.removeCallbacksAndMessages(null)

        loadingControllers.clear()

        shownController = null

        controllers.forEach {
            it.mopubView.clearAdContentView()
            it.state = "IDLE"
        }

        bannerBrareRoController.clearBids()
        fcBiddingLoaded = false
    }

    private fun rotate() {
        if (state == AdViewState.PAUSED) return

        // The current ad is cleared only when a replacement exists, so it stays on screen
        // otherwise; set back to IDLE, it is reloaded by loadPendingControllers.
        val controller = findOldestLoadedController()

        if (controller != null && shownController != null) {
            shownController!!.mopubView.clearAdContentView()
            shownController!!.state = "IDLE"
            shownController = null
        }

        if (controller != null) {
            showController(controller)
        } else {
            analyticsController.rotateController(controllers)
        }

        loadPendingControllers()
    }

    private fun createMarker(gravity: Int): Marker {
        return Marker(context, gravity).also { it.addToView(this) }
    }

    /**
     * Views start GONE, and each takes the next ad unit from the shared round robin.
     */
    private fun createMopubView(context: Context): MoPubView {
        return MopubViewFactory.createMopub(context).apply {

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )

            visibility = GONE

            setBannerAdListener(RotationBannerListener(this@RotationAdView, bannerAdAdViewListener))

            setAdUnitId(this@RotationAdView.getAdUnitId())

            this@RotationAdView.addView(this)
        }
    }

    /**
     * With a shared view the same MoPubView backs every controller; otherwise each controller gets
     * a new view.
     */
    private fun fillControllers(count: Int, mopubView: MoPubView?) {
        while (controllers.size < count) {
            controllers.add(
                createController(mopubView ?: createMopubView(context))
            )
        }
    }

    private fun createController(mopubView: MoPubView): RotationViewController {
        val debugViewsController =
            if (rotationParams.isUnderDebug) getBannersDebugViewViewController() else null

        return RotationViewController(
            mopubView,
            rotationParams.rotationType,
            rotationParams.maxLoadTriesCount,
            bannerBrareRoController,
            userDataProvider,
            mopubDefaultKeywords,
            bannerAdManagerBase,
            debugViewsController
        )
    }

    /**
     * Round robin over the shared index: with three ids the index goes 0, 1, 2, then 3 reaches the
     * size, so it returns the first id and sets the index to 1, giving ids 0, 1, 2, 0, 1, 2. An
     * empty list trips the assertion.
     */
    private fun getAdUnitId(): String {
        val adUnitIdsSize = adUnitIds.size
        return when {
            adUnitIdsSize == 0 -> {
                Assert.fail("adUnitids is empty")
                ""
            }
            adUnitIdsSize == 1 || adUnitIndex >= adUnitIdsSize -> {
                adUnitIndex = 1
                adUnitIds.first()
            }
            else -> {
                adUnitIds[adUnitIndex++]
            }
        }
    }

    private fun resume2() {
        Timber.tag(TAG).d("resume $this")
        if (state != AdViewState.PAUSED) return

        state = AdViewState.RESUMED

        controllers.forEach { it.resume() }

        // Three cases: paused longer than a nonzero refresh interval (e.g. interval 60000, paused
        // 90000) reloads everything; no ad shown, or a background pause, rotates now; otherwise
        // the rest of the delay is scheduled, e.g. delay 30000 with the ad shown 20000 ms before
        // the pause waits 10000.
        var lostTime = SystemClock.elapsedRealtime() - pauseTime

        if (rotationParams.refreshIntervalInMillis != 0L && pauseTime > 0 && lostTime > rotationParams.refreshIntervalInMillis) {
            reset()
            loadInactiveControllers()
            analyticsController.reloadCache()
        } else if (shownController == null || pausedInBackground) {
            rotate()
        } else {
            lostTime = pauseTime - analyticsController.lastShowedTime
            val delay = getRotationDelay(shownController!!)- lostTime

            if (delay > 0) {
                scheduleRotation(delay)
            } else {
                rotate()
            }
        }
    }

    private fun showController(controller: IMopubViewController) {
        if (state == AdViewState.PAUSED) return
        // Returns when paused or when another ad is still shown; callers must clear
        // shownController first.
        if (!Assert.assertNull("shownController must not be here", shownController)) return

        controller.mopubView.showAdContentView()

        setCurrentController(controller)

        shownController = controller
        controller.state = "SHOW"
        scheduleRotation(getRotationDelay(shownController!!))
        analyticsController.updateLastShowedTime()
        analyticsController.checkState()
    }

    private fun pause2() {
        Timber.tag(TAG).d("pause $this")
        if (state == AdViewState.PAUSED) return

        // The pause moment is stored for resume2's elapsed-time checks.
        pauseTime = SystemClock.elapsedRealtime()
        state = AdViewState.PAUSED

        handler.removeCallbacksAndMessages(null)

        // Handler posts are already cancelled, so no rotation or retry fires while paused.
        controllers.forEach {
            it.pause()
        }
    }

    private fun scheduleRotation(delayMs: Long) {
        handler.removeCallbacks(rotateRunnable)
        handler.postDelayed(rotateRunnable, delayMs)
    }

    private fun setCurrentController(controller: IMopubViewController) {
        // Only one controller is visible at a time; the previous one is hidden before the new one
        // is shown.
        currentController?.visibility = false

        currentController = controller
        currentController!!.visibility = true

        markers[0].offset = (controller.currentResponse?.markerOffset ?: 0).toInt()
    }

    private fun loadInactiveControllers() {
        if (state == AdViewState.PAUSED) return
        val inactive = ArrayList<IMopubViewController>()

        controllers.forEach {
            if (it != currentController) {
                inactive.add(it)
            }
        }

        inactive.forEach { loadIfNeeded(it) }
    }

    private fun loadIfNeeded(controller: IMopubViewController) {
        // The decision rests on the isNeedToLoadState extension property.
        if (controller.isNeedToLoadState) {
            loadController(controller)
        }
    }

    private fun loadPendingControllers() {
        // Reload failed controllers and idle ones that are not the current one
        val pending = ArrayList<IMopubViewController>()

        controllers.forEach {
            val controller = it
            if (controller.state == "FAILED" || (controller.state == "IDLE" && controller != currentController)) {
                pending.add(it)
            }
        }

        // loadController still applies canLoad, so entries beyond maxConcurrentlyLoads are skipped
        // until a later call.
        pending.forEach { loadController(it) }
    }

    /**
     * Choosing the smallest loadedAt shows ads in the order they finished loading; returns null
     * when none are LOADED.
     */
    private fun findOldestLoadedController(): IMopubViewController? {
        return controllers
                .filter { it.state == "LOADED" }
                .minByOrNull { it.loadedAt }
    }

    private fun findControllerByView(mopubView: MoPubView): IMopubViewController? {
        return loadingControllers.find { it.mopubView == mopubView }
    }

    /**
     * A rotation rate in the current response overrides the configured default.
     */
    private fun getRotationDelay(controller: IMopubViewController): Long =
            controller.currentResponse?.rotationRate?.toLong() ?: getRotationRateMillis()

    private fun loadController(controller: IMopubViewController) {
        if (!canLoad(controller)) return
        controller.state = "LOADING"

        loadingControllers.add(controller)
        // Each load advances the shared ad unit index, so consecutive loads use different units
        // when there are several.
        controller.adUnitId = getAdUnitId()
        controller.loadAd(testModeExtras)
    }

    private fun getRotationRateMillis() = rotationParams.rotationRateInMillis

    private fun getBannersDebugViewViewController() = debugViewsLazy.value

    /**
     * A load needs the view not paused, the controller not already loading, and a free slot below
     * the concurrency cap.
     */
    private fun canLoad(controller: IMopubViewController) =
        state != AdViewState.PAUSED &&
            controller !in loadingControllers &&
            loadingControllers.size < rotationParams.maxConcurrentlyLoads

    fun onNetworkFailed(banner: MoPubView) {
        markFcBiddingLoaded(banner)
    }

    fun onNetworkTimed(banner: MoPubView) {
        markFcBiddingLoaded(banner)
    }

    /**
     * Sets the flag only for FCBidding responses; the next load result for any controller reads
     * and clears it.
     */
    private fun markFcBiddingLoaded(banner: MoPubView){
        val controller = findControllerByView(banner)
        if (controller == null) {
            Assert.fail("MopubView controller must be initialized")
            return
        }

        if (controller.loadResponse?.realCustomEventClassName == "com.mopub.mobileads.FCBiddingCustomEvent") {
            fcBiddingLoaded = true
        }
    }

    override fun toString(): String =
        "RotationAdView{" +
                "rotationParams=$rotationParams" +
                ", viewState=$state" +
                ", lostTimeState=$analyticsController" +
                ", adUnitIds=$adUnitIds" +
                ", mopubDefaultKeywords = $mopubDefaultKeywords" +
                ", pauseTime = $pauseTime"

    companion object {
        private const val TAG = "AdsB"
        // Shared by all instances
        private var adUnitIndex = 0
        private val CLICK_DELAY_MS = TimeUnit.SECONDS.toMillis(10)
    }
}
