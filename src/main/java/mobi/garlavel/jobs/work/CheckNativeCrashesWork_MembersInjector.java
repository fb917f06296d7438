/*
 * Fills the injectable fields of an existing CheckNativeCrashesWork object from two providers that
 * are supplied once at construction and read again on each injectMembers call. The installation
 * manager is written through the static helper of AppBandmasterNeededBaseWork_MembersInjector,
 * which sets the field declared on the base work type. The coworker is written by the static
 * method in this class.
 */
package mobi.garlavel.jobs.work;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker;
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork_MembersInjector;

/**
 * {@link MembersInjector} implementation for {@link CheckNativeCrashesWork}.
 */
@DaggerGenerated
@QualifierMetadata
public final class CheckNativeCrashesWork_MembersInjector implements MembersInjector<CheckNativeCrashesWork> {
  /**
   * Read once per injectMembers call; whether each call gets the same manager depends only on how
   * the provider is bound.
   */
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<CheckNativeCrashesCoworker> coworkerProvider;

  public CheckNativeCrashesWork_MembersInjector(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<CheckNativeCrashesCoworker> coworkerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.coworkerProvider = coworkerProvider;
  }

  public static MembersInjector<CheckNativeCrashesWork> create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<CheckNativeCrashesCoworker> coworkerProvider) {
    return new CheckNativeCrashesWork_MembersInjector(appInstallationManagerProvider, coworkerProvider);
  }

  @Override
  public void injectMembers(CheckNativeCrashesWork instance) {
    // The base-type field is set first and then this type's own field; the two writes touch
    // different fields, so swapping them would not change the result.
    AppBandmasterNeededBaseWork_MembersInjector.injectAppInstallationManager(instance, appInstallationManagerProvider.get());
    injectMCoworker(instance, coworkerProvider.get());
  }

  /**
   * The annotation names the exact field this method assigns. Being static, it can set mCoworker
   * on an instance without an injector object, but the field must be reachable from this package
   * for the assignment to compile.
   */
  @InjectedFieldSignature("mobi.garlavel.jobs.work.CheckNativeCrashesWork.mCoworker")
  public static void injectMCoworker(CheckNativeCrashesWork instance,
      CheckNativeCrashesCoworker mCoworker) {
    instance.mCoworker = mCoworker;
  }
}
