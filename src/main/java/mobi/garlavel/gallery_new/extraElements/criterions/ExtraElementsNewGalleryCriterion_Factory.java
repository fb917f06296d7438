/*
 * Builds an ExtraElementsNewGalleryCriterion from the NewGalleryFragment, which is pulled from a
 * Provider on each get and passed to newInstance.
 */
package mobi.garlavel.gallery_new.extraElements.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.NewGalleryFragment;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class ExtraElementsNewGalleryCriterion_Factory implements Factory<ExtraElementsNewGalleryCriterion> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  public ExtraElementsNewGalleryCriterion_Factory(Provider<NewGalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExtraElementsNewGalleryCriterion get() {
    // Every call constructs a new criterion. The factory does not cache, so sharing within the
    // gallery scope has to come from whatever wraps this factory.
    return newInstance(fragmentProvider.get());
  }

  public static ExtraElementsNewGalleryCriterion_Factory create(
      Provider<NewGalleryFragment> fragmentProvider) {
    return new ExtraElementsNewGalleryCriterion_Factory(fragmentProvider);
  }

  public static ExtraElementsNewGalleryCriterion newInstance(NewGalleryFragment fragment) {
    return new ExtraElementsNewGalleryCriterion(fragment);
  }
}
