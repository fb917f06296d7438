/*
 * Builds a NewGalleryStateSaveIdProvider around the NewGalleryFragment obtained from the single
 * fragment provider. Each get() resolves the fragment anew and constructs a fresh object.
 */
package mobi.garlavel.gallery_new.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGalleryStateSaveIdProvider_Factory implements Factory<NewGalleryStateSaveIdProvider> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  public NewGalleryStateSaveIdProvider_Factory(Provider<NewGalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewGalleryStateSaveIdProvider get() {
    return newInstance(fragmentProvider.get());
  }

  public static NewGalleryStateSaveIdProvider_Factory create(
      Provider<NewGalleryFragment> fragmentProvider) {
    return new NewGalleryStateSaveIdProvider_Factory(fragmentProvider);
  }

  // Accepts the fragment directly and passes it on without checking it for null.
  public static NewGalleryStateSaveIdProvider newInstance(NewGalleryFragment fragment) {
    return new NewGalleryStateSaveIdProvider(fragment);
  }
}
