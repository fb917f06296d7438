/*
 * Produces SaveWithInterstitialAdRepository objects from providers of an InterstitialAdController,
 * an InterstitialBrareRoController and a ContentSaver. get() resolves the three in that order, and
 * newInstance passes them straight to the constructor, so each call gives a new repository.
 * create() is the static way to build the factory, and newInstance is the way to build a
 * repository from ready objects.
 */
package mobi.garlavel.social.share.video.view.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.interstitial.InterstitialAdController;
import mobi.garlavel.ads.interstitial.brarero.InterstitialBrareRoController;
import mobi.garlavel.social.share.video.model.ContentSaver;

public final class SaveWithInterstitialAdRepository_Factory implements Factory<SaveWithInterstitialAdRepository> {
    public final Provider<InterstitialAdController> interstitialAdControllerProvider;
    public final Provider<InterstitialBrareRoController> interstitialBrareRoControllerProvider;
    public final Provider<ContentSaver> contentSaverProvider;

    public SaveWithInterstitialAdRepository_Factory(Provider<InterstitialAdController> interstitialAdControllerProvider, Provider<InterstitialBrareRoController> interstitialBrareRoControllerProvider, Provider<ContentSaver> contentSaverProvider) {
        this.interstitialAdControllerProvider = interstitialAdControllerProvider;
        this.interstitialBrareRoControllerProvider = interstitialBrareRoControllerProvider;
        this.contentSaverProvider = contentSaverProvider;
    }

    @Override
    public SaveWithInterstitialAdRepository get() {
        // All three dependencies are resolved eagerly here, unlike the Lazy wrapping used for UI
        // controllers in SaveContentUiControllerFactory_Factory. An exception from any of the
        // three providers surfaces here, before the repository constructor runs.
        return newInstance(interstitialAdControllerProvider.get(), interstitialBrareRoControllerProvider.get(), contentSaverProvider.get());
    }

    public static SaveWithInterstitialAdRepository_Factory create(Provider<InterstitialAdController> interstitialAdControllerProvider, Provider<InterstitialBrareRoController> interstitialBrareRoControllerProvider, Provider<ContentSaver> contentSaverProvider) {
        return new SaveWithInterstitialAdRepository_Factory(interstitialAdControllerProvider, interstitialBrareRoControllerProvider, contentSaverProvider);
    }

    public static SaveWithInterstitialAdRepository newInstance(InterstitialAdController interstitialAdController, InterstitialBrareRoController interstitialBrareRoController, ContentSaver contentSaver) {
        return new SaveWithInterstitialAdRepository(interstitialAdController, interstitialBrareRoController, contentSaver);
    }
}
