/*
 * Builds a ShowSmilesByDefaultCriterion from the NewGalleryFragment and a GalleryUnsmileCriterion,
 * so one criterion takes another as input. Both come from providers resolved in get, fragment
 * first.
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
public final class ShowSmilesByDefaultCriterion_Factory implements Factory<ShowSmilesByDefaultCriterion> {
  private final Provider<NewGalleryFragment> fragmentProvider;

  /**
   * Whether this supplies a fresh GalleryUnsmileCriterion or a shared one depends on the provider
   * passed to create. If it is a bare GalleryUnsmileCriterion_Factory, each get here also builds a
   * new unsmile criterion.
   */
  private final Provider<GalleryUnsmileCriterion> unsmileCriterionProvider;

  public ShowSmilesByDefaultCriterion_Factory(Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryUnsmileCriterion> unsmileCriterionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.unsmileCriterionProvider = unsmileCriterionProvider;
  }

  @Override
  public ShowSmilesByDefaultCriterion get() {
    return newInstance(fragmentProvider.get(), unsmileCriterionProvider.get());
  }

  public static ShowSmilesByDefaultCriterion_Factory create(
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<GalleryUnsmileCriterion> unsmileCriterionProvider) {
    return new ShowSmilesByDefaultCriterion_Factory(fragmentProvider, unsmileCriterionProvider);
  }

  public static ShowSmilesByDefaultCriterion newInstance(NewGalleryFragment fragment,
      GalleryUnsmileCriterion unsmileCriterion) {
    return new ShowSmilesByDefaultCriterion(fragment, unsmileCriterion);
  }
}
