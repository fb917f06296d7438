/*
 * Builds NewRecycleViewPagerComponentsHolder instances for Dagger from twelve Providers. Ten
 * providers are passed to the holder unchanged and resolved later inside it, while the two
 * criterion providers are resolved with get() each time this factory's get() runs. create wraps
 * the providers in a factory, and newInstance builds a holder directly from already-resolved
 * criteria.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;
import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.items.recycleview.snap.SnapDelegate;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

/**
 * These annotations record that the holder belongs to GalleryScope and uses a Named qualifier,
 * which is on its lifecycle parameter.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewRecycleViewPagerComponentsHolder_Factory implements Factory<NewRecycleViewPagerComponentsHolder> {
  // Each field matches one holder constructor parameter, in the same order as the holder's
  // constructor.
  private final Provider<NewGalleryRecyclerViewPoolProvider> poolProvider;

  private final Provider<CurrentPositionPagerProvider> positionProvider;

  private final Provider<NewPagerScrollNotifier> scrollNotifierProvider;

  private final Provider<AdapterItemDelegate> itemDelegateProvider;

  private final Provider<ViewHolderEventManager> eventManagerProvider;

  // The holder's constructor marks this as Named("FRAGMENT_LIFECYCLE"); the factory takes a plain
  // Provider, so whoever calls create must supply the provider bound under that name.
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<NewGalleryViewHolderStore> viewHolderStoreProvider;

  private final Provider<NewRecycleViewGalleryAdapter> adapterProvider;

  private final Provider<TransformPageManager> transformPageManagerProvider;

  private final Provider<SnapDelegate> snapDelegateProvider;

  // Unlike the holder, the factory receives both criteria as Providers; they are unwrapped only in
  // get().
  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  private final Provider<NewRecyclerViewWarmUpCriterion> warmUpCriterionProvider;

  // Only stores the providers and calls get() on none, so nothing is created until get() runs.
  public NewRecycleViewPagerComponentsHolder_Factory(
      Provider<NewGalleryRecyclerViewPoolProvider> poolProvider,
      Provider<CurrentPositionPagerProvider> positionProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<AdapterItemDelegate> itemDelegateProvider,
      Provider<ViewHolderEventManager> eventManagerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<NewGalleryViewHolderStore> viewHolderStoreProvider,
      Provider<NewRecycleViewGalleryAdapter> adapterProvider,
      Provider<TransformPageManager> transformPageManagerProvider,
      Provider<SnapDelegate> snapDelegateProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<NewRecyclerViewWarmUpCriterion> warmUpCriterionProvider) {
    this.poolProvider = poolProvider;
    this.positionProvider = positionProvider;
    this.scrollNotifierProvider = scrollNotifierProvider;
    this.itemDelegateProvider = itemDelegateProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.viewHolderStoreProvider = viewHolderStoreProvider;
    this.adapterProvider = adapterProvider;
    this.transformPageManagerProvider = transformPageManagerProvider;
    this.snapDelegateProvider = snapDelegateProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
    this.warmUpCriterionProvider = warmUpCriterionProvider;
  }

  @Override
  public NewRecycleViewPagerComponentsHolder get() {
    // Each call builds a new holder and resolves only the two criteria at this moment; the other
    // ten providers stay unresolved until the holder's create methods use them.
    return newInstance(poolProvider, positionProvider, scrollNotifierProvider, itemDelegateProvider, eventManagerProvider, lifecycleProvider, viewHolderStoreProvider, adapterProvider, transformPageManagerProvider, snapDelegateProvider, verticalFeedCriterionProvider.get(), warmUpCriterionProvider.get());
  }

  // Static entry point; it does nothing beyond wrapping the providers in a new factory.
  public static NewRecycleViewPagerComponentsHolder_Factory create(
      Provider<NewGalleryRecyclerViewPoolProvider> poolProvider,
      Provider<CurrentPositionPagerProvider> positionProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<AdapterItemDelegate> itemDelegateProvider,
      Provider<ViewHolderEventManager> eventManagerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<NewGalleryViewHolderStore> viewHolderStoreProvider,
      Provider<NewRecycleViewGalleryAdapter> adapterProvider,
      Provider<TransformPageManager> transformPageManagerProvider,
      Provider<SnapDelegate> snapDelegateProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider,
      Provider<NewRecyclerViewWarmUpCriterion> warmUpCriterionProvider) {
    return new NewRecycleViewPagerComponentsHolder_Factory(poolProvider, positionProvider, scrollNotifierProvider, itemDelegateProvider, eventManagerProvider, lifecycleProvider, viewHolderStoreProvider, adapterProvider, transformPageManagerProvider, snapDelegateProvider, verticalFeedCriterionProvider, warmUpCriterionProvider);
  }

  // Lets a caller build the holder with criterion instances it already has, without going through
  // a Provider for them.
  public static NewRecycleViewPagerComponentsHolder newInstance(
      Provider<NewGalleryRecyclerViewPoolProvider> poolProvider,
      Provider<CurrentPositionPagerProvider> positionProvider,
      Provider<NewPagerScrollNotifier> scrollNotifierProvider,
      Provider<AdapterItemDelegate> itemDelegateProvider,
      Provider<ViewHolderEventManager> eventManagerProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<NewGalleryViewHolderStore> viewHolderStoreProvider,
      Provider<NewRecycleViewGalleryAdapter> adapterProvider,
      Provider<TransformPageManager> transformPageManagerProvider,
      Provider<SnapDelegate> snapDelegateProvider, VerticalFeedCriterion verticalFeedCriterion,
      NewRecyclerViewWarmUpCriterion warmUpCriterion) {
    // The argument order must match the holder's constructor, because several parameters share the
    // Provider type and the compiler cannot catch a swap.
    return new NewRecycleViewPagerComponentsHolder(poolProvider, positionProvider, scrollNotifierProvider, itemDelegateProvider, eventManagerProvider, lifecycleProvider, viewHolderStoreProvider, adapterProvider, transformPageManagerProvider, snapDelegateProvider, verticalFeedCriterion, warmUpCriterion);
  }
}
