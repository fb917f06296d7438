/*
 * Dagger-generated factory for GalleryTrackingValueProvider. get reads the fragment provider and
 * builds a new instance each time; create wraps a provider in a factory, and newInstance
 * constructs directly from a fragment.
 */
package mobi.garlavel.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GalleryTrackingValueProvider_Factory implements Factory<GalleryTrackingValueProvider> {
  private final Provider<GalleryFragment> fragmentProvider;

  public GalleryTrackingValueProvider_Factory(Provider<GalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GalleryTrackingValueProvider get() {
    // A fresh provider object per call, each bound to whatever fragment the provider returns.
    return newInstance(fragmentProvider.get());
  }

  public static GalleryTrackingValueProvider_Factory create(
      Provider<GalleryFragment> fragmentProvider) {
    return new GalleryTrackingValueProvider_Factory(fragmentProvider);
  }

  public static GalleryTrackingValueProvider newInstance(GalleryFragment fragment) {
    return new GalleryTrackingValueProvider(fragment);
  }
}
