/*
 * Builds NewRecyclerViewWarmUpCriterion for Dagger from a features-helper provider and a fragment
 * provider, resolving both with get() each time get() runs.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.NewGalleryFragment;

/**
 * These annotations record GalleryScope as the criterion's scope; the empty QualifierMetadata
 * means no qualifier is used.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewRecyclerViewWarmUpCriterion_Factory implements Factory<NewRecyclerViewWarmUpCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  public NewRecyclerViewWarmUpCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<NewGalleryFragment> fragmentProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  // Each call resolves both dependencies and returns a new criterion.
  @Override
  public NewRecyclerViewWarmUpCriterion get() {
    return newInstance(featuresHelperProvider.get(), fragmentProvider.get());
  }

  public static NewRecyclerViewWarmUpCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<NewGalleryFragment> fragmentProvider) {
    return new NewRecyclerViewWarmUpCriterion_Factory(featuresHelperProvider, fragmentProvider);
  }

  // Builds the criterion directly from instances the caller already has.
  public static NewRecyclerViewWarmUpCriterion newInstance(
      GarlaVelAppFeaturesHelper featuresHelper, NewGalleryFragment fragment) {
    return new NewRecyclerViewWarmUpCriterion(featuresHelper, fragment);
  }
}
