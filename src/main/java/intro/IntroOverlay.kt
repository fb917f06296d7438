/*
 * Shows a swipe-up intro over the gallery content view and removes it when the user swipes up.
 * attach inflates the layout through IntroViews, installs SwipeListener, marks the overlay visible
 * and loads a looping Lottie animation, which starts only if the overlay is still visible when it
 * arrives. A swipe calls dismissIntro, which runs hide to fade the layout out. When the fade ends,
 * the views are hidden, invisibility is reported and reset releases them. Visibility changes go to
 * registered VisibilityListener callbacks, and the dismissed flag keeps repeated fade endings from
 * acting twice.
 */
package intro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.TextView
import app.analytics.InnerAnalyticsProviders
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import mobi.garlavel.gallery.GalleryViewProvider
import app.gallery2.VisibilityListener
import app.onboarding.OverlayController
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import app.ui.ViewAnimations
import app.ui.ViewUtils
import app.widget.GestureTouchListener
import com.airbnb.lottie.LottieAnimationView
import com.americasbestpics.R
import java.util.concurrent.CopyOnWriteArraySet
import ui.view.ViewHolderBase

class IntroOverlay(galleryViewProvider: GalleryViewProvider, introManager: IntroManager, innerAnalytic: InnerAnalyticsProviders) : OverlayController {
    private var views: IntroViews? = null

    private var animator: ViewPropertyAnimator? = null
    /**
     * Set by reset and cleared by attach; a fade-out that ends after reset has already run sees it
     * and does nothing.
     */
    private var dismissed = false
    private var visible = false
    /**
     * Set semantics drop a listener added twice. Iteration runs over a snapshot, so a callback may
     * add or remove listeners while being notified.
     */
    private val overlayCallbacks: MutableSet<VisibilityListener?> = CopyOnWriteArraySet<VisibilityListener?>()

    override val isVisible: Boolean
        get() = visible

    private val introManager: IntroManager
    private val innerAnalytic: InnerAnalyticsProviders
    private val galleryViewProvider: GalleryViewProvider

    init {
        this.galleryViewProvider = galleryViewProvider
        this.introManager = introManager
        this.innerAnalytic = innerAnalytic
    }

    override fun setVisibilityCallback(overlayVisibilityCallback: VisibilityListener) {
        overlayCallbacks.add(overlayVisibilityCallback)
    }

    override fun removeVisibilityCallback(overlayVisibilityCallback: VisibilityListener) {
        overlayCallbacks.remove(overlayVisibilityCallback)
    }

    override fun attach(context: Context) {
        dismissed = false

        innerAnalytic.eventsTracker.trackCustomEvent("swipe_to_smile")
        val contentView: View = galleryViewProvider.getContentView()

        // Constructing IntroViews inflates a new intro layout and adds it to the content view, so
        // each attach adds one.
        val introViews: IntroViews = IntroViews(contentView)
        introViews.sloganText!!.setText(R.string.intro_slogan_top_2)

        introViews.inflatedView!!.setOnTouchListener(SwipeListener(context))
        ViewUtils.setViewsVisible(true, introViews.inflatedView)

        val lottie: LottieAnimationView = introViews.animationView!!
        lottie.setRepeatCount(ValueAnimator.INFINITE)
        lottie.setRepeatMode(ValueAnimator.RESTART)

        // The overlay is marked visible before the composition loads, so the visibility check in
        // onCompositionLoaded passes unless hide runs first.
        notifyVisibility(true)

        // The listener receives introViews directly, so it does not depend on the views field
        // assigned below.
        LottieCompositionFactory.fromRawRes(context, R.raw.intro_swipe_up)
            .addListener { composition ->
                onCompositionLoaded(
                    introViews,
                    composition
                )
            }
        views = introViews
    }

