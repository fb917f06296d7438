/*
 * Builds the GarlaVelAppSettingsParser bound under the Experiments qualifier. get() resolves a
 * Gson, the experiments analytics and the experiments helper, then forwards them to
 * AppSettingsModule through the static provide method, which rejects a null result. No scope is
 * recorded and no instance is kept, so each get() calls the module method again with freshly
 * resolved arguments. The Features parser factory takes the same route with the features analytics
 * and helper.
 */
package mobi.garlavel.app.settings.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;

@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@DaggerGenerated
public final class AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsParserFactory implements Factory<GarlaVelAppSettingsParser> {
  private final AppSettingsModule module;

  /**
   * Providers are stored unresolved; none of them is called until get() runs.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<GarlaVelExperimentsAnalytics> analyticsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsParserFactory(
      AppSettingsModule module, Provider<Gson> gsonProvider,
      Provider<GarlaVelExperimentsAnalytics> analyticsProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.analyticsProvider = analyticsProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public GarlaVelAppSettingsParser get() {
    // All three dependencies are resolved eagerly on every call, in the order Gson, analytics,
    // helper, and that order must match the module method's parameters.
    return provideExperimentsGarlaVelAppSettingsParser(module, gsonProvider.get(), analyticsProvider.get(), helperProvider.get());
  }

  public static AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsParserFactory create(
      AppSettingsModule module, Provider<Gson> gsonProvider,
      Provider<GarlaVelExperimentsAnalytics> analyticsProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new AppSettingsModule_ProvideExperimentsGarlaVelAppSettingsParserFactory(module, gsonProvider, analyticsProvider, helperProvider);
  }

  public static GarlaVelAppSettingsParser provideExperimentsGarlaVelAppSettingsParser(
      AppSettingsModule instance, Gson gson, GarlaVelExperimentsAnalytics analytics,
      GarlaVelAppExperimentsHelper helper) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsGarlaVelAppSettingsParser(gson, analytics, helper));
  }
}
