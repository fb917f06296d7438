/*
 * Shows a swipe-up tutorial overlay on top of the gallery content and dismisses it when the user
 * swipes upward. show inflates the intro layout, sets the slogan, attaches a SwipeTouchListener
 * and loads a looping Lottie animation. The content layout is revealed only once the composition
 * arrives while the overlay is still shown. While the finger moves up, the slogan and animation
 * follow it and fade; letting go without a detected upward swipe snaps them back. A detected swipe
 * fades the overlay out through hide and tells IntroManager the intro was seen, after which reset
 * releases the views and marks the controller finished.
 */
package mobi.garlavel.gallery.tutorials.intro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_intro.*
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.OverlayVisibilityCallback
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.view.OnSwipeTouchListener

class VerticalSwipeIntroViewController @Inject constructor(
    private val galleryViewProvider: GalleryViewProvider,
    private val introManager: IntroManager,
    private val innerAnalytic: InnerAnalytic
) : IntroViewController {

    private var holder: IntroHolder? = null
    private var fadeAnimator: ViewPropertyAnimator? = null
    // Set once the intro views are released; stops a pending fade-out from running again
    private var finished: Boolean = false
    private var shown: Boolean = false

    /**
     * Copy-on-write set, so a callback can add or remove callbacks inside onVisibilityChanged
     * without breaking the loop that notifies them.
     */
    private val callbacks = CopyOnWriteArraySet<OverlayVisibilityCallback>()

    /**
     * When reached from the fade-out end, the notify here is a no-op because shown is already
     * false. Unbinding removes the inflated view from the container.
     */
    private fun reset() {
        notifyVisibilityChanged(false)
        AnimationUtils.cancel(fadeAnimator)
        fadeAnimator = null
        holder?.unbind()
        finished = true
    }

    private fun finishIntro() {
        hide()
        introManager.onIntroShown()
    }

    private fun onCompositionLoaded(holder: IntroHolder, composition: LottieComposition) {
        if (!isShown()) {
            return
        }
        // The content is made visible only here, once the animation is ready to play.
        ViewUtils.setVisibility(arrayOf<View?>(holder.introContentLayout), true)
        holder.introAnimation.setComposition(composition)
        holder.introAnimation.playAnimation()
    }

    private fun notifyVisibilityChanged(shown: Boolean) {
        if (isShown() != shown) {
            setShown(shown)
            for (callback in callbacks) {
                callback?.onVisibilityChanged(shown)
            }
        }
    }

    override fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        callbacks.add(overlayVisibilityCallback)
    }

    override fun hide() {
        if (!isShown()) return
        holder?.let { holder ->
            holder.getInflatedView()?.setOnTouchListener(null)
            holder.introAnimation.repeatCount = 0
            holder.introAnimation.cancelAnimation()
            holder.introAnimation.clearAnimation()

            fadeAnimator = AnimationUtils.animateFadeOut(holder.getInflatedView()!!, listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (finished) return
                    // Hides both the overlay and the content layout that onCompositionLoaded made
                    // visible.
                    ViewUtils.setVisibility(arrayOf<View?>(holder.getInflatedView(), holder.introContentLayout), false)
                    notifyVisibilityChanged(false)
                    fadeAnimator = null
                    reset()
                }
            })
        }
    }

    override fun isShown(): Boolean = shown

    override fun removeIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        callbacks.remove(overlayVisibilityCallback)
    }

    override fun setShown(shown: Boolean) {
        this.shown = shown
    }

    override fun show(context: Context) {
        finished = false
        innerAnalytic.innerEvents().trackOnboardingViewed(EVENT_SWIPE_TO_SMILE)
        val contentView = galleryViewProvider.contentView

        holder = IntroHolder(contentView)
            .apply {
                tvIntroSlogan.setText(R.string.intro_slogan_top_2)
                // A new listener per show, so drag state starts fresh for each run.
                getInflatedView()!!.setOnTouchListener(SwipeTouchListener(context))

                ViewUtils.setVisibility(arrayOf<View?>(getInflatedView()), true)
                introAnimation.repeatCount = LottieDrawable.INFINITE
                introAnimation.repeatMode = LottieDrawable.RESTART

                // Sets shown before the async composition load, whose callback plays the animation
                // only while shown is true.
                notifyVisibilityChanged(true)
                LottieCompositionFactory.fromRawRes(context, R.raw.intro_swipe_up).addListener { onCompositionLoaded(this, it) }
            }
    }

    private class IntroHolder(containerView: View) : NewBaseControllerViewHolder(containerView) {

        private var inflatedView: View? = LayoutInflater.from(context).inflate(R.layout.layout_intro, containerView as ViewGroup, false).also {
            (containerView as ViewGroup).addView(it)
        }

        fun getInflatedView(): View? = inflatedView

        override fun unbind() {
            ViewUtils.removeFromParent(inflatedView)
            inflatedView = null
            super.unbind()
        }
    }

    private inner class SwipeTouchListener(context: Context) : OnSwipeTouchListener(context) {

        private var startY: Float = 0f
        private var swipedUp: Boolean = false
        private var sloganHeight: Int = 0

        private fun animateView(view: View, alpha: Float, translationY: Float) {
            // Zero duration applies the new translation and alpha at once.
            view.animate().translationY(translationY).alpha(alpha).setDuration(0).start()
        }

        /**
         * Records the swipe so the ACTION_UP branch skips the snap-back and leaves the fade-out
         * started by finishIntro alone.
         */
        override fun onSwipeTop(): Boolean {
            swipedUp = true
            finishIntro()
            return false
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // The base class handles the event first, so its swipe detection, which may call
            // onSwipeTop, runs before the views are moved. Its result is what every branch
            // returns.
            val superActionResult = super.onTouch(v, event)
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // Without a detected upward swipe, the dragged slogan and animation return to
                    // full opacity and their resting position.
                    if (!swipedUp) {
                        val holder = this@VerticalSwipeIntroViewController.holder ?: return superActionResult
                        animateView(holder.introSloganLayout, 1f, 0f)
                        animateView(holder.introAnimation, 1f, 0f)
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    swipedUp = false
                    // rawY is measured on the screen, so moving the views during the drag doesn't
                    // shift the reference point.
                    startY = event.rawY
                    sloganHeight = holder!!.introSloganLayout.height
                }
                MotionEvent.ACTION_MOVE -> {
                    val diffY: Float = event.rawY - startY
                    // Fades out only while dragging upwards
                    val alpha: Float = (if (diffY < 0) diffY / sloganHeight else 0f) + 1f
                    // Example: with sloganHeight 200, dragging up 50 px gives diffY -50, alpha
                    // 0.75 and translationY -50. Dragging down 40 px gives alpha 1 and
                    // translationY 0, so the views never move below rest.
                    val translationY: Float = diffY.coerceAtMost(0f)

                    val holder = this@VerticalSwipeIntroViewController.holder ?: return superActionResult
                    animateView(holder.introSloganLayout, alpha, translationY)
                    animateView(holder.introAnimation, alpha, translationY)
                }
            }
            return superActionResult
        }
    }

    companion object {
        /**
         * Onboarding event name sent when show starts.
         */
        const val EVENT_SWIPE_TO_SMILE = "swipe_to_smile"
    }
}
