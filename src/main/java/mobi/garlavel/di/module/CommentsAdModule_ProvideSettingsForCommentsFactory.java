/*
 * Provides the NativeAdsPlacementSettings for comments by passing an experiments helper and a
 * features helper to CommentsAdModule.provideSettingsForComments. Unlike the replies bindings
 * above, its qualifier metadata is empty, so the binding is requested without a qualifier. It is
 * held in CommentsScope, so the module method runs once per scope instance and later requests in
 * that scope receive the same settings object.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacementSettings;

@ScopeMetadata("mobi.garlavel.di.scope.CommentsScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsAdModule_ProvideSettingsForCommentsFactory implements Factory<NativeAdsPlacementSettings> {
  private final CommentsAdModule module;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public CommentsAdModule_ProvideSettingsForCommentsFactory(CommentsAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public NativeAdsPlacementSettings get() {
    // The experiments helper is resolved before the features helper; if it throws, the features
    // helper is never requested.
    return provideSettingsForComments(module, experimentsHelperProvider.get(), featuresHelperProvider.get());
  }

  public static CommentsAdModule_ProvideSettingsForCommentsFactory create(CommentsAdModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new CommentsAdModule_ProvideSettingsForCommentsFactory(module, experimentsHelperProvider, featuresHelperProvider);
  }

  public static NativeAdsPlacementSettings provideSettingsForComments(CommentsAdModule instance,
      GarlaVelAppExperimentsHelper experimentsHelper, GarlaVelAppFeaturesHelper featuresHelper) {
    // Throws NullPointerException if the module returns null settings.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsForComments(experimentsHelper, featuresHelper));
  }
}
