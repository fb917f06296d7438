/*
 * Builds the Features-qualified DebugPanelSettingsWithTestParamsProvider, the type that both the
 * ads and app settings factories take as input. It gathers six dependencies and hands them all to
 * the module: a settings parser, the settings manager facade, the default snapshot provider, a
 * settings request provider, the test-values provider and the features helper. The
 * default-snapshot input has the type that the DefaultSnapshotProvider factory returns. Each get()
 * resolves all six providers in declaration order and throws if the module returns null.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider;

/**
 * Unscoped: every injection of this qualified type calls get() and therefore the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelFeaturesWithTestParamsProviderFactory implements Factory<DebugPanelSettingsWithTestParamsProvider> {
  /**
   * The module instance is fixed for the factory's lifetime, while the six providers below are
   * consulted on each get().
   */
  private final DebugPanelAppSettingsModule module;

  private final Provider<GarlaVelAppSettingsParser> settingsParserProvider;

  private final Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider;

  /**
   * Holds the default-snapshot dependency. Its own binding is marked Singleton, so repeated get()
   * calls here may receive the same instance even though this factory is unscoped.
   */
  private final Provider<DebugPanelDefaultSnapshotProvider> defaultSnapshotProvider;

  private final Provider<GarlaVelAppSettingsRequestProvider> settingsRequestProvider;

  private final Provider<DebugPanelTestValuesProvider> testValuesProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  /**
   * Argument order is parser, facade, default snapshot, request provider, test values, features
   * helper. Create() and the static provide method use this same order, so a reordering must be
   * made in all three places.
   */
  public DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelFeaturesWithTestParamsProviderFactory(
      DebugPanelAppSettingsModule module,
      Provider<GarlaVelAppSettingsParser> settingsParserProvider,
      Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider,
      Provider<DebugPanelDefaultSnapshotProvider> defaultSnapshotProvider,
      Provider<GarlaVelAppSettingsRequestProvider> settingsRequestProvider,
      Provider<DebugPanelTestValuesProvider> testValuesProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.settingsParserProvider = settingsParserProvider;
    this.settingsManagerFacadeProvider = settingsManagerFacadeProvider;
    this.defaultSnapshotProvider = defaultSnapshotProvider;
    this.settingsRequestProvider = settingsRequestProvider;
    this.testValuesProvider = testValuesProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public DebugPanelSettingsWithTestParamsProvider get() {
    // Six providers are resolved in sequence before the module runs. For example, if the fourth
    // one (settingsRequestProvider) throws, the parser, facade and default snapshot have already
    // been resolved, and the test-values and features-helper providers are never called.
    return provideFeaturesDebugPanelFeaturesWithTestParamsProvider(module, settingsParserProvider.get(), settingsManagerFacadeProvider.get(), defaultSnapshotProvider.get(), settingsRequestProvider.get(), testValuesProvider.get(), featuresHelperProvider.get());
  }

  /**
   * Behaves exactly like the constructor with identical arguments.
   */
  public static DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelFeaturesWithTestParamsProviderFactory create(
      DebugPanelAppSettingsModule module,
      Provider<GarlaVelAppSettingsParser> settingsParserProvider,
      Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider,
      Provider<DebugPanelDefaultSnapshotProvider> defaultSnapshotProvider,
      Provider<GarlaVelAppSettingsRequestProvider> settingsRequestProvider,
      Provider<DebugPanelTestValuesProvider> testValuesProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelFeaturesWithTestParamsProviderFactory(module, settingsParserProvider, settingsManagerFacadeProvider, defaultSnapshotProvider, settingsRequestProvider, testValuesProvider, featuresHelperProvider);
  }

  /**
   * Resolved dependencies go straight to the module method. The receiver parameter is named
   * instance rather than module, but it plays the same role.
   */
  public static DebugPanelSettingsWithTestParamsProvider provideFeaturesDebugPanelFeaturesWithTestParamsProvider(
      DebugPanelAppSettingsModule instance, GarlaVelAppSettingsParser settingsParser,
      AppSettingsManagerFacade settingsManagerFacade,
      DebugPanelDefaultSnapshotProvider defaultSnapshotProvider,
      GarlaVelAppSettingsRequestProvider settingsRequestProvider,
      DebugPanelTestValuesProvider testValuesProvider, GarlaVelAppFeaturesHelper featuresHelper) {
    // Throws a NullPointerException on a null module result, so the ads and app settings factories
    // that take this type never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesDebugPanelFeaturesWithTestParamsProvider(settingsParser, settingsManagerFacade, defaultSnapshotProvider, settingsRequestProvider, testValuesProvider, featuresHelper));
  }
}
