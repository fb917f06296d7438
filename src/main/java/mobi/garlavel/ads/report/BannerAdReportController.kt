/*
 * Lets the user drag a report button across a banner ad frame and, by tapping the opened button,
 * report the visible ad with a screenshot. bind attaches intercept and dispatch touch listeners to
 * the frame. The dispatch listener feeds a GestureDetector whose callbacks, along with raw up and
 * cancel events, reach ReportTouchController, which moves the button and holds the OPENED/CLOSED
 * state. While the button is shown the banner is paused, and closeReport hides it and resumes the
 * banner. An opened button slides out after CLOSE_DELAY_MILLIS through a WeakHandler, and destroy
 * cancels animations, listeners, a pending screenshot and queued callbacks.
 */
package mobi.garlavel.ads.report

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Point
import android.util.Pair
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.main.ad.BannerAdController
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.util.ScreenshotProvider
import app.rx.Schedulers
import mobi.garlavel.view.FrameLayoutEx
import mobi.garlavel.view.SwipeGestureListener
import mobi.garlavel.view.sliding.HorizontalSlidingController
import viewtracking.ViewTrackingInfo

/**
 * Bound to one activity; bind must run before touches are handled, and after destroy the activity
 * is null, so a later bind creates no touch controller.
 */
@ActivityScope
class BannerAdReportController @Inject constructor(
    private var activity: GarlaVelActivity?,
    private val bannerAdController: BannerAdController,
    private val screenshotProvider: ScreenshotProvider,
    private val adReportManager: AdReportManager
) {

    private var reportButton: View? = null

    /**
     * Created in bind and cleared in destroy; while it is null, scheduling or cancelling the
     * auto-close does nothing.
     */
    private var handler: WeakHandler? = null

    /**
     * Set when the slide-out starts; the end listener closes the report only while this is true,
     * then clears it.
     */
    private var reportPending = false

    private var adFrame: FrameLayoutEx? = null

    private var touchController: ReportTouchController? = null

    /**
     * Kept so a new goToReport, or destroy, disposes a screenshot still in progress.
     */
    private var screenshotDisposable: Disposable? = null

    private var reportAnimator: ViewPropertyAnimator? = null

    /**
     * Latest zero-duration move of the button; each drag step replaces it, and destroy cancels it.
     */
    private var slideAnimator: ViewPropertyAnimator? = null

    private val interceptTouchListener: View.OnTouchListener = InterceptTouchListener()

    private val dispatchTouchListener: View.OnTouchListener = DispatchTouchListener()

    /**
     * One runnable serves both the delayed and the immediate close, so removeCallbacks on it
     * cancels either.
     */
    private val reportAnimationAction = Runnable { startReportAnimation() }

    /**
     * Runs when the screenshot step ends, with its file path or null; it starts the button's
     * slide-out and hands the report to adReportManager as a banner report.
     */
    private fun reportWithScreenshot(screenshotPath: String?) {
        touchController?.startClosingAction()
        adReportManager.report(screenshotPath, ReportAdType.BANNER)
    }

    /**
     * Used when a drag starts on a closed button; the banner stays paused until closeReport
     * resumes it.
     */
    private fun showReportAndPauseAd() {
        reportButton?.visibility = View.VISIBLE
        bannerAdController.pauseAd()
    }

    fun bind(adFrame: FrameLayoutEx) {
        handler = WeakHandler()
        this.adFrame = adFrame
        // The frame must contain a view with this id, because the touch controller below takes it
        // with a non-null assertion.
        reportButton = adFrame.findViewById(R.id.adReportButton)
        this.adFrame?.addOnInterceptTouchListener(interceptTouchListener)
        this.adFrame?.addOnDispatchTouchListener(dispatchTouchListener)
        // Without an activity no touch controller exists, and every touch callback then falls
        // through its null checks.
        touchController = activity?.let {
            ReportTouchController(it, reportButton!!)
        }
    }

    /**
     * Cancels both animations, detaches the frame listeners, disposes an unfinished screenshot and
     * drops queued handler callbacks before releasing every reference.
     */
    fun destroy() {
        AnimationUtils.cancel(reportAnimator)
        AnimationUtils.cancel(slideAnimator)
        reportAnimator = null
        touchController?.cancelClosingAnimation()
        adFrame?.let {
            it.removeOnInterceptTouchListener(interceptTouchListener)
            it.removeOnDispatchTouchListener(dispatchTouchListener)
            adFrame = null
        }
        screenshotDisposable.safeDispose()
        screenshotDisposable = null
        touchController = null
        gestureDetector = null
        activity = null
        handler?.removeCallbacksAndMessages(null)
        handler = null
        reportButton = null
    }

    /**
     * Picks the first entry in bannerAdController.adViews whose state is SHOW and whose view is
     * shown; with none, the report is sent without a screenshot.
     */
    fun goToReport() {
        var screenshotAdData: Pair<View, ViewTrackingInfo>? = null

        for (adEntry in bannerAdController.adViews) {
            val adView = adEntry.key
            val adData = adEntry.value
            if (adData.state == "SHOW" && adView.isShown) {
                screenshotAdData = Pair(adView, adData)
                break
            }
        }

        if (screenshotAdData == null) {
            reportWithScreenshot(null)
        } else {
            // The file name carries the ad's id: id 42 gives banner_ad_screenshot_42.jpg.
            val fileName = String.format("banner_ad_screenshot_%s.jpg", screenshotAdData.second.id)
            val adView = screenshotAdData.first

            screenshotDisposable.safeDispose()
            // The screenshot is made and saved on the disk IO scheduler and handled on the main
            // thread; a failure still sends the report, only without a path. The size is the
            // frame's, or 0 by 0 once the frame is released.
            screenshotDisposable =
                screenshotProvider.createScreenshotAndSaveInStorage(fileName, adView, Point(adFrame?.width ?: 0, adFrame?.height ?: 0))
                    .subscribeOn(Schedulers.diskIO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ reportWithScreenshot(it) }, { reportWithScreenshot(null) })
        }
    }

    /**
     * Shared end of every close path: the button becomes invisible but keeps its layout, the state
     * returns to CLOSED and the banner resumes.
     */
    internal fun closeReport() {
        reportButton?.visibility = View.INVISIBLE
        touchController?.reportState = ReportState.CLOSED
        bannerAdController.resumeAd()
    }

    /**
     * Slides the button left by its own width over 200 ms before closing; reached through
     * reportAnimationAction, after the auto-close delay or right after a report.
     */
    private fun startReportAnimation() {
        reportPending = true
        reportAnimator = reportButton?.animate()
            ?.setDuration(200)
            ?.translationX(-(reportButton?.width?.toFloat() ?: 0f))
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (reportPending) {
                        closeReport()
                        reportPending = false
                    }
                }
            })
        reportAnimator?.start()
    }

    private inner class InterceptTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Answers true to the frame's intercept hook only while the report is OPENED.
            return touchController?.reportState == ReportState.OPENED
        }
    }

    private inner class DispatchTouchListener : View.OnTouchListener {
        /**
         * The button is raised above the frame's other children on the first touch only.
         */
        private var pendingBringToFront = true

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (pendingBringToFront) {
                adFrame?.bringChildToFront(reportButton)
                pendingBringToFront = false
            }
            // Every event goes through the gesture detector, and up and cancel are also passed
            // directly to the touch controller; the return value is the detector's answer alone.
            val handleGestureEvent = gestureDetector?.onTouchEvent(event) ?: false
            when (event.action) {
                MotionEvent.ACTION_CANCEL -> {
                    touchController?.onCancel()
                }
                MotionEvent.ACTION_UP -> {
                    touchController?.onActionUp(event)
                }
            }
            return handleGestureEvent
        }
    }

    /**
     * The when blocks below ignore HIDDEN, except moveView, which drags it like CLOSED.
     */
    enum class ReportState {
        OPENED,
        CLOSED,
        HIDDEN
    }

    /**
     * Edge a closed button enters from, chosen when a drag starts.
     */
    private enum class ReportSide {
        LEFTSIDE,
        RIGHTSIDE
    }

    /**
     * Maps drag and swipe callbacks onto the report button; every move is a zero-duration
     * animation, so the button tracks the finger.
     */
    inner class ReportTouchController(context: Context, view: View) : HorizontalSlidingController(context, view) {

        var reportState: ReportState = ReportState.CLOSED

        private var side: ReportSide? = null

        private fun slideToSide(event: MotionEvent) {
            // With viewWidth 1000, a drag starting at rawX 700 picks RIGHTSIDE and places the
            // button at x 1000 with alpha 0.6.
            side = if (event.rawX > viewWidth / 2f) ReportSide.RIGHTSIDE else ReportSide.LEFTSIDE
            val x = when (side) {
                ReportSide.RIGHTSIDE -> viewWidth.toFloat()
                ReportSide.LEFTSIDE -> -viewWidth.toFloat()
                else -> -viewWidth.toFloat()
            }
            showReportAndPauseAd()

            slideAnimator = slidingView.animate().x(x).alpha(0.6f).setDuration(0)
            slideAnimator?.start()
        }

        private fun dragClosedReport(event: MotionEvent) {
            // dragDelta is positive when the finger moves left: with RIGHTSIDE, viewWidth 1000 and
            // a move from 800 to 600, the delta is 200 and the button sits at x 800.
            dragDelta = startRawX - event.rawX
            if (side == null) {
                SoftAssert.fail("direction is null, isMoving = $isDragging, report state = $reportState")
                // Fallback when no drag start chose a side: a rightward move, a negative delta,
                // picks LEFTSIDE.
                side = if (dragDelta < 0) ReportSide.LEFTSIDE else ReportSide.RIGHTSIDE
            }
            val position = when (side!!) {
                ReportSide.RIGHTSIDE -> viewWidth.toFloat()
                ReportSide.LEFTSIDE -> -viewWidth.toFloat()
            } - dragDelta

            slideAnimator = slidingView.animate().x(position).alpha(0.6f).setDuration(0)
            slideAnimator?.start()
        }

        private fun dragOpenedReport(event: MotionEvent) {
            val position = event.rawX + touchOffset
            // Alpha falls with distance from x 0 on either side, 0.9 minus 0.3 times the distance
            // over viewWidth; with viewWidth 1000, positions 500 and -500 both give 0.75.
            var speed = position / viewWidth * 0.3f
            if (position >= 0) {
                speed *= -1
            }
            speed += 0.9f

            slideAnimator = slidingView.animate().x(position).alpha(speed).setDuration(0)
            slideAnimator?.start()
        }

        private fun scheduleClosing() {
            // Removing first keeps at most one delayed close queued, so the timer restarts from
            // zero.
            cancelClosingAnimation()
            handler?.postDelayed(reportAnimationAction, CLOSE_DELAY_MILLIS)
        }

        fun cancelClosingAnimation() {
            handler?.removeCallbacks(reportAnimationAction)
        }

        /**
         * A fling toggles: an opened report closes at once, while a closed one snaps to x 0 at
         * alpha 0.9, opens and starts the auto-close timer.
         */
        override fun handleSwipe() {
            super.handleSwipe()
            when (reportState) {
                ReportState.OPENED -> closeReport()
                ReportState.CLOSED -> {
                    slideAnimator = slidingView.animate().x(0f).alpha(0.9f).setDuration(0)
                    slideAnimator?.start()
                    reportState = ReportState.OPENED
                    scheduleClosing()
                }
                else -> {
                    // do nothing
                }
            }
        }

        /**
         * Same toggle, but it recenters through moveToCenter, and closing also stops the timer.
         */
        override fun onSwipeComplete() {
            when (reportState) {
                ReportState.OPENED -> {
                    closeReport()
                    cancelClosingAnimation()
                }
                ReportState.CLOSED -> {
                    moveToCenter()
                    scheduleClosing()
                    reportState = ReportState.OPENED
                }
                else -> {
                    // do nothing
                }
            }
        }

        /**
         * A new drag stops the timer; a closed button is first shown at the edge nearer the
         * finger, with the banner paused.
         */
        override fun onDragStarted(event: MotionEvent) {
            super.onDragStarted(event)
            cancelClosingAnimation()
            if (reportState == ReportState.CLOSED) {
                slideToSide(event)
            }
        }

        /**
         * An abandoned swipe returns an opened button to the centre with a fresh timer, while a
         * closed one is hidden again and the banner resumed.
         */
        override fun onSwipeCancel() {
            when (reportState) {
                ReportState.OPENED -> {
                    moveToCenter()
                    scheduleClosing()
                }
                ReportState.CLOSED -> {
                    closeReport()
                    cancelClosingAnimation()
                }
                else -> {
                    // do nothing
                }
            }
        }

        override fun onTouchEventThrottled(event: MotionEvent): Boolean {
            // A throttled tap starts a report only while OPENED and returns false otherwise.
            return touchController?.reportState == ReportState.OPENED && if (touchController?.reportState == ReportState.OPENED) {
                goToReport()
                true
            } else {
                false
            }
        }

        override fun moveToCenter() {
            slideAnimator = slidingView.animate().x(0f).alpha(0.9f).setDuration(0)
            slideAnimator?.start()
        }

        override fun moveView(event: MotionEvent) {
            // Stopping the timer on each move keeps an opened report from sliding out while it is
            // dragged.
            cancelClosingAnimation()
            when (reportState) {
                ReportState.OPENED -> dragOpenedReport(event)
                ReportState.CLOSED -> dragClosedReport(event)
                else -> dragClosedReport(event)
            }
        }

        override fun onActionUp(event: MotionEvent): Boolean {
            super.onActionUp(event)
            // The result tells the caller whether the opened report consumes the event.
            return reportState == ReportState.OPENED
        }

        override fun onCancel(): Boolean {
            // A cancelled touch closes and hides the report whatever the state.
            closeReport()
            cancelClosingAnimation()
            return true
        }

        override fun onDown(event: MotionEvent): Boolean {
            super.onDown(event)
            return reportState == ReportState.OPENED
        }

        /**
         * Runs after a report is sent: any delayed close is replaced by an immediate slide-out.
         */
        fun startClosingAction() {
            cancelClosingAnimation()
            handler?.post(reportAnimationAction)
        }
    }

    /**
     * Built at construction with the activity passed in; swipes in either direction toggle through
     * handleSwipe and return false, while down and scroll results come from the touch controller.
     */
    private var gestureDetector: GestureDetector? = GestureDetector(activity, object : SwipeGestureListener() {
        override fun onDown(event: MotionEvent): Boolean {
            return touchController?.onDown(event) ?: false
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return touchController?.onScroll(e1, e2, distanceX, distanceY) ?: false
        }

        override fun onSwipeLeft(): Boolean {
            touchController?.handleSwipe()
            return false
        }

        override fun onSwipeRight(): Boolean {
            touchController?.handleSwipe()
            return false
        }
    })

    companion object {
        // An opened report waits 3000 ms before sliding out.
        private val CLOSE_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3)
    }
}
