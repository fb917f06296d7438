/*
 * Dagger factory that builds an AttestationManager from a Context, a JobRunnerProxy and an
 * AttestationRepository. The factory stores providers rather than values, so each get() pulls all
 * three dependencies again and passes them to newInstance. The singleton scope appears only as
 * metadata, and this class keeps no built manager.
 */
package mobi.garlavel.attestation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.jobs.configuration.JobRunnerProxy;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AttestationManager_Factory implements Factory<AttestationManager> {
  /**
   * The three fields hold providers, not instances, so resolving a dependency is put off until
   * get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<JobRunnerProxy> jobRunnerProxyProvider;

  private final Provider<AttestationRepository> attestationRepositoryProvider;

  public AttestationManager_Factory(Provider<Context> contextProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<AttestationRepository> attestationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.jobRunnerProxyProvider = jobRunnerProxyProvider;
    this.attestationRepositoryProvider = attestationRepositoryProvider;
  }

  @Override
  public AttestationManager get() {
    // Java evaluates the arguments left to right, so the context, then the job runner proxy, then
    // the repository are resolved. Any provider failure stops construction before the manager is
    // made.
    return newInstance(contextProvider.get(), jobRunnerProxyProvider.get(), attestationRepositoryProvider.get());
  }

  /**
   * Builds a new factory each call; the providers are stored as given, without checks.
   */
  public static AttestationManager_Factory create(Provider<Context> contextProvider,
      Provider<JobRunnerProxy> jobRunnerProxyProvider,
      Provider<AttestationRepository> attestationRepositoryProvider) {
    return new AttestationManager_Factory(contextProvider, jobRunnerProxyProvider, attestationRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold all three dependencies, bypassing the
   * providers.
   */
  public static AttestationManager newInstance(Context context, JobRunnerProxy jobRunnerProxy,
      AttestationRepository attestationRepository) {
    return new AttestationManager(context, jobRunnerProxy, attestationRepository);
  }
}
