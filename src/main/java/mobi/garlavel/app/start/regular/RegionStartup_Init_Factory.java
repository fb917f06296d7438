/*
 * Builds RegionStartup.Init from a RegionManager and an AppStartupManager; the AppStartupManager
 * is held in the field named applicationControllerProvider. get() resolves both providers and
 * passes the results to newInstance(), which constructs the Init. create() and the public
 * constructor are equivalent ways to bind the two providers.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.startup2.AppStartupManager;
import region.RegionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegionStartup_Init_Factory implements Factory<RegionStartup.Init> {
  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Despite its name, this field supplies an AppStartupManager, which newInstance() receives as
   * its applicationController parameter.
   */
  private final Provider<AppStartupManager> applicationControllerProvider;

  public RegionStartup_Init_Factory(Provider<RegionManager> regionManagerProvider,
      Provider<AppStartupManager> applicationControllerProvider) {
    this.regionManagerProvider = regionManagerProvider;
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public RegionStartup.Init get() {
    // RegionManager comes first and AppStartupManager second, matching the Init constructor.
    // Both providers are resolved on every call.
    return newInstance(regionManagerProvider.get(), applicationControllerProvider.get());
  }

  public static RegionStartup_Init_Factory create(Provider<RegionManager> regionManagerProvider,
      Provider<AppStartupManager> applicationControllerProvider) {
    return new RegionStartup_Init_Factory(regionManagerProvider, applicationControllerProvider);
  }

  /**
   * Usable without providers, for callers that already hold both objects.
   */
  public static RegionStartup.Init newInstance(RegionManager regionManager,
      AppStartupManager applicationController) {
    return new RegionStartup.Init(regionManager, applicationController);
  }
}
