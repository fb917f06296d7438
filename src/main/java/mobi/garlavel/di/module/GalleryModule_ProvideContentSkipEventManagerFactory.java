/*
 * Supplies the content skip event manager, letting the gallery module choose an implementation
 * with help from the experiments helper. The helper is fetched eagerly on each get(). Both the
 * real and the fake implementation are passed as DoubleCheck.lazy handles, so the module can
 * decide which one to use before either exists, and one it never asks for is never constructed. A
 * null result from the module is rejected.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.skipcontent.ContentSkipEventManager;
import mobi.garlavel.gallery.skipcontent.FakeContentSkipEventManager;
import mobi.garlavel.gallery.skipcontent.RealContentSkipEventManager;

public final class GalleryModule_ProvideContentSkipEventManagerFactory implements Factory<ContentSkipEventManager> {
    public final GalleryModule galleryModule;
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    /**
     * Kept as a Provider so the real manager is built only if the module asks its Lazy for it.
     */
    public final Provider<RealContentSkipEventManager> realContentSkipEventManagerProvider;
    /**
     * Also kept as a Provider, so the fake manager is not built when the module picks the real
     * one.
     */
    public final Provider<FakeContentSkipEventManager> fakeContentSkipEventManagerProvider;

    public GalleryModule_ProvideContentSkipEventManagerFactory(GalleryModule galleryModule, Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<RealContentSkipEventManager> realContentSkipEventManagerProvider, Provider<FakeContentSkipEventManager> fakeContentSkipEventManagerProvider) {
        this.galleryModule = galleryModule;
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
        this.realContentSkipEventManagerProvider = realContentSkipEventManagerProvider;
        this.fakeContentSkipEventManagerProvider = fakeContentSkipEventManagerProvider;
    }

    @Override
    public ContentSkipEventManager get() {
        // For example, if the module calls get() only on the real handle, the fake provider is
        // never touched. Fresh Lazy wrappers are made per call, so caching does not span calls.
        return provideContentSkipEventManager(galleryModule, abExperimentsHelperProvider.get(), DoubleCheck.lazy(realContentSkipEventManagerProvider), DoubleCheck.lazy(fakeContentSkipEventManagerProvider));
    }

    public static GalleryModule_ProvideContentSkipEventManagerFactory create(GalleryModule galleryModule, Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<RealContentSkipEventManager> realContentSkipEventManagerProvider, Provider<FakeContentSkipEventManager> fakeContentSkipEventManagerProvider) {
        return new GalleryModule_ProvideContentSkipEventManagerFactory(galleryModule, abExperimentsHelperProvider, realContentSkipEventManagerProvider, fakeContentSkipEventManagerProvider);
    }

    /**
     * The module gets both Lazy handles together with the helper, and any non-null manager it
     * returns is passed on unchanged.
     */
    public static ContentSkipEventManager provideContentSkipEventManager(GalleryModule instance, ABExperimentsHelper abExperimentsHelper, Lazy<RealContentSkipEventManager> realContentSkipEventManager, Lazy<FakeContentSkipEventManager> fakeContentSkipEventManager) {
        return Preconditions.checkNotNull(instance.provideContentSkipEventManager(abExperimentsHelper, realContentSkipEventManager, fakeContentSkipEventManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
