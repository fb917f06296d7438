/*
 * Fills the injectable fields of an existing InAppsBackendTransactionWork object from two
 * providers given at construction. The installation manager is written through the shared
 * base-type helper, and the InAppCoworker, the type built by InAppCoworker_Factory in this
 * package, is written by the static method here. Both providers are read once on each
 * injectMembers call.
 */
package mobi.garlavel.jobs.work;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class InAppsBackendTransactionWork_MembersInjector implements MembersInjector<InAppsBackendTransactionWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<InAppCoworker> coworkerProvider;

  public InAppsBackendTransactionWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<InAppCoworker> coworkerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.coworkerProvider = coworkerProvider;
  }

  public static MembersInjector<InAppsBackendTransactionWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<InAppCoworker> coworkerProvider) {
    return new InAppsBackendTransactionWork_MembersInjector(appInstallationManagerProvider, coworkerProvider);
  }

  @Override
  public void injectMembers(InAppsBackendTransactionWork instance) {
    // Base-type field first, then this type's coworker field; the writes are independent
    // assignments.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectCoworker(instance, coworkerProvider.get());
  }

  /**
   * The coworker field must be visible from this package, because the static method assigns it
   * directly.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.InAppsBackendTransactionWork.coworker")
  public static void injectCoworker(InAppsBackendTransactionWork instance, InAppCoworker coworker) {
    instance.coworker = coworker;
  }
}
