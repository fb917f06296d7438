/*
 * Builds a FeaturedGalleryDialogsController for Dagger out of six dependencies. The factory keeps
 * one Provider per constructor argument. get() asks each provider for a value and passes the
 * values, in constructor order, to newInstance, which calls the constructor. create() is the
 * static entry that wires the providers together. newInstance() also lets a caller that already
 * holds the six objects build a controller with no providers at all. The only state is the final
 * provider references, so one factory can hand out controllers repeatedly.
 */
package mobi.garlavel.gallery.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.privacy.PrivacyController;

/**
 * Each get() call constructs a new controller. Whether the dependencies inside two controllers are
 * the same objects is decided by how each provider is bound, not here.
 */
public final class FeaturedGalleryDialogsController_Factory implements Factory<FeaturedGalleryDialogsController> {
    public final Provider<AppIconDialogController> appIconDialogControllerProvider;
    public final Provider<GeoPermissionDialogController> geoPermissionDialogControllerProvider;
    public final Provider<UserDataDialogController> userDataDialogControllerProvider;
    public final Provider<GalleryDialogInteractor> galleryDialogInteractorProvider;
    public final Provider<PrivacyController> privacyControllerProvider;
    public final Provider<IntroViewController> introViewControllerProvider;

    public FeaturedGalleryDialogsController_Factory(Provider<AppIconDialogController> appIconDialogControllerProvider, Provider<GeoPermissionDialogController> geoPermissionDialogControllerProvider, Provider<UserDataDialogController> userDataDialogControllerProvider, Provider<GalleryDialogInteractor> galleryDialogInteractorProvider, Provider<PrivacyController> privacyControllerProvider, Provider<IntroViewController> introViewControllerProvider) {
        this.appIconDialogControllerProvider = appIconDialogControllerProvider;
        this.geoPermissionDialogControllerProvider = geoPermissionDialogControllerProvider;
        this.userDataDialogControllerProvider = userDataDialogControllerProvider;
        this.galleryDialogInteractorProvider = galleryDialogInteractorProvider;
        this.privacyControllerProvider = privacyControllerProvider;
        this.introViewControllerProvider = introViewControllerProvider;
    }

    @Override
    public FeaturedGalleryDialogsController get() {
        // Java evaluates the arguments left to right, so the providers are queried in the
        // constructor's parameter order. A provider that throws stops the build before the
        // controller's constructor runs.
        return newInstance(appIconDialogControllerProvider.get(), geoPermissionDialogControllerProvider.get(), userDataDialogControllerProvider.get(), galleryDialogInteractorProvider.get(), privacyControllerProvider.get(), introViewControllerProvider.get());
    }

    public static FeaturedGalleryDialogsController_Factory create(Provider<AppIconDialogController> appIconDialogControllerProvider, Provider<GeoPermissionDialogController> geoPermissionDialogControllerProvider, Provider<UserDataDialogController> userDataDialogControllerProvider, Provider<GalleryDialogInteractor> galleryDialogInteractorProvider, Provider<PrivacyController> privacyControllerProvider, Provider<IntroViewController> introViewControllerProvider) {
        return new FeaturedGalleryDialogsController_Factory(appIconDialogControllerProvider, geoPermissionDialogControllerProvider, userDataDialogControllerProvider, galleryDialogInteractorProvider, privacyControllerProvider, introViewControllerProvider);
    }

    /**
     * Skips every provider lookup and takes objects that are already resolved. get() relies on
     * this method, so its parameter order must stay in step with the call above.
     */
    public static FeaturedGalleryDialogsController newInstance(AppIconDialogController appIconDialogController, GeoPermissionDialogController geoPermissionDialogController, UserDataDialogController userDataDialogController, GalleryDialogInteractor galleryDialogInteractor, PrivacyController privacyController, IntroViewController introViewController) {
        return new FeaturedGalleryDialogsController(appIconDialogController, geoPermissionDialogController, userDataDialogController, galleryDialogInteractor, privacyController, introViewController);
    }
}
