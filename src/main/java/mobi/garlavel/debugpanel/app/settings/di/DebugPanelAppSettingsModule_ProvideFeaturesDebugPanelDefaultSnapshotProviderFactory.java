/*
 * Supplies the Features-qualified DebugPanelDefaultSnapshotProvider from a custom-defaults
 * provider and the features helper. The result has the type that the FeaturesWithTestParams
 * factory takes as its default-snapshot input.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelCustomDefaultsProvider;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelDefaultSnapshotProvider;

/**
 * The scope metadata names javax.inject.Singleton, yet get() below keeps no instance and calls the
 * module method on every call. Keeping a single instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelDefaultSnapshotProviderFactory implements Factory<DebugPanelDefaultSnapshotProvider> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelDefaultSnapshotProviderFactory(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.module = module;
    this.customDefaultsProvider = customDefaultsProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public DebugPanelDefaultSnapshotProvider get() {
    // Custom defaults are resolved before the features helper. Both are fetched again on each
    // call, because this class stores only the providers.
    return provideFeaturesDebugPanelDefaultSnapshotProvider(module, customDefaultsProvider.get(), featuresHelperProvider.get());
  }

  /**
   * Behaves like the constructor and adds no validation of the providers.
   */
  public static DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelDefaultSnapshotProviderFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelCustomDefaultsProvider> customDefaultsProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelDefaultSnapshotProviderFactory(module, customDefaultsProvider, featuresHelperProvider);
  }

  public static DebugPanelDefaultSnapshotProvider provideFeaturesDebugPanelDefaultSnapshotProvider(
      DebugPanelAppSettingsModule instance,
      DebugPanelCustomDefaultsProvider customDefaultsProvider,
      GarlaVelAppFeaturesHelper featuresHelper) {
    // The module's result is passed through checkNotNullFromProvides, so a null snapshot provider
    // fails immediately with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesDebugPanelDefaultSnapshotProvider(customDefaultsProvider, featuresHelper));
  }
}
