/*
 * Builds RecyclerPoolAdjustmentParams by passing a GarlaVelAppFeaturesHelper from helperProvider
 * to provideRecyclerPoolParams on the held AppModule. The scope metadata is empty and nothing is
 * stored, so each get() asks the provider for a helper and asks the module for a new value.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideRecyclerPoolParamsFactory implements Factory<RecyclerPoolAdjustmentParams> {
  private final AppModule module;

  /**
   * Held as a Provider and resolved only inside get(), so building this factory does not build the
   * helper.
   */
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public AppModule_ProvideRecyclerPoolParamsFactory(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RecyclerPoolAdjustmentParams get() {
    return provideRecyclerPoolParams(module, helperProvider.get());
  }

  public static AppModule_ProvideRecyclerPoolParamsFactory create(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new AppModule_ProvideRecyclerPoolParamsFactory(module, helperProvider);
  }

  public static RecyclerPoolAdjustmentParams provideRecyclerPoolParams(AppModule instance,
      GarlaVelAppFeaturesHelper helper) {
    // Throws NullPointerException if the module returns null instead of params.
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerPoolParams(helper));
  }
}
