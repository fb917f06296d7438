/*
 * Connects an AbsListView that also implements GliderGuide to a Glider. onStart registers this
 * object as the list's scroll listener and passes the threshold on to the glider. After that, each
 * onScroll reports the change in the first visible position to the GliderLeash base through
 * onScrollDelta. firstVisible carries that position from one callback to the next and is read
 * again when a touch scroll begins. onStart must run before onScrollStarted, isAtEdge or onStop,
 * because view is set only there.
 */
package co.milavia.bricks.extras.glider;

import android.widget.AbsListView;

/**
 * 用于{@link AbsListView}的{@link GliderLeash}实现类
 */
public class AbsListViewGliderLeash<V extends AbsListView & GliderGuide> extends GliderLeash implements AbsListView.OnScrollListener {

    public static final int DEFAULT_THRESHOLD = 3;
    public V view;
    public int threshold;
    public int firstVisible;

    /**
     * 使用默认阈值
     */
    public AbsListViewGliderLeash() {
        this(DEFAULT_THRESHOLD);
    }

    public AbsListViewGliderLeash(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public boolean isEdgeReached() {
        return isAtEdge();
    }

    @Override
    public void onScrollStarted() {
        firstVisible = view.getFirstVisiblePosition();
        super.onScrollStarted();
    }

    /**
     * 第一个可见项不超过阈值，或已显示最后一项且底部有限时返回 {@code true}
     */
    public boolean isAtEdge() {
        // With threshold 3, a first visible position of 2 counts as the edge; a first visible
        // position of 10 counts only if the last item is showing and the guide reports a finite
        // bottom.
        return view.getFirstVisiblePosition() <= threshold || (view.getLastVisiblePosition() >= view.getCount() - 1 && view.isBottomFinite());
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The delta is counted in items: moving the first visible item from 4 to 7 reports +3, and
        // then moving back to 5 reports -2.
        onScrollDelta(firstVisibleItem - firstVisible);
        firstVisible = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            onScrollStarted();
        }
    }

    public void onStart(Glider glider, V view) {
        onStart(glider, null, view);
    }

    @Override
    public void onStop() {
        super.onStop();
        view.setScrollEventsListener(null);
        view.setOnScrollListener(null);
    }

    @Override
    public void reset() {
        if (view == null) {
            return;
        }
        super.reset();
    }

    public void onStart(Glider glider, Glider.GliderVisibilityChangeListener listener, V view) {
        super.start(glider, listener);
        this.view = view;
        view.setOnScrollListener(this);
        glider.setThreshold(threshold);
    }

}
