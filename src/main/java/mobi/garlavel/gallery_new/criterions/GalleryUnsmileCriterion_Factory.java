/*
 * Builds a GalleryUnsmileCriterion from the app experiments helper and the NewGalleryFragment. The
 * constructor and create only store the two providers. get resolves both, helper first, and hands
 * them to newInstance, which calls the constructor in the same argument order.
 */
package mobi.garlavel.gallery_new.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery_new.NewGalleryFragment;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class GalleryUnsmileCriterion_Factory implements Factory<GalleryUnsmileCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  public GalleryUnsmileCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NewGalleryFragment> fragmentProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GalleryUnsmileCriterion get() {
    // A new criterion is constructed on every call. This factory keeps no instance, so reuse
    // within the gallery scope depends on whatever wraps it.
    return newInstance(experimentsHelperProvider.get(), fragmentProvider.get());
  }

  public static GalleryUnsmileCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<NewGalleryFragment> fragmentProvider) {
    return new GalleryUnsmileCriterion_Factory(experimentsHelperProvider, fragmentProvider);
  }

  public static GalleryUnsmileCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper,
      NewGalleryFragment fragment) {
    return new GalleryUnsmileCriterion(experimentsHelper, fragment);
  }
}
