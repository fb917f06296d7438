/*
 * Turns a RecyclerView into a pager. A PagerSnapHelper snaps to one item, scroll callbacks map
 * RecyclerView scroll states to ScrollState, and the snapped adapter position is tracked as the
 * central position, with each change reported to the PagerScrollNotifier. attach registers every
 * listener and helper and needs the view to have an adapter already; destroy undoes this only when
 * attached, dropping posted work first. State changes and pending-position updates are posted to
 * the main-thread handler, so they run after the current callback. Item removals trigger a
 * synthetic drag, one-pixel scroll and idle sequence so the central position is recomputed for the
 * shifted list.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ViewUtils;

import java.util.Iterator;

import mobi.garlavel.gallery.GalleyPagerScrollController;
import app.gallery2.ScrollDirection;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.recycleview.base.RecycleViewItemsVisibilityController;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventListener;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;

public class RecycleViewGalleryScrollController implements GalleyPagerScrollController {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AdapterObserver adapterObserver = new AdapterObserver();
    private final RecyclerView.OnScrollListener scrollCallbacks = new ScrollCallbacks();
    private final HolderEventListener holderEventListener = new HolderEventListener();
    private final Runnable fakeScrollRunnable = new FakeScrollRunnable();
    private final SnapHelper snapHelper = new PagerSnapHelper();
    private final GalleryRecyclerView recyclerView;
    private final PagerScrollNotifier pagerScrollNotifier;
    private final CurrentPositionPagerProvider centralPositionProvider;
    private final ViewHolderEventManager viewHolderEventManager;
    private final RecycleViewItemsVisibilityController itemsVisibilityController;
    private final BlockScrollRecycleViewController blockScrollController;
    private final GalleryViewHolderStore viewHolderStore;
    private final TransformPageManager transformPageManager;
    /**
     * A value of -1 means no pending position; setPendingPosition sets it and it is cleared once a
     * holder is bound at that position.
     */
    private int pendingPosition = -1;
    private boolean attached = false;
    /**
     * True after drags, scroll frames and unknown states, and false only while settling; it is
     * read at idle to choose the reported state.
     */
    private boolean isDragging = true;

    public RecycleViewGalleryScrollController(PagerScrollNotifier pagerScrollNotifier, CurrentPositionPagerProvider centralPositionProvider, GalleryPagerController galleryPagerController, ViewHolderEventManager viewHolderEventManager, RecycleViewItemsVisibilityController itemsVisibilityController, BlockScrollRecycleViewController blockScrollController, GalleryViewHolderStore viewHolderStore, TransformPageManager transformPageManager) {
        // The pager's view is cast to GalleryRecyclerView, so any other view type throws
        // ClassCastException here.
        this.recyclerView = (GalleryRecyclerView) galleryPagerController.getView();
        this.pagerScrollNotifier = pagerScrollNotifier;
        this.centralPositionProvider = centralPositionProvider;
        this.viewHolderEventManager = viewHolderEventManager;
        this.itemsVisibilityController = itemsVisibilityController;
        this.blockScrollController = blockScrollController;
        this.viewHolderStore = viewHolderStore;
        this.transformPageManager = transformPageManager;
    }

    @Override
    public void attach() {
        attached = true;
        recyclerView.addOnScrollListener(scrollCallbacks);
        // getAdapter must already return the adapter, since the observer is registered on it
        // directly.
        recyclerView.getAdapter().registerAdapterDataObserver(adapterObserver);
        blockScrollController.attach();
        itemsVisibilityController.attach();
        snapHelper.attachToRecyclerView(recyclerView);
        viewHolderEventManager.addListener(holderEventListener);
        transformPageManager.attach(recyclerView);
    }

    @Override
    public void setLeftLimitPosition(int position) {
        blockScrollController.setLeftLimitPosition(position);
    }

    @Override
    public void setPendingPosition(int position) {
        pendingPosition = position;
    }

    @Override
    public void destroy() {
        if (!attached) {
            return;
        }
        attached = false;
        // Posted state changes, pending-position updates and fake scrolls are dropped first, so
        // none of them runs against the torn-down helpers.
        handler.removeCallbacksAndMessages(null);
        transformPageManager.destroy();
        itemsVisibilityController.destroy();
        detachAllHolders();
        blockScrollController.destroy();
        // -1 marks that no page is central.
        centralPositionProvider.setCentralPosition(-1);
        viewHolderEventManager.removeListener(holderEventListener);
        recyclerView.removeOnScrollListener(scrollCallbacks);
        recyclerView.getAdapter().unregisterAdapterDataObserver(adapterObserver);
        recyclerView.stopScroll();
        // Passing null detaches the snap helper from the RecyclerView.
        snapHelper.attachToRecyclerView(null);
    }

    private void detachAllHolders() {
        for (Iterator iterator = viewHolderStore.iterator(); iterator.hasNext();) {
            GalleryItemViewHolder holder = (GalleryItemViewHolder) iterator.next();
            if (holder != null) {
                // Every holder in the store is expected to be attached at this point, and the
                // assertion reports one that is not.
                Assert.assertTrue("Holder is detached", holder.isAttached());
                holder.detach();
            }
        }
    }

    private int findSnapPosition() {
        // Returns -1 when the layout manager has no snap view, for example with no children; a
        // view without a settled adapter position also yields RecyclerView.NO_POSITION, which is
        // -1.
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView == null) {
            return -1;
        }
        return recyclerView.getChildViewHolder(snapView).getAdapterPosition();
    }

    private void updateCentralPosition(int newAdapterPosition) {
        // Repeated positions are ignored, so listeners only hear real changes; moving from 2 to 3
        // calls onCentralPageChanged(2, 3).
        if (centralPositionProvider.getCentralPosition() == newAdapterPosition) {
            return;
        }
        int oldAdapterPosition = centralPositionProvider.getCentralPosition();
        centralPositionProvider.setCentralPosition(newAdapterPosition);
        pagerScrollNotifier.onCentralPageChanged(oldAdapterPosition, newAdapterPosition);
    }

    private void notifyScrolled(int dx, int dy) {
        pagerScrollNotifier.onScrolled(centralPositionProvider.getCentralPosition(), dx, dy);
    }

    private void notifyScrollStateChanged(@NonNull ScrollState scrollState) {
        // Layers are enabled only while the state is ACTIVE, and every state change also resets
        // the reported direction to UNKNOWN.
        ViewUtils.enableLayers(recyclerView, scrollState == ScrollState.ACTIVE);
        pagerScrollNotifier.onDirectionChange(ScrollDirection.UNKNOWN);
        pagerScrollNotifier.onScrollStateChanged(scrollState, centralPositionProvider.getCentralPosition());
    }

    private class ScrollCallbacks extends RecyclerView.OnScrollListener {
        private ScrollCallbacks() {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            ScrollState scrollState;
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                    // When idle follows a drag or a scroll frame, INACTIVE is reported. When it
                    // follows settling with no frame in between, the notifier's own current state
                    // is reused, which applyScrollState then treats as no change.
                    scrollState = isDragging ? ScrollState.INACTIVE : pagerScrollNotifier.getGarlaVelPagerScrollState();
                    break;
                }
                case RecyclerView.SCROLL_STATE_DRAGGING: {
                    isDragging = true;
                    scrollState = ScrollState.ACTIVE;
                    break;
                }
                case RecyclerView.SCROLL_STATE_SETTLING: {
                    isDragging = false;
                    scrollState = ScrollState.ACTIVE;
                    break;
                }
                default:
                    isDragging = true;
                    scrollState = ScrollState.INACTIVE;
                    break;
            }
            // The state is computed now but applied later on the main looper, after this callback
            // returns.
            handler.post(() -> applyScrollState(scrollState));
        }

        private void applyScrollState(ScrollState scrollState) {
            // Equal states are dropped, so visibility, the central position and listeners are
            // updated only on a real change.
            if (scrollState == pagerScrollNotifier.getGarlaVelPagerScrollState()) {
                return;
            }
            itemsVisibilityController.tryChangeVisibility();
            // The central position is updated before the state change is announced, so state
            // listeners already see the new position.
            int position = findSnapPosition();
            updateCentralPosition(position);
            notifyScrollStateChanged(scrollState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Any scroll frame counts as dragging, so an idle that follows it reports INACTIVE.
            isDragging = true;
            boolean isHorizontal = RecycleViewGalleryScrollController.this.recyclerView.isHorizontal();
            // Movement only off the pager's axis is ignored; a horizontal pager with dx 0 and dy 5
            // reports nothing.
            if ((isHorizontal && dx == 0) || (!isHorizontal && dy == 0)) {
                return;
            }
            // Positive movement along the axis is FORWARD and negative is BACKWARD, so dx -12 on a
            // horizontal pager gives BACKWARD.
            if ((isHorizontal && dx > 0) || (!isHorizontal && dy > 0)) {
                pagerScrollNotifier.onDirectionChange(ScrollDirection.FORWARD);
            } else {
                pagerScrollNotifier.onDirectionChange(ScrollDirection.BACKWARD);
            }
            itemsVisibilityController.tryChangeVisibility();
            int position = findSnapPosition();
            updateCentralPosition(position);
            notifyScrolled(dx, dy);
        }
    }

    private class AdapterObserver extends RecyclerView.AdapterDataObserver {
        private AdapterObserver() {
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // Only removals are watched. While items remain, the fake scroll runs 100 ms later to
            // recompute the central page; an emptied adapter gets no fake scroll.
            if (recyclerView.getAdapter() != null
                    && recyclerView.getAdapter().getItemCount() != 0) {
                handler.postDelayed(fakeScrollRunnable, 100);
            }
        }
    }

    private class HolderEventListener implements ViewHolderEventListener {
        private HolderEventListener() {
        }

        @Override
        public void onBind(RecyclerView.ViewHolder holder, int position) {
            // Only a bind at the pending position matters, and all other binds are ignored.
            if (pendingPosition != position) {
                return;
            }
            // Posted so the central position is set after the bind has finished.
            handler.post(() -> applyPendingPosition(position));
        }

        private void applyPendingPosition(int position) {
            itemsVisibilityController.tryChangeVisibility();
            updateCentralPosition(position);
            // Cleared so later binds at the same position do not move the central page again.
            pendingPosition = -1;
        }
    }

    private class FakeScrollRunnable implements Runnable {
        private FakeScrollRunnable() {
        }

        @Override
        public void run() {
            // Calls the scroll listener directly, with no real scrolling. Dragging gives ACTIVE, a
            // one-pixel forward step along the axis recomputes the snap position, and idle then
            // gives INACTIVE because the step set isDragging. Both state changes are posted, so
            // they take effect after this run.
            scrollCallbacks.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_DRAGGING);
            boolean isHorizontal = recyclerView.isHorizontal();
            // A horizontal pager gets dx 1 and dy 0; a vertical one gets dx 0 and dy 1, so the
            // step always lands on the pager's axis.
            int fakeDx = isHorizontal ? 1 : 0;
            int fakeDy = isHorizontal ? 0 : 1;
            scrollCallbacks.onScrolled(recyclerView, fakeDx, fakeDy);
            scrollCallbacks.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        }
    }
}
