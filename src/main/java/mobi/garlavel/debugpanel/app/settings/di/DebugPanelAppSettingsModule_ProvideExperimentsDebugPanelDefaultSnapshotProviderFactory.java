/*
 * Produces the Experiments-qualified DebugPanelDefaultSnapshotProvider, the type that the
 * test-params factory in this package takes as input. get() resolves the custom defaults provider
 * and the experiments helper. The static provide method hands both to the stored
 * DebugPanelAppSettingsModule and rejects a null result.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider;

/**
 * The Singleton scope is recorded only as metadata and get() calls the module every time. A single
 * shared provider depends on the component caching this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelDefaultSnapshotProviderFactory implements Factory<DebugPanelDefaultSnapshotProvider> {
  private final DebugPanelAppSettingsModule module;

  /**
   * The field name drops the Provider suffix, but it still holds a Provider that is resolved on
   * each get().
   */
  private final Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelDefaultSnapshotProviderFactory(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.customDefaultsProvider = customDefaultsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public DebugPanelDefaultSnapshotProvider get() {
    // customDefaultsProvider is resolved before experimentsHelperProvider, matching the order of
    // the module method's parameters.
    return provideExperimentsDebugPanelDefaultSnapshotProvider(module, customDefaultsProvider.get(), experimentsHelperProvider.get());
  }

  public static DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelDefaultSnapshotProviderFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelDefaultSnapshotProviderFactory(module, customDefaultsProvider, experimentsHelperProvider);
  }

  public static DebugPanelDefaultSnapshotProvider provideExperimentsDebugPanelDefaultSnapshotProvider(
      DebugPanelAppSettingsModule instance,
      DebugPanelCustomDefaultsProvider customDefaultsProvider,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsDebugPanelDefaultSnapshotProvider(customDefaultsProvider, experimentsHelper));
  }
}
