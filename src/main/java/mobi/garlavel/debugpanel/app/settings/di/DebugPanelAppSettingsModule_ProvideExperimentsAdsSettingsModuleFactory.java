/*
 * Produces the Experiments-qualified AdsAppSettingsModule by forwarding to
 * DebugPanelAppSettingsModule.provideExperimentsAdsSettingsModule. get() resolves four
 * dependencies: the mutable snapshot holder, the settings-with-test-params provider, the
 * disable-ads state controller and the experiments helper. It passes them, with the stored module,
 * to the static provide method, which calls the module and rejects a null result. The binding is
 * unscoped, so each get() calls the module again.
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
 * Because of the Experiments qualifier, only an injection point that asks for AdsAppSettingsModule
 * annotated with that qualifier receives this binding.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideExperimentsAdsSettingsModuleFactory implements Factory<AdsAppSettingsModule> {
  /**
   * The module object itself is held, not a provider, because the provide method is an instance
   * method called on it.
   */
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider;

  private final Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider;

  private final Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DebugPanelAppSettingsModule_ProvideExperimentsAdsSettingsModuleFactory(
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
    // Java evaluates the arguments left to right, so the snapshot holder is resolved first and the
    // experiments helper last. A failure in any provider stops the call before the module runs.
    return provideExperimentsAdsSettingsModule(module, mutableSnapshotHolderProvider.get(), settingsWithTestParamsProvider.get(), disableAdsPanelStateControllerProvider.get(), experimentsHelperProvider.get());
  }

  public static DebugPanelAppSettingsModule_ProvideExperimentsAdsSettingsModuleFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider,
      Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider,
      Provider<DisableAdsPanelStateController> disableAdsPanelStateControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideExperimentsAdsSettingsModuleFactory(module, mutableSnapshotHolderProvider, settingsWithTestParamsProvider, disableAdsPanelStateControllerProvider, experimentsHelperProvider);
  }

  public static AdsAppSettingsModule provideExperimentsAdsSettingsModule(
      DebugPanelAppSettingsModule instance,
      DebugPanelMutableSnapshotHolder mutableSnapshotHolder,
      DebugPanelSettingsWithTestParamsProvider settingsWithTestParamsProvider,
      DisableAdsPanelStateController disableAdsPanelStateController,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsAdsSettingsModule(mutableSnapshotHolder, settingsWithTestParamsProvider, disableAdsPanelStateController, experimentsHelper));
  }
}
