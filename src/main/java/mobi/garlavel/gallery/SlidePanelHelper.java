package mobi.garlavel.gallery;

import android.view.View;

import androidx.annotation.Nullable;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.garlavel.gallery.scroll.PageTransformNotifier;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.util.crashlytics.CrashesTrackers;

/**
 * Tracks the state of a {@link SlidingUpPanelLayout}.
 * Updates background opacity and touch enabled state of panel according to {@link #slidingState}.
 * Also listens to {@link ScrollState} changes and {@link PageTransformNotifier} and fades out panel {@link #slidingPanel} while the pager is scrolled,
 * see {@link #onFadeScrollEnded(boolean)}.
 * <p>
 * Background opacity update depends on position offset of sliding panel.
 */
public class SlidePanelHelper {

    /**
     * Only used to pick the panel name written to crash logs; any other value gives "Unknown
     * sliding panel".
     */
    public static final int OPEN_SWIPE_UP = 2;
    public static final int OPEN_SWIPE_DOWN = 1;
    private final PagerScrollListener scrollListener = new PagerScrollStateListener();
    private final PageTransformListener pageTransformListener = new FadingPageTransformListener();
    /**
     * Starts at -1 so the first setBackgroundAlpha call always differs and is applied, since real
     * alphas are never negative.
     */
    private float backgroundAlpha = -1f;
    private SlidingState slidingState = SlidingState.UNKNOWN;
    private final String panelName;
    private boolean lockTouchWhenNotOpen;
    @Nullable
    private SlidePanelStateListener stateListener;
    private final SlidingUpPanelLayout slidingPanel;
    private final View backgroundView;
    private final PagerScrollNotifier scrollNotifier;

