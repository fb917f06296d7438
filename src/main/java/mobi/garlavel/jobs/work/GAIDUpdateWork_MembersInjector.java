/*
 * Fills the three injectable fields of an existing GAIDUpdateWork object. The providers for the
 * installation manager, the coworker and the privacy controller are kept from construction, and
 * each injectMembers call asks each of them for a value once. The installation manager goes
 * through the base-type helper in AppBandmasterNeededBaseWork_MembersInjector. The coworker and
 * privacy controller are assigned by the two static methods here, which can also be called on
 * their own to set one field.
 */
package mobi.garlavel.jobs.work;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.privacy.PrivacyController;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.jobs.coworkers.GAIDUpdateCoworker;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class GAIDUpdateWork_MembersInjector implements MembersInjector<GAIDUpdateWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<GAIDUpdateCoworker> coworkerProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  public GAIDUpdateWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<GAIDUpdateCoworker> coworkerProvider,
      Provider<PrivacyController> privacyControllerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.coworkerProvider = coworkerProvider;
    this.privacyControllerProvider = privacyControllerProvider;
  }

  /**
   * The static method and the public constructor build the same injector; the provider arguments
   * must keep this order, because the constructor matches them by position.
   */
  public static MembersInjector<GAIDUpdateWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<GAIDUpdateCoworker> coworkerProvider,
      Provider<PrivacyController> privacyControllerProvider) {
    return new GAIDUpdateWork_MembersInjector(appInstallationManagerProvider, coworkerProvider, privacyControllerProvider);
  }

  @Override
  public void injectMembers(GAIDUpdateWork instance) {
    // The fields are written in a fixed order: base type first, then coworker, then privacy
    // controller. Each write only assigns a reference, so a later write never reads an earlier
    // one.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectCoworker(instance, coworkerProvider.get());
    injectPrivacyController(instance, privacyControllerProvider.get());
  }

  /**
   * The annotation records the qualified name of the field being assigned.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.GAIDUpdateWork.coworker")
  public static void injectCoworker(GAIDUpdateWork instance, GAIDUpdateCoworker coworker) {
    instance.coworker = coworker;
  }

  /**
   * Assigns the field directly, with no null check, so a null from the provider ends up stored as
   * null.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.GAIDUpdateWork.privacyController")
  public static void injectPrivacyController(GAIDUpdateWork instance,
      PrivacyController privacyController) {
    instance.privacyController = privacyController;
  }
}
