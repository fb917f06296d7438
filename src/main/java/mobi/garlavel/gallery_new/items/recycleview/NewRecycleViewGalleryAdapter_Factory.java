/*
 * A Dagger Factory that builds the gallery adapter from seven injected dependencies. It holds one
 * Provider per constructor argument. On each get it asks every provider for a value and passes the
 * values, in constructor order, through newInstance. create wraps a set of providers in a new
 * factory, and newInstance builds an adapter straight from ready values.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeProvider;
import mobi.garlavel.gallery_new.items.recycleview.factory.args.NewGalleryItemArgsFactory;
import mobi.garlavel.gallery_new.items.recycleview.factory.holder.NewGalleryItemHolderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewRecycleViewGalleryAdapter_Factory implements Factory<NewRecycleViewGalleryAdapter> {
  /**
   * One provider for each adapter constructor argument, kept in the same order as the
   * constructor's parameters.
   */
  private final Provider<NewGalleryItemHolderFactory> holderFactoryProvider;

  private final Provider<NewGalleryItemArgsFactory> argsFactoryProvider;

  private final Provider<GalleryViewTypeProvider> viewTypeProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<NewGalleryViewHolderStore> viewHolderStoreProvider;

  private final Provider<NewGalleryHoldersAttachController> holdersAttachControllerProvider;

  public NewRecycleViewGalleryAdapter_Factory(
      Provider<NewGalleryItemHolderFactory> holderFactoryProvider,
      Provider<NewGalleryItemArgsFactory> argsFactoryProvider,
      Provider<GalleryViewTypeProvider> viewTypeProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<NewGalleryViewHolderStore> viewHolderStoreProvider,
      Provider<NewGalleryHoldersAttachController> holdersAttachControllerProvider) {
    this.holderFactoryProvider = holderFactoryProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.viewTypeProvider = viewTypeProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
    this.itemsProvider = itemsProvider;
    this.viewHolderStoreProvider = viewHolderStoreProvider;
    this.holdersAttachControllerProvider = holdersAttachControllerProvider;
  }

  @Override
  public NewRecycleViewGalleryAdapter get() {
    // Calls every provider once per get, so whether a dependency is shared between adapters
    // depends on that provider's own scope. Each get builds a new adapter.
    return newInstance(
        holderFactoryProvider.get(),
        argsFactoryProvider.get(),
        viewTypeProvider.get(),
        adapterItemDelegateProvider.get(),
        itemsProvider.get(),
        viewHolderStoreProvider.get(),
        holdersAttachControllerProvider.get());
  }

  /**
   * A static entry point that only builds a factory around the given providers; no provider is
   * called until get runs.
   */
  public static NewRecycleViewGalleryAdapter_Factory create(
      Provider<NewGalleryItemHolderFactory> holderFactoryProvider,
      Provider<NewGalleryItemArgsFactory> argsFactoryProvider,
      Provider<GalleryViewTypeProvider> viewTypeProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider,
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<NewGalleryViewHolderStore> viewHolderStoreProvider,
      Provider<NewGalleryHoldersAttachController> holdersAttachControllerProvider) {
    return new NewRecycleViewGalleryAdapter_Factory(holderFactoryProvider, argsFactoryProvider, viewTypeProvider, adapterItemDelegateProvider, itemsProvider, viewHolderStoreProvider, holdersAttachControllerProvider);
  }

  public static NewRecycleViewGalleryAdapter newInstance(
      NewGalleryItemHolderFactory holderFactory, NewGalleryItemArgsFactory argsFactory,
      GalleryViewTypeProvider viewTypeProvider, AdapterItemDelegate adapterItemDelegate,
      GalleryItemsProvider itemsProvider, NewGalleryViewHolderStore viewHolderStore,
      NewGalleryHoldersAttachController holdersAttachController) {
    // Lets callers that already hold the dependencies build the adapter directly; the argument
    // order must match the adapter's constructor.
    return new NewRecycleViewGalleryAdapter(holderFactory, argsFactory, viewTypeProvider, adapterItemDelegate, itemsProvider, viewHolderStore, holdersAttachController);
  }
}
