/*
 * Fills the injectable fields of an existing SendTimezoneWork object from two providers given at
 * construction. The installation manager is set through the shared base-type helper, and the
 * TimezoneCoworker, which TimezoneCoworker_Factory in this package builds, is set by the static
 * method here. Both providers are read on each injectMembers call.
 */
package mobi.garlavel.jobs.work;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

/**
 * {@link MembersInjector} implementation for {@link SendTimezoneWork}.
 */
@DaggerGenerated
@QualifierMetadata
public final class SendTimezoneWork_MembersInjector implements MembersInjector<SendTimezoneWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  /**
   * TimezoneCoworker is in this same package, which is why it has no import.
   */
  private final Provider<TimezoneCoworker> coworkerProvider;

  public SendTimezoneWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<TimezoneCoworker> coworkerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.coworkerProvider = coworkerProvider;
  }

  public static MembersInjector<SendTimezoneWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<TimezoneCoworker> coworkerProvider) {
    return new SendTimezoneWork_MembersInjector(appInstallationManagerProvider, coworkerProvider);
  }

  @Override
  public void injectMembers(SendTimezoneWork instance) {
    // The base-type field is assigned first, then the coworker, as two separate field writes.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectCoworker(instance, coworkerProvider.get());
  }

  /**
   * The annotation records the qualified name of the coworker field that this method assigns
   * directly.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.SendTimezoneWork.coworker")
  public static void injectCoworker(SendTimezoneWork instance, TimezoneCoworker coworker) {
    instance.coworker = coworker;
  }
}
