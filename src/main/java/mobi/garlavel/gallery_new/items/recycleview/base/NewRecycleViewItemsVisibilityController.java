/*
 * Tracks which RecyclerView rows are on screen and tells each AppearingItem when it appears or
 * disappears. tryChangeVisibility reads the visible position range from the layout manager and
 * maps positions to items through the provider. It calls changeVisibility only for items that
 * entered or left that range, and visibleItems carries the result from one pass to the next.
 * attach hooks a lifecycle observer that hides the tracked items on pause and shows them on
 * resume; destroy unhooks it, hides the items and forgets them.
 */
package mobi.garlavel.gallery_new.items.recycleview.base;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.Assert;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.gallery.items.recycleview.base.AppearingItemProvider;
import mobi.garlavel.rv.AppearingItem;
import mobi.garlavel.rv.PagerProvider;

public class NewRecycleViewItemsVisibilityController {
    private final RecyclerView recyclerView;
    private final AppearingItemProvider itemProvider;
    private final Lifecycle lifecycle;

    private final GalleryLifecycleObserver lifecycleObserver = new GalleryLifecycleObserver();
    /**
     * Items found in the latest pass, in screen order. The lifecycle callbacks and destroy act on
     * this list.
     */
    private final List<AppearingItem> visibleItems = new ArrayList<>();

    public NewRecycleViewItemsVisibilityController(PagerProvider itemsViewController, AppearingItemProvider itemProvider, Lifecycle lifecycle) {
        // The pager's view is cast to GalleryRecyclerView, so any other view type throws
        // ClassCastException here.
        recyclerView = (GalleryRecyclerView) itemsViewController.getView();
        this.itemProvider = itemProvider;
        this.lifecycle = lifecycle;
    }

    private void hideItems() {
        for (AppearingItem item : visibleItems) {
            setItemVisibility(item, false);
        }
    }

    private void showItems() {
        for (AppearingItem item : visibleItems) {
            setItemVisibility(item, true);
        }
    }

    /**
     * Skips items already in the requested state, so a resume right after a scroll pass does not
     * call changeVisibility twice on the same item.
     */
    private void setItemVisibility(AppearingItem item, boolean visible) {
        if (item.isAppeared() == visible) {
            return;
        }

        item.changeVisibility(visible);
    }

    /**
     * Until this is called, pause and resume do not affect any item.
     */
    public void attach() {
        lifecycle.addObserver(lifecycleObserver);
    }

    public void destroy() {
        lifecycle.removeObserver(lifecycleObserver);
        // Items are hidden before the list is cleared, so each tracked item gets a final hide.
        hideItems();
        visibleItems.clear();
    }

    @VisibleForTesting
    public void tryChangeVisibility() {
        // Only a LinearLayoutManager is supported; any other manager type throws
        // ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            Assert.fail("LayoutManager is null");
            return;
        }

        // With rows 3 to 5 on screen, the loop asks the provider for positions 3, 4 and 5;
        // positions that yield null are skipped.
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        List<AppearingItem> newVisibleItems = new ArrayList<>();
        // The copy is taken before visibleItems is replaced, so the comparison below sets the
        // previous pass against the current one.
        List<AppearingItem> oldVisibleItems = new ArrayList<>(visibleItems);
        for (int i = firstVisible; i <= lastVisible; i++) {
            AppearingItem item = itemProvider.getViewItemByPosition(i);
            if (item != null) {
                newVisibleItems.add(item);
            }
        }

        visibleItems.clear();
        visibleItems.addAll(newVisibleItems);

        // For example, old {A, B} and new {B, C} shows C, hides A and leaves B untouched;
        // membership uses equals.
        for (AppearingItem item : newVisibleItems) {
            if (!oldVisibleItems.contains(item)) {
                setItemVisibility(item, true);
            }
        }

        for (AppearingItem item : oldVisibleItems) {
            if (!newVisibleItems.contains(item)) {
                setItemVisibility(item, false);
            }
        }
    }

    /**
     * Pause hides and resume re-shows the last tracked set without recomputing positions.
     */
    private class GalleryLifecycleObserver implements DefaultLifecycleObserver {

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            showItems();
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            hideItems();
        }
    }
}
