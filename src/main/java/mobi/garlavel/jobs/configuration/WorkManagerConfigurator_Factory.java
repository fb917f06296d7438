/*
 * Builds WorkManagerConfigurator objects from a Context provider and a WorkRunner provider,
 * constructing a new configurator on each get() call.
 */
package mobi.garlavel.jobs.configuration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.jobs.runner.WorkRunner;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkManagerConfigurator_Factory implements Factory<WorkManagerConfigurator> {
  private final Provider<Context> contextProvider;

  private final Provider<WorkRunner> workRunnerProvider;

  public WorkManagerConfigurator_Factory(Provider<Context> contextProvider,
      Provider<WorkRunner> workRunnerProvider) {
    this.contextProvider = contextProvider;
    this.workRunnerProvider = workRunnerProvider;
  }

  @Override
  public WorkManagerConfigurator get() {
    // The Context is resolved here, but the WorkRunner provider is passed on unresolved. No
    // WorkRunner is created until the configurator's configurate() runs, and each such call asks
    // the provider again.
    return newInstance(contextProvider.get(), workRunnerProvider);
  }

  public static WorkManagerConfigurator_Factory create(Provider<Context> contextProvider,
      Provider<WorkRunner> workRunnerProvider) {
    return new WorkManagerConfigurator_Factory(contextProvider, workRunnerProvider);
  }

  // Takes the provider itself, not a WorkRunner, to match the configurator's constructor.
  public static WorkManagerConfigurator newInstance(Context context,
      Provider<WorkRunner> workRunnerProvider) {
    return new WorkManagerConfigurator(context, workRunnerProvider);
  }
}
