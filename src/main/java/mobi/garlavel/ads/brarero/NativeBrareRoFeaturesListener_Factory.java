/*
 * Dagger factory for NativeBrareRoFeaturesListener, which needs a context, settings facade,
 * gallery fragment, experiments helper and test-mode manager. Each get() resolves all five
 * providers in that order and builds a fresh listener through newInstance. create() is a plain
 * constructor wrapper.
 */
package mobi.garlavel.ads.brarero;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;
import mobi.garlavel.gallery.GalleryFragment;

public final class NativeBrareRoFeaturesListener_Factory implements Factory<NativeBrareRoFeaturesListener> {
    public final Provider<Context> contextProvider;

    public final Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider;

    /**
     * Resolved each time get() runs, so the listener receives whatever fragment this provider
     * supplies at that moment.
     */
    public final Provider<GalleryFragment> galleryFragmentProvider;

    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

    public final Provider<TestModeMopubManager> testModeMopubManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public NativeBrareRoFeaturesListener_Factory(Provider<Context> contextProvider, Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider, Provider<GalleryFragment> galleryFragmentProvider, Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<TestModeMopubManager> testModeMopubManagerProvider) {
        this.contextProvider = contextProvider;
        this.settingsManagerFacadeProvider = settingsManagerFacadeProvider;
        this.galleryFragmentProvider = galleryFragmentProvider;
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
        this.testModeMopubManagerProvider = testModeMopubManagerProvider;
    }

    @Override
    public NativeBrareRoFeaturesListener get() {
        // No caching here: two get() calls create two listeners, each with its own fresh provider
        // lookups.
        return newInstance(contextProvider.get(), settingsManagerFacadeProvider.get(), galleryFragmentProvider.get(), abExperimentsHelperProvider.get(), testModeMopubManagerProvider.get());
    }

    /**
     * Returns a new factory on every call; unlike a no-argument factory there is no shared
     * instance.
     */
    public static NativeBrareRoFeaturesListener_Factory create(Provider<Context> contextProvider, Provider<AppSettingsManagerFacade> settingsManagerFacadeProvider, Provider<GalleryFragment> galleryFragmentProvider, Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<TestModeMopubManager> testModeMopubManagerProvider) {
        return new NativeBrareRoFeaturesListener_Factory(contextProvider, settingsManagerFacadeProvider, galleryFragmentProvider, abExperimentsHelperProvider, testModeMopubManagerProvider);
    }

    /**
     * Direct construction path used by get(); callers with already resolved dependencies can call
     * it without providers.
     */
    public static NativeBrareRoFeaturesListener newInstance(Context context, AppSettingsManagerFacade settingsManagerFacade, GalleryFragment galleryFragment, ABExperimentsHelper abExperimentsHelper, TestModeMopubManager testModeMopubManager) {
        return new NativeBrareRoFeaturesListener(context, settingsManagerFacade, galleryFragment, abExperimentsHelper, testModeMopubManager);
    }
}
