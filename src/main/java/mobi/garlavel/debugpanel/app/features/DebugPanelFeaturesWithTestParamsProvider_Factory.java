/*
 * Dagger Factory for DebugPanelFeaturesWithTestParamsProvider. It stores five providers: preset
 * and backend settings snapshots, debug-panel test values, the app settings facade and a default
 * snapshot provider. Each get() resolves all five and passes them to the constructor, so each call
 * yields a new object with fresh provider values. create wraps providers without resolving them,
 * and newInstance builds from values the caller already holds.
 */
package mobi.garlavel.debugpanel.app.features;

import co.milavia.app_settings.snapshot.backend.BackendSettingsSnapshotProvider;
import co.milavia.app_settings.snapshot.preset.PresetSettingsSnapshotProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.app.features.providers.DebugPanelDefaultSnapshotProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelTestValuesProvider;

@SuppressWarnings("unchecked")
public final class DebugPanelFeaturesWithTestParamsProvider_Factory implements Factory<DebugPanelFeaturesWithTestParamsProvider> {
  /**
   * The five provider fields are kept in the same order as the constructor parameters of the built
   * class; get() and newInstance depend on that order.
   */
  public final Provider<PresetSettingsSnapshotProvider> presetSettingsSnapshotProvider;

  public final Provider<BackendSettingsSnapshotProvider> backendSettingsSnapshotProvider;

  public final Provider<DebugPanelTestValuesProvider> debugPanelTestValuesProvider;

  public final Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider;

  public final Provider<DebugPanelDefaultSnapshotProvider> debugPanelDefaultSnapshotProvider;

  public DebugPanelFeaturesWithTestParamsProvider_Factory(
      Provider<PresetSettingsSnapshotProvider> presetSettingsSnapshotProvider,
      Provider<BackendSettingsSnapshotProvider> backendSettingsSnapshotProvider,
      Provider<DebugPanelTestValuesProvider> debugPanelTestValuesProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<DebugPanelDefaultSnapshotProvider> debugPanelDefaultSnapshotProvider) {
    this.presetSettingsSnapshotProvider = presetSettingsSnapshotProvider;
    this.backendSettingsSnapshotProvider = backendSettingsSnapshotProvider;
    this.debugPanelTestValuesProvider = debugPanelTestValuesProvider;
    this.appSettingsManagerFacadeProvider = appSettingsManagerFacadeProvider;
    this.debugPanelDefaultSnapshotProvider = debugPanelDefaultSnapshotProvider;
  }

  @Override
  public DebugPanelFeaturesWithTestParamsProvider get() {
    // All five providers are resolved on each call, in constructor order: preset, backend, test
    // values, settings facade, default snapshot. Reordering these arguments would pass values to
    // the wrong parameters wherever two of them share a type, so the order must match the
    // constructor.
    return newInstance(presetSettingsSnapshotProvider.get(), backendSettingsSnapshotProvider.get(), debugPanelTestValuesProvider.get(), appSettingsManagerFacadeProvider.get(), debugPanelDefaultSnapshotProvider.get());
  }

  public static DebugPanelFeaturesWithTestParamsProvider_Factory create(
      Provider<PresetSettingsSnapshotProvider> presetSettingsSnapshotProvider,
      Provider<BackendSettingsSnapshotProvider> backendSettingsSnapshotProvider,
      Provider<DebugPanelTestValuesProvider> debugPanelTestValuesProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<DebugPanelDefaultSnapshotProvider> debugPanelDefaultSnapshotProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new DebugPanelFeaturesWithTestParamsProvider_Factory(presetSettingsSnapshotProvider, backendSettingsSnapshotProvider, debugPanelTestValuesProvider, appSettingsManagerFacadeProvider, debugPanelDefaultSnapshotProvider);
  }

  public static DebugPanelFeaturesWithTestParamsProvider newInstance(
      PresetSettingsSnapshotProvider presetSettingsSnapshotProvider,
      BackendSettingsSnapshotProvider backendSettingsSnapshotProvider,
      DebugPanelTestValuesProvider debugPanelTestValuesProvider,
      AppSettingsManagerFacade appSettingsManagerFacade,
      DebugPanelDefaultSnapshotProvider debugPanelDefaultSnapshotProvider) {
    // Parameters pass straight through in declaration order to the constructor.
    return new DebugPanelFeaturesWithTestParamsProvider(presetSettingsSnapshotProvider, backendSettingsSnapshotProvider, debugPanelTestValuesProvider, appSettingsManagerFacade, debugPanelDefaultSnapshotProvider);
  }
}
