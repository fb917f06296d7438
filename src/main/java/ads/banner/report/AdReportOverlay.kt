/*
 * Shows a report button over a banner ad frame that the user swipes in from either edge, and sends
 * an ad report with a screenshot when SwipePanel handles an event while OPENED. The ad is paused
 * while the button is visible. attach wires touch listeners into the frame. Dispatched touches go
 * through ContainerTouchListener to a GestureDetector whose callbacks drive SwipePanel, and while
 * the panel is OPENED the intercept listener keeps touches from reaching the ad. SwipePanel moves
 * the button between CLOSED and OPENED. A main-looper handler runs a 3-second auto-hide that
 * slides the button out and resumes the ad. detach cancels animators, the pending screenshot and
 * all queued callbacks.
 */
package ads.banner.report

import ad.container.AdDisplayController
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Point
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import app.assertion.SoftAssert
import app.list.visibility.SwipeGestureHandler
import app.rx.Schedulers
import app.ui.ViewAnimations
import app.util6.ViewScreenshotter
import app.widget.SwipeGestureListener
import com.americasbestpics.R
import events.intent.CallbackHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import mobi.garlavel.view.FrameLayoutEx
import rx.ext.disposeSafely

class AdReportOverlay(
    private val bannerAdController: AdDisplayController,
    private val screenshotProvider: ViewScreenshotter,
    private val adReportManager: AdReportSender
) {
    /**
     * These references exist only between attach and detach; code reaching them afterwards goes
     * through safe calls and does nothing.
     */
    private var adFrame: FrameLayoutEx? = null
    private var mainHandler: CallbackHandler? = null
    private var adReportButton: View? = null
    /**
     * Set while the slide-out animation runs, so its end listener hides the button and resumes the
     * ad once per slide.
     */
    private var isSlidingOut: Boolean = false
    private var gestureDetector: GestureDetector? = null
    private var swipePanel: SwipePanel? = null

    private var screenshotDisposable: Disposable? = null
    private var slideAnimator: ViewPropertyAnimator? = null
    private var swipeAnimator: ViewPropertyAnimator? = null
    /**
     * Cleared on each attach so the first touch after re-attaching brings the button to the front
     * again, even though ContainerTouchListener's own first-touch flag lasts for the whole object.
     */
    private var isButtonInFront: Boolean = false

    fun attach(adFrame: FrameLayoutEx) {
        // The handler must exist before SwipePanel schedules auto-hide, since posting through a
        // null handler silently does nothing.
        mainHandler = CallbackHandler(Looper.getMainLooper())
        this.adFrame = adFrame
        isButtonInFront = false
        gestureDetector = GestureDetector(adFrame.context, gestureListener)
        adReportButton = adFrame.findViewById(R.id.adReportButton)
        this.adFrame?.addOnInterceptTouchListener(frameTouchListener)
        this.adFrame?.addOnDispatchTouchListener(containerTouchListener)
        // The frame must contain a view with id adReportButton, otherwise the non-null assertion
        // throws.
        swipePanel = SwipePanel(adReportButton!!)
    }

    fun detach() {
        // Stops the slide-out and drag animations on the button while the view references are
        // still set.
        ViewAnimations.cancelViewPropertyAnimator(slideAnimator)
        ViewAnimations.cancelViewPropertyAnimator(swipeAnimator)
        slideAnimator = null
        // Disposing the capture stops its callback from sending a report after the overlay is
        // released.
        screenshotDisposable.disposeSafely()
        screenshotDisposable = null
        swipePanel?.cancelAutoHide()
        adFrame?.removeOnInterceptTouchListener(frameTouchListener)
        adFrame?.removeOnDispatchTouchListener(containerTouchListener)
        adFrame = null
        swipePanel = null
        gestureDetector = null
        // Passing null removes every pending callback and message, including a queued auto-hide.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = null
        adReportButton = null
    }

    /**
     * Picks the first ad view whose entry state is "SHOW" and whose view is shown; with none, the
     * report goes out without a screenshot.
     */
    fun captureScreenshot() {
        val adViews = bannerAdController.adViews
        val adView = adViews.entries.find { (key, value) ->
            value.state == "SHOW" && key.isShown
        }?.toPair()
        if (adView == null) {
            reportWithScreenshot(null)
        } else {
            val adTag = adView.second.id
            // For example, an ad id of 42 gives banner_ad_screenshot_42.jpg.
            val fileName = String.format("banner_ad_screenshot_%s.jpg", adTag)
            val view = adView.first
            // Only one capture runs at a time: a new request disposes the previous subscription,
            // whose result is then dropped.
            screenshotDisposable.disposeSafely()
            // The capture is sized to the frame, or 0 by 0 once detached, runs on the disk
            // scheduler and delivers its path on the main thread.
            screenshotDisposable = screenshotProvider.captureAndSave(
                fileName,
                view,
                Point(adFrame?.width ?: 0, adFrame?.height ?: 0)
            )
                .subscribeOn(Schedulers.diskIO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { path ->
                        reportWithScreenshot(path)
                    },
                    {
                        // A failed capture still sends the report, just without a screenshot path.
                        reportWithScreenshot(null)
                    }
                )
        }

    }

    /**
     * Returning the panel to CLOSED makes the next swipe snap in from an edge again.
     */
    private fun hideAndResumeAd() {
        adReportButton?.visibility = View.GONE
        swipePanel?.state = AdReportOverlay.PanelState.CLOSED
        bannerAdController.resumeAd()
    }

    /**
     * The ad stays paused while the button is shown; hideAndResumeAd is the counterpart that
     * resumes it.
     */
    private fun showAndPauseAd() {
        adReportButton?.visibility = View.VISIBLE
        bannerAdController.pauseAd()
    }

    private fun slideOutButton() {
        isSlidingOut = true
        // Slides left by the button's own width over 200 ms; a 300 px wide button ends at
        // translationX -300.
        slideAnimator = adReportButton?.animate()
            ?.setDuration(200)
            ?.translationX(-(adReportButton?.width ?: 0).toFloat())
            ?.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (isSlidingOut) {
                        hideAndResumeAd()
                        isSlidingOut = false
                    }
                }
            })
        slideAnimator?.start()
    }

    /**
     * The slide-out is queued before sending, so the button leaves right after every report, with
     * or without a screenshot.
     */
    private fun reportWithScreenshot(screenshotPath: String?) {
        swipePanel?.postAutoHide()
        adReportManager.sendReport(screenshotPath, AdFormat2.BANNER)
    }

    /**
     * Shared by the delayed and the immediate auto-hide so cancelAutoHide can remove either one by
     * identity.
     */
    private val autoHideRunnable = Runnable {
        slideOutButton()
    }

    private val gestureListener = object : SwipeGestureListener() {
        // The result is what ContainerTouchListener returns for ACTION_DOWN, true only while the
        // panel is OPENED.
        override fun onDown(event: MotionEvent): Boolean {
            return swipePanel?.onCancel(event) ?: false
        }

        // A swipe in either direction toggles the panel through lock: CLOSED opens it, OPENED
        // hides it.
        override fun onSwipeLeft(): Boolean {
            swipePanel?.lock()
            return false
        }

        override fun onSwipeRight(): Boolean {
            swipePanel?.lock()
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return swipePanel?.onScroll2(e1, e2) ?: false
        }
    }

    private val frameTouchListener = FrameTouchListener()
    private val containerTouchListener = ContainerTouchListener()

    /**
     * While the panel is OPENED, returning true intercepts touches from the frame's children, so
     * the ad under the button does not get them.
     */
    private inner class FrameTouchListener : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return swipePanel?.state == PanelState.OPENED
        }
    }

    private inner class ContainerTouchListener : View.OnTouchListener {
        private var isFirstTouch = true

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (isFirstTouch || !isButtonInFront) {
                // Done once per attachment, so the button is drawn above the ad views in the frame.
                adFrame?.bringChildToFront(adReportButton)
                isFirstTouch = false
                isButtonInFront = true
            }
            var result = false
            gestureDetector?.let {
                result = it.onTouchEvent(event)
            }
            // A cancelled gesture hides the button and resumes the ad; a lift is passed on to
            // onTouch3.
            if (event.action == MotionEvent.ACTION_CANCEL) {
                swipePanel?.onActionUp()
            } else if (event.action == MotionEvent.ACTION_UP) {
                swipePanel?.onTouch3(event)
            }
            return result
        }
    }

    /**
     * Drives the report button's x and alpha from swipe gestures and owns the CLOSED/OPENED state;
     * x 0 is the resting place, and plus or minus the view width shifts it a full width to that
     * side.
     */
    inner class SwipePanel(view: View) : SwipeGestureHandler(view) {
        private var swipeSide: SwipeSide? = null
        var state: PanelState = PanelState.CLOSED

        /**
         * Reached on ACTION_CANCEL from ContainerTouchListener and returns the panel to CLOSED.
         */
        override fun onActionUp(): Boolean {
            hideAndResumeAd()
            cancelAutoHide()
            return true
        }

        override fun handleEvent(event: MotionEvent): Boolean {
            // Triggers the screenshot report only when the panel is fully OPENED.
            return if (swipePanel?.state == PanelState.OPENED) {
                captureScreenshot()
                true
            } else {
                false
            }
        }

        private fun snapToSide(event: MotionEvent) {
            // Chooses the side by the touch's raw x against half the view width: with a 300 px
            // view, rawX 200 is past 150 and gives RIGHTSIDE, so the button jumps to x 300 before
            // following the finger.
            swipeSide = if (event.rawX > getViewWidth() / 2f) {
                SwipeSide.RIGHTSIDE
            } else {
                SwipeSide.LEFTSIDE
            }
            val calculatedX = when (swipeSide!!) {
                SwipeSide.LEFTSIDE -> -getViewWidth()
                SwipeSide.RIGHTSIDE -> getViewWidth()
            }.toFloat()
            // Showing the button pauses the ad for as long as the panel is out.
            showAndPauseAd()
            swipeAnimator = getView()
                .animate()
                .x(calculatedX)
                .alpha(0.6f)
                .setDuration(0)
            swipeAnimator!!.start()
        }

        override fun resetPosition() {
            swipeAnimator = getView()
                .animate()
                .x(0f)
                .alpha(0.9f)
                .setDuration(0)
            swipeAnimator!!.start()
        }

        private fun dragPanel(event: MotionEvent) {
            // deltaX is start minus current raw x, so moving right gives a negative value.
            setDeltaX(getTouchStartX() - event.rawX)
            // swipeSide is only set by snapToSide, which runs for a CLOSED panel; otherwise the
            // side is inferred from the drag direction and the case is recorded through
            // SoftAssert.
            if (swipeSide == null) {
                SoftAssert.fail("direction is null, isMoving = ${isSwiping()}, report state = $state")
                swipeSide = if (getDeltaX() < 0) {
                    SwipeSide.LEFTSIDE
                } else {
                    SwipeSide.RIGHTSIDE
                }
            }
            // Position is the side's offset minus deltaX: RIGHTSIDE on a 300 px view, started at
            // 200 and now at 50, gives 300 - 150 = 150.
            val calculatedX = when (swipeSide!!) {
                SwipeSide.LEFTSIDE -> -getViewWidth()
                SwipeSide.RIGHTSIDE -> getViewWidth()
            }.toFloat() - getDeltaX()
            swipeAnimator = getView()
                .animate()
                .x(calculatedX)
                .alpha(0.6f)
                .setDuration(0)
            swipeAnimator!!.start()
        }

        private fun dragWithFade(event: MotionEvent) {
            // newX adds the stored view offset to the raw touch x.
            val newX = event.rawX + getViewOffsetX()
            val alphaMobility = 0.3f
            // Alpha falls from 0.9 as the button moves either way: 0.9 - 0.3 * |newX| / width, so
            // newX 150 on a 300 px view gives 0.75 and a full width gives 0.6.
            var viewAlpha = ((newX / getViewWidth()) * alphaMobility)
            if (!(newX < 0)) viewAlpha *= -1
            viewAlpha += 0.9f
            swipeAnimator = getView().animate().x(newX).alpha(viewAlpha).setDuration(0)
            swipeAnimator!!.start()
        }

        override fun moveView(event: MotionEvent) {
            // Moving the finger keeps the auto-hide from firing mid-drag; accept or reject
            // reschedules it where needed.
            cancelAutoHide()
            when (state) {
                PanelState.OPENED -> dragWithFade(event)
                PanelState.CLOSED, PanelState.HIDDEN -> dragPanel(event)
            }
        }

        override fun onSwipeStarted(event: MotionEvent) {
            super.onSwipeStarted(event)
            cancelAutoHide()
            // Only a CLOSED panel snaps to a side; an OPENED one is dragged from where it is.
            if (state == PanelState.CLOSED) {
                snapToSide(event)
            }
        }

        override fun onSwipeAccepted() {
            // Accepting toggles the panel: a CLOSED one settles at x 0 and opens with the 3-second
            // auto-hide, an OPENED one is hidden and the ad resumes.
            when (state) {
                PanelState.CLOSED -> {
                    resetPosition()
                    scheduleAutoHide()
                    state = PanelState.OPENED
                }
                PanelState.OPENED -> {
                    hideAndResumeAd()
                    cancelAutoHide()
                }
                PanelState.HIDDEN -> {}
            }
        }

        override fun onSwipeRejected() {
            // Rejection restores the prior state: a CLOSED panel is hidden again, an OPENED one
            // snaps back to x 0 and restarts its auto-hide.
            when (state) {
                PanelState.CLOSED -> {
                    hideAndResumeAd()
                    cancelAutoHide()
                }
                PanelState.OPENED -> {
                    resetPosition()
                    scheduleAutoHide()
                }
                PanelState.HIDDEN -> {}
            }
        }

        /**
         * Same toggle as onSwipeAccepted, reached from the gesture listener's left and right swipe
         * callbacks.
         */
        override fun lock() {
            super.lock()
            when (state) {
                PanelState.CLOSED -> {
                    swipeAnimator = getView()
                        .animate()
                        .x(0f)
                        .alpha(0.9f)
                        .setDuration(0)
                    swipeAnimator?.start()
                    state = PanelState.OPENED
                    scheduleAutoHide()
                }
                PanelState.OPENED -> {
                    hideAndResumeAd()
                    cancelAutoHide()
                }
                PanelState.HIDDEN -> {}
            }
        }

        private fun scheduleAutoHide() {
            // Cancelling first keeps at most one auto-hide pending, so each call restarts the
            // 3-second countdown.
            cancelAutoHide()
            mainHandler?.postDelayed(autoHideRunnable, autoHideDelayMillis)
        }

        fun postAutoHide() {
            cancelAutoHide()
            // Posts without delay, so the slide-out starts on the next main-loop turn.
            mainHandler?.post(autoHideRunnable)
        }

        fun cancelAutoHide() {
            mainHandler?.removeCallbacks(autoHideRunnable)
        }



        override fun onTouch3(event: MotionEvent): Boolean {
            super.onTouch3(event)
            return state == PanelState.OPENED
        }

        override fun onCancel(event: MotionEvent): Boolean {
            super.onCancel(event)
            return state == PanelState.OPENED
        }
    }

    /**
     * Nothing in this class sets HIDDEN; the handlers ignore it except moveView, which drags it
     * like CLOSED.
     */
    enum class PanelState {
        OPENED,
        CLOSED,
        HIDDEN
    }

    private enum class SwipeSide {
        LEFTSIDE, RIGHTSIDE
    }

    companion object {
        /**
         * Delay before an opened panel slides out on its own: 3000 ms.
         */
        private val autoHideDelayMillis = TimeUnit.SECONDS.toMillis(3)
    }
}
