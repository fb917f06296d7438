/*
 * Produces the Experiments-qualified DebugPanelSettingsWithTestParamsProvider, the type that both
 * the ads and the app settings module factories in this package take as input. get() resolves six
 * dependencies: settings parser, settings manager facade, default snapshot provider, settings
 * request provider, test values provider and experiments helper. It passes them, with the stored
 * module, to the static provide method. That method calls
 * provideExperimentsDebugPanelFeaturesWithTestParamsProvider on the module and turns a null result
 * into a NullPointerException.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser;
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsRequestProvider;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider;

/**
 * The binding is unscoped: when the two settings module factories each call get(), each call
 * causes a separate module call, unless the component caches this factory.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelFeaturesWithTestParamsProviderFactory implements Factory<DebugPanelSettingsWithTestParamsProvider> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<GarlaVelAppSettingsParser> settingsParserProvider;

  private final Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider;

  /**
   * The default snapshot binding carries Singleton scope metadata in its own factory, so repeated
   * get() calls here may still receive the same defaults object even though this binding is not
   * cached.
   */
  private final Provider<DebugPanelDefaultSnapshotProvider> defaultSnapshotProvider;

  private final Provider<GarlaVelAppSettingsRequestProvider> settingsRequestProvider;

  private final Provider<DebugPanelTestValuesProvider> testValuesProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelFeaturesWithTestParamsProviderFactory(
      DebugPanelAppSettingsModule module,
      Provider<GarlaVelAppSettingsParser> settingsParserProvider,
      Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider,
      Provider<DebugPanelDefaultSnapshotProvider> defaultSnapshotProvider,
      Provider<GarlaVelAppSettingsRequestProvider> settingsRequestProvider,
      Provider<DebugPanelTestValuesProvider> testValuesProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.settingsParserProvider = settingsParserProvider;
    this.settingsManagerFacadeProvider = settingsManagerFacadeProvider;
    this.defaultSnapshotProvider = defaultSnapshotProvider;
    this.settingsRequestProvider = settingsRequestProvider;
    this.testValuesProvider = testValuesProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public DebugPanelSettingsWithTestParamsProvider get() {
    // All six providers are resolved left to right before the module is called, so an exception
    // from any of them means the module method never runs.
    return provideExperimentsDebugPanelFeaturesWithTestParamsProvider(module, settingsParserProvider.get(), settingsManagerFacadeProvider.get(), defaultSnapshotProvider.get(), settingsRequestProvider.get(), testValuesProvider.get(), experimentsHelperProvider.get());
  }

  public static DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelFeaturesWithTestParamsProviderFactory create(
      DebugPanelAppSettingsModule module,
      Provider<GarlaVelAppSettingsParser> settingsParserProvider,
      Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider,
      Provider<DebugPanelDefaultSnapshotProvider> defaultSnapshotProvider,
      Provider<GarlaVelAppSettingsRequestProvider> settingsRequestProvider,
      Provider<DebugPanelTestValuesProvider> testValuesProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelFeaturesWithTestParamsProviderFactory(module, settingsParserProvider, settingsManagerFacadeProvider, defaultSnapshotProvider, settingsRequestProvider, testValuesProvider, experimentsHelperProvider);
  }

  /**
   * The static form lets the component call the module directly with values it has already
   * resolved, without the factory object. Its parameter order mirrors the module method.
   */
  public static DebugPanelSettingsWithTestParamsProvider provideExperimentsDebugPanelFeaturesWithTestParamsProvider(
      DebugPanelAppSettingsModule instance, GarlaVelAppSettingsParser settingsParser,
      AppSettingsManagerFacade settingsManagerFacade,
      DebugPanelDefaultSnapshotProvider defaultSnapshotProvider,
      GarlaVelAppSettingsRequestProvider settingsRequestProvider,
      DebugPanelTestValuesProvider testValuesProvider, GarlaVelAppExperimentsHelper experimentsHelper) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsDebugPanelFeaturesWithTestParamsProvider(settingsParser, settingsManagerFacade, defaultSnapshotProvider, settingsRequestProvider, testValuesProvider, experimentsHelper));
  }
}
