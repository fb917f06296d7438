/*
 * Builds RegularSafeModeItemController objects from two providers, one for the safe-mode updater
 * and one for the gallery fragment. create only stores the providers and resolves nothing. get
 * pulls one value from each provider and passes both to newInstance.
 */
package mobi.garlavel.gallery.items.safemode.regular;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.profile.settings.privacy.safemode.SafeModeUpdater;

public final class RegularSafeModeItemController_Factory implements Factory<RegularSafeModeItemController> {
    public final Provider<SafeModeUpdater> safeModeUpdaterProvider;
    public final Provider<GalleryFragment> galleryFragmentProvider;

    public RegularSafeModeItemController_Factory(Provider<SafeModeUpdater> safeModeUpdaterProvider, Provider<GalleryFragment> galleryFragmentProvider) {
        this.safeModeUpdaterProvider = safeModeUpdaterProvider;
        this.galleryFragmentProvider = galleryFragmentProvider;
    }

    public static RegularSafeModeItemController_Factory create(Provider<SafeModeUpdater> safeModeUpdaterProvider, Provider<GalleryFragment> galleryFragmentProvider) {
        return new RegularSafeModeItemController_Factory(safeModeUpdaterProvider, galleryFragmentProvider);
    }

    /**
     * Arguments follow the controller's constructor order, with the updater first and the fragment
     * second, and neither goes through a provider.
     */
    public static RegularSafeModeItemController newInstance(SafeModeUpdater safeModeUpdater, GalleryFragment galleryFragment) {
        return new RegularSafeModeItemController(safeModeUpdater, galleryFragment);
    }

    @Override
    public RegularSafeModeItemController get() {
        // The providers are queried on every call, so whether the updater or fragment is shared
        // across controllers depends on those providers, not on this factory.
        return newInstance(safeModeUpdaterProvider.get(), galleryFragmentProvider.get());
    }
}
