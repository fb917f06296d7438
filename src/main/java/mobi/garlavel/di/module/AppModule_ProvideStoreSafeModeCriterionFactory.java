/*
 * Supplies a StoreSafeModeCriterion by passing a GarlaVelAppFeaturesHelper to the module's
 * provideStoreSafeModeCriterion. The scope metadata is empty, so nothing in this binding asks for
 * reuse. Each get call fetches the features helper again and runs the module method again,
 * yielding whatever object it returns that time.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideStoreSafeModeCriterionFactory implements Factory<StoreSafeModeCriterion> {
  private final AppModule module;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public AppModule_ProvideStoreSafeModeCriterionFactory(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public StoreSafeModeCriterion get() {
    return provideStoreSafeModeCriterion(module, featuresHelperProvider.get());
  }

  public static AppModule_ProvideStoreSafeModeCriterionFactory create(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new AppModule_ProvideStoreSafeModeCriterionFactory(module, featuresHelperProvider);
  }

  public static StoreSafeModeCriterion provideStoreSafeModeCriterion(AppModule instance,
      GarlaVelAppFeaturesHelper featuresHelper) {
    // This static entry point can be called with a helper already in hand, skipping the provider;
    // a null return from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreSafeModeCriterion(featuresHelper));
  }
}
