/*
 * Fills the injectable fields of an existing SafetyNetWork rather than constructing it.
 * injectMembers first sets the app installation manager through the injector of the
 * AppBandmasterNeededBaseWork supertype, then sets safetyNetManager. This suits objects created
 * outside Dagger, and it must run before the work uses either field.
 */
package mobi.garlavel.safenet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

@DaggerGenerated
public final class SafetyNetWork_MembersInjector implements MembersInjector<SafetyNetWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<SafetyNetManager> safetyNetManagerProvider;

  public SafetyNetWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<SafetyNetManager> safetyNetManagerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.safetyNetManagerProvider = safetyNetManagerProvider;
  }

  public static MembersInjector<SafetyNetWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<SafetyNetManager> safetyNetManagerProvider) {
    return new SafetyNetWork_MembersInjector(appInstallationManagerProvider, safetyNetManagerProvider);
  }

  @Override
  public void injectMembers(SafetyNetWork instance) {
    // The supertype's field is set first, then this class's own field.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectSafetyNetManager(instance, safetyNetManagerProvider.get());
  }

  /**
   * Writes the field directly, so safetyNetManager must not be private; the annotation records
   * which field this method sets.
   */
  @InjectedFieldSignature("mobi.garlavel.safenet.SafetyNetWork.safetyNetManager")
  public static void injectSafetyNetManager(SafetyNetWork instance,
      SafetyNetManager safetyNetManager) {
    instance.safetyNetManager = safetyNetManager;
  }
}
