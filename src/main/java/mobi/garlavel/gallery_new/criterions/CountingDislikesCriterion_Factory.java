/*
 * Builds a CountingDislikesCriterion from a NewGalleryFragment, which is obtained through a
 * Provider on each get call rather than when the factory is created.
 */
package mobi.garlavel.gallery_new.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class CountingDislikesCriterion_Factory implements Factory<CountingDislikesCriterion> {
  /**
   * Only dereferenced inside get, so constructing the factory does not touch the fragment.
   */
  private final Provider<NewGalleryFragment> fragmentProvider;

  public CountingDislikesCriterion_Factory(Provider<NewGalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CountingDislikesCriterion get() {
    return newInstance(fragmentProvider.get());
  }

  public static CountingDislikesCriterion_Factory create(
      Provider<NewGalleryFragment> fragmentProvider) {
    return new CountingDislikesCriterion_Factory(fragmentProvider);
  }

  /**
   * Adds no checks of its own, so whatever fragment is passed goes straight to the constructor.
   */
  public static CountingDislikesCriterion newInstance(NewGalleryFragment fragment) {
    return new CountingDislikesCriterion(fragment);
  }
}
