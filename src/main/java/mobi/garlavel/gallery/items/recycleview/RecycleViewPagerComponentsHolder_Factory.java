/*
 * Dagger factory that builds RecycleViewPagerComponentsHolder from eleven providers. The first
 * nine Providers are passed to the holder untouched, so the holder resolves them later when it
 * creates components. The vertical-feed and warm-up criteria are resolved with get() at the moment
 * a holder is built. create only wraps the providers in a factory, and newInstance only calls the
 * holder's constructor with the two criteria already resolved.
 */
package mobi.garlavel.gallery.items.recycleview;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class RecycleViewPagerComponentsHolder_Factory implements Factory<RecycleViewPagerComponentsHolder> {
    /**
     * Each field keeps the Provider itself; nothing is resolved while the factory is being
     * constructed.
     */
    private final Provider<GalleryRecyclerViewPoolProvider> recyclerPoolProvider;

    private final Provider<CurrentPositionPagerProvider> currentPositionProvider;

    private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

    private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

    private final Provider<ViewHolderEventManager> eventManagerProvider;

    private final Provider<Lifecycle> lifecycleProvider;

    private final Provider<GalleryViewHolderStore> viewHolderStoreProvider;

    private final Provider<RecycleViewGalleryAdapter> adapterProvider;

    private final Provider<TransformPageManager> transformPageManagerProvider;

    /**
     * One of the two providers that get() resolves right away, because the holder's constructor
     * takes a VerticalFeedCriterion value rather than a Provider.
     */
    private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

    /**
     * Resolved right away like the vertical-feed criterion, since the holder's constructor also
     * takes this criterion as a value.
     */
    private final Provider<RecyclerViewWarmUpCriterion> warmUpCriterionProvider;

    /**
     * Parameter order matches the holder's constructor, with the two criteria last, so arguments
     * line up position by position through get and newInstance.
     */
    public RecycleViewPagerComponentsHolder_Factory(Provider<GalleryRecyclerViewPoolProvider> recyclerPoolProvider,
            Provider<CurrentPositionPagerProvider> currentPositionProvider,
            Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
            Provider<AdapterItemDelegate> adapterItemDelegateProvider,
            Provider<ViewHolderEventManager> eventManagerProvider,
            Provider<Lifecycle> lifecycleProvider,
            Provider<GalleryViewHolderStore> viewHolderStoreProvider,
            Provider<RecycleViewGalleryAdapter> adapterProvider,
            Provider<TransformPageManager> transformPageManagerProvider,
            Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
            Provider<RecyclerViewWarmUpCriterion> warmUpCriterionProvider) {
        this.recyclerPoolProvider = recyclerPoolProvider;
        this.currentPositionProvider = currentPositionProvider;
        this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
        this.adapterItemDelegateProvider = adapterItemDelegateProvider;
        this.eventManagerProvider = eventManagerProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.viewHolderStoreProvider = viewHolderStoreProvider;
        this.adapterProvider = adapterProvider;
        this.transformPageManagerProvider = transformPageManagerProvider;
        this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
        this.warmUpCriterionProvider = warmUpCriterionProvider;
    }

    /**
     * Every call builds a new holder and resolves both criteria providers again at that moment.
     * The nine other providers reach the holder unresolved.
     */
    @Override
    public RecycleViewPagerComponentsHolder get() {
        return newInstance(recyclerPoolProvider, currentPositionProvider, pagerScrollNotifierProvider, adapterItemDelegateProvider, eventManagerProvider, lifecycleProvider, viewHolderStoreProvider, adapterProvider, transformPageManagerProvider, verticalFeedCriterionProvider.get(), warmUpCriterionProvider.get());
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get() runs.
     */
    public static RecycleViewPagerComponentsHolder_Factory create(
            Provider<GalleryRecyclerViewPoolProvider> recyclerPoolProvider,
            Provider<CurrentPositionPagerProvider> currentPositionProvider,
            Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
            Provider<AdapterItemDelegate> adapterItemDelegateProvider,
            Provider<ViewHolderEventManager> eventManagerProvider,
            Provider<Lifecycle> lifecycleProvider,
            Provider<GalleryViewHolderStore> viewHolderStoreProvider,
            Provider<RecycleViewGalleryAdapter> adapterProvider,
            Provider<TransformPageManager> transformPageManagerProvider,
            Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
            Provider<RecyclerViewWarmUpCriterion> warmUpCriterionProvider) {
        return new RecycleViewPagerComponentsHolder_Factory(recyclerPoolProvider, currentPositionProvider, pagerScrollNotifierProvider, adapterItemDelegateProvider, eventManagerProvider, lifecycleProvider, viewHolderStoreProvider, adapterProvider, transformPageManagerProvider, verticalFeedCriterionProvider, warmUpCriterionProvider);
    }

    /**
     * Takes the two criteria as values and the rest as Providers, mirroring the holder's
     * constructor exactly; get() is the only caller here.
     */
    public static RecycleViewPagerComponentsHolder newInstance(
            Provider<GalleryRecyclerViewPoolProvider> recyclerPoolProvider,
            Provider<CurrentPositionPagerProvider> currentPositionProvider,
            Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
            Provider<AdapterItemDelegate> adapterItemDelegateProvider,
            Provider<ViewHolderEventManager> eventManagerProvider,
            Provider<Lifecycle> lifecycleProvider,
            Provider<GalleryViewHolderStore> viewHolderStoreProvider,
            Provider<RecycleViewGalleryAdapter> adapterProvider,
            Provider<TransformPageManager> transformPageManagerProvider,
            VerticalFeedCriterion verticalFeedCriterion, RecyclerViewWarmUpCriterion warmUpCriterion) {
        return new RecycleViewPagerComponentsHolder(recyclerPoolProvider, currentPositionProvider, pagerScrollNotifierProvider, adapterItemDelegateProvider, eventManagerProvider, lifecycleProvider, viewHolderStoreProvider, adapterProvider, transformPageManagerProvider, verticalFeedCriterion, warmUpCriterion);
    }
}
