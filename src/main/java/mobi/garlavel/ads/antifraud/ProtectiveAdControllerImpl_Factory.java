/*
 * Builds ProtectiveAdControllerImpl objects for Dagger by taking an interactor, a version manager
 * and an experiments helper from three providers and passing them to the controller's constructor.
 * The dependency graph obtains the factory through create and calls get whenever it needs a
 * controller. newInstance lets code that already holds the three objects build one directly.
 */
package mobi.garlavel.ads.antifraud;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.antifraud.domain.ProtectiveInteractor;
import mobi.garlavel.app.controllers.VersionManager;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class ProtectiveAdControllerImpl_Factory implements Factory<ProtectiveAdControllerImpl> {
  private final Provider<ProtectiveInteractor> interactorProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public ProtectiveAdControllerImpl_Factory(
      Provider<ProtectiveInteractor> interactorProvider, Provider<VersionManager> versionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  /**
   * Every call asks all three providers again and builds a new controller, so whether the
   * dependencies are shared between controllers depends on how each provider was bound.
   */
  @Override
  public ProtectiveAdControllerImpl get() {
    return newInstance(interactorProvider.get(), versionManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static ProtectiveAdControllerImpl_Factory create(
      Provider<ProtectiveInteractor> interactorProvider, Provider<VersionManager> versionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new ProtectiveAdControllerImpl_Factory(interactorProvider, versionManagerProvider, experimentsHelperProvider);
  }

  public static ProtectiveAdControllerImpl newInstance(ProtectiveInteractor interactor,
      VersionManager versionManager, GarlaVelAppExperimentsHelper experimentsHelper) {
    return new ProtectiveAdControllerImpl(interactor, versionManager, experimentsHelper);
  }
}
