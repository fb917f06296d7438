/*
 * Dagger factory for GalleryContentFetcherController: get draws the fetcher and the prefetch
 * controller from their providers, in that order, and builds a new controller on each call. The
 * QualifierMetadata entry records that a constructor parameter carries @Named, so the fetcher
 * provider handed in must be the one bound under the gallery_content_fetcher name.
 */
package mobi.garlavel.gallery.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryContentPrefetchController;
import mobi.garlavel.gallery.download.IFetcher;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryContentFetcherController_Factory implements Factory<GalleryContentFetcherController> {
  // Supplies the @Named fetcher; its type alone does not say which IFetcher binding is meant.
  private final Provider<IFetcher> fetcherProvider;

  private final Provider<GalleryContentPrefetchController> prefetchControllerProvider;

  public GalleryContentFetcherController_Factory(Provider<IFetcher> fetcherProvider,
      Provider<GalleryContentPrefetchController> prefetchControllerProvider) {
    this.fetcherProvider = fetcherProvider;
    this.prefetchControllerProvider = prefetchControllerProvider;
  }

  @Override
  public GalleryContentFetcherController get() {
    return newInstance(fetcherProvider.get(), prefetchControllerProvider.get());
  }

  public static GalleryContentFetcherController_Factory create(
      Provider<IFetcher> fetcherProvider,
      Provider<GalleryContentPrefetchController> prefetchControllerProvider) {
    return new GalleryContentFetcherController_Factory(fetcherProvider, prefetchControllerProvider);
  }

  // Direct construction from ready instances, skipping the providers.
  public static GalleryContentFetcherController newInstance(IFetcher fetcher,
      GalleryContentPrefetchController prefetchController) {
    return new GalleryContentFetcherController(fetcher, prefetchController);
  }
}
