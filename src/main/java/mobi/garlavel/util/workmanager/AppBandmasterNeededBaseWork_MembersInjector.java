/*
 * Dagger members injector that fills the appInstallationManager field of
 * AppBandmasterNeededBaseWork. injectMembers asks the provider for a value on every call, so
 * whether instances share one manager depends on that provider's scope. The static
 * injectAppInstallationManager writes the field directly, so the field must be reachable from this
 * package rather than private. Either path can be used, and each overwrites any value already in
 * the field.
 */
package mobi.garlavel.util.workmanager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AppBandmasterNeededBaseWork_MembersInjector implements MembersInjector<AppBandmasterNeededBaseWork> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  public AppBandmasterNeededBaseWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
  }

  public static MembersInjector<AppBandmasterNeededBaseWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider) {
    return new AppBandmasterNeededBaseWork_MembersInjector(appInstallationManagerProvider);
  }

  @Override
  public void injectMembers(AppBandmasterNeededBaseWork instance) {
    injectAppInstallationManager(instance, appInstallationManagerProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork.appInstallationManager")
  public static void injectAppInstallationManager(AppBandmasterNeededBaseWork instance,
      AppInstallationManager appInstallationManager) {
    // The value is assigned without checks, so a null from the provider is stored as is.
    instance.appInstallationManager = appInstallationManager;
  }
}
