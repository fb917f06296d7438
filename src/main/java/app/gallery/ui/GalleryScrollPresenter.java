/*
 * Watches the gallery RecyclerView's scrolling and turns it into position, direction and
 * scroll-state updates for the pager notifier. hide wires things up: the scroll listener, adapter
 * observer, paging helper, position finder, bind listener and visibility tracker. destroy undoes
 * this, and only if hide has run. Position changes all go through updatePosition, which writes the
 * shared position holder and reports the old and new positions only when they differ. Scroll-state
 * changes, pending bind positions and post-removal corrections are posted to the main handler, so
 * destroy clears that handler's queue before tearing anything down.
 */
package app.gallery.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import ads.viewholder.GalleryItemViewHolder;
import app.assertion.Assert;
import app.feed.position.PositionFinder;
import app.gallery.api.PlayerSettings;
import app.gallery.types.GalleryRecyclerHandler;
import app.gallery.types.PositionHolder;
import app.gallery2.ScrollDirection;
import app.gallery2.ViewController;
import gallery.content.GalleryPagerScrollNotifier;
import gallery.paging.PagingHelper;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.gallery_new.items.recycleview.NewGalleryLayoutManager;
import ui.recycler2.BindListeners;
import ui.recycler2.OnBindListener;

import java.util.Iterator;

public class GalleryScrollPresenter implements ViewController {
    private final GalleryRecyclerView recyclerView;
    private final PositionFinder layoutHelper;
    private final BindListeners registry;
    private final Handler mainHandler;
    private final GalleryPagerScrollNotifier navigationView;
    private final PositionHolder positionStore;
    private final RecyclerView.OnScrollListener scrollListener;
    private final ViewHolderChangeListener viewHolderListener;
    private final AdapterDataListener adapterObserver;
    private final PagingHelper pagingHelper;
    private final AttachedHolderStore itemStore;
    private final GalleryRecyclerHandler visibilityTracker;
    /**
     * Set by setPosition and waited for in onBind; -1 means no position is pending.
     */
    private int activePosition;
    /**
     * True between hide and destroy, so destroy does nothing before hide or when it is called a
     * second time.
     */
    private boolean started;

    public GalleryScrollPresenter(GalleryPagerScrollNotifier navigationView,
                                  PositionHolder positionStore,
                                  PlayerSettings settings, BindListeners registry,
                                  PagingHelper pagingHelper,
                                  AttachedHolderStore itemStore, PositionFinder layoutHelper,
                                  GalleryRecyclerHandler visibilityTracker) {
        mainHandler = new Handler(Looper.getMainLooper());
        scrollListener = new ScrollStateListener();
        viewHolderListener = new ViewHolderChangeListener();
        adapterObserver = new AdapterDataListener();
        started = false;
        activePosition = -1;

        recyclerView = (GalleryRecyclerView) settings.getView();
        this.navigationView = navigationView;
        this.positionStore = positionStore;
        this.registry = registry;
        this.pagingHelper = pagingHelper;
        this.itemStore = itemStore;
        this.visibilityTracker = visibilityTracker;
        this.layoutHelper = layoutHelper;
    }

    private void releaseHolders() {
        // Every non-null holder in the store is recycled.
        Iterator<GalleryItemViewHolder> iterator = itemStore.holderIterator();
        while (iterator.hasNext()) {
            GalleryItemViewHolder holder = iterator.next();
            if (holder != null) {
                Assert.check("Holder is detached", holder.isReady());
                holder.recycle();
            }
        }
    }

    private int getCurrentIndex() {
        return layoutHelper.findPosition();
    }

    private void updatePosition(int position) {
        // The old value is read before writing, so the notifier gets both positions. Example: with
        // 3 stored, a new 5 stores 5 and reports onPositionChanged(3, 5), while a new 3 does
        // nothing.
        int positionStore = this.positionStore.getPosition();
        if (positionStore == position) {
            return;
        }
        this.positionStore.setPosition(position);
        navigationView.onPositionChanged(positionStore, position);
    }

    private void notifyScrolled(int dx, int dy) {
        navigationView.onScrolled(positionStore.getPosition(), dx, dy);
    }

    private void applyState(@NonNull ScrollState state) {
        // The direction is reset to UNKNOWN before the new state is reported with the stored
        // position.
        navigationView.setScrollDirection(ScrollDirection.UNKNOWN);
        navigationView.onScrollStateChanged(state, positionStore.getPosition());
    }

