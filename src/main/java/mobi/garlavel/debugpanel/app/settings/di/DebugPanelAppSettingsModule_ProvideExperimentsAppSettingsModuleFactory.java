/*
 * Produces the Experiments-qualified AppSettingsModule by forwarding to
 * DebugPanelAppSettingsModule.provideExperimentsAppSettingsModule. get() resolves the
 * settings-with-test-params provider, the mutable snapshot holder, a JobRunnerProxy and the
 * experiments helper. The static provide method then passes them to the stored module and rejects
 * a null result. The binding is unscoped, so every get() resolves all four providers and calls the
 * module again.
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
 * Empty scope metadata marks an unscoped binding, and nothing in this factory keeps the result
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideExperimentsAppSettingsModuleFactory implements Factory<AppSettingsModule> {
  private final DebugPanelAppSettingsModule module;

  /**
   * This factory takes the test-params provider before the snapshot holder, the reverse of the ads
   * factory's order, following the module method's signature. The types differ, so mixing them up
   * fails to compile.
   */
  private final Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider;

  private final Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DebugPanelAppSettingsModule_ProvideExperimentsAppSettingsModuleFactory(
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
    // The providers are called left to right in this order, so JobRunnerProxy is created only
    // after the first two dependencies are built.
    return provideExperimentsAppSettingsModule(module, settingsWithTestParamsProvider.get(), mutableSnapshotHolderProvider.get(), jobRunnerProxyProvider.get(), experimentsHelperProvider.get());
  }

  public static DebugPanelAppSettingsModule_ProvideExperimentsAppSettingsModuleFactory create(
      DebugPanelAppSettingsModule module,
      Provider<DebugPanelSettingsWithTestParamsProvider> settingsWithTestParamsProvider,
      Provider<DebugPanelMutableSnapshotHolder> mutableSnapshotHolderProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DebugPanelAppSettingsModule_ProvideExperimentsAppSettingsModuleFactory(module, settingsWithTestParamsProvider, mutableSnapshotHolderProvider, jobRunnerProxyProvider, experimentsHelperProvider);
  }

  public static AppSettingsModule provideExperimentsAppSettingsModule(
      DebugPanelAppSettingsModule instance,
      DebugPanelSettingsWithTestParamsProvider settingsWithTestParamsProvider,
      DebugPanelMutableSnapshotHolder mutableSnapshotHolder, JobRunnerProxy jobRunnerProxy,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    // A null from the module method raises NullPointerException here, so it never reaches an
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsAppSettingsModule(settingsWithTestParamsProvider, mutableSnapshotHolder, jobRunnerProxy, experimentsHelper));
  }
}
