/*
 * Runs a multi-step onboarding overlay laid over the gallery content view. startLongIntro inflates
 * and binds the layout and marks the overlay visible; subclasses then call the show*Step methods,
 * which set the shared currentAction code and choose who receives touches: SwipeListener for swipe
 * steps, or this class's GestureDetector via onTouch. When a step finishes, notifyActionCompleted
 * reports the code to the LongIntroActionListener and hides every overlay view. reset runs
 * whenever a fragment view in the given manager is destroyed: it tears the layout down and may
 * step currentAction back by one. completeIntro stores the shown flags and fades the whole overlay
 * out.
 */
package mobi.garlavel.gallery.intro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.Button
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.collection.ArraySet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.views.ImageViewEx
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.OverlayVisibilityCallback
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.view.OnSwipeTouchListener

/**
 * startLongIntro must run before any step method, because the bound views are lateinit and context
 * and longIntroView stay null until then.
 */
abstract class OnboardingBaseViewController(
        fragmentManager: FragmentManager,
        private val introManager: IntroManager,
        private val galleryViewProvider: GalleryViewProvider,
        private val analytics: InnerAnalytic) : ILongIntroViewController, OnboardingIntroTouchListener {
    private var actionListener: LongIntroActionListener? = null
    /**
     * Set in startLongIntro and used later for inflation, string lookups and Lottie loading.
     */
    private var context: Context? = null
    /**
     * Built in startLongIntro with this as both gesture and double-tap listener; until then
     * onTouch returns false.
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * The bound views are filled by ButterKnife.bind in inflateLongIntro, so reading them before
     * that throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.intro)
    lateinit var introRoot: View
    @BindView(R.id.central_text)
    lateinit var centralText: TextView
    @BindView(R.id.intro_text_small)
    lateinit var introTextSmall: TextView
    @BindView(R.id.menu_button_placeholder)
    lateinit var menuButtonPlaceholder: ImageViewEx
    @BindView(R.id.screen_blocker)
    lateinit var screenBlocker: View
    @BindView(R.id.btnScreen)
    lateinit var screenButton: Button
    @BindView(R.id.background)
    lateinit var background: View
    @BindView(R.id.root_notifications_descriptions)
    lateinit var descriptions: View

    @BindView(com.americasbestpics.R.id.introAnimation)
    lateinit var introAnimation: LottieAnimationView
    @BindView(com.americasbestpics.R.id.introContentLayout)
    lateinit var introContentLayout: View
    @BindView(com.americasbestpics.R.id.tvIntroSlogan)
    lateinit var tvIntroSlogan: TextView
    @BindView(com.americasbestpics.R.id.introSloganLayout)
    lateinit var introSloganLayout: View
    @BindView(com.americasbestpics.R.id.ivLeftIntoTap)
    lateinit var ivLeftIntoTap: View
    @BindView(com.americasbestpics.R.id.ivRightIntoTap)
    lateinit var ivRightIntoTap: View
    private var longIntroView: View? = null
    /**
     * Because this is an ArraySet, adding the same callback twice registers it only once.
     */
    private val overlayCallbacks = ArraySet<OverlayVisibilityCallback>()
    /**
     * Besides preventing repeated notifications, this flag is checked by the async Lottie load,
     * completeIntro and hideViewWithAnimation so they do nothing once reset has run.
     */
    private var overlayVisible = false
    private var swipeListener: SwipeListener? = null
    /**
     * Holds the running fade-out so that reset and completeIntro can cancel it; the end listener
     * clears it.
     */
    private var animator: ViewPropertyAnimator? = null
    /**
     * Non-null exactly while the layout is inflated and bound; reset uses it as the "was inflated"
     * marker.
     */
    private var unbinder: Unbinder? = null

    /**
     * Carries delayed step completions; reset clears it, and so do swipes that finish a timed
     * step, so the delayed completion cannot fire a second time.
     */
    protected val handler: WeakHandler = WeakHandler()

    /**
     * Turns swipe direction into step handling. In steps 1, 4 and 6 a swipe starts a fade-out, and
     * hideViewWithAnimation reports completion later; in steps 2, 5, 7 and 9 the swipe reports
     * completion at once.
     */
    private inner class SwipeListener internal constructor(contex: Context?) : OnSwipeTouchListener(contex) {
        private var contentHeight = 0
        private var startRawX = 0f
        private var startRawY = 0f
        // Set only when a swipe starts a fade-out, so that ACTION_UP neither resets the step nor
        // restores the alpha while the fade is running.
        private var swipeTriggered = false
        // A left swipe fades out the content in step 1 and completes step 2; other steps ignore
        // it.
        override fun onSwipeLeft(): Boolean {
            if (currentAction == 1) {
                swipeTriggered = true
                hideViewWithAnimation(introContentLayout, null)
                return false
            } else if (currentAction == 2) {
                notifyActionCompleted(currentAction)
                return true
            }
            return false
        }

        // An upward swipe fades out the content in step 4; in step 7 it cancels the pending timed
        // completion and completes immediately.
        override fun onSwipeTop(): Boolean {
            if (currentAction == 4) {
                swipeTriggered = true
                hideViewWithAnimation(introContentLayout, null)
                return false
            } else if (currentAction == 7) {
                handler.removeCallbacksAndMessages(null)
                notifyActionCompleted(currentAction)
                return true
            }
            return false
        }

        // A downward swipe fades out the content in step 6; in steps 5 and 9 it cancels the timed
        // completion and completes immediately.
        override fun onSwipeBottom(): Boolean {
            if (currentAction == 6) {
                swipeTriggered = true
                hideViewWithAnimation(introContentLayout, null)
                return false
            } else if (currentAction == 5 || currentAction == 9) {
                handler.removeCallbacksAndMessages(null)
                notifyActionCompleted(currentAction)
                return true
            }
            return false
        }

        override fun onTap() {}

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // The base class runs first, so swipe callbacks have already fired before the
            // per-event handling below.
            val touchResult = super.onTouch(v, event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    swipeTriggered = false
                    startRawX = event.rawX
                    startRawY = event.rawY
                    introSloganLayout.width
                    contentHeight = introContentLayout.height
                }
                MotionEvent.ACTION_MOVE -> {
                    val xDiff = startRawX - event.rawX
                    val yDiff = startRawY - event.rawY
                    when (currentAction) {
                        1 -> {
                            // Alpha follows a leftward drag relative to the start x. Example: down
                            // at x=800 and moved to x=400 gives xDiff=400, delta=0.5 and
                            // alpha=0.5; a rightward drag leaves alpha at 1.
                            val xDelta = xDiff / startRawX
                            val alpha: Float = 1.0f - (if (xDiff > 0) xDelta else 0f)
                            AnimationUtils.animateAlpha(introContentLayout, alpha, 0.0f)
                        }
                        4 -> {
                            // Same idea for an upward drag relative to the start y. Example: down
                            // at y=1000 and moved to y=600 gives alpha=0.6.
                            val yDelta = yDiff / startRawY
                            val alpha = 1.0f - if (yDiff > 0) yDelta else 0f
                            AnimationUtils.animateAlpha(introContentLayout, alpha, 0.0f)
                        }
                        6 -> {
                            // A downward drag makes yDiff negative and it is scaled by the
                            // distance to the content's bottom. Example: height 2000, down at 1000
                            // and moved to 1500 gives yDiff=-500, delta=-0.5 and alpha=0.5.
                            val yDelta = yDiff / (contentHeight - startRawY)
                            // alpha (1.0; 0.0)
                            val alpha = 1.0f + if (yDiff < 0) yDelta else 0f
                            AnimationUtils.animateAlpha(introContentLayout, alpha, 0.0f)
                        }
                    }
                }
                // On release a triggered swipe consumes the event; in step 2 the step is dropped
                // to 0 and views are hidden; otherwise the content snaps back to full alpha.
                MotionEvent.ACTION_UP -> if (swipeTriggered) {
                    return true
                } else if (currentAction == 2) {
                    currentAction = 0
                    resetViews()
                } else {
                    AnimationUtils.animateAlpha(introContentLayout, 1.0f, 0.0f)
                }
            }
            return touchResult
        }
    }

    /**
     * Snaps alpha to 0 instantly, then fades to 1 over duration milliseconds, so the view always
     * appears from fully transparent.
     */
    private fun fadeIn(view: View, duration: Int) {
        view.visibility = View.VISIBLE
        view.animate()
                .alpha(0f)
                .setDuration(0)
                .start()
        view.animate()
                .alpha(1f)
                .setDuration(duration.toLong())
                .start()
        AnimationUtils.animateAlpha(view, 0.0f, 1.0f, duration, null)
    }

    private fun setOverlayVisible(visible: Boolean) {
        // Callbacks are notified only on a real change, so repeated calls with the same value stay
        // silent.
        if (overlayVisible == visible) return
        overlayVisible = visible
        overlayCallbacks.forEach { it.onVisibilityChanged(visible) }
    }

    /**
     * Order matters: the overlay is marked hidden first, so pending Lottie loads and fade end
     * actions bail out; then the animator and delayed posts are stopped; then the layout is
     * detached and unbound.
     */
    private fun reset() {
        val wasInflated = unbinder != null
        setOverlayVisible(false)
        AnimationUtils.cancel(animator)
        handler.removeCallbacksAndMessages(null)
        if (unbinder != null) {
            ViewUtils.removeFromParent(longIntroView)
            unbinder!!.unbind()
        }
        unbinder = null
        longIntroView = null
        // After a torn-down inflation, the step code moves back by one unless it is 0, 16, 20 or
        // 21. Example: 12 becomes 11, while 16 stays 16.
        if (wasInflated
                && currentAction != 0
                && currentAction != 16
                && currentAction != 20
                && currentAction != 21) {
            currentAction = currentAction - 1
        }
    }

    /**
     * Loading is asynchronous. The overlayVisible check runs before longIntroView!!, and reset
     * clears that flag before nulling longIntroView, so a late result is dropped. Swipe handling
     * is attached only once the animation is ready.
     */
    private fun loadLottieAnimation(context: Context?, @RawRes animRes: Int) {
        LottieCompositionFactory
                .fromRawRes(context, animRes)
                .addListener { composition: LottieComposition ->
                    // Canceled, composition not needed
                    if (!overlayVisible) return@addListener
                    introContentLayout.visibility = View.VISIBLE
                    introAnimation.setComposition(composition)
                    introAnimation.playAnimation()
                    longIntroView!!.setOnTouchListener(swipeListener)
                }
    }

    private fun showSlogan(slogan: String) {
        ViewUtils.setViewVisibility(tvIntroSlogan, true)
        tvIntroSlogan.text = slogan
    }

    /**
     * The provider's content view must be a ViewGroup, or the cast throws. The layout is inflated
     * without attaching and then added by hand; binding happens afterwards, and views and
     * listeners are cleared so each step starts from a blank overlay.
     */
    private fun inflateLongIntro() {
        val view = galleryViewProvider.contentView
        val container = view as ViewGroup
        val layoutInflater = LayoutInflater.from(context)
        longIntroView = layoutInflater.inflate(R.layout.layout_long_intro, container, false)
        longIntroView!!.visibility = View.VISIBLE
        container.addView(longIntroView)
        unbinder = ButterKnife.bind(this, longIntroView!!)
        hideAllViews()
        clearTouchListeners()
    }

    /**
     * The animation loops until a fade-out stops it; the content fades in over 1000 ms and the
     * background over 500 ms.
     */
    private fun playIntroAnimation(@RawRes animRes: Int) {
        introAnimation.repeatCount = ValueAnimator.INFINITE
        introAnimation.repeatMode = ValueAnimator.RESTART
        introAnimation.visibility = View.VISIBLE
        loadLottieAnimation(context, animRes)
        fadeIn(introContentLayout, 1000)
        fadeIn(background, 500)
    }

    /**
     * Shows a static drawable in the animation view instead of a Lottie file; the root's touches
     * go to the GestureDetector, which replaces any listener the caller set just before.
     */
    private fun showTapHint(@DrawableRes res: Int, @StringRes stringRes: Int) {
        setOverlayVisible(true)
        introAnimation.visibility = View.VISIBLE
        introAnimation.setImageResource(res)
        longIntroView!!.setOnTouchListener(this)
        fadeIn(introContentLayout, 1000)
        fadeIn(background, 500)
        val sloganString = context!!.getString(stringRes)
        showSlogan(sloganString)
    }

    /**
     * The blocker swallows touches but still routes swipes. The delayed runnable reads
     * currentAction when it fires, not when it is posted.
     */
    protected fun blockScreenForDelay(delay: Long) {
        screenBlocker.setOnTouchListener(swipeListener)
        screenBlocker.visibility = View.VISIBLE
        handler.postDelayed({ notifyActionCompleted(currentAction) }, delay)
    }

    override fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        overlayCallbacks.add(overlayVisibilityCallback)
    }

    /**
     * This step has no timeout: a left swipe completes it, and a release without a swipe drops it
     * to 0.
     */
    protected fun blockScreen() {
        currentAction = 2
        screenBlocker.setOnTouchListener(swipeListener)
        screenBlocker.visibility = View.VISIBLE
    }

    private fun clearTouchListeners() {
        longIntroView!!.setOnTouchListener(null)
        screenBlocker.setOnTouchListener(null)
        ivLeftIntoTap.setOnClickListener(null)
        ivRightIntoTap.setOnClickListener(null)
        screenButton.setOnClickListener(null)
    }

    /**
     * The prefs flags and IntroManager are updated even when the overlay is already hidden.
     * Otherwise the whole root fades from its current alpha to 0 over 500 ms and then runs reset
     * while still bound, so the step-back rule in reset applies.
     */
    protected fun completeIntro() {
        val prefsEditor = Prefs.instance()
        prefsEditor.putBoolean("pref.long.intro.was.shown", true)
        prefsEditor.putBoolean("pref.intro.was.shown", true)
        introManager.onIntroShown()
        if (!overlayVisible) return
        val listener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator = null
            }
        }
        AnimationUtils.cancel(animator)
        animator = longIntroView!!.let { view: View ->
            AnimationUtils.animateAlpha(view, view.alpha, 0.0f, 500, listener)!!.withEndAction {
                introAnimation.repeatCount = 0
                introAnimation.cancelAnimation()
                introAnimation.clearAnimation()
                hideAllViews()
                reset()
            }
        }
    }

    /**
     * Some views become INVISIBLE rather than GONE, so they keep their layout space.
     */
    private fun hideAllViews() {
        introContentLayout.visibility = View.GONE
        screenBlocker.visibility = View.GONE
        background.visibility = View.GONE
        descriptions.visibility = View.GONE
        introTextSmall.visibility = View.INVISIBLE
        centralText.visibility = View.GONE
        screenButton.visibility = View.GONE
        menuButtonPlaceholder.visibility = View.INVISIBLE
        ivLeftIntoTap.visibility = View.GONE
        ivRightIntoTap.visibility = View.GONE
    }

    /**
     * Does nothing once the overlay is hidden. During the 500 ms fade the blocker catches touches
     * through the GestureDetector. At the end the animation is stopped and completion is reported
     * with the currentAction value current at that moment.
     */
    protected fun hideViewWithAnimation(
            viewToHide1: View,
            viewToAnimateFirst: View?
    ) {
        if (!overlayVisible) return
        clearTouchListeners()
        screenBlocker.setOnTouchListener(this)
        screenBlocker.visibility = View.VISIBLE
        val listener: Animator.AnimatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animator = null
            }
        }
        if (viewToAnimateFirst != null) {
            AnimationUtils.animateAlpha(viewToAnimateFirst, 0f, 500f)
        }
        background.animate()
                .alpha(0f)
                .setDuration(500)
                .start()
        animator = AnimationUtils.animateAlpha(viewToHide1, viewToHide1.alpha, 0.0f, 500, listener)!!.withEndAction {
            this.introAnimation.repeatCount = 0
            this.introAnimation.cancelAnimation()
            this.introAnimation.clearAnimation()
            viewToHide1.visibility = View.GONE
            background.visibility = View.GONE
            notifyActionCompleted(currentAction)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Passes touches from the root or the blocker to the GestureDetector; the gesture and
        // double-tap callbacks belong to subclasses.
        return gestureDetector?.onTouchEvent(event) ?: false
    }

    /**
     * resetViews runs after the listener returns, so any views the listener shows synchronously
     * are hidden and unwired again.
     */
    protected fun notifyActionCompleted(action: Int) {
        actionListener?.onActionCompleted(action)
        resetViews()
    }

    override fun removeIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        overlayCallbacks.remove(overlayVisibilityCallback)
    }

    /**
     * Overrides must call super, because it clears the listeners and views that the steps set up.
     */
    @CallSuper
    protected open fun resetViews() {
        clearTouchListeners()
        hideAllViews()
    }

    /**
     * ButterKnife wires this to btnScreen when bind runs in inflateLongIntro.
     */
    @OnClick(R.id.btnScreen)
    protected abstract fun onGotItClick()
    override fun setLongIntroActionListener(longIntroActionListener: LongIntroActionListener?) {
        actionListener = longIntroActionListener
    }

    /**
     * Context and both gesture handlers are created before inflation, because the steps and the
     * Lottie listener use them; overlay callbacks are then told the overlay is shown, and all
     * views start hidden.
     */
    override fun startLongIntro(context: Context) {
        this.context = context
        gestureDetector = GestureDetector(context, this)
        gestureDetector?.setOnDoubleTapListener(this)
        swipeListener = SwipeListener(context)
        inflateLongIntro()
        setOverlayVisible(true)
        resetViews()
    }

    /**
     * Step 10: double-tap hint; showTapHint swaps the root listener to the GestureDetector.
     */
    protected fun showDoubleTapStep() {
        currentAction = 10
        longIntroView!!.setOnTouchListener(swipeListener)
        showTapHint(R.drawable.ic_doubletap_to_smile, R.string.intro_doubletap)
        analytics.innerEvents().trackOnboardingViewed(EVENT_DOUBLE_TAP_SMILE)
    }

    /**
     * Step 12: no swipe handling; the blocker passes touches to the GestureDetector.
     */
    protected fun showPushScheduleStep() {
        currentAction = 12
        screenBlocker.visibility = View.VISIBLE
        screenBlocker.setOnTouchListener(this)
        fadeIn(background, 500)
        fadeIn(descriptions, 500)
        analytics.innerEvents().trackOnboardingViewed(EVENT_PUSH_SCHEDULE_VIEWED)
    }

    /**
     * Step 1: a looping swipe animation, dismissed by a left swipe.
     */
    protected fun showSlideStep() {
        currentAction = 1
        longIntroView!!.setOnTouchListener(swipeListener)
        introTextSmall.visibility = View.VISIBLE
        playIntroAnimation(R.raw.intro)
        val text = context!!.getString(R.string.intro_slogan_top_2)
        showSlogan(text)
        analytics.innerEvents().trackOnboardingViewed(EVENT_SLIDE_TO_SMILE)
    }

    /**
     * Step 24: tapping either side or the button sets step 11 and hides the views without
     * notifying the action listener.
     */
    protected fun showTapStep() {
        currentAction = 24
        val tapListener = View.OnClickListener {
            currentAction = 11
            resetViews()
        }
        ViewUtils.setViewsVisibility(
                true,
                ivLeftIntoTap,
                ivRightIntoTap,
                centralText,
                screenButton)
        ivLeftIntoTap.setOnClickListener(tapListener)
        ivRightIntoTap.setOnClickListener(tapListener)
        playIntroAnimation(R.raw.tap_intro)
        centralText.setText(R.string.intro_slogan_top_3)
        screenButton.setOnClickListener(tapListener)
        screenButton.setText(R.string.intro_button_text)
        analytics.innerEvents().trackOnboardingViewed(EVENT_TAP_RIGHT_SIDE)
    }

    init {
        // The callback fires for any fragment in this manager whose view is destroyed, not only
        // the one hosting the overlay; the false flag leaves child fragments out.
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
                reset()
            }
        }, false)
    }

    /**
     * currentAction lives in the companion, so every instance shares it and it survives reset.
     */
    protected companion object {
        /**
         * One second, in milliseconds.
         */
        val WAITING_TIME_OUT_VERY_SHORT = TimeUnit.SECONDS.toMillis(1L)
        @JvmStatic
        var currentAction = 0
        const val EVENT_DOUBLE_TAP_SMILE = "double_tap_smile"
        const val EVENT_PUSH_SCHEDULE_VIEWED = "push_schedule_viewed"
        const val EVENT_PUSH_SCHEDULE_TAPPED = "push_schedule_tapped"
        const val EVENT_SLIDE_TO_SMILE = "slide_smile"
        const val EVENT_TAP_RIGHT_SIDE = "tap_right_side"
    }
}
