/*
 * Dagger factory for GalleryContentPrefetchController; get() takes the fetcher bound under the
 * named qualifier recorded in the metadata and passes it to newInstance.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.download.IFetcher;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GalleryContentPrefetchController_Factory implements Factory<GalleryContentPrefetchController> {
  /**
   * Supplies the IFetcher that the controller's constructor asks for under the name
   * "gallery_content_fetcher".
   */
  private final Provider<IFetcher> fetcherProvider;

  public GalleryContentPrefetchController_Factory(Provider<IFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public GalleryContentPrefetchController get() {
    // This factory keeps no instance, so each get() constructs a new controller.
    return newInstance(fetcherProvider.get());
  }

  public static GalleryContentPrefetchController_Factory create(
      Provider<IFetcher> fetcherProvider) {
    return new GalleryContentPrefetchController_Factory(fetcherProvider);
  }

  public static GalleryContentPrefetchController newInstance(IFetcher fetcher) {
    return new GalleryContentPrefetchController(fetcher);
  }
}