    private SlidingUpPanelLayout.PanelSlideListener panelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            handlePanelSlide(slideOffset);
        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            // The library's previousState is ignored; the helper compares against its own
            // slidingState instead.
            onPanelStateUpdated(newState);
        }
    };
    private final PageTransformNotifier pageTransformNotifier;

    /**
     * Creates new instance of helper.
     *
     * @param slidingPanel                  Sliding panel to manage.
     * @param backgroundView                View to update background for.
     * @param scrollNotifier                Provider of {@link ScrollState} changes.
     * @param pageTransformNotifier         Provider of {@link PageTransformListener} changes.
     * @param openSwipe                     Swipe direction that opens the panel, used for the panel name in logs.
     * @param lockTouchWhenNotOpenedManager If true, touch on the panel is disabled while the panel is not open.
     */
    public SlidePanelHelper(SlidingUpPanelLayout slidingPanel, View backgroundView, PagerScrollNotifier scrollNotifier,
                            PageTransformNotifier pageTransformNotifier, int openSwipe, boolean lockTouchWhenNotOpenedManager) {
        this.slidingPanel = slidingPanel;
        this.backgroundView = backgroundView;
        this.panelName = getPanelName(openSwipe);
        this.scrollNotifier = scrollNotifier;
        this.pageTransformNotifier = pageTransformNotifier;

        lockTouchWhenNotOpen = lockTouchWhenNotOpenedManager;
    }

    private void setFadeAlpha(float alpha) {
        // Fade alpha applies only while a pager scroll is fading the panel. Outside that state the
        // panel keeps its own opacity.
        if (slidingState != SlidingState.FADING_AWAY) {
            return;
        }
        slidingPanel.getChildAt(1).setAlpha(alpha);
        setBackgroundAlpha(alpha);
    }

    private void handlePanelSlide(float slideOffset) {
        // Slide offsets drive the background only while the panel is between open and closed. In
        // OPEN, CLOSED and FADING_AWAY they are ignored.
        if (slidingState != SlidingState.IN_BETWEEN) {
            return;
        }
        setBackgroundAlpha(slideOffset);
    }

    private SlidingState toSlidingState(SlidingUpPanelLayout.PanelState panelState) {
        // Every reported panel state is logged, including ones that map to UNKNOWN.
        CrashesTrackers.INSTANCE.log(panelName + ": state changed to " + panelState.toString());
        switch (panelState) {
            case EXPANDED:
                return SlidingState.OPEN;
            case COLLAPSED:
            case HIDDEN:
                return SlidingState.CLOSED;
            case DRAGGING:
                return SlidingState.IN_BETWEEN;
            case ANCHORED:
                return SlidingState.IN_BETWEEN;
        }
        // Any PanelState not listed above maps to UNKNOWN.
        return SlidingState.UNKNOWN;
    }

    private void onPanelStateUpdated(SlidingUpPanelLayout.PanelState panelState) {
        SlidingState newSlidingState = toSlidingState(panelState);
        // While fading, DRAGGING and ANCHORED reports are dropped so the fade is not cut off. OPEN
        // and CLOSED reports still apply.
        if (slidingState == SlidingState.FADING_AWAY && newSlidingState == SlidingState.IN_BETWEEN) {
            return;
        }
        setSlidingState(newSlidingState);
    }

    private void setBackgroundAlpha(float alpha) {
        // Exact float compare; this skips redundant setAlpha calls on the background view.
        if (backgroundAlpha != alpha) {
            backgroundAlpha = alpha;
            // The background never goes above 0.6 opacity, e.g. alpha 0.5 gives 0.3.
            backgroundView.setAlpha(alpha * 0.6f);
        }
    }

    private String getPanelName(int openSwipe) {
        switch (openSwipe) {
            case OPEN_SWIPE_UP:
                return "Comments sliding panel";
            case OPEN_SWIPE_DOWN:
                return "Summary sliding panel";
            default:
                return "Unknown sliding panel";
        }
    }

    private void setSlidingState(SlidingState newSlidingState) {
        // A repeated state does nothing, so the listener is not notified twice for the same state.
        if (slidingState == newSlidingState) {
            return;
        }

        SlidingState previousState = slidingState;
        // slidingState must be assigned before the switch: setTouchEnabled reads it, and with the
        // lock on it only enables touch once the state is OPEN.
        slidingState = newSlidingState;
        switch (newSlidingState) {
            case OPEN:
                if (lockTouchWhenNotOpen) {
                    setTouchEnabled(true);
                }
                setBackgroundAlpha(1f);
            // OPEN falls through to here, so the background is also made visible.
            case IN_BETWEEN:
            case FADING_AWAY:
            case UNKNOWN:
                backgroundView.setVisibility(View.VISIBLE);
                break;
            case CLOSED:
                backgroundView.setVisibility(View.GONE);
                if (lockTouchWhenNotOpen) {
                    setTouchEnabled(false);
                }
        }
        notifyStateListener(previousState, newSlidingState);
    }

    private void onFadeScrollEnded(boolean panelMoved) {
        // The page changed under the panel: the background is hidden, the panel view is made fully
        // opaque again, and the panel is collapsed.
        if (panelMoved) {
            backgroundView.setVisibility(View.GONE);
            slidingPanel.getChildAt(1).setAlpha(1f);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            // setFadeAlpha must run before the switch to OPEN. It only applies while FADING_AWAY,
            // and leaving FADING_AWAY first would leave the panel view partly transparent.
            setFadeAlpha(1f);
            setSlidingState(SlidingState.OPEN);
        }
    }

    private void notifyStateListener(SlidingState oldSlidingState, SlidingState newSlidingState) {
        if (stateListener != null) {
            stateListener.onPanelStateChanged(oldSlidingState, newSlidingState);
        }
    }

    /**
     * Attach current helper to panel; setup listeners.
     */
    public void attach() {
        // Each attach adds the listeners again; pair every attach with one detach.
        slidingPanel.addPanelSlideListener(panelSlideListener);
        scrollNotifier.registerListener(scrollListener);
        pageTransformNotifier.registerListener(pageTransformListener);
    }

    /**
     * Sets the state of {@link #slidingPanel}.
     */
    public void collapsePanel() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /**
     * Removes previously set callbacks and listeners.
     */
    public void detach() {
        scrollNotifier.unregisterListener(scrollListener);
        slidingPanel.removePanelSlideListener(panelSlideListener);
        pageTransformNotifier.unregisterListener(pageTransformListener);
    }

    /**
     * Sets the state of {@link #slidingPanel}.
     */
    public void expandPanel() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Returns true if panel is collapsed currently.
     */
    public boolean isCollapsed() {
        return slidingState == SlidingState.CLOSED;
    }

    /**
     * Returns true if panel is expanded currently.
     */
    public boolean isExpanded() {
        return slidingState == SlidingState.OPEN;
    }

    /**
     * Synchronizes panel {@link SlidingUpPanelLayout.PanelState} with inner state of helper.
     */
    public void onPanelRestored() {
        // While a fade is running, a restored DRAGGING or ANCHORED state is ignored like any other
        // IN_BETWEEN report.
        onPanelStateUpdated(slidingPanel.getPanelState());
    }

    /**
     * Sets {@link SlidePanelStateListener} and immediately notifies it of the current
     * {@link #slidingState} with {@link SlidingState#UNKNOWN} as the previous state.
     *
     * @param stateListener Listener of state
     */
    public void setStateListener(SlidePanelStateListener stateListener) {
        this.stateListener = stateListener;
        notifyStateListener(SlidingState.UNKNOWN, slidingState);
    }

    public void setTouchEnabled(boolean touchEnabled) {
        // With the lock on, touch is forced off in every state but OPEN, whatever the argument.
        boolean panelEnabled = slidingState != SlidingState.OPEN && lockTouchWhenNotOpen ? false : touchEnabled;
        slidingPanel.setTouchEnabled(panelEnabled);
    }

    public interface SlidePanelStateListener {

        void onPanelStateChanged(SlidingState oldSlidingState, SlidingState slideState);
    }

    public enum SlidingState {
        OPEN,
        CLOSED,
        IN_BETWEEN,
        FADING_AWAY,
        UNKNOWN
    }

    /**
     * Listener of {@link ScrollState} changes,
     * Performs actions for fading out panel when {@link #slidingState} is {@link SlidingState#OPEN}
     */
    private class PagerScrollStateListener implements PagerScrollListener {
        @Override
        public void onCentralPageChanged(int centralPageIndex, int centralPageOffset) {
            PagerScrollListener.super.onCentralPageChanged(centralPageIndex, centralPageOffset);
        }

        @Override
        public void onScrolled(int dx, int dy, int offsetX, int offsetY) {
            PagerScrollListener.super.onScrolled(dx, dy, offsetX, offsetY);
        }

        @Override
        public void onScrollStateChanged(ScrollState state, int currentPageIndex, int newPageIndex) {
            // A scroll that starts fades the panel only if it is open. A scroll that stops ends a
            // running fade, and counts as a page change when the two indices differ.
            if (state == ScrollState.ACTIVE) {
                fadeOutIfOpen();
            } else if (state == ScrollState.INACTIVE) {
                if (slidingState == SlidingState.FADING_AWAY) {
                    boolean pageChanged = currentPageIndex != newPageIndex;
                    onFadeScrollEnded(pageChanged);
                }
            }
        }

        private void fadeOutIfOpen() {
            // FADING_AWAY is included so repeated ACTIVE events keep the fade; setSlidingState
            // ignores the unchanged state.
            if (slidingState == SlidingState.OPEN || slidingState == SlidingState.FADING_AWAY) {
                setSlidingState(SlidingState.FADING_AWAY);
            }
        }
    }

    /**
     * Listener for {@link PageTransformListener}.
     * Updates opacity of {@link #slidingPanel} when scroll offset is changed.
     */
    private class FadingPageTransformListener implements PageTransformListener {
        @Override
        public void onPageScrollOffsetChanged(int pageIndex, float offset) {
            if (slidingState == SlidingState.FADING_AWAY) {
                // Opacity falls as the page moves, e.g. an offset of 0.25 gives alpha 0.75.
                setFadeAlpha(1 - offset);
            }
        }

        @Override
        public void onPageTransform(View page, float position) {
            PageTransformListener.super.onPageTransform(page, position);
        }
    }

}
