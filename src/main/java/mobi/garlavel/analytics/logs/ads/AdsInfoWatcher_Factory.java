/*
 * Produces AdsInfoWatcher objects that depend only on a CrashLogsInfoController, which get() takes
 * from the stored provider on every call and passes on through newInstance.
 */
package mobi.garlavel.analytics.logs.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdsInfoWatcher_Factory implements Factory<AdsInfoWatcher> {
  private final Provider<CrashLogsInfoController> crashLogsInfoControllerProvider;

  public AdsInfoWatcher_Factory(
      Provider<CrashLogsInfoController> crashLogsInfoControllerProvider) {
    this.crashLogsInfoControllerProvider = crashLogsInfoControllerProvider;
  }

  @Override
  public AdsInfoWatcher get() {
    return newInstance(crashLogsInfoControllerProvider.get());
  }

  /**
   * This method only stores the provider and resolves nothing until get() runs. The provider's
   * value therefore need not exist yet, as long as it is available by the time get() is called.
   */
  public static AdsInfoWatcher_Factory create(
      Provider<CrashLogsInfoController> crashLogsInfoControllerProvider) {
    return new AdsInfoWatcher_Factory(crashLogsInfoControllerProvider);
  }

  public static AdsInfoWatcher newInstance(CrashLogsInfoController crashLogsInfoController) {
    return new AdsInfoWatcher(crashLogsInfoController);
  }
}
