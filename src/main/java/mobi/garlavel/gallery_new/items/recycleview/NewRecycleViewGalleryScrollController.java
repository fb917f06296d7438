/*
 * Turns RecyclerView scroll events into gallery pager notifications. The inner scroll listener
 * maps RecyclerView scroll states to ScrollState and reports direction from the sign of dx or dy.
 * After each move or state change it asks the snap delegate for the central position and passes
 * any change to the position provider and the notifier. attach wires up the listener, an adapter
 * data observer, the visibility controller, the snap delegate, a bind listener and the transform
 * manager, and destroy undoes this. Deferred work (state changes, pending-position application,
 * resets after removals) is posted to one main-thread Handler that destroy clears.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ViewUtils;

import java.util.Iterator;

import mobi.garlavel.gallery.GalleyPagerScrollController;
import app.gallery2.ScrollDirection;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;
import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventListener;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.scroll.ScrollState;
import mobi.garlavel.gallery_new.items.recycleview.base.NewRecycleViewItemsVisibilityController;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;
import mobi.garlavel.gallery_new.items.recycleview.snap.SnapDelegate;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

public class NewRecycleViewGalleryScrollController implements GalleyPagerScrollController {

	/**
	 * Every deferred runnable goes through this Handler, so destroy can drop them all at once with
	 * removeCallbacksAndMessages(null).
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final GalleryRecyclerView recyclerView;

	private final NewPagerScrollNotifier scrollNotifier;
	private final CurrentPositionPagerProvider positionProvider;
	private final RecyclerView.OnScrollListener scrollListener = new RecyclerScrollListener();
	private final ViewHolderBindListener eventListener = new ViewHolderBindListener();
	private final AdapterChangeObserver dataObserver = new AdapterChangeObserver();
	private final ViewHolderEventManager viewHolderEventManager;
	private final NewRecycleViewItemsVisibilityController visibilityController;
	private final NewGalleryViewHolderStore viewHolderStore;
	private final TransformPageManager transformPageManager;
	private final SnapDelegate snapDelegate;

	/**
	 * RecyclerView.NO_POSITION means nothing is pending; setPendingPosition sets it, and the bind
	 * listener clears it after applying it.
	 */
	private int pendingPosition = RecyclerView.NO_POSITION;
	/**
	 * Makes destroy a no-op unless attach ran first, and keeps a second destroy from unregistering
	 * twice.
	 */
	private boolean attached = false;

	public NewRecycleViewGalleryScrollController(
			NewPagerScrollNotifier scrollNotifier,
			CurrentPositionPagerProvider positionProvider,
			GalleryPagerController pagerController,
			ViewHolderEventManager viewHolderEventManager,
			NewRecycleViewItemsVisibilityController visibilityController,
			NewGalleryViewHolderStore viewHolderStore,
			SnapDelegate snapDelegate,
			TransformPageManager transformPageManager) {
		// The cast needs the pager controller's view to be a GalleryRecyclerView; any other view
		// type throws ClassCastException here.
		this.recyclerView = (GalleryRecyclerView)pagerController.getView();
		this.scrollNotifier = scrollNotifier;
		this.positionProvider = positionProvider;
		this.viewHolderEventManager = viewHolderEventManager;
		this.visibilityController = visibilityController;
		this.viewHolderStore = viewHolderStore;
		this.transformPageManager = transformPageManager;
		this.snapDelegate = snapDelegate;
	}

	private class RecyclerScrollListener extends RecyclerView.OnScrollListener {
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);

			// INACTIVE is also the fallback for any newState value the switch does not list.
			ScrollState state = ScrollState.INACTIVE;
			switch (newState) {
				case RecyclerView.SCROLL_STATE_IDLE:
					state = ScrollState.INACTIVE;
					break;
				case RecyclerView.SCROLL_STATE_DRAGGING:
					state = ScrollState.ACTIVE;
					break;
				case RecyclerView.SCROLL_STATE_SETTLING:
					state = ScrollState.ACTIVE;
					break;
			}
			ScrollState scrollState = state;
			// The state is applied on a later main-thread turn, not inside the callback, and
			// destroy can cancel it; the copy gives the lambda an effectively final value.
			handler.post(() -> applyScrollState(scrollState));
		}

		private void applyScrollState(ScrollState state) {
			// Dragging followed by settling maps to ACTIVE twice, so the second transition stops
			// here and sends no duplicate notification.
			if (state == scrollNotifier.getGarlaVelPagerScrollState()) {
				return;
			}

			// Visibility and the central position are refreshed before the state is announced, so
			// state listeners reading positionProvider see the updated centre.
			visibilityController.tryChangeVisibility();
			updateCentralPosition(getCurrentCentralPosition());
			notifyScrollStateChanged(state);
		}

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);

			// Uses the outer field because the callback parameter of the same name shadows it, and
			// only GalleryRecyclerView exposes isHorizontal.
			boolean horizontal = NewRecycleViewGalleryScrollController.this.recyclerView.isHorizontal();
			if (horizontal) {
				// Only movement along the list's own axis counts; a zero delta on that axis
				// returns before any direction, visibility or centre update.
				if (dx == 0) {
					return;
				}
			} else {
				if (dy == 0) {
					return;
				}
			}

			// A positive delta means forward: horizontal dx = 12 reports FORWARD, and dx = -5
			// reports BACKWARD.
			if ((horizontal && dx > 0) || (!horizontal && dy > 0)) {
				scrollNotifier.onDirectionChange(ScrollDirection.FORWARD);
			} else {
				scrollNotifier.onDirectionChange(ScrollDirection.BACKWARD);
			}

			visibilityController.tryChangeVisibility();
			updateCentralPosition(getCurrentCentralPosition());
			// Runs after updateCentralPosition, so the reported centre already reflects this move.
			notifyScrolled(dx, dy);
		}
	}

	private int getCurrentCentralPosition() {
		return snapDelegate.getCurrentCentralPosition();
	}

	private void notifyScrolled(int dx, int dy) {
		scrollNotifier.onScrolled(positionProvider.getCentralPosition(), dx, dy);
	}

	private void notifyScrollStateChanged(@NonNull ScrollState state) {
		// Layers are enabled only while the state is ACTIVE and disabled again when it returns to
		// INACTIVE.
		ViewUtils.enableLayers(recyclerView, state == ScrollState.ACTIVE);

		//This state will be overridden in onScrolled method once the list actually moves
		scrollNotifier.onDirectionChange(ScrollDirection.UNKNOWN);
		scrollNotifier.onScrollStateChanged(state, positionProvider.getCentralPosition());
	}

	@Override
	public void attach() {
		// The adapter must already be set, because getAdapter() is dereferenced without a null
		// check to register the data observer.
		attached = true;
		recyclerView.addOnScrollListener(scrollListener);
		recyclerView.getAdapter().registerAdapterDataObserver(dataObserver);
		visibilityController.attach();
		snapDelegate.attachToRecyclerView(recyclerView);
		viewHolderEventManager.addListener(eventListener);
		transformPageManager.attach(recyclerView);
	}

	@Override
	public void destroy() {
		if (!attached) {
			return;
		}
		attached = false;
		// Pending posts are removed first, so no queued state change, bind application or reset
		// runs against the torn-down controller.
		handler.removeCallbacksAndMessages(null);
		transformPageManager.destroy();
		visibilityController.destroy();
		detachHolders();
		// The position is reset directly on the provider, so no onCentralPageChanged notification
		// is sent for it.
		positionProvider.setCentralPosition(-1);
		viewHolderEventManager.removeListener(eventListener);
		recyclerView.removeOnScrollListener(scrollListener);
		recyclerView.getAdapter().unregisterAdapterDataObserver(dataObserver);
		// Any fling in progress is stopped before the snap delegate is detached with null.
		recyclerView.stopScroll();
		snapDelegate.attachToRecyclerView(null);
	}

	private void detachHolders() {
		// Null entries in the store are skipped; every non-null holder is expected to still be
		// attached, which the assertion checks before detaching it.
		for (Iterator<?> iterator = viewHolderStore.iterator(); iterator.hasNext();) {
			NewGalleryItemViewHolder holder = (NewGalleryItemViewHolder)iterator.next();
			if (holder != null) {
				Assert.assertTrue("Holder is detached", holder.isAttached());
				holder.detach();
			}
		}
	}

	@Override
	public void setLeftLimitPosition(int leftLimitPosition) {
		// Only NewGalleryLayoutManager takes the limit; with any other layout manager the call
		// does nothing.
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager instanceof NewGalleryLayoutManager) {
			((NewGalleryLayoutManager)layoutManager).setScrollLimit(leftLimitPosition);
		}
	}

	private class ViewHolderBindListener implements ViewHolderEventListener {

		@Override
		public void onBind(RecyclerView.ViewHolder viewHolder, int position) {
			// Only a bind at the pending position triggers work: with pending 5, binds at 4 and 6
			// are ignored and a bind at 5 posts the update.
			if (pendingPosition != position) {
				return;
			}
			handler.post(() -> applyCentralPosition(position));
		}

		private void applyCentralPosition(int position) {
			visibilityController.tryChangeVisibility();
			updateCentralPosition(position);
			// Cleared after applying, so later rebinds at the same position do not re-apply it.
			pendingPosition = RecyclerView.NO_POSITION;
		}
	}

	/**
	 * Stores the new centre, then notifies with old and new values; moving from 3 to 4 calls
	 * onCentralPageChanged(3, 4), and an equal value returns silently.
	 */
	private void updateCentralPosition(int position) {
		int currentPosition = positionProvider.getCentralPosition();
		if (currentPosition == position) {
			return;
		}
		positionProvider.setCentralPosition(position);
		scrollNotifier.onCentralPageChanged(currentPosition, position);
	}

	/**
	 * After items are removed, resets the central position and nudges the list with
	 * #smoothScrollBy so that the central position is resolved again.
	 */
	private class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			// Nothing is scheduled once the adapter is gone or has no items left.
			if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
				return;
			}

			Runnable runnable = this::resetCentralPosition;
			// The reset waits 100 ms on the shared handler, so destroy cancels it if it has not
			// run yet.
			NewRecycleViewGalleryScrollController.this.handler.postDelayed(runnable, 100);
		}

		private void resetCentralPosition() {
			// With -1 stored, the next updateCentralPosition always sees a change and notifies,
			// even if the centre lands on the same index as before.
			NewRecycleViewGalleryScrollController.this.positionProvider.setCentralPosition(-1);
			// The 1-pixel smooth scroll produces onScrolled calls, which recompute the centre
			// through the snap delegate.
			recyclerView.smoothScrollBy(1, 1);
		}
	}

	@Override
	public void setPendingPosition(int pendingPosition) {
		// The value is only stored here; it takes effect when a holder binds at this position.
		this.pendingPosition = pendingPosition;
	}
}
