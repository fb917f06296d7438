/*
 * Fills the injectable fields of an existing PushRegisterWork object from three providers kept
 * since construction: the installation manager, the PushRegisterCoworker and the PushRegisterLog.
 * On each injectMembers call, every provider is asked for one value. The installation manager goes
 * through the shared base-type helper, and the other two are assigned by this class's static
 * methods.
 */
package mobi.garlavel.jobs.work;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.jobs.coworkers.PushRegisterCoworker;
import mobi.garlavel.jobs.logs.PushRegisterLog;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class PushRegisterWork_MembersInjector implements MembersInjector<PushRegisterWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<PushRegisterCoworker> coworkerProvider;

  private final Provider<PushRegisterLog> pushRegisterLogProvider;

  public PushRegisterWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<PushRegisterCoworker> coworkerProvider,
      Provider<PushRegisterLog> pushRegisterLogProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.coworkerProvider = coworkerProvider;
    this.pushRegisterLogProvider = pushRegisterLogProvider;
  }

  public static MembersInjector<PushRegisterWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<PushRegisterCoworker> coworkerProvider,
      Provider<PushRegisterLog> pushRegisterLogProvider) {
    return new PushRegisterWork_MembersInjector(appInstallationManagerProvider, coworkerProvider, pushRegisterLogProvider);
  }

  @Override
  public void injectMembers(PushRegisterWork instance) {
    // Order of writes: base-type field, coworker, then log. If a provider throws, the fields
    // written before it keep their values.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectCoworker(instance, coworkerProvider.get());
    injectPushRegisterLog(instance, pushRegisterLogProvider.get());
  }

  /**
   * The annotation records the qualified name of the coworker field this method assigns.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.PushRegisterWork.coworker")
  public static void injectCoworker(PushRegisterWork instance, PushRegisterCoworker coworker) {
    instance.coworker = coworker;
  }

  /**
   * Stores the log object directly on the instance, with no check, so a null from the provider
   * stays null.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.PushRegisterWork.pushRegisterLog")
  public static void injectPushRegisterLog(PushRegisterWork instance,
      PushRegisterLog pushRegisterLog) {
    instance.pushRegisterLog = pushRegisterLog;
  }
}
