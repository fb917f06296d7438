/*
 * Turns a RecyclerView's scroll callbacks into GliderLeash events: dragging starts a scroll,
 * reaching idle ends it, and each vertical dy becomes a delta. onStart moves the one listener from
 * any earlier view to the new one. onStop removes it before the base class drops the glider. The
 * edge counts as reached when the view can't scroll up any further, or when no view is attached.
 */
package co.milavia.bricks.extras.glider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewGliderLeash<V extends RecyclerView> extends GliderLeash {

    @Nullable
    private V view;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // SCROLL_STATE_SETTLING calls neither method, so a fling counts as ended only once it
            // reaches IDLE.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                onScrollStarted();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollEnded();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            onScrollDelta(dy);
        }
    };

    /**
     * Detaching from the previous view first keeps the shared listener registered on one view at a
     * time.
     */
    public void onStart(Glider glider, @Nullable Glider.GliderVisibilityChangeListener listener, V view) {
        start(glider, listener);
        if (this.view != null) {
            this.view.removeOnScrollListener(scrollListener);
        }
        this.view = view;
        view.addOnScrollListener(scrollListener);
    }

    @Override
    public void onStop() {
        if (view != null) {
            view.removeOnScrollListener(scrollListener);
            view = null;
        }
        super.onStop();
    }

    @Override
    public boolean isEdgeReached() {
        return view == null || !view.canScrollVertically(-1);
    }
}
