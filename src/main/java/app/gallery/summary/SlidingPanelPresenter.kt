/*
 * Tracks a SlidingUpPanelLayout's state, dims the content behind the panel and fades the panel
 * while the gallery pager is swiped. Binding attaches a slide listener to the layout and listeners
 * to the pager scroll and page transform notifiers, and makes the recycler view the scroll
 * receiver of the scrollable layout; unbinding undoes these steps in reverse order. Layout states
 * are mapped onto PanelState. changeState is the only place that stores the state, shows or hides
 * the dim view, adjusts touch handling and informs the listener. Subclasses supply the views and a
 * name for logs.
 */
package app.gallery.summary

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.GalleryRecyclerView
import app.common.callback.Releasable
import app.gallery2.GalleryListener
import app.gallery2.VerticalFeedChecker
import app.list.visibility.SwipeScrollBehavior
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import gallery.content.GalleryPagerScrollNotifier
import mobi.garlavel.security.HardcodeFeedController
import logging.LogManager2
import mobi.garlavel.view.sliding.ScrollableParentLayout
import mobi.garlavel.gallery.PageTransformListener
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery_new.slidingpanels.setHideSlideableViewWhenCollapsed
import mobi.garlavel.gallery.scroll.ScrollState
import presenter.BaseViewPresenter

