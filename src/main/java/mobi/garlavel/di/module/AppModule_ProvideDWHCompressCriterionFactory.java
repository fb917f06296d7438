/*
 * Provides a DWHCompressCriterion that the AppModule instance builds from a FeatureConfig. The
 * FeatureConfig Provider is resolved on each get(), and the result is checked for null before it
 * is returned.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.experiments3.FeatureConfig;
import mobi.garlavel.rest.logging.DWHCompressCriterion;

/**
 * ScopeMetadata has no value, so this binding carries no scope, unlike the Singleton-tagged
 * factories beside it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDWHCompressCriterionFactory implements Factory<DWHCompressCriterion> {
  private final AppModule module;

  private final Provider<FeatureConfig> featuresHelperProvider;

  public AppModule_ProvideDWHCompressCriterionFactory(AppModule module,
      Provider<FeatureConfig> featuresHelperProvider) {
    this.module = module;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public DWHCompressCriterion get() {
    // Resolves FeatureConfig anew on every call, so each criterion is built from whatever the
    // provider returns at that moment.
    return provideDWHCompressCriterion(module, featuresHelperProvider.get());
  }

  public static AppModule_ProvideDWHCompressCriterionFactory create(AppModule module,
      Provider<FeatureConfig> featuresHelperProvider) {
    return new AppModule_ProvideDWHCompressCriterionFactory(module, featuresHelperProvider);
  }

  public static DWHCompressCriterion provideDWHCompressCriterion(AppModule instance,
      FeatureConfig featuresHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDWHCompressCriterion(featuresHelper));
  }
}
