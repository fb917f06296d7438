/*
 * Dagger factory for AppIconDialogController, holding one provider for each of its three
 * constructor arguments. get() resolves all three providers and passes the results to
 * newInstance(), which calls the constructor. create() only stores the providers, so no dependency
 * is resolved until get() runs. The gallery scope in the metadata is not applied here, because
 * every get() builds a fresh controller.
 */
package mobi.garlavel.gallery.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.icon.AppIconViewModel;
import mobi.garlavel.app.icon.controller.AppIconOnBoardingController;
import mobi.garlavel.gallery.tutorials.intro.IntroManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class AppIconDialogController_Factory implements Factory<AppIconDialogController> {
  private final Provider<AppIconViewModel> appIconViewModelProvider;

  private final Provider<AppIconOnBoardingController> onBoardingControllerProvider;

  private final Provider<IntroManager> introManagerProvider;

  public AppIconDialogController_Factory(
      Provider<AppIconViewModel> appIconViewModelProvider,
      Provider<AppIconOnBoardingController> onBoardingControllerProvider,
      Provider<IntroManager> introManagerProvider) {
    this.appIconViewModelProvider = appIconViewModelProvider;
    this.onBoardingControllerProvider = onBoardingControllerProvider;
    this.introManagerProvider = introManagerProvider;
  }

  @Override
  public AppIconDialogController get() {
    // The providers are read in constructor-parameter order, and each call to get() reads each one
    // once.
    return newInstance(
        appIconViewModelProvider.get(), onBoardingControllerProvider.get(), introManagerProvider.get());
  }

  public static AppIconDialogController_Factory create(
      Provider<AppIconViewModel> appIconViewModelProvider,
      Provider<AppIconOnBoardingController> onBoardingControllerProvider,
      Provider<IntroManager> introManagerProvider) {
    return new AppIconDialogController_Factory(
        appIconViewModelProvider, onBoardingControllerProvider, introManagerProvider);
  }

  /**
   * Builds the controller from ready objects, without providers, so callers that already hold the
   * dependencies can skip the factory instance.
   */
  public static AppIconDialogController newInstance(AppIconViewModel appIconViewModel,
      AppIconOnBoardingController onBoardingController, IntroManager introManager) {
    return new AppIconDialogController(appIconViewModel, onBoardingController, introManager);
  }
}
