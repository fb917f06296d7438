/*
 * Tracks which AppearingItems lie in the RecyclerView's visible range and switches their
 * visibility as that range changes. tryChangeVisibility compares the newly visible items with the
 * stored list, showing newcomers and hiding the ones that left. A lifecycle observer hides every
 * tracked item on pause and shows them again on resume. attach must be called to register that
 * observer, and destroy removes it and forgets the items.
 */
package mobi.garlavel.gallery.items.recycleview.base;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.rv.AppearingItem;
import mobi.garlavel.rv.PagerProvider;

public class RecycleViewItemsVisibilityController {
    private final GalleryLifecycleObserver lifecycleObserver = new GalleryLifecycleObserver();

    private final RecyclerView recyclerView;
    private final AppearingItemProvider appearingItemProvider;
    /**
     * Items currently treated as visible; each tryChangeVisibility call replaces the whole list,
     * and the pause and resume handlers iterate it.
     */
    private final List<AppearingItem> appearingItems = new ArrayList<>();
    private final Lifecycle lifecycle;

    public RecycleViewItemsVisibilityController(PagerProvider pagerProvider,
                                                AppearingItemProvider provider,
                                                Lifecycle lifecycle) {
        // The pager's view must be a GalleryRecyclerView, or this cast throws.
        this.recyclerView = (GalleryRecyclerView) pagerProvider.getView();
        this.appearingItemProvider = provider;
        this.lifecycle = lifecycle;
    }

    private void hideAll() {
        for (AppearingItem item : appearingItems) {
            setItemVisibility(item, false);
        }
    }

    private void showAll() {
        for (AppearingItem item : appearingItems) {
            setItemVisibility(item, true);
        }
    }

    private void setItemVisibility(AppearingItem appearingItem, boolean visibility) {
        // Skips items already in the requested state, so repeated show or hide calls do not call
        // changeVisibility again.
        if (appearingItem.isAppeared() == visibility) {
            return;
        }
        appearingItem.changeVisibility(visibility);
    }

    public void attach() {
        lifecycle.addObserver(lifecycleObserver);
    }

    public void destroy() {
        lifecycle.removeObserver(lifecycleObserver);
        appearingItems.clear();
    }

    @VisibleForTesting
    public void tryChangeVisibility() {
        // Requires a LinearLayoutManager or a subclass; any other layout manager fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int startPosition = layoutManager.findFirstVisibleItemPosition();
        int endPosition = layoutManager.findLastVisibleItemPosition();
        List<AppearingItem> newAppearingItemList = new ArrayList<>();
        // The snapshot is taken before the stored list is replaced, because the comparison below
        // needs the previous contents.
        List<AppearingItem> copyOfAppearingItems = new ArrayList<>(appearingItems);
        for (int i = startPosition; i <= endPosition; i++) {
            AppearingItem appearingItem = appearingItemProvider.getViewItemByPosition(i);
            // Positions without an AppearingItem are skipped, so only items the provider returns
            // get tracked.
            if (appearingItem != null) {
                newAppearingItemList.add(appearingItem);
            }
        }
        appearingItems.clear();
        appearingItems.addAll(newAppearingItemList);
        // Example: stored {A, B}, now visible {B, C}; C is shown, A is hidden, and B is left
        // alone. Membership uses contains, so matching relies on equals.
        for (AppearingItem item : newAppearingItemList) {
            if (!copyOfAppearingItems.contains(item)) {
                setItemVisibility(item, true);
            }
        }
        for (AppearingItem item : copyOfAppearingItems) {
            if (!newAppearingItemList.contains(item)) {
                setItemVisibility(item, false);
            }
        }
    }

    private class GalleryLifecycleObserver implements DefaultLifecycleObserver {
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            hideAll();
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            showAll();
        }
    }
}
