/*
 * Assembles the RecyclerView-based pager pieces for one gallery: the adapter, the pager controller
 * around the inflated RecyclerView, and the scroll controller built on that pager. Most
 * collaborators arrive as Providers and are resolved only when a create method runs, while the
 * vertical-feed and warm-up criteria are held as values. The pager controller has to exist first,
 * because createAdapter warms the pool through a controller's view and createScrollController
 * wires everything to one. destroy then tears down the stored controller and clears the recycled
 * view pool handed out by the pool provider.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.GalleyPagerScrollController;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.base.PagerComponentsHolder;
import mobi.garlavel.gallery.items.recycleview.base.RecycleViewItemsVisibilityController;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@GalleryScope
public class RecycleViewPagerComponentsHolder implements PagerComponentsHolder {

    /**
     * Set by createPagerController and cleared by destroy; destroy dereferences it, so
     * createPagerController must have run since the last destroy.
     */
    @Nullable
    private RecyclerViewPagerController pagerController;
    private final RecyclerViewWarmUpCriterion warmUpCriterion;
    private final Provider<GalleryRecyclerViewPoolProvider> recyclerPoolProvider;
    private final Provider<CurrentPositionPagerProvider> currentPositionProvider;
    private final Provider<PagerScrollNotifier> pagerScrollNotifier;
    private final Provider<AdapterItemDelegate> adapterItemDelegate;
    private final Provider<ViewHolderEventManager> eventManager;
    private final Provider<Lifecycle> lifecycle;
    private final Provider<GalleryViewHolderStore> viewHolderStore;
    private final Provider<RecycleViewGalleryAdapter> adapterProvider;
    private final Provider<TransformPageManager> transformPageManager;
    /**
     * Read on each createPagerController call to choose vertical or horizontal paging for the new
     * controller.
     */
    private final VerticalFeedCriterion verticalFeedCriterion;

    @Inject
    public RecycleViewPagerComponentsHolder(Provider<GalleryRecyclerViewPoolProvider> recyclerPoolProvider,
                                            Provider<CurrentPositionPagerProvider> currentPositionProvider,
                                            Provider<PagerScrollNotifier> pagerScrollNotifier,
                                            Provider<AdapterItemDelegate> adapterItemDelegate,
                                            Provider<ViewHolderEventManager> eventManager,
                                            @Named("FRAGMENT_LIFECYCLE") Provider<Lifecycle> lifecycle,
                                            Provider<GalleryViewHolderStore> viewHolderStore,
                                            Provider<RecycleViewGalleryAdapter> adapterProvider,
                                            Provider<TransformPageManager> transformPageManager,
                                            VerticalFeedCriterion verticalFeedCriterion,
                                            RecyclerViewWarmUpCriterion warmUpCriterion) {
        this.recyclerPoolProvider = recyclerPoolProvider;
        this.currentPositionProvider = currentPositionProvider;
        this.pagerScrollNotifier = pagerScrollNotifier;
        this.adapterItemDelegate = adapterItemDelegate;
        this.eventManager = eventManager;
        this.lifecycle = lifecycle;
        this.viewHolderStore = viewHolderStore;
        this.adapterProvider = adapterProvider;
        this.transformPageManager = transformPageManager;
        this.warmUpCriterion = warmUpCriterion;
        this.verticalFeedCriterion = verticalFeedCriterion;
    }

    @Override
    public GalleryAdapter createAdapter(GalleryPagerController galleryPagerController) {
        // The adapter is obtained before the optional warm-up, and the warm-up uses the view of
        // the controller passed in here, not the field stored by createPagerController.
        RecycleViewGalleryAdapter galleryAdapter = adapterProvider.get();
        // Only when the criterion says so is the pool asked to warm up against the pager's view;
        // otherwise nothing is pre-filled before the adapter is returned.
        if (warmUpCriterion.getShouldWarmUp()) {
            recyclerPoolProvider.get().warmUpPool(galleryPagerController.getView());
        }
        return galleryAdapter;
    }

    @Override
    public GalleryPagerController createPagerController(View view) {
        // The controller takes its pool from the same provider that destroy later clears, and its
        // orientation is fixed at construction.
        pagerController = new RecyclerViewPagerController(view, recyclerPoolProvider.get(), currentPositionProvider.get(), verticalFeedCriterion.isVerticalFeedEnabled());
        return pagerController;
    }

    @Override
    public GalleyPagerScrollController createScrollController(GalleryPagerController pagerController) {
        // Each call builds a new block-scroll controller and a new visibility controller around
        // the given pager; both go into the returned scroll controller together with the notifier,
        // event manager, view holder store and transform manager.
        BlockScrollRecycleViewController blockScrollRecycleViewController = new BlockScrollRecycleViewController(currentPositionProvider.get(), pagerController);
        RecycleViewItemsVisibilityController visibilityController = new RecycleViewItemsVisibilityController(pagerController, adapterItemDelegate.get(), lifecycle.get());
        return new RecycleViewGalleryScrollController(pagerScrollNotifier.get(),
                currentPositionProvider.get(),
                pagerController,
                eventManager.get(),
                visibilityController,
                blockScrollRecycleViewController,
                viewHolderStore.get(),
                transformPageManager.get());
    }

    @Override
    public void destroy() {
        // The controller is destroyed first, which sets its adapter to null, and the reference is
        // dropped so a later createPagerController starts fresh before the pool is cleared.
        pagerController.destroy();
        pagerController = null;
        recyclerPoolProvider.get().clear();
    }
}
