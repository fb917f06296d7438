/*
 * Builds NewGalleryAdapterItemsDelegate instances for dependency injection from four providers:
 * items, content data, pager limiter and view-holder store. get() resolves each provider once, in
 * constructor order, and passes the results to newInstance. The factory keeps no instance of its
 * own, so the gallery scope recorded on it only takes effect where the component caches the
 * result.
 */
package mobi.garlavel.gallery_new.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery_new.NewGalleryPagerLimiter;
import mobi.garlavel.gallery_new.items.recycleview.NewGalleryViewHolderStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryAdapterItemsDelegate_Factory implements Factory<NewGalleryAdapterItemsDelegate> {
  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<NewGalleryPagerLimiter> pagerLimiterProvider;

  private final Provider<NewGalleryViewHolderStore> viewHolderStoreProvider;

  public NewGalleryAdapterItemsDelegate_Factory(Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<NewGalleryPagerLimiter> pagerLimiterProvider,
      Provider<NewGalleryViewHolderStore> viewHolderStoreProvider) {
    this.itemsProvider = itemsProvider;
    this.contentDataProvider = contentDataProvider;
    this.pagerLimiterProvider = pagerLimiterProvider;
    this.viewHolderStoreProvider = viewHolderStoreProvider;
  }

  @Override
  public NewGalleryAdapterItemsDelegate get() {
    // All four dependencies are resolved before construction, so if any provider fails, no
    // delegate is built.
    return newInstance(itemsProvider.get(), contentDataProvider.get(), pagerLimiterProvider.get(), viewHolderStoreProvider.get());
  }

  public static NewGalleryAdapterItemsDelegate_Factory create(
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<NewGalleryPagerLimiter> pagerLimiterProvider,
      Provider<NewGalleryViewHolderStore> viewHolderStoreProvider) {
    // Arguments are passed in the same order the constructor declares them, and swapping two
    // providers of different types would not compile.
    return new NewGalleryAdapterItemsDelegate_Factory(itemsProvider, contentDataProvider, pagerLimiterProvider, viewHolderStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static NewGalleryAdapterItemsDelegate newInstance(GalleryItemsProvider itemsProvider,
      GalleryContentData contentData, NewGalleryPagerLimiter pagerLimiter,
      NewGalleryViewHolderStore viewHolderStore) {
    return new NewGalleryAdapterItemsDelegate(itemsProvider, contentData, pagerLimiter, viewHolderStore);
  }
}
