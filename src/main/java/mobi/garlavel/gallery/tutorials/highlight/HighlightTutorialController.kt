/*
 * Overlays a horizontally paged tutorial on a root view while spotlighting chosen views beneath
 * it. attach inflates the layout, wires the list and builds a highlighter from view ids;
 * showAtPosition, or restoreState, then jumps to a page and either waits for the highlighter to
 * report that all highlights are drawn or shows the content straight away. Showing adds the
 * tutorial view, fades it in and freezes the gallery UX; detach undoes each step and unfreezes.
 * The button advances one page at a time, and stepping past the last page notifies the listener,
 * fades out and detaches. When the list settles, the visible page becomes the current position,
 * which drives the adapter, the button text and the indicator.
 */
package mobi.garlavel.gallery.tutorials.highlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.internal.DebouncingOnClickListener
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.rd.PageIndicatorView
import mobi.garlavel.R
import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder
import mobi.garlavel.gallery.tutorials.highlight.adapter.TutorialAdapter
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.view.sliding.RecyclerViewPositionUtils

open class HighlightTutorialController(
    private val galleryUXStateController : GalleryUXStateController,
    private val viewIdsToHighLight : List<Int>?,
    private val viewIdsToAccent : List<Int>?,
    private val tutorialAdapter : TutorialAdapter,
    private val tutorialPassedListener : TutorialPassedListener,
    private val bitmapPool : BitmapPool
) {

    /**
     * Called when the user steps past the last page, before the fade-out starts.
     */
    interface TutorialPassedListener {

        fun onTutorialPassed()
    }


    /**
     * Convenience constructor that wraps the entries in a new adapter.
     */
    constructor(galleryUXStateController : GalleryUXStateController,
                viewIdsToHighLight : List<Int>?,
                viewIdsToAccent : List<Int>?,
                tutorialEntries : List<TutorialAdapter.TutorialEntry>,
                tutorialPassedListener : TutorialPassedListener,
                bitmapPool : BitmapPool)
        : this(galleryUXStateController,
               viewIdsToHighLight,
               viewIdsToAccent,
               TutorialAdapter(tutorialEntries),
               tutorialPassedListener,
               bitmapPool)

    /**
     * Assigned in attach; reading it before the first attach throws.
     */
    private lateinit var viewHolder : ViewHolder
    private var attached = false
    /**
     * Position update posted by a non-animated jump, kept so a later jump or detach can remove it
     * before it runs.
     */
    private var pendingRunnable : Runnable? = null
    private var highlighter : ViewsOverlayHighlighter? = null
    private var accentsAnimator : Animator? = null
    private var rootContainer : ViewGroup? = null
    /**
     * Mirrors whether the gallery UX is frozen; it also stops showTutorialContent from running
     * twice before detach.
     */
    private var frozen = false
    /**
     * -1 means no page has been selected yet; this value is saved into state, and the button
     * advances from it.
     */
    private var currentPosition = -1

    /**
     * Only the idle state counts: once the snap helper settles, the current page is the one
     * completely visible item, and NO_POSITION during layout is ignored.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView : RecyclerView, newState : Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    RecyclerViewPositionUtils
                        .findFirstCompletelyVisibleItemPosition(viewHolder.tutorialList)
                        .takeIf { position -> position != RecyclerView.NO_POSITION }
                        ?.also(this@HighlightTutorialController::updatePosition)
                }
            }
        }
    }

    private fun showTutorialContent() {
        // Without this guard, a second call would add a view that already has a parent, which
        // ViewGroup.addView rejects.
        if(frozen) return
        // Requires attach to have set the container first.
        rootContainer!!.addView(viewHolder.view)
        AnimationUtils.animateFadeIn(viewHolder.view, TUTORIAL_IN_OUT_DURATION_MILLIS)
        animateShowHighlights(viewHolder.highlightedViews)
        animateShowHighlights(viewHolder.accentedViews)

        setFrozen(true)
    }

    // Swallows touches so they don't reach the views beneath the tutorial.
    private fun consumeTouch(view : View, event : MotionEvent) : Boolean = true

    private fun createHighlight(
        targetView : ImageView,
        viewToHighlight : List<View>
    ) = ViewsOverlayHighlighter.Highlight(targetView,
                  viewToHighlight,
                  this::isViewSized)

    /**
     * Given to the highlighter as a readiness test, because a view with zero width or height has
     * not been laid out yet.
     */
    private fun isViewSized(view : View) = view.width != 0 && view.height != 0

    /**
     * With three items, a nextPosition of 3 ends the tutorial instead of scrolling. A smooth
     * scroll updates the position later through the scroll listener.
     */
    private fun goToPosition(nextPosition : Int, animate : Boolean) {
        if (nextPosition > tutorialAdapter.itemCount - 1) {
            onTutorialFinished()
            return
        }
        if (animate) {
            viewHolder.tutorialList.smoothScrollToPosition(nextPosition)
        } else {
            // scrollToPosition only takes effect on the next layout pass, so the position update
            // is posted to run after it.
            viewHolder.tutorialList.scrollToPosition(nextPosition)
            // Drops any earlier pending update, so only the latest jump is applied.
            viewHolder.tutorialList.removeCallbacks(pendingRunnable)
            val runnable = Runnable {
                updatePosition(nextPosition)
            }
            viewHolder.tutorialList.post(runnable)
            pendingRunnable = runnable
        }
    }

    /**
     * Ids that resolve to no view are skipped. If both id lists are null, no highlighter is made,
     * and showAtPosition then shows the content immediately.
     */
    private fun createHighlighters(rootView : View) {
        val highlightViews = viewIdsToHighLight
                ?.mapNotNull { viewId -> rootView.findViewById<View>(viewId) }
        val accentViews = viewIdsToAccent
                ?.mapNotNull { viewId -> rootView.findViewById<View>(viewId) }
        if (highlightViews == null && accentViews == null) return

        val highlights : MutableList<ViewsOverlayHighlighter.Highlight> = mutableListOf()
        highlightViews?.also {
            createHighlight(viewHolder.highlightedViews,
                            highlightViews)
                    .also(highlights::add)
        }
        accentViews?.also {
            createHighlight(viewHolder.accentedViews,
                            accentViews)
                    .also(highlights::add)
        }

        // The draw-complete callback is what finally reveals the tutorial content when a
        // highlighter exists.
        this.highlighter = ViewsOverlayHighlighter(bitmapPool,
                                                   highlights,
                                                   object : ViewsOverlayHighlighter.HighlightDrawnListener {
                                                       override fun onAllHighlightsAreDrawn() = showTutorialContent()
                                                   })
                .also { highlighter -> highlighter.attach(rootView) }
    }

    private fun setupTutorialList() {
        val context = viewHolder.tutorialList.context
        // A debounced listener, so rapid taps advance one page from currentPosition instead of
        // firing several times.
        viewHolder.tutorialButton.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v : View?) {
                goToPosition(currentPosition + 1, true)
            }
        })
        viewHolder.tutorialList.adapter = tutorialAdapter
        viewHolder.tutorialList.layoutManager = LinearLayoutManager(context,
                                                                    RecyclerView.HORIZONTAL,
                                                                    false)
        // The snap helper stops the list on exactly one page, which lets the scroll listener treat
        // the first completely visible item as the current page.
        PagerSnapHelper()
            .also { snapHelper -> snapHelper.attachToRecyclerView(viewHolder.tutorialList) }


        viewHolder.tutorialList.addOnScrollListener(scrollListener)
    }

    /**
     * Only real changes reach the gallery controller, so freeze and unfreeze calls stay paired.
     */
    private fun setFrozen(value : Boolean) {
        if (frozen == value) return
        frozen = value
        if (value) galleryUXStateController.freeze()
        else galleryUXStateController.unfreeze()
    }

    @CallSuper
    open fun attach(rootView : ViewGroup) {
        // A second attach while attached is ignored.
        if (attached) return
        rootContainer = rootView
        viewHolder = LayoutInflater
                .from(rootView.context)
                .inflate(R.layout.view_highlight_tutorial, rootView, false)
                .let { ViewHolder(it) }
        viewHolder.view.setOnTouchListener(this::consumeTouch)
        setupTutorialList()
        createHighlighters(rootView)
        viewHolder.tutorialIndicator.setCount(tutorialAdapter.itemCount)
        attached = true
    }

    @CallSuper
    open fun detach() {
        // Teardown runs roughly in reverse of setup, and unfreezing comes after the view is
        // removed; calling detach while not attached does nothing.
        if (!attached) return
        viewHolder.tutorialList.removeCallbacks(pendingRunnable)
        AnimationUtils.cancel(viewHolder.view.animate())
        AnimationUtils.cancel(accentsAnimator)
        highlighter?.detach(rootContainer!!)
        viewHolder.tutorialList.stopScroll()
        viewHolder.tutorialList.removeOnScrollListener(scrollListener)
        ViewUtils.removeFromParent(viewHolder.view)
        viewHolder.unbind()

        setFrozen(false)

        attached = false
    }


    protected fun isAttached() = attached

    @CallSuper
    protected open fun onTutorialFinished() {
        // The listener is notified first; detach runs only when the fade-out animation ends.
        tutorialPassedListener.onTutorialPassed()
        AnimationUtils.animateFadeOut(viewHolder.view,
                       TUTORIAL_IN_OUT_DURATION_MILLIS,
                       object : AnimatorListenerAdapter() {
                           override fun onAnimationEnd(animation : Animator) = detach()
                       })
    }

    @CallSuper
    protected open fun updatePosition(newPosition : Int) {
        val oldPosition = currentPosition
        currentPosition = newPosition

        tutorialAdapter.onPositionSelected(oldPosition, newPosition)
        viewHolder.tutorialButton.setText(tutorialAdapter.getButton(newPosition))
        viewHolder.tutorialIndicator.selection = newPosition
    }

    /**
     * Cancels any running pulse first, so two animators never drive the scale of the same view at
     * once.
     */
    protected fun startAccentsAnimation() {
        AnimationUtils.cancel(accentsAnimator)
        accentsAnimator = preparedAccentsAnimation(viewHolder.accentedViews)
            .also(Animator::start)
    }

    /**
     * Meant to be called after attach. Content waits for the highlighter when there is one;
     * otherwise it appears immediately.
     */
    protected fun showAtPosition(initialPosition : Int) {
        goToPosition(initialPosition, false)
        highlighter
                ?.also(ViewsOverlayHighlighter::startListen)
                ?: showTutorialContent()
    }

    @CallSuper
    fun restoreState(outState : Bundle?) {
        outState
                ?.getInt(POSITION_KEY, -1)
                .takeIf { position -> position != -1 }
                ?.also(this::showAtPosition)
    }

    @CallSuper
    fun saveState(outState : Bundle) = outState.putInt(POSITION_KEY, currentPosition)

    /**
     * Views bound by id from the inflated tutorial layout; detach unbinds them.
     */
    class ViewHolder(view : View) : BaseControllerViewHolder(view) {
        @BindView(R.id.highlightedViews)
        lateinit var highlightedViews : ImageView
        @BindView(R.id.accentedViews)
        lateinit var accentedViews : ImageView
        @BindView(R.id.highlightTutorialIndicator)
        lateinit var tutorialIndicator : PageIndicatorView
        @BindView(R.id.highlightTutorialButton)
        lateinit var tutorialButton : Button
        @BindView(R.id.tutorialScreenList)
        lateinit var tutorialList : RecyclerView
    }

    companion object {
        /**
         * The key is prefixed with the full class name so it cannot collide with other entries in
         * a shared Bundle.
         */
        private const val POSITION_KEY = "mobi.garlavel.gallery.tutorials.highlight.HighlightTutorialController.POSITION_KEY"
    }
}
