/*
 * Supplies the Features-qualified AppSettingsModule by passing four resolved dependencies to
 * DebugPanelAppSettingsModule.provideFeaturesAppSettingsModule. Its shape matches the ads factory,
 * but the with-test-params provider comes before the snapshot holder, and a JobRunnerProxy takes
 * the place of the ads panel controller. Each get() resolves all four providers, calls the module
 * method and throws if the result is null.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder;
import mobi.garlavel.debugpanel.app.settings.providers.DebugPanelSettingsWithTestParamsProvider;
import mobi.garlavel.debugpanel.modules.AppSettingsModule;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;

/**
 * With no scope in the metadata, every request for this qualified type goes through get() again.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideFeaturesAppSettingsModuleFactory implements Factory<AppSettingsModule> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider;

  private final Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider;

  /**
   * This provider is held unresolved like the others and is read only inside get().
   */
  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Parameter order differs from the ads factory: the settings provider comes second here, before
   * the snapshot holder. Arguments must be matched by type, not by position copied from that
   * class.
   */
  public DebugPanelAppSettingsModule_ProvideFeaturesAppSettingsModuleFactory(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider,
      Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.module = module;
    this.settingsWithTestParamsProvider = settingsWithTestParamsProvider;
    this.mutableSnapshotHolderProvider = mutableSnapshotHolderProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AppSettingsModule get() {
    // Java evaluates these get() calls left to right, so the with-test-params provider is resolved
    // before the snapshot holder, the reverse of the ads factory. That matters only if either
    // provider has side effects on construction.
    return provideFeaturesAppSettingsModule(module, settingsWithTestParamsProvider.get(), mutableSnapshotHolderProvider.get(), jobRunnerProxyProvider.get(), experimentsHelperProvider.get());
  }

  /**
   * Behaves exactly like the constructor with the same argument order and does no extra work.
   */
  public static DebugPanelAppSettingsModule_ProvideFeaturesAppSettingsModuleFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider,
      Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideFeaturesAppSettingsModuleFactory(module, settingsWithTestParamsProvider, mutableSnapshotHolderProvider, jobRunnerProxyProvider, experimentsHelperProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that do not hold providers, and
   * forwards them in the declared order.
   */
  public static AppSettingsModule provideFeaturesAppSettingsModule(
      DebugPanelAppSettingsModule instance,
      DebugPanelSettingsWithTestParamsProvider settingsWithTestParamsProvider,
      DebugPanelMutableSnapshotHolder mutableSnapshotHolder, JobRunnerProxy jobRunnerProxy,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // AppSettingsModule.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesAppSettingsModule(settingsWithTestParamsProvider, mutableSnapshotHolder, jobRunnerProxy, experimentsHelper));
  }
}
