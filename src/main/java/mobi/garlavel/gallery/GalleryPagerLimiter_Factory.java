/*
 * Dagger-generated factory: each get call builds a new GalleryPagerLimiter from the current values
 * of the fragment and content-data providers, and the static helpers let generated code create the
 * factory or the object directly.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.content.GalleryContentData;

@DaggerGenerated
public final class GalleryPagerLimiter_Factory implements Factory<GalleryPagerLimiter> {
  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  public GalleryPagerLimiter_Factory(Provider<GalleryFragment> fragmentProvider,
      Provider<GalleryContentData> contentDataProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contentDataProvider = contentDataProvider;
  }

  @Override
  public GalleryPagerLimiter get() {
    // Both providers are read on every call, in constructor argument order.
    return newInstance(fragmentProvider.get(), contentDataProvider.get());
  }

  public static GalleryPagerLimiter_Factory create(Provider<GalleryFragment> fragmentProvider,
      Provider<GalleryContentData> contentDataProvider) {
    return new GalleryPagerLimiter_Factory(fragmentProvider, contentDataProvider);
  }

  public static GalleryPagerLimiter newInstance(GalleryFragment fragment,
      GalleryContentData contentData) {
    // Builds the limiter directly, with no providers involved.
    return new GalleryPagerLimiter(fragment, contentData);
  }
}
