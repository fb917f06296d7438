/*
 * Drives a sliding-up panel and its dim overlay from two sources: the panel layout's own slide and
 * state callbacks, and the gallery pager's scroll and page-transform notifications. State changes
 * go through setSlidingState, which keeps one SlidingState, shows or hides the dim, toggles touch
 * when swipes are locked and tells the optional SlidePanelStateListener. If the pager starts
 * scrolling while the panel is open, the panel enters FADING_AWAY and fades with the page offset.
 * When scrolling stops, the panel either reopens fully or collapses if the page changed.
 * Subclasses supply the view holder and a log prefix, and detachInternal undoes attachInternal in
 * reverse order.
 */
package mobi.garlavel.gallery_new.slidingpanels

import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.appcompat.widget.GalleryRecyclerView

import com.sothree.slidinguppanel.SlidingUpPanelLayout

import mobi.garlavel.arch.view.commons.BaseViewPresenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.gallery.GalleryVerticalSwipesCriterion
import mobi.garlavel.gallery.PageTransformListener
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.scroll.PageTransformNotifier
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.view.sliding.GalleryScrollableChildViewHelper
import mobi.garlavel.view.sliding.ScrollableParentLayout

import timber.log.Timber

/**
 * Base presenter for a gallery sliding panel
 */
