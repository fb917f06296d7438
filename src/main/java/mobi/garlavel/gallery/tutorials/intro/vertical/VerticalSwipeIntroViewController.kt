/*
 * Shows a swipe-up onboarding overlay over the gallery content view, with a slogan and a looping
 * Lottie animation, and dismisses it on an upward swipe. show inflates the overlay through
 * IntroHolder, reports visibility true to the registered callbacks, and loads the animation
 * asynchronously from a raw resource. The content block becomes visible and playback starts only
 * when that load delivers a composition while the intro is still shown. SwipeTouchListener moves
 * and fades the slogan and animation with the finger and, on an upward swipe, calls finishIntro,
 * which fades out via hide and informs IntroManager. The fade-end listener then hides the views,
 * notifies callbacks and calls reset to detach the overlay.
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
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.OverlayVisibilityCallback
import mobi.garlavel.gallery.tutorials.intro.IntroManager
import mobi.garlavel.gallery.tutorials.intro.IntroViewController
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.view.OnSwipeTouchListener

class VerticalSwipeIntroViewController @Inject constructor(
    private val galleryViewProvider: GalleryViewProvider,
    private val introManager: IntroManager,
    private val innerAnalytic: InnerAnalytic
) : IntroViewController {
    private var introHolder: IntroHolder? = null
    private var slideAnimator: ViewPropertyAnimator? = null
    /**
     * Set by reset and cleared by show; once true, the fade-out end listener returns without
     * acting.
     */
    private var cancelled: Boolean = false
    /**
     * Read through isShown by hide and by the composition callback; dispatchVisibility notifies on
     * change, while setShown does not.
     */
    private var shown: Boolean = false
    private val callbacks = CopyOnWriteArraySet<OverlayVisibilityCallback>()

    /**
     * Notifies callbacks only when shown actually changes, after updating it.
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
     * IntroManager is told immediately, while the fade-out started by hide is still running.
     */
    private fun finishIntro() {
        hide()
        introManager.onIntroShown()
    }

    /**
     * Stops the animator, detaches and unbinds the overlay views, and flags cancelled; the
     * visibility dispatch here only fires if the fade-end path has not already sent it.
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
     * Skips when the intro is not shown or has no holder; detaching the touch listener keeps drags
     * from moving the views during the fade.
     */
    override fun hide() {
        if (isShown().not()) {
            return
        }
        val holder = introHolder ?: return
        holder.layoutView?.setOnTouchListener(null)

        // Dropping the repeat count and cancelling stops the infinite loop set in show before the
        // overlay fades.
        holder.animationView!!.repeatCount = 0
        holder.animationView!!.cancelAnimation()
        holder.animationView!!.clearAnimation()

        val animationListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // A fade end that arrives after reset is ignored.
                if (cancelled) return

                ViewUtils.setVisibility(arrayOf(holder.layoutView, holder.contentLayout), false)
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
     * Changes the flag silently, without callbacks or view updates.
     */
    override fun setShown(h: Boolean) {
        shown = h
    }

    override fun show(context: Context) {
        // Clears cancelled so this session's fade-out listener can act.
        cancelled = false

        innerAnalytic.innerEvents().trackOnboardingViewed(EVENT_SWIPE_TO_SMILE)
        val container = galleryViewProvider.contentView
        val holder = IntroHolder(container)

        holder.sloganText!!.setText(R.string.intro_slogan_top_2)
        holder.layoutView!!.setOnTouchListener(SwipeTouchListener(context))
        ViewUtils.setVisibility(arrayOf(holder.layoutView), true)
        // Loops until hide sets the repeat count back to 0.
        holder.animationView!!.repeatCount = LottieDrawable.INFINITE
        holder.animationView!!.repeatMode = LottieDrawable.RESTART

        dispatchVisibility(true)

        // Runs when the composition loads. shown stays true through the fade-out, so only a load
        // that arrives after the fade has ended, or while the intro is hidden, is skipped;
        // otherwise the content block is revealed and playback starts.
        val callback = LottieListener<LottieComposition> { composition ->
            if (isShown().not()) {
                return@LottieListener
            }
            ViewUtils.setVisibility(arrayOf(holder.contentLayout), true)

            holder.animationView!!.setComposition(composition)
            holder.animationView!!.playAnimation()
        }
        LottieCompositionFactory
            .fromRawRes(context, R.raw.intro_swipe_up)
            .addListener(callback)

        // Assigned after the load is requested; the composition callback uses the local holder,
        // not this field.
        introHolder = holder
    }

    private inner class SwipeTouchListener(context: Context) : OnSwipeTouchListener(context) {

        private var startY = 0f
        private var viewHeight = 0
        private var swiped = false

        /**
         * Reports the swipe as unhandled and hands dismissal to finishIntro; swiped keeps the
         * release from snapping the views back.
         */
        override fun onSwipeTop(): Boolean {
            swiped = true
            finishIntro()

            return false
        }

        /**
         * Each event goes to the base swipe detection first, and its result is what this method
         * returns.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val result = super.onTouch(v, event)
            val holder = introHolder

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    swiped = false
                    startY = event.rawY

                    // The slogan height taken at touch-down scales later drags into a fade; this
                    // throws if no holder is present.
                    viewHeight = holder!!.sloganLayout!!.height
                }
                MotionEvent.ACTION_UP -> {
                    if (!swiped && holder != null) {
                        animateView(holder.sloganLayout!!, 1f, 0f)
                        animateView(holder.animationView!!, 1f, 0f)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // Upward movement is negative. With a slogan height of 100, moving up 40 gives
                    // alpha 1 - 0.4 = 0.6 and translationY -40; any downward movement gives alpha
                    // 1 and translationY 0.
                    val newY = event.rawY - startY

                    var alpha = newY / viewHeight
                    alpha = if (newY < 0) alpha else 0f

                    alpha += 1f

                    var translationY = newY
                    translationY = translationY.coerceAtMost(0f)
                    if (holder != null) {
                        animateView(holder.sloganLayout!!, alpha, translationY)
                        animateView(holder.animationView!!, alpha, translationY)
                    } else {
                        return result
                    }
                }
            }

            return result
        }

        /**
         * Zero-duration animation, so each move applies instantly.
         */
        private fun animateView(view: View, alpha: Float, translationY: Float) {
            view.animate()
                .translationY(translationY)
                .alpha(alpha)
                .setDuration(0)
                .start()
        }
    }

    /**
     * Inflates layout_intro unattached and adds it to the given container; the child lookups
     * search the whole container.
     */
    private class IntroHolder(view: View) : NewBaseControllerViewHolder(view) {
        var layoutView: View? = null
        var sloganLayout: View? = null
        var animationView: LottieAnimationView? = null
        var contentLayout: View? = null
        var sloganText: TextView? = null

        init {
            val container = view as ViewGroup
            layoutView = LayoutInflater.from(context).inflate(R.layout.layout_intro, container, false)
            container.addView(layoutView)
            sloganLayout = view.findViewById(R.id.introSloganLayout)
            animationView = view.findViewById(R.id.introAnimation)
            contentLayout = view.findViewById(R.id.introContentLayout)
            sloganText = view.findViewById(R.id.tvIntroSlogan)
        }

        /**
         * Removes the inflated layout from its parent and clears all view references before the
         * base cleanup.
         */
        override fun unbind() {
            ViewUtils.removeFromParent(layoutView)
            layoutView = null
            sloganLayout = null
            animationView = null
            contentLayout = null
            sloganText = null
            super.unbind()
        }
    }

    companion object {
        /**
         * Analytics onboarding event name reported when show runs.
         */
        const val EVENT_SWIPE_TO_SMILE = "swipe_to_smile"
    }
}
