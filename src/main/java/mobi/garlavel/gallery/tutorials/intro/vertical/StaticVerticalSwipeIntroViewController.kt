/*
 * Shows a full-screen onboarding overlay over the gallery content view, with a slogan and a static
 * hand image, and dismisses it on an upward swipe. show inflates the overlay through
 * StaticIntroHolder, attaches SwipeTouchListener and reports visibility true to the registered
 * OverlayVisibilityCallbacks. While the finger drags, the listener moves and fades the slogan and
 * image to follow it. An upward swipe calls finishIntro, which fades the overlay out via hide and
 * tells IntroManager the intro was shown. When the fade ends, the views are hidden, callbacks are
 * told, and reset detaches the overlay and sets cancelled so later fade-end events do nothing
 * until the next show.
 */
package mobi.garlavel.gallery.tutorials.intro.vertical

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.extras.utils.ViewUtils
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.OverlayVisibilityCallback
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.gallery.tutorials.intro.IntroViewController
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.view.OnSwipeTouchListener

class StaticVerticalSwipeIntroViewController @Inject constructor(
    private val galleryViewProvider: GalleryViewProvider,
    private val introManager: IntroManager,
    private val innerEventsTracker: InnerEventsTracker
) : IntroViewController {
    private var introHolder: StaticIntroHolder? = null
    private var slideAnimator: ViewPropertyAnimator? = null
    /**
     * Set by reset and cleared by show; while true, the fade-out end listener does nothing.
     */
    private var cancelled: Boolean = false
    /**
     * Source of isShown; changed by dispatchVisibility, which notifies callbacks, or directly by
     * setShown, which does not.
     */
    private var shown: Boolean = false
    /**
     * Copy-on-write set, so callbacks can add or remove themselves during iteration, and adding
     * the same callback twice keeps one entry.
     */
    private val callbacks = CopyOnWriteArraySet<OverlayVisibilityCallback>()

    /**
     * Updates shown and notifies every callback only when the value actually changes, so a
     * repeated call with the same value is a no-op; shown is set before the callbacks run, so they
     * already see the new isShown.
     */
    private fun dispatchVisibility(visibility: Boolean) {
        if (isShown() != visibility) {
            shown = visibility
            for (callback in callbacks) {
                callback?.onVisibilityChanged(visibility)
            }
        }
    }

    /**
     * Starts the fade-out and reports completion to IntroManager right away, without waiting for
     * the fade to end.
     */
    private fun finishIntro() {
        hide()
        introManager.onIntroShown()
    }

    /**
     * Final teardown after the fade: notifies hidden if not done yet, stops the animator, detaches
     * the overlay views and marks the session cancelled.
     */
    private fun reset() {
        dispatchVisibility(false)

        AnimationUtils.cancel(slideAnimator)
        slideAnimator = null

        introHolder?.unbind()
        cancelled = true
    }

    override fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        callbacks.add(overlayVisibilityCallback)
    }

    /**
     * Does nothing when not shown or when no holder exists; removing the touch listener first
     * stops further drags or swipes from reaching the fading overlay.
     */
    override fun hide() {
        if (isShown().not()) {
            return
        }
        val holder = introHolder ?: return
        holder.layoutView?.setOnTouchListener(null)

        val animationListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Ignores the end event once reset has run for this session.
                if (cancelled) return

                ViewUtils.setVisibility(arrayOf(holder.layoutView, holder.contentLayout), false)
                // Notifies hidden here, so the dispatchVisibility call inside reset then finds
                // shown already false and does nothing.
                dispatchVisibility(false)
                slideAnimator = null
                reset()
            }
        }
        slideAnimator = AnimationUtils.animateFadeOut(holder.layoutView!!, listener = animationListener)
    }

    override fun isShown(): Boolean {
        return shown
    }

    override fun removeIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        callbacks.remove(overlayVisibilityCallback)
    }

    /**
     * Overrides the flag without notifying callbacks or touching the views.
     */
    override fun setShown(h: Boolean) {
        shown = h
    }

    override fun show(context: Context) {
        // Clearing cancelled lets this session's fade-out listener run when the intro is later
        // hidden.
        cancelled = false

        innerEventsTracker.trackOnboardingViewed(EVENT_SWIPE_TO_SMILE)

        val container = galleryViewProvider.contentView
        // Creating the holder inflates the overlay layout and adds it to the content view.
        val holder = StaticIntroHolder(container)

        holder.sloganText!!.setText(R.string.intro_slogan_top_2)
        holder.layoutView!!.setOnTouchListener(SwipeTouchListener(context))
        holder.imageView!!.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vertical_static_intro_hand))
        ViewUtils.setVisibility(arrayOf(holder.layoutView), true)
        ViewUtils.setVisibility(arrayOf(holder.contentLayout), true)
        dispatchVisibility(true)
        introHolder = holder
    }

    /**
     * Inflates layout_static_intro without attaching it, then adds it to the container explicitly;
     * the child views are looked up from the whole container, not only from the inflated layout.
     */
    private class StaticIntroHolder(view: View) : NewBaseControllerViewHolder(view) {
        var layoutView: View? = null
        var sloganText: TextView? = null
        var contentLayout: RelativeLayout? = null
        var imageView: ImageView? = null
        var sloganLayout: LinearLayout? = null

        init {
            val container = view as ViewGroup
            layoutView = LayoutInflater.from(context).inflate(R.layout.layout_static_intro, container, false)
            container.addView(layoutView)
            sloganText = container.findViewById(R.id.tvIntroSlogan)
            contentLayout = container.findViewById(R.id.introContentLayout)
            imageView = container.findViewById(R.id.introImageView)
            sloganLayout = container.findViewById(R.id.introSloganLayout)
        }

        /**
         * Removes the overlay from its parent and drops every view reference before the base
         * unbind.
         */
        override fun unbind() {
            ViewUtils.removeFromParent(layoutView)
            layoutView = null
            sloganText = null
            contentLayout = null
            imageView = null
            sloganLayout = null
            super.unbind()
        }
    }

    /**
     * Inner class so it can read the controller's current introHolder on each event and call
     * finishIntro.
     */
    private inner class SwipeTouchListener(context: Context) : OnSwipeTouchListener(context) {
        /**
         * Raw Y of the last ACTION_DOWN and the slogan block height captured at that moment, used
         * to scale the drag into a fade.
         */
        private var startY = 0f
        private var viewHeight = 0
        /**
         * Set when an upward swipe is recognised, so the release does not snap the views back.
         */
        private var swiped = false

        /**
         * Returns false as the swipe result and leaves dismissal to finishIntro.
         */
        override fun onSwipeTop(): Boolean {
            swiped = true
            finishIntro()

            return false
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // The base listener processes the event first, and its result is returned unchanged
            // for every action.
            val result = super.onTouch(v, event)
            val holder = introHolder

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    swiped = false
                    startY = event.rawY
                    // Throws if a touch-down arrives with no holder or no slogan view.
                    viewHeight = holder!!.sloganLayout!!.height
                }
                MotionEvent.ACTION_UP -> {
                    if (!swiped && holder != null) {
                        // Released without a swipe: restore full opacity and the original
                        // position.
                        animateView(holder.sloganLayout!!, 1f, 0f)
                        animateView(holder.imageView!!, 1f, 0f)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Negative when the finger moved up. Example with a slogan height of 200:
                    // moving up 50 gives newY -50, alpha 1 - 0.25 = 0.75 and translationY -50;
                    // moving down 30 gives alpha 1 and translationY 0, so the views only follow
                    // upward drags.
                    val newY = event.rawY - startY

                    var alpha = newY / viewHeight
                    alpha = if (newY < 0) alpha else 0f

                    alpha += 1f

                    var translationY = newY
                    translationY = translationY.coerceAtMost(0f)
                    if (holder != null) {
                        animateView(holder.sloganLayout!!, alpha, translationY)
                        animateView(holder.imageView!!, alpha, translationY)
                    } else {
                        return result
                    }
                }
            }

            return result
        }

        /**
         * Zero duration applies the values immediately through the view's property animator.
         */
        private fun animateView(view: View, alpha: Float, translationY: Float) {
            view.animate()
                .translationY(translationY)
                .alpha(alpha)
                .setDuration(0)
                .start()
        }
    }

    companion object {
        /**
         * Onboarding event name sent to analytics when the overlay is shown.
         */
        const val EVENT_SWIPE_TO_SMILE = "swipe_to_smile"
    }
}