abstract class SlidePanelPresenter(
    private val pagerScrollNotifier: NewPagerScrollNotifier,
    private val pageTransformNotifier: PageTransformNotifier,
    private val verticalSwipesCriterion: GalleryVerticalSwipesCriterion,
    private val scrollableChildViewHelper: GalleryScrollableChildViewHelper,
    private val hardcodeFeedController: HardcodeFeedController
) : BaseViewPresenter<SlidePanelPresenter.SlidePanelViewHolder>() {
    /**
     * Optional observer that stays null until setStateListener is called; notifications are
     * skipped while it is null.
     */
    private var panelStateListener: SlidePanelStateListener? = null
    private val panelSlideListener: SlidingUpPanelLayout.PanelSlideListener = PanelSlideCallback()
    private val pagerScrollCallback: PagerScrollListener = PagerScrollCallback()
    private val pageTransformCallback: PageTransformListener = PageTransformCallback()
    /**
     * Last dim fraction, in 0..1, passed to updateDimAlpha; it is -1 until the first update.
     */
    private var lastOffset: Float = -1F
    /**
     * Source of truth for isExpanded, isCollapsed and the fade logic; it stays UNKNOWN until the
     * layout reports a state or onPanelRestored runs.
     */
    private var slidingState: SlidingState = SlidingState.UNKNOWN

    fun setStateListener(stateListener: SlidePanelStateListener) {
        panelStateListener = stateListener
        // Replays the current state as a change from UNKNOWN right away, so a listener set late
        // learns the state without waiting for the next transition; this fires even when the
        // current state is itself UNKNOWN.
        notifyStateListener(SlidingState.UNKNOWN, slidingState)
    }

    protected abstract fun getLogPrefix(): String

    /**
     * Layout listeners are bound before the pager notifiers are registered, and the recycler view
     * is handed to the scrollable parent as its scroll receiver last.
     */
    override fun SlidePanelViewHolder.attachInternal(args: Bundle) {
        bindListeners()
        pagerScrollNotifier.registerListener(pagerScrollCallback)
        pageTransformNotifier.registerListener(pageTransformCallback)
        requireHolder().scrollableParentLayout().setScrollReceiver(requireHolder().recyclerView())
    }

    /**
     * slidingState is not touched here; it follows once the layout reports the new state through
     * PanelSlideCallback.
     */
    fun expandPanel() {
        requireHolder().slidingUpPanelLayout().panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    fun collapsePanel() {
        requireHolder().slidingUpPanelLayout().panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    override fun SlidePanelViewHolder.detachInternal() {
        requireHolder().scrollableParentLayout().setScrollReceiver(null)
        pageTransformNotifier.unregisterListener(pageTransformCallback)
        pagerScrollNotifier.unregisterListener(pagerScrollCallback)
        unbindListeners()
    }

    /**
     * Re-applies the current state of the sliding layout
     */
    fun onPanelRestored() {
        // Reads the layout's state directly instead of waiting for a callback, so a restored
        // layout that fires no state change still syncs slidingState, the dim and touch handling.
        val panelState = requireHolder().slidingUpPanelLayout().panelState
        onPanelStateChanged(panelState)
    }

    /**
     * Overrides must call super, or the slide listener, scrollable helper and fade click handler
     * are never installed.
     */
    @CallSuper
    protected open fun bindListeners() {
        requireHolder().slidingUpPanelLayout().run {
            addPanelSlideListener(panelSlideListener)
            setHideSlideableViewWhenCollapsed(true)
            setScrollableViewHelper(scrollableChildViewHelper)
            // Tapping the fade area collapses the panel, but only when it is OPEN.
            setFadeOnClickListener(this@SlidePanelPresenter::onFadeClick)
        }
    }

    @CallSuper
    protected open fun unbindListeners() {
        requireHolder().slidingUpPanelLayout().run {
            setScrollableViewHelper(null)
            setFadeOnClickListener(null)
            removePanelSlideListener(panelSlideListener)
        }
    }

    private fun setSlidingState(state: SlidingState) {
        val lastValue = slidingState
        // Repeats of the same state are dropped, so the dim, touch and listener side effects run
        // only on real transitions.
        if (lastValue != state) {
            slidingState = state

            when (state) {
                SlidingState.OPEN -> {
                    // With swipes locked, touch is enabled only while the panel is open;
                    // setTouchEnabled already sees OPEN stored and lets true through.
                    if (isSwipeLocked()) {
                        setTouchEnabled(true)
                    }
                    // Open means fully dimmed: offset 1 gives a dim alpha of 1 * 0.6 = 0.6.
                    updateDimAlpha(1F)
                    requireHolder().dim().visibility = View.VISIBLE
                }
                SlidingState.CLOSED -> {
                    requireHolder().dim().visibility = View.GONE
                    // With swipes locked, the stored CLOSED state makes setTouchEnabled force
                    // touch off.
                    if (isSwipeLocked()) {
                        setTouchEnabled(false)
                    }
                }
                else -> {
                    // IN_BETWEEN, FADING_AWAY and UNKNOWN keep the dim visible, so its alpha can
                    // follow the slide or fade offset.
                    requireHolder().dim().visibility = View.VISIBLE
                }
            }

            notifyStateListener(lastValue, state)
        }
    }

    private fun applyFadeOffset(offset: Float) {
        // Only acts mid-fade; page offsets that arrive after the state has moved on are ignored.
        if (slidingState != SlidingState.FADING_AWAY) return

        // Fades the layout's second child, if there is one, together with the dim; for example,
        // offset 0.75 gives a child alpha of 0.75 and a dim alpha of 0.45.
        requireHolder().slidingUpPanelLayout().getChildAt(1)?.let {
            it.alpha = offset
        }
        updateDimAlpha(offset)
    }

    private fun updateDimAlpha(offset: Float) {
        if (lastOffset != offset) {
            lastOffset = offset
        }

        // Dim alpha scales linearly up to DIM_MAX_VALUE: offset 0.5 gives 0.3, and offset 0 makes
        // the dim fully transparent.
        requireHolder().dim().alpha = (lastOffset * DIM_MAX_VALUE)
    }

    private fun onInBetweenSlide(slideOffset: Float) {
        // Slide offsets drive the dim only while the panel is dragging or anchored, never during a
        // pager fade.
        if (slidingState != SlidingState.IN_BETWEEN) return
        updateDimAlpha(slideOffset)
    }

    private fun onPagerSettled(closePanel: Boolean) {
        // Page changed: the dim is hidden and the child is reset to full alpha before collapsing;
        // slidingState stays FADING_AWAY until the layout reports COLLAPSED.
        if (closePanel) {
            requireHolder().run {
                dim().visibility = View.GONE
                slidingUpPanelLayout().getChildAt(1)?.alpha = 1.0f
                slidingUpPanelLayout().setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
            }
        } else {
            // Same page: alpha is restored while the state is still FADING_AWAY, because
            // applyFadeOffset returns early once the state is OPEN.
            applyFadeOffset(1.0f)
            setSlidingState(SlidingState.OPEN)
        }
    }

    fun isExpanded(): Boolean = slidingState == SlidingState.OPEN

    fun isCollapsed(): Boolean = slidingState == SlidingState.CLOSED

    fun setTouchEnabled(enabled: Boolean) {
        // If swipes are locked and the panel is not open, the request is overridden and touch
        // stays off, whatever enabled says.
        if (slidingState == SlidingState.OPEN || !isSwipeLocked()) {
            requireHolder().slidingUpPanelLayout().isTouchEnabled = enabled
        } else {
            requireHolder().slidingUpPanelLayout().isTouchEnabled = false
        }
    }

    private fun isSwipeLocked(): Boolean {
        // Either flag on its own locks vertical swipes.
        return verticalSwipesCriterion.isVerticalSwipesDisabled || hardcodeFeedController.isFeedHardcodeModeEnabled
    }


    private fun onPanelStateChanged(newValue: SlidingUpPanelLayout.PanelState) {
        val newSlidingState = toSlidingState(newValue)
        // During a pager fade, DRAGGING or ANCHORED reports are ignored so the fade is not
        // interrupted; a COLLAPSED or EXPANDED report still ends it.
        if ((slidingState == SlidingState.FADING_AWAY) && (newSlidingState == SlidingState.IN_BETWEEN)) return
        setSlidingState(newSlidingState)
    }

    private fun toSlidingState(newValue: SlidingUpPanelLayout.PanelState): SlidingState {
        Timber.tag("SlidePanel").i("${getLogPrefix()} : state changed to $newValue")
        return when (newValue) {
            SlidingUpPanelLayout.PanelState.EXPANDED -> {
                SlidingState.OPEN
            }
            SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                SlidingState.CLOSED
            }
            SlidingUpPanelLayout.PanelState.DRAGGING,
            SlidingUpPanelLayout.PanelState.ANCHORED -> {
                SlidingState.IN_BETWEEN
            }
            // HIDDEN counts as CLOSED, the same as COLLAPSED.
            SlidingUpPanelLayout.PanelState.HIDDEN -> {
                SlidingState.CLOSED
            }
            else -> {
                // Any other layout state maps to UNKNOWN, which keeps the dim visible.
                SlidingState.UNKNOWN
            }
        }
    }

    private fun notifyStateListener(lastState: SlidingState, newState: SlidingState) {
        panelStateListener?.onPanelStateChanged(lastState, newState)
    }

    private inner class PanelSlideCallback : SlidingUpPanelLayout.PanelSlideListener {
        override fun onPanelSlide(panel: View?, slideOffset: Float) {
            onInBetweenSlide(slideOffset)
        }

        override fun onPanelStateChanged(
            panel: View?,
            previousState: SlidingUpPanelLayout.PanelState?,
            newState: SlidingUpPanelLayout.PanelState?
        ) {
            this@SlidePanelPresenter.onPanelStateChanged(newState!!)
        }
    }

    private inner class PagerScrollCallback : PagerScrollListener {
        private fun fadeOutIfOpen() {
            // Starts a fade only from OPEN; if the state is already FADING_AWAY, the call does
            // nothing because setSlidingState drops repeats, and CLOSED or IN_BETWEEN panels are
            // left alone.
            if (slidingState == SlidingState.OPEN || slidingState == SlidingState.FADING_AWAY) {
                setSlidingState(SlidingState.FADING_AWAY)
            }
        }

        override fun onScrollStateChanged(scrollState: ScrollState, startPosition: Int, position: Int) {
            if (scrollState == ScrollState.ACTIVE) {
                fadeOutIfOpen()
            } else if (scrollState == ScrollState.INACTIVE && slidingState == SlidingState.FADING_AWAY) {
                // Scrolling stopped mid-fade: closePanel is true when the pager ended on a
                // different page from where it started, so start 3 and end 4 collapses, while
                // start 3 and end 3 reopens.
                onPagerSettled(startPosition != position)
            }
        }
    }

    private inner class PageTransformCallback : PageTransformListener {
        override fun onPageScrollOffsetChanged(position: Int, positionOffset: Float) {
            if (slidingState == SlidingState.FADING_AWAY) {
                // Opacity falls as the page moves: a positionOffset of 0.2 gives a fade offset of
                // 0.8.
                applyFadeOffset(1 - positionOffset)
            }
        }
    }

    /**
     * Clicks are ignored while the panel is not OPEN.
     */
    private fun onFadeClick(view: View) {
        if (isExpanded()) {
            collapsePanel()
        }
    }

    /**
     * Sliding panel ViewHolder
     */
    interface SlidePanelViewHolder : ViewHolder {
        fun slidingUpPanelLayout(): SlidingUpPanelLayout
        fun scrollableParentLayout(): ScrollableParentLayout
        /**
         * Overlay whose visibility and alpha are controlled by setSlidingState and updateDimAlpha.
         */
        fun dim(): View
        fun recyclerView(): GalleryRecyclerView
    }

    companion object {
        /**
         * Upper bound of the dim overlay's alpha, reached at offset 1.
         */
        private const val DIM_MAX_VALUE = 0.6F
    }
}
