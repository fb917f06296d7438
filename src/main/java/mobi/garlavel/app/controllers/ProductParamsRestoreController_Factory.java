/*
 * Dagger factory for ProductParamsRestoreController, which takes an installation manager, a
 * settings facade and an A/B experiments manager. The three providers are held until get(), which
 * resolves them in constructor-argument order and passes the results to newInstance. Only
 * newInstance calls the constructor, so a change to its parameters must also be made in the
 * fields, the constructor, create and get.
 */
package mobi.garlavel.app.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsManager;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;

public final class ProductParamsRestoreController_Factory implements Factory<ProductParamsRestoreController> {
  public final Provider<AppInstallationManager> appInstallationManagerProvider;

  public final Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider;

  public final Provider<ABExperimentsManager> abExperimentsManagerProvider;

  public ProductParamsRestoreController_Factory(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<ABExperimentsManager> abExperimentsManagerProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.appSettingsManagerFacadeProvider = appSettingsManagerFacadeProvider;
    this.abExperimentsManagerProvider = abExperimentsManagerProvider;
  }

  @Override
  public ProductParamsRestoreController get() {
    // Providers are asked afresh on every call, so whether the dependencies are shared depends on
    // how each provider is bound, not on this factory.
    return newInstance(appInstallationManagerProvider.get(), appSettingsManagerFacadeProvider.get(), abExperimentsManagerProvider.get());
  }

  public static ProductParamsRestoreController_Factory create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AppSettingsManagerFacade> appSettingsManagerFacadeProvider,
      Provider<ABExperimentsManager> abExperimentsManagerProvider) {
    // Only stores the providers; no dependency is resolved here.
    return new ProductParamsRestoreController_Factory(appInstallationManagerProvider, appSettingsManagerFacadeProvider, abExperimentsManagerProvider);
  }

  public static ProductParamsRestoreController newInstance(AppInstallationManager appInstallationManager,
      AppSettingsManagerFacade appSettingsManagerFacade, ABExperimentsManager abExperimentsManager) {
    return new ProductParamsRestoreController(appInstallationManager, appSettingsManagerFacade, abExperimentsManager);
  }
}
