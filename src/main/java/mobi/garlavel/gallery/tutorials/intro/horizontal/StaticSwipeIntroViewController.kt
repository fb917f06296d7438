/*
 * show inflates the intro layout into the gallery content view, attaches a swipe listener and
 * reports visibility to the callbacks. A left swipe or a tap calls finishIntro, which hides the
 * overlay and records it with IntroManager. hide runs two 200 ms slide-and-fade animations. When
 * the slogan's animation ends, onFadeOutEnd fades the whole layout, then hides the views, notifies
 * the callbacks and calls releaseViews, which cancels the animators and unbinds the holder.
 * viewDestroyed makes animation callbacks that arrive after release do nothing.
 */
package mobi.garlavel.gallery.tutorials.intro.horizontal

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
import butterknife.Unbinder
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

/**
 * Shows an intro view to introduce the concept of content swiping in the gallery.
 */
class StaticSwipeIntroViewController @Inject constructor(    // static intro
    mGalleryViewProvider: GalleryViewProvider,
    mIntroManager: IntroManager,
    innerEventsTracker: InnerEventsTracker
) : IntroViewController {

    /**
     * Changed only through setShown; updateVisibility compares against it so that callbacks fire
     * only on a change.
     */
    private var shown = false
    /**
     * A copy-on-write set lets callbacks be added or removed while updateVisibility iterates, and
     * it ignores duplicate registrations.
     */
    private val callbacks = CopyOnWriteArraySet<OverlayVisibilityCallback>()
    private val viewProvider: GalleryViewProvider
    private val introManager: IntroManager
    /**
     * Null until show runs; hide returns early while it is null.
     */
    private var holder: StaticIntroViewHolder? = null
    private var slideAnimator: ViewPropertyAnimator? = null
    private var fadeAnimator: ViewPropertyAnimator? = null
    private var hideAnimator: ViewPropertyAnimator? = null
    private val innerEventsTracker: InnerEventsTracker
    private var introView: View? = null
    /**
     * Set by releaseViews and cleared by show. It is checked before and after the final fade so
     * that a late animation end does not touch released views.
     */
    private var viewDestroyed = false

    /**
     * Calling updateVisibility(false) first means callbacks hear about hiding even when release is
     * reached by another path; after the fade-end listener has already notified, the call is
     * silent.
     */
    private fun releaseViews() {
        updateVisibility(false)
        AnimationUtils.cancel(slideAnimator)
        AnimationUtils.cancel(fadeAnimator)
        slideAnimator = null
        fadeAnimator = null
        AnimationUtils.cancel(hideAnimator)
        hideAnimator = null
        // unbinder is set only by show, so views are removed and the holder unbound at most once
        // per show; a repeated release skips this block.
        if (unbinder != null) {
            ViewUtils.removeFromParent(introView)
            unbinder!!.unbind()
            unbinder = null
        }
        introView = null
        viewDestroyed = true
    }

    private var unbinder: Unbinder? = null
    /**
     * onIntroShown runs even when hide returns early because the intro is not shown.
     */
    private fun finishIntro() {
        hide()
        introManager.onIntroShown()
    }

    /**
     * Repeated calls with the current value notify nobody.
     */
    private fun updateVisibility(visibility: Boolean) {
        if (isShown() != visibility) {
            setShown(visibility)
            for (callback in callbacks) {
                callback?.onVisibilityChanged(visibility)
            }
        }
    }

    override fun addIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        callbacks.add(overlayVisibilityCallback)
    }

    override fun hide() {
        if (!isShown()) {
            return
        }
        val holder = this.holder ?: return
        // Detaching the touch listener first stops further drags from moving views that are
        // animating out.
        holder.layout!!.setOnTouchListener(null)
        // Clears both animator fields when the slogan animation ends.
        val listener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                slideAnimator = null
                fadeAnimator = null
            }
        }
        // Slides the slogan from its current x to minus its width and fades alpha from 1 to 0 over
        // 200 ms; for example, a width of 300 at x 0 ends at -300.
        slideAnimator = AnimationUtils.animateSlidingFadeOut(
            holder.sloganLayout!!,
            200,
            listener,
            holder.sloganLayout!!.x,
            -holder.sloganLayout!!.width.toFloat(),
            1f,
            0f
        )
        // Same movement for the hand image, with no listener.
        val fadeOut = AnimationUtils.animateSlidingFadeOut(
            holder.imageView!!,
            200,
            null,
            holder.imageView!!.x,
            -holder.imageView!!.width.toFloat(),
            1f,
            0f
        )
        fadeOut.start()
        fadeAnimator = fadeOut
        // setup listener to remove views as soon as animation is finished
        slideAnimator!!.withEndAction { onFadeOutEnd(this@StaticSwipeIntroViewController, holder) }
    }

    override fun isShown(): Boolean {
        return shown
    }

    override fun removeIntroCallback(overlayVisibilityCallback: OverlayVisibilityCallback) {
        callbacks.remove(overlayVisibilityCallback)
    }

    override fun setShown(shown: Boolean) {
        this.shown = shown
    }

    override fun show(context: Context) {
        // Reset so that a fade started by an earlier hide and still finishing after this call is
        // not skipped by the viewDestroyed checks.
        viewDestroyed = false
        innerEventsTracker.trackOnboardingViewed("swipe_to_smile")
        val introView = viewProvider.contentView
        // Creating the holder inflates the intro layout into the provider's content view.
        val holder = StaticIntroViewHolder(introView)
        holder.sloganView!!.setText(R.string.intro_slogan_top_2)
        holder.layout!!.setOnTouchListener(SwipeToSmileTouchListener(context))
        // fill swipe hand drawable
        val handDrawable = ContextCompat.getDrawable(context, R.drawable.horizontal_static_intro_hand)
        holder.imageView!!.setImageDrawable(handDrawable)

        // show views
        ViewUtils.setVisibility(arrayOf<View?>(holder.layout), true)
        ViewUtils.setVisibility(arrayOf<View?>(holder.contentLayout), true)
        // Callbacks are notified before holder and introView are stored.
        updateVisibility(true)
        this.holder = holder
        this.introView = holder.layout
        // Wraps holder.unbind so releaseViews can detach the views without keeping a typed holder
        // reference.
        unbinder = Unbinder { holder.unbind() }
    }

    /**
     * Inflates layout_static_intro into the given item view and caches its child views. unbind
     * removes the layout from its parent and clears every reference before the base unbind.
     */
    internal class StaticIntroViewHolder(itemView: View) : NewBaseControllerViewHolder(itemView) {
        var sloganView: TextView? = null
            private set

        var contentLayout: RelativeLayout? = null
            private set

        var imageView: ImageView? = null
            private set

        var sloganLayout: LinearLayout? = null
            private set

        /**
         * Used as parent view, whole touches are received by this view.
         */
        var layout: View? = null
            private set

        override fun unbind() {
            ViewUtils.removeFromParent(layout)
            layout = null
            sloganView = null
            contentLayout = null
            imageView = null
            sloganLayout = null
            super.unbind()
        }

        init {
            // With attachToRoot false, the parent only supplies layout params; the view is added
            // explicitly on the next lines.
            val rootView = LayoutInflater.from(context).inflate(
                R.layout.layout_static_intro,
                itemView as ViewGroup,
                false /* attachToRoot */
            )
            layout = rootView
            itemView.addView(rootView)
            // The lookups search itemView, which now contains the inflated layout.
            sloganView = itemView.findViewById(R.id.tvIntroSlogan)
            contentLayout = itemView.findViewById(R.id.introContentLayout)
            imageView = itemView.findViewById(R.id.introImageView)
            sloganLayout = itemView.findViewById(R.id.introSloganLayout)
        }
    }

    /**
     * Drags the slogan and hand left with the finger and fades them out. A left swipe or a tap
     * finishes the intro, and lifting the finger without either snaps the views back.
     */
    private inner class SwipeToSmileTouchListener internal constructor(context: Context?) :
        OnSwipeTouchListener(context) {
        private var swiped = false
        private var startX = 0f
        private var swipeWidth = 0

        override fun onSwipeLeft(): Boolean {
            swiped = true
            finishIntro()
            return false
        }

        override fun onTap() {
            swiped = true
            finishIntro()
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Base-class handling runs before the switch, and its result is returned unchanged.
            val result = super.onTouch(v, event)
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    swiped = false
                    // Stores the offset between the view and the finger; for example, view x 0 and
                    // rawX 500 give -500, so the view keeps its place relative to the finger.
                    startX = holder!!.sloganLayout!!.x - event.rawX
                    swipeWidth = holder!!.sloganLayout!!.width
                }
                MotionEvent.ACTION_MOVE -> {
                    // With startX -500, a finger at 350 gives newXPos -150.
                    val newXPos = event.rawX + startX
                    // Alpha is 1 + newXPos / width left of 0, and 1 otherwise. With width 300,
                    // -150 gives 0.5 and -300 gives 0; x is clamped at 0, so the views never move
                    // right.
                    var alpha = newXPos / swipeWidth
                    alpha = if (newXPos < 0) alpha else 0f
                    alpha++
                    holder!!.sloganLayout!!.animate().x(Math.min(newXPos, 0f)).alpha(alpha).setDuration(0).start()
                    holder!!.imageView!!.animate().x(Math.min(newXPos, 0f)).alpha(alpha).setDuration(0).start()
                }
                // Snaps back to x 0 at full opacity, not to the x recorded on ACTION_DOWN.
                MotionEvent.ACTION_UP -> if (!swiped) {
                    holder!!.sloganLayout!!.animate().x(0f).alpha(1f).setDuration(0).start()
                    holder!!.imageView!!.animate().x(0f).alpha(1f).setDuration(0).start()
                }
            }
            return result
        }

    }

    companion object {
        /**
         * Same text as the literal passed to trackOnboardingViewed in show.
         */
        const val EVENT_SWIPE_TO_SMILE = "swipe_to_smile"
        /**
         * Runs when the slogan slide ends. It then fades the whole layout, and when that fade ends
         * it hides the three views, reports invisibility and releases everything.
         */
        private fun onFadeOutEnd(
            introViewController: StaticSwipeIntroViewController,
            holder: StaticIntroViewHolder
        ) {
            if (introViewController.viewDestroyed) return
            introViewController.hideAnimator =
                AnimationUtils.animateFadeOutJavaCompat(
                    holder.layout!!,
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Checked again because the views may be released while the layout is
                            // still fading.
                            if (introViewController.viewDestroyed) return
                            holder.imageView!!.visibility = View.GONE
                            holder.layout!!.visibility = View.GONE
                            holder.contentLayout!!.visibility = View.GONE
                            introViewController.updateVisibility(false)
                            introViewController.hideAnimator = null
                            introViewController.releaseViews()
                        }
                    })
        }
    }

    /**
     * Copies the injected constructor parameters into the fields.
     */
    init {
        viewProvider = mGalleryViewProvider
        introManager = mIntroManager
        this.innerEventsTracker = innerEventsTracker
    }
}
