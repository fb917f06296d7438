/*
 * Shows a tap tutorial overlay on top of the gallery content. show inflates the tap intro layout
 * into the provider's content view and wires one click listener to the left, right and end
 * controls. It then starts loading a looping Lottie animation, which plays only if the overlay is
 * still shown when it arrives. Any of those clicks fades the overlay out and tells IntroManager
 * the intro was seen. When the fade ends, callbacks hear the visibility change and reset releases
 * the holder and marks the controller finished.
 */
package mobi.garlavel.gallery.tutorials.intro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.collection.ArraySet
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_intro_tap.*
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.OverlayVisibilityCallback
import mobi.garlavel.util.AnimationUtils

class TapIntroViewController @Inject constructor(
    private val provider: GalleryViewProvider,
    private val introManager: IntroManager,
    private val innerEventsTracker: InnerEventsTracker,
) : IntroViewController {

    private var fadeAnimator: ViewPropertyAnimator? = null
    private var holder: TapIntroHolder? = null
    private var shown: Boolean = false
    // Set once the intro views are released; stops a pending fade-out from running again
    private var finished: Boolean = false

    /**
     * Registered visibility listeners; as a set it keeps one entry when the same callback is added
     * twice, and null entries are skipped when notifying.
     */
    private val callbacks: ArraySet<OverlayVisibilityCallback?> = ArraySet()
    /**
     * One shared listener instance, so every control goes through the same close path.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { onCloseClicked(it) }

    /**
     * Tears down after the fade-out: cancels any animator still referenced and unbinds the holder,
     * which removes its view from the container and clears its click listeners. Setting finished
     * then makes a later hide or fade end do nothing.
     */
    private fun reset() {
        AnimationUtils.cancel(fadeAnimator)
        fadeAnimator = null
        holder?.let { holder ->
            holder.unbind()
        }
        this.holder = null
        finished = true
    }

    override fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        callbacks.add(overlayVisibilityCallback)
    }

    override fun hide() {
        // Does nothing before show has set the shown flag, or after reset has run.
        if (!isShown() || finished) return
        holder?.let { holder ->
            holder.introTapAnimation.repeatCount = 0
            holder.introTapAnimation.cancelAnimation()
            holder.introTapAnimation.clearAnimation()

            fadeAnimator = AnimationUtils.animateFadeOut(holder.getInflatedView()!!, listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (finished) return
                    ViewUtils.setViewsVisibility(false, holder.getInflatedView())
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
        innerEventsTracker.trackOnboardingViewed("tap_right_side")
        val contentView = provider.contentView

        holder = TapIntroHolder(contentView)
        with(holder!!) {
            ivLeftIntoTap.setOnClickListener(clickListener)
            ivRightIntoTap.setOnClickListener(clickListener)
            btnEndTapIntro.setOnClickListener(clickListener)

            ViewUtils.setViewsVisibility(true, getInflatedView())
            introTapAnimation.repeatCount = LottieDrawable.INFINITE
            introTapAnimation.repeatMode = LottieDrawable.RESTART

            // Must run before the composition finishes loading, because onCompositionLoaded plays
            // only while isShown is true.
            notifyVisibilityChanged(true)
            LottieCompositionFactory.fromRawRes(context, R.raw.tap_intro).addListener { onCompositionLoaded(this, it) }
        }
    }

    private fun finishIntro() {
        hide()
        introManager.onIntroShown()
    }

    private fun onCloseClicked(view: View) {
        finishIntro()
    }

    private fun onCompositionLoaded(holder: TapIntroHolder, composition: LottieComposition?) {
        if (!isShown()) {
            return
        }
        holder.introTapAnimation.setComposition(composition!!)
        holder.introTapAnimation.playAnimation()
    }

    private fun notifyVisibilityChanged(shown: Boolean) {
        // Only a real transition notifies; for example, calling with false while already hidden
        // changes nothing and calls no callback.
        if (isShown() != shown) {
            setShown(shown)
            for (callback in callbacks) {
                callback?.onVisibilityChanged(shown)
            }
        }
    }

    private class TapIntroHolder(containerView: View) : NewBaseControllerViewHolder(containerView) {

        /**
         * Inflated without attaching and then added by hand, so the layout gets the container's
         * layout params and becomes its last child, drawn above the gallery content.
         */
        private var inflatedView: View? = LayoutInflater.from(context).inflate(R.layout.layout_intro_tap, containerView as ViewGroup, false).also {
            (containerView as ViewGroup).addView(it)
        }

        fun getInflatedView(): View? = inflatedView

        override fun unbind() {
            ViewUtils.removeFromParent(inflatedView)
            inflatedView = null
            ivLeftIntoTap.setOnClickListener(null)
            ivRightIntoTap.setOnClickListener(null)
            btnEndTapIntro.setOnClickListener(null)
            super.unbind()
        }

    }

    companion object
}
