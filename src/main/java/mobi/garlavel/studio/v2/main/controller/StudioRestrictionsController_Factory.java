/*
 * Builds StudioRestrictionsController objects from a context and a features helper taken from two
 * providers. get() pulls one value from each provider and hands them to newInstance, which calls
 * the constructor. create() only wraps the providers in a factory, so nothing is resolved until
 * get() runs.
 */
package mobi.garlavel.studio.v2.main.controller;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioRestrictionsController_Factory implements Factory<StudioRestrictionsController> {
  private final Provider<Context> contextProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public StudioRestrictionsController_Factory(Provider<Context> contextProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.contextProvider = contextProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  /**
   * Each call reads both providers again and constructs a new controller. Whether the context and
   * helper are shared between controllers depends on how those providers are scoped.
   */
  @Override
  public StudioRestrictionsController get() {
    return newInstance(contextProvider.get(), featuresHelperProvider.get());
  }

  public static StudioRestrictionsController_Factory create(Provider<Context> contextProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new StudioRestrictionsController_Factory(contextProvider, featuresHelperProvider);
  }

  public static StudioRestrictionsController newInstance(Context context,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new StudioRestrictionsController(context, featuresHelper);
  }
}
