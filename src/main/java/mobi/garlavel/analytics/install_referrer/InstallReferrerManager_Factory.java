/*
 * Creates InstallReferrerManager objects, each wrapping an InstallReferrerRepository that get()
 * takes from the stored provider. create() wraps a provider without resolving it, and
 * newInstance() bypasses providers entirely.
 */
package mobi.garlavel.analytics.install_referrer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.install_referrer.data.InstallReferrerRepository;

/**
 * dagger.Reusable is recorded here as metadata only. get() always constructs a new manager, so any
 * reuse of instances has to come from whatever holds this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class InstallReferrerManager_Factory implements Factory<InstallReferrerManager> {
  private final Provider<InstallReferrerRepository> installReferrerRepositoryProvider;

  public InstallReferrerManager_Factory(
      Provider<InstallReferrerRepository> installReferrerRepositoryProvider) {
    this.installReferrerRepositoryProvider = installReferrerRepositoryProvider;
  }

  @Override
  public InstallReferrerManager get() {
    return newInstance(installReferrerRepositoryProvider.get());
  }

  public static InstallReferrerManager_Factory create(
      Provider<InstallReferrerRepository> installReferrerRepositoryProvider) {
    return new InstallReferrerManager_Factory(installReferrerRepositoryProvider);
  }

  public static InstallReferrerManager newInstance(InstallReferrerRepository installReferrerRepository) {
    return new InstallReferrerManager(installReferrerRepository);
  }
}
