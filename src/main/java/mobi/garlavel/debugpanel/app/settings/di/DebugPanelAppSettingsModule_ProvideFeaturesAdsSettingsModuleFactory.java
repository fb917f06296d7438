/*
 * Supplies the Features-qualified AdsAppSettingsModule by passing four resolved dependencies to
 * DebugPanelAppSettingsModule.provideFeaturesAdsSettingsModule. The four providers are stored at
 * construction, and nothing is resolved until get() runs. Each get() then pulls a value from every
 * provider, calls the module method and rejects a null result. The snapshot-holder and
 * with-test-params inputs have the same types that the sibling MutableSnapshotHolder and
 * FeaturesWithTestParams factories return.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.ads.DisableAdsPanelStateController;
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider;
import mobi.garlavel.debugpanel.modules.AdsAppSettingsModule;

/**
 * An empty ScopeMetadata marks this binding as unscoped. The qualifier metadata files it under
 * Features rather than as a plain AdsAppSettingsModule.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideFeaturesAdsSettingsModuleFactory implements Factory<AdsAppSettingsModule> {
  /**
   * This is the receiver of the provide call; the factory never builds the result itself.
   */
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider;

  private final Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider;

  private final Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * The constructor only keeps the providers and calls none of them, so building the factory
   * resolves no dependency.
   */
  public DebugPanelAppSettingsModule_ProvideFeaturesAdsSettingsModuleFactory(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider,
      Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider,
      Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.mutableSnapshotHolderProvider = mutableSnapshotHolderProvider;
    this.settingsWithTestParamsProvider = settingsWithTestParamsProvider;
    this.disableAdsPanelStateControllerProvider = disableAdsPanelStateControllerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AdsAppSettingsModule get() {
    // Providers are resolved left to right in parameter order, snapshot holder first and
    // experiments helper last. Nothing is cached here, so two get() calls resolve all four again
    // and call the module method twice.
    return provideFeaturesAdsSettingsModule(module, mutableSnapshotHolderProvider.get(), settingsWithTestParamsProvider.get(), disableAdsPanelStateControllerProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Behaves exactly like the constructor with the same arguments and adds no checks.
   */
  public static DebugPanelAppSettingsModule_ProvideFeaturesAdsSettingsModuleFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider,
      Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider,
      Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideFeaturesAdsSettingsModuleFactory(module, mutableSnapshotHolderProvider, settingsWithTestParamsProvider, disableAdsPanelStateControllerProvider, experimentsHelperProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the module without Provider
   * objects; the arguments are forwarded unchanged and in the same order.
   */
  public static AdsAppSettingsModule provideFeaturesAdsSettingsModule(
      DebugPanelAppSettingsModule instance, DebugPanelMutableSnapshotHolder mutableSnapshotHolder,
      DebugPanelSettingsWithTestParamsProvider settingsWithTestParamsProvider,
      DisableAdsPanelStateController disableAdsPanelStateController,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null AdsAppSettingsModule is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesAdsSettingsModule(mutableSnapshotHolder, settingsWithTestParamsProvider, disableAdsPanelStateController, experimentsHelper));
  }
}
