/*
 * Runs the swipe onboarding overlay over the gallery. show inflates the intro layout through
 * ViewHolder, reports visibility and starts two subscriptions. One is a timer that nudges the list
 * sideways and then plays the swipe animation; the other is a touch watcher that ends the intro on
 * the first press. hide fades the layout out, and at the end of the fade it notifies the callback
 * and tears everything down through destroy. The frozen flag, kept in step with
 * GalleryUXStateController, pauses the nudges and blocks dismissal while the gallery is frozen.
 */
package mobi.garlavel.gallery.tutorials.intro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewStub
import android.widget.TextView

import androidx.appcompat.widget.GalleryRecyclerView

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable

import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding3.view.touches
import com.tuyenmonkey.textdecorator.TextDecorator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryViewProvider
import mobi.garlavel.gallery.OverlayVisibilityCallback
import mobi.garlavel.gallery.dialog.GalleryDialogsController
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.util.AnimationUtils

class GallerySwipeIntroViewController @Inject constructor(
    private val galleryViewProvider: GalleryViewProvider,
    private val introManager: IntroManager,
    private val innerEventsTracker: InnerEventsTracker,
    private val galleryUXStateController: GalleryUXStateController
) : IntroViewController {

    private var viewHolder: ViewHolder? = null
    private var visibilityCallback: OverlayVisibilityCallback? = null

    private var fadeAnimator: ViewPropertyAnimator? = null

    private var shown = false
    private val compositeDisposable = CompositeDisposable()

    /**
     * Mirrors galleryUXStateController.isFrozen and is set only by the listener registered in
     * init.
     */
    private var isFrozen = false
    /**
     * Set by destroy and cleared by show; once set, hide and a pending fade end do nothing.
     */
    private var isDestroyed = false

    override fun isShown(): Boolean = shown

    /**
     * Sets the flag directly without notifying visibilityCallback, unlike tellVisibilityChanged.
     */
    override fun setShown(shown: Boolean) {
        this.shown = shown
    }

    init {
        galleryUXStateController.addOnGalleryStateChangedListener(object : GalleryUXStateController.OnGalleryStateChangedListener {
            override fun onGalleryStateChanged() {
                isFrozen = galleryUXStateController.isFrozen
            }
        })
    }

    /**
     * Cancels any running fade, unbinds and drops the holder and forgets the callback, so the next
     * show builds a fresh ViewHolder.
     */
    private fun destroy() {
        isDestroyed = true
        shown = false
        AnimationUtils.cancel(fadeAnimator)
        fadeAnimator = null
        viewHolder?.unbind()
        viewHolder = null
        visibilityCallback = null
    }

    /**
     * Notifies only on a real change, so repeated show or hide transitions are reported once.
     */
    private fun tellVisibilityChanged(shown: Boolean) {
        if (this.shown != shown) {
            this.shown = shown
            visibilityCallback?.onVisibilityChanged(shown)
        }
    }

    override fun hide() {
        if (!shown || isDestroyed) {
            return
        }
        // Stops the timer and touch subscriptions before the fade, so no nudge, replay or second
        // dismissal runs during it.
        compositeDisposable.clear()
        viewHolder?.run {
            stopAnimation()
            fadeAnimator = AnimationUtils.animateFadeOut(introLayout, listener = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (isDestroyed) {
                        return
                    }
                    // Must run before destroy, which resets shown and drops visibilityCallback and
                    // would otherwise leave the change unreported.
                    tellVisibilityChanged(false)
                    ViewUtils.setViewVisibility(introLayout, false)
                    fadeAnimator = null
                    destroy()
                }
            })
        }
    }

    private fun tryDoneIntro() {
        // While frozen, a press is ignored and the intro stays; otherwise the intro is hidden and
        // recorded as shown with introManager.
        if (!isFrozen) {
            hide()
            introManager.onIntroShown()
        }
    }

    /**
     * Only DialogsOverlayVisibilityCallback instances are kept, each replacing the earlier one;
     * callbacks of other types are ignored.
     */
    override fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        if (overlayVisibilityCallback is GalleryDialogsController.DialogsOverlayVisibilityCallback) {
            this.visibilityCallback = overlayVisibilityCallback
        }
    }

    /**
     * Clears the stored callback whenever any callback of that type is passed, even if it is not
     * the stored instance.
     */
    override fun removeIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        if (overlayVisibilityCallback is GalleryDialogsController.DialogsOverlayVisibilityCallback) {
            this.visibilityCallback = null
        }
    }

    override fun show(context: Context) {
        isDestroyed = false
        // A second show reuses the holder, so the loops of the earlier show are stopped first.
        compositeDisposable.clear()
        tellVisibilityChanged(true)
        innerEventsTracker.trackOnboardingViewed("swipe_to_smile")

        getViewHolder().run {
            // Example: ticks at 0, 1500 and 3000 ms each scroll the list 200 px horizontally when
            // it is not frozen, and the animation plays 1000 ms after each such tick, at 1000,
            // 2500 and 4000 ms.
            val swipeAndPlayDisposable =
                Observable.interval(0, 1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .filter { isNotFrozen }
                    .doOnNext { tryScrollAndFling() }
                    .delay(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe { startAnimation() }
            swipeAndPlayDisposable.addToDisposable(compositeDisposable)

            // The handler returns false, so touches are not consumed and still reach the gallery
            // beneath; only ACTION_DOWN ends the intro.
            val touchDisposable = introLayout.touches { event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    tryDoneIntro()
                }
                false
            }.subscribe()
            touchDisposable.addToDisposable(compositeDisposable)

            viewHolder = this
        }
    }

    /**
     * Reuses the current holder if there is one; otherwise builds a new holder, which inflates
     * the intro stub.
     */
    private fun getViewHolder(): ViewHolder =
        viewHolder ?: ViewHolder(galleryViewProvider.contentView)

    private val isNotFrozen: Boolean
        get() = !isFrozen

    private class ViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        /**
         * Inflating a ViewStub replaces it in the layout, so the stub must still be present when a
         * holder is built.
         */
        val introLayout: View = containerView?.findViewById<ViewStub>(R.id.introLayoutStub)!!.inflate()
        private val introAnimation: LottieAnimationView = introLayout.findViewById(R.id.introSwipeAnimation)

        init {
            val tvSlogan: TextView? = containerView?.findViewById(R.id.tvIntroSlogan)
            val sloganString = context.getString(R.string.intro_swipe_slogan)
            // Bolds the first line of the slogan, from index 0 up to the first newline.
            TextDecorator.decorate(tvSlogan, sloganString)
                .setTextStyle(Typeface.BOLD, 0, sloganString.indexOf('\n'))
                .build()
        }

        private fun hasItems(): Boolean {
            val adapter = containerView?.findViewById<GalleryRecyclerView>(R.id.recycler_view)!!.adapter
            // A missing adapter counts as zero items, so no scroll happens.
            return (adapter?.itemCount ?: 0) > 0
        }

        fun stopAnimation() {
            introAnimation.cancelAnimation()
            introAnimation.clearAnimation()
        }

        fun startAnimation() {
            introAnimation.playAnimation()
        }

        fun tryScrollAndFling() {
            if (hasItems()) {
                containerView?.findViewById<GalleryRecyclerView>(R.id.recycler_view)!!.smoothScrollBy(200, 0)
            }
        }
    }
}
