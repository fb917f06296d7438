/*
 * Builds the GarlaVelAppSettingsParser bound under the Features qualifier. get() resolves a Gson,
 * the features analytics and the features helper, and sends them through the static provide method
 * to AppSettingsModule, which must not return null. No scope is recorded and nothing is retained,
 * so every get() asks the module afresh. The Experiments parser factory uses the same flow with
 * the experiments analytics and helper.
 */
package mobi.garlavel.app.settings.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.analytics.GarlaVelFeaturesAnalytics;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsParserFactory implements Factory<GarlaVelAppSettingsParser> {
  private final AppSettingsModule module;

  /**
   * Stored unresolved; none of these Providers is called until get().
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<GarlaVelFeaturesAnalytics> analyticsProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsParserFactory(AppSettingsModule module,
      Provider<Gson> gsonProvider, Provider<GarlaVelFeaturesAnalytics> analyticsProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GarlaVelAppSettingsParser get() {
    // Gson, analytics and helper are resolved eagerly on each call, in the order the module method
    // expects.
    return provideFeaturesGarlaVelAppSettingsParser(module, gsonProvider.get(), analyticsProvider.get(), helperProvider.get());
  }

  public static AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsParserFactory create(
      AppSettingsModule module, Provider<Gson> gsonProvider,
      Provider<GarlaVelFeaturesAnalytics> analyticsProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new AppSettingsModule_ProvideFeaturesGarlaVelAppSettingsParserFactory(module, gsonProvider, analyticsProvider, helperProvider);
  }

  public static GarlaVelAppSettingsParser provideFeaturesGarlaVelAppSettingsParser(
      AppSettingsModule instance, Gson gson, GarlaVelFeaturesAnalytics analytics,
      GarlaVelAppFeaturesHelper helper) {
    // A null parser from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesGarlaVelAppSettingsParser(gson, analytics, helper));
  }
}
