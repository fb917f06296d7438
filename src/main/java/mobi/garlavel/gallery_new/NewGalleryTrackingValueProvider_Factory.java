/*
 * Builds NewGalleryTrackingValueProvider objects through Dagger's Factory interface from a single
 * NewGalleryFragment provider. get() asks the provider for a fragment on each call and hands it to
 * newInstance, which calls the constructor; create wraps a provider in a new factory. The factory
 * holds no instance of its own, so every get() yields a new provider object.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryTrackingValueProvider_Factory implements Factory<NewGalleryTrackingValueProvider> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  public NewGalleryTrackingValueProvider_Factory(Provider<NewGalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewGalleryTrackingValueProvider get() {
    return newInstance(fragmentProvider.get());
  }

  public static NewGalleryTrackingValueProvider_Factory create(
      Provider<NewGalleryFragment> fragmentProvider) {
    return new NewGalleryTrackingValueProvider_Factory(fragmentProvider);
  }

  public static NewGalleryTrackingValueProvider newInstance(NewGalleryFragment fragment) {
    return new NewGalleryTrackingValueProvider(fragment);
  }
}