    override fun hide() {
        // Does nothing before attach or once hidden; a second call while a fade is running starts
        // a second fade.
        if (!isVisible) return

        val introViews: IntroViews? = views
        if (introViews == null) return

        // Removing the touch listener stops further drags and swipes during the fade.
        introViews.inflatedView?.setOnTouchListener(null)

        val animView: LottieAnimationView = introViews.animationView!!
        // Zero repeats plus cancel stops the infinite loop set up in attach.
        animView.setRepeatCount(0)
        animView.cancelAnimation()
        animView.clearAnimation()

        animator = ViewAnimations.fadeOut(introViews.inflatedView!!,
            listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // A second fade from a repeated hide ends after the first fade has already
                    // reset and released the views, so it returns here.
                    if (dismissed) return
                    ViewUtils.setViewsVisible(
                        false,
                        introViews.inflatedView,
                        introViews.contentLayout
                    )
                    notifyVisibility(false)
                    animator = null

                    reset()
                }
            })
    }

    /**
     * Changes the flag without notifying callbacks, unlike notifyVisibility.
     */
    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    private fun reset() {
        // On the fade-end path visibility is already false here, so nobody is notified twice.
        notifyVisibility(false)
        // On the fade-end path animator has already been set to null.
        ViewAnimations.cancelViewPropertyAnimator(animator)
        animator = null

        views?.release2()
        views = null

        dismissed = true
    }

    /**
     * Hides first, then tells introManager the intro was shown, even if hide returned early.
     */
    private fun dismissIntro() {
        hide()
        introManager.onIntroShown()
    }

    private fun onCompositionLoaded(introViews: IntroViews, composition: LottieComposition) {
        // The composition may finish loading after hide or after its views were released, and
        // then it is dropped.
        if (!isVisible || introViews.animationView == null) return

        ViewUtils.setViewsVisible(true, introViews.contentLayout)
        val lottie: LottieAnimationView = introViews.animationView!!
        lottie.setComposition(composition)
        lottie.playAnimation()
    }

    private fun notifyVisibility(visible: Boolean) {
        // Only a real change updates the flag and calls listeners, so repeated calls with the same
        // value are silent.
        if (isVisible == visible) return

        setVisible(visible)

        for (overlayCallback in overlayCallbacks) {
            // Null entries in the set are skipped.
            overlayCallback?.onVisibilityChanged(visible)
        }
    }

    private class IntroViews (view: View) : ViewHolderBase(view) {
        var inflatedView: View? = null
            private set
        var sloganLayout: View? = null
            private set
        var animationView: LottieAnimationView? = null
            private set
        var contentLayout: View? = null
            private set
        var sloganText: TextView? = null
            private set

        init {

            // The content view must be a ViewGroup, or this cast throws.
            val viewGroup: ViewGroup = view as ViewGroup
            val context = this.context
            val inflater: LayoutInflater = LayoutInflater.from(context)
            // Inflating against viewGroup with attachToRoot false gives the layout matching
            // params; it is then added explicitly.
            inflatedView = inflater.inflate(R.layout.layout_intro, viewGroup, false)

            viewGroup.addView(inflatedView)

            // These lookups search the whole content view, which now contains the inflated layout.
            sloganLayout = view.findViewById(R.id.introSloganLayout)
            animationView = view.findViewById(R.id.introAnimation)
            contentLayout = view.findViewById(R.id.introContentLayout)
            sloganText = view.findViewById(R.id.tvIntroSlogan)
        }

        /**
         * Detaches the layout and drops every reference, which the overlay's null checks rely on
         * afterwards.
         */
        override fun release2() {
            ViewUtils.removeFromParent(inflatedView)
            inflatedView = null
            sloganLayout = null
            animationView = null
            contentLayout = null
            sloganText = null

            super.release2()
        }
    }

    private inner class SwipeListener(context: Context) : GestureTouchListener(context) {
        /**
         * Slogan layout height captured on ACTION_DOWN; dragging up by this distance brings alpha
         * to zero.
         */
        private var viewHeight = 0
        private var startY = 0f
        /**
         * True once the gesture detector has reported a swipe up in the current touch sequence.
         */
        private var dragging = false

        override fun onSwipeUp(): Boolean {
            dragging = true
            dismissIntro()
            return false
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // The base listener runs first, so a swipe detected on this event has already
            // triggered dismissIntro before the drag handling below.
            val result = super.onTouch(v, event)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragging = false
                    startY = event.rawY
                    viewHeight = views!!.sloganLayout!!.height
                }

                MotionEvent.ACTION_MOVE -> {
                    // Dragging up fades the intro out, dragging down moves it down.
                    val dragAmount: Float = (event.rawY - startY)
                    // With a height of 200, dragging up 50 gives a dragAmount of -50 and an alpha
                    // of 0.75 with no translation; dragging down 80 keeps alpha at 1 and moves the
                    // views down by 80.
                    val alphaChange: Float = if (dragAmount < 0f) dragAmount / viewHeight else 0f
                    val alpha: Float = 1f + alphaChange
                    val yTrans: Float = if (dragAmount < 0f) 0f else dragAmount
                    // views becomes null once reset has released the layout.
                    val introViews: IntroViews = views ?: return result
                    applyDragTransform(introViews.sloganLayout!!, alpha, yTrans)
                    applyDragTransform(introViews.animationView!!, alpha, yTrans)
                }

                // Without a swipe, the views snap back to full opacity and their starting
                // position; after a swipe they are left for the fade-out.
                MotionEvent.ACTION_UP -> if (!dragging) {
                    val introViews: IntroViews = views ?: return result
                    applyDragTransform(introViews.sloganLayout!!, 1f, 0f)
                    applyDragTransform(introViews.animationView!!, 1f, 0f)
                }
            }

            return result
        }

        /**
         * A zero-duration property animation applies the values without any visible motion.
         */
        private fun applyDragTransform(view: View, alpha: Float, translationY: Float) {
            view.animate()
                .translationY(translationY)
                .alpha(alpha)
                .setDuration(0)
                .start()
        }
    }
}
