/*
 * Builds GalleryRecyclerViewPoolProvider instances for Dagger from providers of
 * RecyclerPoolAdjustmentParams and GalleryItemHolderFactory.
 */
package mobi.garlavel.gallery.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.gallery.items.recycleview.factory.holder.GalleryItemHolderFactory;

@DaggerGenerated
public final class GalleryRecyclerViewPoolProvider_Factory implements Factory<GalleryRecyclerViewPoolProvider> {
  private final Provider<RecyclerPoolAdjustmentParams> paramsProvider;

  private final Provider<GalleryItemHolderFactory> itemHolderFactoryProvider;

  public GalleryRecyclerViewPoolProvider_Factory(
      Provider<RecyclerPoolAdjustmentParams> paramsProvider,
      Provider<GalleryItemHolderFactory> itemHolderFactoryProvider) {
    this.paramsProvider = paramsProvider;
    this.itemHolderFactoryProvider = itemHolderFactoryProvider;
  }

  @Override
  public GalleryRecyclerViewPoolProvider get() {
    // Each call constructs a new provider, which also creates and configures a new pool. Any reuse
    // across the gallery scope has to come from the component, not from this factory.
    return newInstance(paramsProvider.get(), itemHolderFactoryProvider.get());
  }

  public static GalleryRecyclerViewPoolProvider_Factory create(
      Provider<RecyclerPoolAdjustmentParams> paramsProvider,
      Provider<GalleryItemHolderFactory> itemHolderFactoryProvider) {
    return new GalleryRecyclerViewPoolProvider_Factory(paramsProvider, itemHolderFactoryProvider);
  }

  public static GalleryRecyclerViewPoolProvider newInstance(RecyclerPoolAdjustmentParams params,
      GalleryItemHolderFactory itemHolderFactory) {
    // Static entry point that runs the same constructor, so pool limits are applied here too.
    return new GalleryRecyclerViewPoolProvider(params, itemHolderFactory);
  }
}
