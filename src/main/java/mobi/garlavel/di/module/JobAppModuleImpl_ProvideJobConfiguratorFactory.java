/*
 * Produces a JobConfigurator from JobAppModuleImpl.provideJobConfigurator. The
 * WorkManagerConfigurator provider is passed through unresolved, so the module decides if and when
 * to obtain one. The empty ScopeMetadata marks the binding as unscoped.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobConfigurator;
import mobi.garlavel.jobs.configuration.WorkManagerConfigurator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JobAppModuleImpl_ProvideJobConfiguratorFactory implements Factory<JobConfigurator> {
  private final JobAppModuleImpl moduleImpl;

  private final Provider<WorkManagerConfigurator> workManagerConfiguratorProvider;

  public JobAppModuleImpl_ProvideJobConfiguratorFactory(JobAppModuleImpl moduleImpl,
      Provider<WorkManagerConfigurator> workManagerConfiguratorProvider) {
    this.moduleImpl = moduleImpl;
    this.workManagerConfiguratorProvider = workManagerConfiguratorProvider;
  }

  @Override
  public JobConfigurator get() {
    // The Provider itself is handed over, not its value, so this get() never calls
    // workManagerConfiguratorProvider. Later get() calls on that provider may yield new instances
    // unless the provider caches.
    return provideJobConfigurator(moduleImpl, workManagerConfiguratorProvider);
  }

  public static JobAppModuleImpl_ProvideJobConfiguratorFactory create(JobAppModuleImpl moduleImpl,
      Provider<WorkManagerConfigurator> workManagerConfiguratorProvider) {
    return new JobAppModuleImpl_ProvideJobConfiguratorFactory(moduleImpl, workManagerConfiguratorProvider);
  }

  public static JobConfigurator provideJobConfigurator(JobAppModuleImpl instance,
      Provider<WorkManagerConfigurator> workManagerConfiguratorProvider) {
    // A null configurator from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJobConfigurator(workManagerConfiguratorProvider));
  }
}
