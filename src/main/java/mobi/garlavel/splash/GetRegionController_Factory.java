/*
 * Dagger factory for GetRegionController, with one provider per constructor argument. get()
 * resolves the five providers in constructor order and passes them to newInstance, which calls the
 * constructor. The scope metadata records javax.inject.Singleton; that scoping is applied by the
 * component around this factory. get() itself creates a new controller on every call.
 */
package mobi.garlavel.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.privacy.PrivacyController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetRegionController_Factory implements Factory<GetRegionController> {
  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Named without the Provider suffix the other fields use, but it is still a Provider of
   * SplashTimeoutProvider.
   */
  private final Provider<SplashTimeoutProvider> splashTimeoutProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<IRegionChooser> regionChooserProvider;

  public GetRegionController_Factory(Provider<RegionManager> regionManagerProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<IRegionChooser> regionChooserProvider) {
    this.regionManagerProvider = regionManagerProvider;
    this.splashTimeoutProvider = splashTimeoutProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.regionChooserProvider = regionChooserProvider;
  }

  @Override
  public GetRegionController get() {
    // Every provider is resolved on each call; nothing is cached in this factory.
    return newInstance(regionManagerProvider.get(), splashTimeoutProvider.get(), privacyControllerProvider.get(), appInstallationManagerProvider.get(), regionChooserProvider.get());
  }

  public static GetRegionController_Factory create(Provider<RegionManager> regionManagerProvider,
      Provider<SplashTimeoutProvider> splashTimeoutProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<IRegionChooser> regionChooserProvider) {
    return new GetRegionController_Factory(regionManagerProvider, splashTimeoutProvider, privacyControllerProvider, appInstallationManagerProvider, regionChooserProvider);
  }

  public static GetRegionController newInstance(RegionManager regionManager,
      SplashTimeoutProvider splashTimeoutProvider, PrivacyController privacyController,
      AppInstallationManager appInstallationManager, IRegionChooser regionChooser) {
    // Static entry point used by get(), callable without a factory instance by code that already
    // holds the dependencies.
    return new GetRegionController(regionManager, splashTimeoutProvider, privacyController, appInstallationManager, regionChooser);
  }
}
