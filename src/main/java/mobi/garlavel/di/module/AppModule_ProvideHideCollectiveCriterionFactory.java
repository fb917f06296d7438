/*
 * Builds a HideCollectiveCriterion from three dependencies, Prefs, the experiments helper and the
 * features helper, through AppModule's provides method. The constructor and create only store the
 * module and the three Providers. get() resolves all three at call time, in parameter order, and
 * passes them to the static method, which calls the module and rejects a null result with
 * NullPointerException. The static method also serves callers that already hold the three
 * instances.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideHideCollectiveCriterionFactory implements Factory<HideCollectiveCriterion> {
  private final AppModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public AppModule_ProvideHideCollectiveCriterionFactory(AppModule module,
      Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public HideCollectiveCriterion get() {
    // Each Provider is asked once per call. If one throws, the later ones are not asked, the
    // criterion is not built and the exception propagates.
    return provideHideCollectiveCriterion(module, prefsProvider.get(), experimentsHelperProvider.get(), featuresHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static AppModule_ProvideHideCollectiveCriterionFactory create(AppModule module,
      Provider<Prefs> prefsProvider, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new AppModule_ProvideHideCollectiveCriterionFactory(module, prefsProvider, experimentsHelperProvider, featuresHelperProvider);
  }

  public static HideCollectiveCriterion provideHideCollectiveCriterion(AppModule instance,
      Prefs prefs, GarlaVelAppExperimentsHelper experimentsHelper,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideHideCollectiveCriterion(prefs, experimentsHelper, featuresHelper));
  }
}
