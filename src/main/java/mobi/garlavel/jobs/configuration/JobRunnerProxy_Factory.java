/*
 * Supplies JobRunnerProxy objects through one shared factory with no dependencies. create()
 * returns the lazily built holder instance, and each get() or newInstance() call constructs a new
 * JobRunnerProxy.
 */
package mobi.garlavel.jobs.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobRunnerProxy_Factory implements Factory<JobRunnerProxy> {
  @Override
  public JobRunnerProxy get() {
    return newInstance();
  }

  public static JobRunnerProxy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobRunnerProxy newInstance() {
    return new JobRunnerProxy();
  }

  // Initialized on first use, so the shared factory is created only once.
  private static final class InstanceHolder {
    private static final JobRunnerProxy_Factory INSTANCE = new JobRunnerProxy_Factory();
  }
}
