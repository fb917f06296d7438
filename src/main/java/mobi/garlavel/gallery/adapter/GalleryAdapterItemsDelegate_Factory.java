/*
 * Builds GalleryAdapterItemsDelegate for Dagger injection from three providers that are held at
 * construction. get() resolves the items provider, content data and pager limiter in that order
 * and passes them to the constructor. create wraps the providers, and newInstance calls the
 * constructor with instances that are already resolved.
 */
package mobi.garlavel.gallery.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryPagerLimiter;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.content.GalleryItemsProvider;

@DaggerGenerated
public final class GalleryAdapterItemsDelegate_Factory implements Factory<GalleryAdapterItemsDelegate> {
  private final Provider<GalleryItemsProvider> itemsProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<GalleryPagerLimiter> pagerLimiterProvider;

  public GalleryAdapterItemsDelegate_Factory(Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryPagerLimiter> pagerLimiterProvider) {
    this.itemsProvider = itemsProvider;
    this.contentDataProvider = contentDataProvider;
    this.pagerLimiterProvider = pagerLimiterProvider;
  }

  @Override
  public GalleryAdapterItemsDelegate get() {
    // Each call resolves every provider again and constructs a new delegate, because this factory
    // keeps no instance between calls.
    return newInstance(itemsProvider.get(), contentDataProvider.get(), pagerLimiterProvider.get());
  }

  public static GalleryAdapterItemsDelegate_Factory create(
      Provider<GalleryItemsProvider> itemsProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<GalleryPagerLimiter> pagerLimiterProvider) {
    return new GalleryAdapterItemsDelegate_Factory(itemsProvider, contentDataProvider, pagerLimiterProvider);
  }

  public static GalleryAdapterItemsDelegate newInstance(GalleryItemsProvider itemsProvider,
      GalleryContentData contentData, GalleryPagerLimiter pagerLimiter) {
    return new GalleryAdapterItemsDelegate(itemsProvider, contentData, pagerLimiter);
  }
}