abstract class SlidingPanelPresenter(
    private val pagerScrollNotifier: GalleryPagerScrollNotifier,
    private val pageTransformNotifier: PageTransformNotifier,
    private val galleryVerticalSwipesCriterion: VerticalFeedChecker,
    private val scrollableChildViewHelper: SwipeScrollBehavior,
    private val hardcodeFeedController: HardcodeFeedController
) : BaseViewPresenter<SlidingPanelPresenter.PanelView>() {
    interface PanelView : Releasable {
        val scrollableLayout: ScrollableParentLayout
        val dimView: View
        val slidingLayout: SlidingUpPanelLayout
        val galleryRecyclerView: GalleryRecyclerView
    }

    private var stateListener: PanelStateListener? = null
    /**
     * The listeners are kept as fields so the same instances can be removed on unbind.
     */
    private val panelListener = PanelSlideListener()
    private val pagerScrollListener = PagerScrollListener()
    private val pageOffsetListener = PagerOffsetListener()

    /**
     * The last offset applied to the dim, with -1 until the first update; only updateFadeAlpha
     * writes it.
     */
    private var slideOffset = -1F

    /**
     * Starts as UNKNOWN and changes only in changeState, so the first known layout state is
     * reported as a change from UNKNOWN.
     */
    private var state = PanelState.UNKNOWN

    val isPanelOpen: Boolean
        get() = state == PanelState.OPEN

    protected abstract fun getTrackingName(): String

    override fun PanelView.onBind(args: Bundle) {
        bindPanel()
        pagerScrollNotifier.addListener(pagerScrollListener)
        pageTransformNotifier.registerListener(pageOffsetListener)
        view.scrollableLayout.setScrollReceiver(view.galleryRecyclerView)
    }

    override fun PanelView.onUnbind() {
        view.scrollableLayout.setScrollReceiver(null)
        pageTransformNotifier.unregisterListener(pageOffsetListener)
        pagerScrollNotifier.removeListener(pagerScrollListener)
        unbindPanel()
    }

    // region Panel actions
    fun expandPanel() {
        // Setting the layout state makes the layout call panelListener, which brings the presenter
        // state in line through changeState.
        view.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    fun collapsePanel() {
        view.slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    /**
     * When vertical swipes are possible and the panel is not OPEN (closed, dragging, fading or
     * unknown), touch is always disabled: in state CLOSED, setTouchEnabled2(true) still gives
     * false. Otherwise the flag is applied as given.
     */
    fun setTouchEnabled2(enabled: Boolean) {
        if (!isPanelOpen && canSwipeVertically()) {
            view.slidingLayout.isTouchEnabled = false
        } else {
            view.slidingLayout.isTouchEnabled = enabled
        }
    }

    fun syncPanelState() {
        // Runs the layout's current state through the same mapping and change handling that the
        // slide listener uses.
        onPanelStateChanged(view.slidingLayout.panelState)
    }

    fun setStateListener(stateListener: PanelStateListener) {
        this.stateListener = stateListener
        // Replays the current state to the new listener as a change from UNKNOWN; only one
        // listener is kept, and a new one replaces the old.
        notifyStateChanged(PanelState.UNKNOWN, state)
    }
    // endregion

    // region Listeners

    private fun onFadeClick(v: View) {
        // A tap on the faded area collapses only an open panel; taps while it is dragging or
        // fading are ignored.
        if (isPanelOpen) {
            collapsePanel()
        }
    }

    private fun onPanelStateChanged(newState: SlidingUpPanelLayout.PanelState) =
        changeState(mapPanelState(newState))

    private fun applySlideOffset(slideOffset: Float) {
        // Drag offsets drive the dim only between states; once the panel is OPEN the dim stays at
        // the full 0.6 set by changeState.
        if (state != PanelState.IN_BETWEEN) {
            return
        }
        updateFadeAlpha(slideOffset)
    }

    private fun applyFadeOffset(slideOffset: Float) {
        if (state != PanelState.FADING_AWAY) {
            return
        }
        // Child 1 is SlidingUpPanelLayout's sliding panel, and it fades together with the dim; if
        // that child is missing, this step is skipped.
        view.slidingLayout.getChildAt(1)?.setAlpha(slideOffset)
        updateFadeAlpha(slideOffset)
    }

    /**
     * Scales the offset into a dim alpha capped at 0.6: an offset of 1 gives 0.6 and an offset of
     * 0.5 gives 0.3.
     */
    private fun updateFadeAlpha(newSlideOffset: Float) {
        if (slideOffset != newSlideOffset) {
            slideOffset = newSlideOffset
        }
        view.dimView.setAlpha(slideOffset * 0.6F)
    }

    /**
     * An override that skips super leaves the slide listener, scroll helper and fade click unset,
     * while unbindPanel still tries to remove them.
     */
    protected open fun bindPanel() {
        with(view.slidingLayout) {
            addPanelSlideListener(panelListener)
            setHideSlideableViewWhenCollapsed(true)
            setScrollableViewHelper(scrollableChildViewHelper)
            setFadeOnClickListener(::onFadeClick)
        }
    }

    protected open fun unbindPanel() {
        with(view.slidingLayout) {
            setScrollableViewHelper(null)
            setFadeOnClickListener(null)
            removePanelSlideListener(panelListener)
        }
    }

    /**
     * Logs every layout state with the tracking name, then maps it: HIDDEN counts as CLOSED,
     * ANCHORED as IN_BETWEEN, and any unlisted value as UNKNOWN.
     */
    private fun mapPanelState(newState: SlidingUpPanelLayout.PanelState): PanelState {
        LogManager2.logger.tag("SlidePanel").info("${getTrackingName()} : state changed to $newState")
        return when (newState) {
            SlidingUpPanelLayout.PanelState.EXPANDED -> PanelState.OPEN
            SlidingUpPanelLayout.PanelState.COLLAPSED -> PanelState.CLOSED
            SlidingUpPanelLayout.PanelState.HIDDEN -> PanelState.CLOSED
            SlidingUpPanelLayout.PanelState.DRAGGING -> PanelState.IN_BETWEEN
            SlidingUpPanelLayout.PanelState.ANCHORED -> PanelState.IN_BETWEEN
            else -> PanelState.UNKNOWN
        }
    }

    private fun changeState(newState: PanelState) {
        // While the panel fades, drag states from the layout are dropped so they cannot pull the
        // state out of FADING_AWAY; OPEN and CLOSED still get through.
        if (state == PanelState.FADING_AWAY && newState == PanelState.IN_BETWEEN) {
            return
        }

        val lastState = this.state
        // Repeated states are ignored, so the listener hears each change once.
        if (lastState == newState) {
            return
        }

        state = newState
        when (newState) {
            PanelState.CLOSED -> {
                view.dimView.visibility = View.GONE
                // The state is already CLOSED here, so setTouchEnabled2(false) disables touch
                // through its first branch.
                if (canSwipeVertically()) {
                    setTouchEnabled2(false)
                }
            }
            PanelState.OPEN -> {
                // The state is already OPEN here, so setTouchEnabled2(true) takes its second
                // branch and enables touch.
                if (canSwipeVertically()) {
                    setTouchEnabled2(true)
                }
                // Restores the dim to full strength (0.6), which a drag or a fade may have
                // lowered.
                updateFadeAlpha(1F)
                view.dimView.visibility = View.VISIBLE
            }

            else -> view.dimView.visibility = View.VISIBLE
        }

        notifyStateChanged(lastState, newState)
    }

    private fun canSwipeVertically() =
        galleryVerticalSwipesCriterion.isEnabled() || hardcodeFeedController.isFeedHardcodeModeEnabled

    /**
     * Ends a fade when the pager stops. With true (the page changed), it hides the dim, resets the
     * panel alpha to 1 and collapses the layout, and the layout's COLLAPSED state then leads to
     * CLOSED. With false (same page), it restores the full fade and returns to OPEN.
     */
    private fun setPanelOpen(closePanel: Boolean) = if (closePanel) {
        view.run {
            dimView.visibility = View.GONE
            slidingLayout.getChildAt(1)?.setAlpha(1F)
            slidingLayout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        }
    } else {
        applyFadeOffset(1F)
        changeState(PanelState.OPEN)
    }

    private fun notifyStateChanged(last: PanelState, new: PanelState) {
        stateListener?.onStateChanged(last, new)
    }
    // endregion

    private inner class PanelSlideListener : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelSlide(panel: View?, slideOffset: Float) = applySlideOffset(slideOffset)

        override fun onPanelStateChanged(
            panel: View?,
            previousState: SlidingUpPanelLayout.PanelState?,
            newState: SlidingUpPanelLayout.PanelState?
        ) = this@SlidingPanelPresenter.onPanelStateChanged(newState!!)
    }

    private inner class PagerScrollListener : GalleryListener {
        /**
         * Active scrolling starts a fade. When scrolling stops mid-fade, the panel closes if
         * startPosition differs from position, and reopens if they match.
         */
        override fun onItemChanged(scrollState: ScrollState, startPosition: Int, position: Int) {
            if (scrollState == ScrollState.ACTIVE) {
                startFading()
            } else if (scrollState == ScrollState.INACTIVE && this@SlidingPanelPresenter.state == PanelState.FADING_AWAY) {
                setPanelOpen(startPosition != position)
            }
        }

        private fun startFading() {
            // Only an open or already fading panel fades; a FADING_AWAY to FADING_AWAY call then
            // changes nothing in changeState.
            if (state != PanelState.OPEN && state != PanelState.FADING_AWAY) {
                return
            }
            changeState(PanelState.FADING_AWAY)
        }
    }

    private inner class PagerOffsetListener : PageTransformListener {
        override fun onPageScrollOffsetChanged(position: Int, positionOffset: Float) {
            if (state == PanelState.FADING_AWAY) {
                // The offset is inverted so the panel fades as the swipe goes on: an offset of
                // 0.25 gives a panel alpha of 0.75 and a dim of 0.45.
                applyFadeOffset(1F - positionOffset)
            }
        }
    }
}
