/*
 * Dagger factory that builds GalleryThumbController from a provider of the named thumb fetcher,
 * carrying the gallery scope and the Named qualifier as metadata.
 */
package mobi.garlavel.gallery.items.blur;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.download.IFetcher;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class GalleryThumbController_Factory implements Factory<GalleryThumbController> {
  /**
   * Read on each get call, so every call builds a new controller with whatever fetcher the
   * provider returns at that moment.
   */
  private final Provider<IFetcher> fetcherProvider;

  public GalleryThumbController_Factory(Provider<IFetcher> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public GalleryThumbController get() {
    // Resolves the fetcher and delegates to newInstance, so both paths build the controller the
    // same way.
    return newInstance(fetcherProvider.get());
  }

  public static GalleryThumbController_Factory create(Provider<IFetcher> fetcherProvider) {
    return new GalleryThumbController_Factory(fetcherProvider);
  }

  /**
   * Lets callers supply a fetcher directly and skip the provider.
   */
  public static GalleryThumbController newInstance(IFetcher fetcher) {
    return new GalleryThumbController(fetcher);
  }
}