    @Override
    public void setPosition(int position) {
        // Only records the position; it takes effect when a holder binds at that position.
        activePosition = position;
    }

    @Override
    public void hide() {
        // Needs the RecyclerView to have an adapter already, since the observer is registered on
        // getAdapter().
        started = true;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.getAdapter().registerAdapterDataObserver(adapterObserver);
        pagingHelper.start();
        layoutHelper.setRecyclerView(recyclerView);
        registry.addListener(viewHolderListener);
        visibilityTracker.attachRecyclerView(recyclerView);
    }

    @Override
    public void setProgress(int progress) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The value becomes a scroll limit only for a NewGalleryLayoutManager; with any other
        // layout manager it is ignored.
        if (layoutManager instanceof NewGalleryLayoutManager) {
            ((NewGalleryLayoutManager) layoutManager).setScrollLimit(progress);
        }
    }

    @Override
    public void destroy() {
        if (!started) {
            return;
        }
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
        visibilityTracker.destroy();
        pagingHelper.stop();
        releaseHolders();
        // Resetting to -1 means the next updatePosition always counts as a change and is reported.
        positionStore.setPosition(-1);
        registry.removeListener(viewHolderListener);
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.getAdapter().unregisterAdapterDataObserver(adapterObserver);
        recyclerView.stopScroll();
        layoutHelper.setRecyclerView(null);
    }

    private class ScrollStateListener extends RecyclerView.OnScrollListener {

        private void applyScrollState(ScrollState state) {
            // Runs on the main handler. A state equal to the notifier's current one is dropped; if
            // the notifier already holds ACTIVE from dragging, a following SETTLING is not
            // reported again.
            if (state == navigationView.getScrollState()) {
                return;
            }

            pagingHelper.update();
            updatePosition(getCurrentIndex());
            GalleryScrollPresenter.this.applyState(state);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            ScrollState state;
            // IDLE maps to INACTIVE, dragging and settling both map to ACTIVE, and any other value
            // maps to INACTIVE.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                state = ScrollState.INACTIVE;
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                state = ScrollState.ACTIVE;
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                state = ScrollState.ACTIVE;
            } else {
                state = ScrollState.INACTIVE;
            }

            // The post runs on a later main-loop pass, after this callback has returned.
            mainHandler.post(() -> applyScrollState(state));
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Only movement along the list's axis counts: a horizontal list ignores calls with dx
            // 0 and a vertical one ignores dy 0, which also filters RecyclerView's 0,0 calls after
            // layout.
            boolean horizontal = GalleryScrollPresenter.this.recyclerView.isHorizontal();
            if (horizontal && dx == 0) {
                return;
            }

            if (!horizontal && dy == 0) {
                return;
            }

            // A positive delta on the axis means FORWARD and a negative one BACKWARD; for example,
            // dy of -12 on a vertical list gives BACKWARD.
            if (horizontal && dx > 0 || !horizontal && dy > 0) {
                navigationView.setScrollDirection(ScrollDirection.FORWARD);
            } else {
                navigationView.setScrollDirection(ScrollDirection.BACKWARD);
            }

            pagingHelper.update();
            GalleryScrollPresenter.this.updatePosition(getCurrentIndex());
            GalleryScrollPresenter.this.notifyScrolled(dx, dy);
        }
    }

    /**
     * Applies a position recorded by setPosition once a holder binds at that position; binds at
     * other positions are ignored.
     */
    private class ViewHolderChangeListener implements OnBindListener {

        private void applyPendingPosition(int position) {
            pagingHelper.update();
            updatePosition(position);
            // Clearing the pending position means a later bind at the same position does not apply
            // it again.
            activePosition = -1;
        }

        @Override
        public void onBind(RecyclerView.ViewHolder viewHolder, int position) {
            if (activePosition != position) {
                return;
            }

            // Posted, so the update runs after the bind has finished.
            mainHandler.post(() -> applyPendingPosition(position));
        }
    }

    private class AdapterDataListener extends RecyclerView.AdapterDataObserver {

        /**
         * The stored position is set to -1 and the list is moved by one pixel on each axis, so the
         * scroll callbacks that follow report the current position as a change.
         */
        private void scrollToCurrent() {
            positionStore.setPosition(-1);
            recyclerView.smoothScrollBy(1, 1);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // Nothing is scheduled when the adapter is gone or empty; otherwise the correction
            // runs 100 ms after the removal.
            if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
                return;
            }

            mainHandler.postDelayed(this::scrollToCurrent, 100L);
        }
    }
}
