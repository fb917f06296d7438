package mobi.garlavel.gallery_new.items.recycleview.base;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import debug.Assertions;

import galleryitems.GalleryItemController;
import galleryitems.ItemsViewController;

import java.util.ArrayList;
import java.util.List;

import ui.recycler2.ItemProvider;

/**
 * Tracks which gallery item controllers are on screen. It switches their visible flag as the list
 * scrolls and as the lifecycle resumes or pauses.
 */
public class NewRecycleViewItemsVisibilityController {
    private final RecyclerView recyclerView;
    private final ItemProvider itemProvider;
    private final Lifecycle lifecycle;

    private final GalleryLifecycleObserver lifecycleObserver = new GalleryLifecycleObserver();
    private final List<GalleryItemController> visibleItems = new ArrayList<>();

    public NewRecycleViewItemsVisibilityController(ItemsViewController itemsViewController, ItemProvider itemProvider, Lifecycle lifecycle) {
        recyclerView = (GalleryRecyclerView) itemsViewController.getView();
        this.itemProvider = itemProvider;
        this.lifecycle = lifecycle;
    }

    private void hideItems() {
        for (GalleryItemController item : visibleItems) {
            setItemVisibility(item, false);
        }
    }

    private void showItems() {
        for (GalleryItemController item : visibleItems) {
            setItemVisibility(item, true);
        }
    }

    /**
     * Skips items already in the requested state, so setItemVisible is never called twice in a row
     * with the same value.
     */
    private void setItemVisibility(GalleryItemController item, boolean visible) {
        if (item.isItemVisible() == visible) {
            return;
        }

        item.setItemVisible(visible);
    }

    public void startObserving() {
        lifecycle.a(lifecycleObserver);
    }

    public void stopObserving() {
        lifecycle.d(lifecycleObserver);
        // Hides every tracked item and forgets it, so the next updateVisibleItems treats each
        // on-screen item as newly shown.
        hideItems();
        visibleItems.clear();
    }

    /**
     * Compares the old and new on-screen sets. Only entering items are shown, only leaving items
     * are hidden, and items in both are left alone. Example: old positions 3..5 and new 4..6 show
     * 6 and hide 3.
     */
    @VisibleForTesting
    public void updateVisibleItems() {
        // Needs a LinearLayoutManager; any other manager fails this cast.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            Assertions.fail("LayoutManager is null");
            return;
        }

        int firstVisible = linearLayoutManager.k2();
        int lastVisible = linearLayoutManager.n2();
        List<GalleryItemController> newVisibleItems = new ArrayList<>();
        // Copied before visibleItems is replaced, so the comparison uses the previous set.
        List<GalleryItemController> oldVisibleItems = new ArrayList<>(visibleItems);
        for (int i = firstVisible; i <= lastVisible; i++) {
            GalleryItemController item = itemProvider.getItem(i);
            // Positions that have no item controller are skipped.
            if (item != null) {
                newVisibleItems.add(item);
            }
        }

        visibleItems.clear();
        visibleItems.addAll(newVisibleItems);

        for (GalleryItemController item : newVisibleItems) {
            if (!oldVisibleItems.contains(item)) {
                setItemVisibility(item, true);
            }
        }

        for (GalleryItemController item : oldVisibleItems) {
            if (!newVisibleItems.contains(item)) {
                setItemVisibility(item, false);
            }
        }
    }

    /**
     * Pause hides and resume shows the same tracked list without changing which items are tracked.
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
