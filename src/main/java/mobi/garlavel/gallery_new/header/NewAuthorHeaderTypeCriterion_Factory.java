/*
 * Dagger factory that builds NewAuthorHeaderTypeCriterion from a provider of the gallery fragment.
 * The GalleryScope scope metadata matches the annotation on the criterion class. get resolves the
 * fragment provider each time and creates a new criterion through newInstance.
 */
package mobi.garlavel.gallery_new.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewAuthorHeaderTypeCriterion_Factory implements Factory<NewAuthorHeaderTypeCriterion> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  public NewAuthorHeaderTypeCriterion_Factory(Provider<NewGalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewAuthorHeaderTypeCriterion get() {
    // The fragment is fetched from the provider on this call, not when the factory is created.
    return newInstance(fragmentProvider.get());
  }

  public static NewAuthorHeaderTypeCriterion_Factory create(
      Provider<NewGalleryFragment> fragmentProvider) {
    return new NewAuthorHeaderTypeCriterion_Factory(fragmentProvider);
  }

  /**
   * Calls the injected constructor directly with a fragment the caller already holds.
   */
  public static NewAuthorHeaderTypeCriterion newInstance(NewGalleryFragment fragment) {
    return new NewAuthorHeaderTypeCriterion(fragment);
  }
}
