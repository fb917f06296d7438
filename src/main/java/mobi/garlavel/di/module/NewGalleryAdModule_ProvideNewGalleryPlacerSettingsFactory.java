/*
 * Produces the gallery's NativeAdsPlacementSettings by passing a HorizontalFeedCriterion and the
 * experiments helper to NewGalleryAdModule.provideNewGalleryPlacerSettings. Each get() resolves
 * both inputs and runs the module method again, so the settings are computed for each request and
 * never kept here.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacementSettings;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory implements Factory<NativeAdsPlacementSettings> {
  private final NewGalleryAdModule module;

  private final Provider<HorizontalFeedCriterion> criterionProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Only stores the references; neither provider is called until get().
   */
  public NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory(NewGalleryAdModule module,
      Provider<HorizontalFeedCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public NativeAdsPlacementSettings get() {
    // Both inputs are resolved before the module runs, the criterion first and then the
    // experiments helper, matching the module method's parameter order.
    return provideNewGalleryPlacerSettings(module, criterionProvider.get(), experimentsHelperProvider.get());
  }

  public static NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory create(
      NewGalleryAdModule module, Provider<HorizontalFeedCriterion> criterionProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new NewGalleryAdModule_ProvideNewGalleryPlacerSettingsFactory(module, criterionProvider, experimentsHelperProvider);
  }

  public static NativeAdsPlacementSettings provideNewGalleryPlacerSettings(
      NewGalleryAdModule instance, HorizontalFeedCriterion criterion,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // A null settings object from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNewGalleryPlacerSettings(criterion, experimentsHelper));
  }
}
