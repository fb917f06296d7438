/*
 * Dagger factory that assembles GalleryDialogsController from six providers: the app-icon and
 * geo-permission dialog controllers, the dialog interactor, the privacy controller, the intro view
 * controller and the hosting Fragment. create() and the constructor only store the providers.
 * get() resolves all six in constructor order and forwards them to newInstance(), the single place
 * that calls the controller's constructor. The factory keeps no state beyond the providers, and
 * each get() builds a new controller.
 */
package mobi.garlavel.gallery.dialog;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.privacy.PrivacyController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class GalleryDialogsController_Factory implements Factory<GalleryDialogsController> {
  private final Provider<AppIconDialogController> appIconDialogControllerProvider;

  private final Provider<GeoPermissionDialogController> geoPermissionDialogControllerProvider;

  private final Provider<GalleryDialogInteractor> galleryDialogInteractorProvider;

  private final Provider<PrivacyController> privacyControllerProvider;

  private final Provider<IntroViewController> introViewControllerProvider;

  /**
   * Provides the hosting Fragment; it is resolved on every get(), like the other five providers.
   */
  private final Provider<Fragment> fragmentProvider;

  public GalleryDialogsController_Factory(
      Provider<AppIconDialogController> appIconDialogControllerProvider,
      Provider<GeoPermissionDialogController> geoPermissionDialogControllerProvider,
      Provider<GalleryDialogInteractor> galleryDialogInteractorProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<Fragment> fragmentProvider) {
    this.appIconDialogControllerProvider = appIconDialogControllerProvider;
    this.geoPermissionDialogControllerProvider = geoPermissionDialogControllerProvider;
    this.galleryDialogInteractorProvider = galleryDialogInteractorProvider;
    this.privacyControllerProvider = privacyControllerProvider;
    this.introViewControllerProvider = introViewControllerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GalleryDialogsController get() {
    // Each get() calls each provider once, in the same order as the parameters of newInstance(),
    // so a provider that itself builds objects (such as the app-icon or geo-permission factories
    // in this package) creates a fresh dependency for every controller.
    return newInstance(
        appIconDialogControllerProvider.get(),
        geoPermissionDialogControllerProvider.get(),
        galleryDialogInteractorProvider.get(),
        privacyControllerProvider.get(),
        introViewControllerProvider.get(),
        fragmentProvider.get());
  }

  /**
   * Only stores the six providers; none is resolved until get() is called.
   */
  public static GalleryDialogsController_Factory create(
      Provider<AppIconDialogController> appIconDialogControllerProvider,
      Provider<GeoPermissionDialogController> geoPermissionDialogControllerProvider,
      Provider<GalleryDialogInteractor> galleryDialogInteractorProvider,
      Provider<PrivacyController> privacyControllerProvider,
      Provider<IntroViewController> introViewControllerProvider,
      Provider<Fragment> fragmentProvider) {
    return new GalleryDialogsController_Factory(
        appIconDialogControllerProvider,
        geoPermissionDialogControllerProvider,
        galleryDialogInteractorProvider,
        privacyControllerProvider,
        introViewControllerProvider,
        fragmentProvider);
  }

  /**
   * Calls the constructor with already-built dependencies, so tests or other generated code can
   * build the controller without providers.
   */
  public static GalleryDialogsController newInstance(
      AppIconDialogController appIconDialogController,
      GeoPermissionDialogController geoPermissionDialogController,
      GalleryDialogInteractor galleryDialogInteractor,
      PrivacyController privacyController, IntroViewController introViewController,
      Fragment fragment) {
    return new GalleryDialogsController(
        appIconDialogController,
        geoPermissionDialogController,
        galleryDialogInteractor,
        privacyController,
        introViewController,
        fragment);
  }
}
