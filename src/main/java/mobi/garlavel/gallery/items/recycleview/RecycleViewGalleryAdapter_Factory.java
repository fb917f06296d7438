/*
 * Dagger factory that builds RecycleViewGalleryAdapter from seven providers, one per constructor
 * argument. get asks every provider for a value on each call and passes the values to newInstance,
 * so each call yields a new adapter. Whether the dependencies are shared depends on the providers.
 * create only stores the providers, and newInstance is the plain constructor call.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.recycleview.factory.args.GalleryItemArgsFactory;
import mobi.garlavel.gallery.items.recycleview.factory.holder.GalleryItemHolderFactory;

@DaggerGenerated
public final class RecycleViewGalleryAdapter_Factory implements Factory<RecycleViewGalleryAdapter> {
  /**
   * Held as providers rather than values, so dependencies are resolved on each get call and not
   * when the factory is built.
   */
  private final Provider<GalleryItemHolderFactory> holderFactoryProvider;

  private final Provider<GalleryItemArgsFactory> argsFactoryProvider;

  private final Provider<GalleryViewTypeProvider> viewTypeProviderProvider;

  private final Provider<AdapterItemDelegate> itemDelegateProvider;

  private final Provider<GalleryItemsProvider> itemsProviderProvider;

  private final Provider<GalleryViewHolderStore> viewHolderStoreProvider;

  private final Provider<GalleryHoldersAttachController> attachControllerProvider;

  public RecycleViewGalleryAdapter_Factory(Provider<GalleryItemHolderFactory> holderFactoryProvider,
      Provider<GalleryItemArgsFactory> argsFactoryProvider,
      Provider<GalleryViewTypeProvider> viewTypeProviderProvider,
      Provider<AdapterItemDelegate> itemDelegateProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider,
      Provider<GalleryViewHolderStore> viewHolderStoreProvider,
      Provider<GalleryHoldersAttachController> attachControllerProvider) {
    this.holderFactoryProvider = holderFactoryProvider;
    this.argsFactoryProvider = argsFactoryProvider;
    this.viewTypeProviderProvider = viewTypeProviderProvider;
    this.itemDelegateProvider = itemDelegateProvider;
    this.itemsProviderProvider = itemsProviderProvider;
    this.viewHolderStoreProvider = viewHolderStoreProvider;
    this.attachControllerProvider = attachControllerProvider;
  }

  @Override
  public RecycleViewGalleryAdapter get() {
    // The providers are read in the adapter constructor's argument order, which newInstance passes
    // through unchanged.
    return newInstance(holderFactoryProvider.get(), argsFactoryProvider.get(), viewTypeProviderProvider.get(), itemDelegateProvider.get(), itemsProviderProvider.get(), viewHolderStoreProvider.get(), attachControllerProvider.get());
  }

  public static RecycleViewGalleryAdapter_Factory create(
      Provider<GalleryItemHolderFactory> holderFactoryProvider,
      Provider<GalleryItemArgsFactory> argsFactoryProvider,
      Provider<GalleryViewTypeProvider> viewTypeProviderProvider,
      Provider<AdapterItemDelegate> itemDelegateProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider,
      Provider<GalleryViewHolderStore> viewHolderStoreProvider,
      Provider<GalleryHoldersAttachController> attachControllerProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new RecycleViewGalleryAdapter_Factory(holderFactoryProvider, argsFactoryProvider, viewTypeProviderProvider, itemDelegateProvider, itemsProviderProvider, viewHolderStoreProvider, attachControllerProvider);
  }

  public static RecycleViewGalleryAdapter newInstance(GalleryItemHolderFactory holderFactory,
      GalleryItemArgsFactory argsFactory, GalleryViewTypeProvider viewTypeProvider,
      AdapterItemDelegate itemDelegate, GalleryItemsProvider itemsProvider,
      GalleryViewHolderStore viewHolderStore, GalleryHoldersAttachController attachController) {
    // A plain constructor call with no providers, so callers can pass the dependencies directly.
    return new RecycleViewGalleryAdapter(holderFactory, argsFactory, viewTypeProvider, itemDelegate, itemsProvider, viewHolderStore, attachController);
  }
}
