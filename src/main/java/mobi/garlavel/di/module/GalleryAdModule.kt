/*
 * Dagger module that supplies the native ad objects used inside the gallery scope. The factory
 * provider passes its injected dependencies to the open createNativeAdFactory hook, which adds the
 * positioning from createServerPositioning, so a subclass can replace either step without touching
 * the Dagger method. The remaining providers bind an interface to one concrete implementation or
 * qualified instance, so gallery code can ask for the unqualified type.
 */
package mobi.garlavel.di.module

import co.`milavia`.bricks.ads.brarero.controllers.INativeBrareRoController
import co.`milavia`.bricks.ads.brarero.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.native_ad.DefaultNativeAdManagerFactory
import co.`milavia`.bricks.ads.native_ad.NativeAdManagerFactory
import co.`milavia`.bricks.rx.Initializer
import com.mopub.nativeads.MoPubNativeAdPositioning
import com.mopub.nativeads.NativeAdMoPubRepository
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.NativeRendererRegister
import mobi.garlavel.ads.brarero.engine_v3.NativeBrareRoControllerV3
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.di.scope.GalleryScope

@Module(includes = [])
open class GalleryAdModule {

    /**
     * Scoped to GalleryScope, so one factory is built per gallery component; the repository stays
     * Lazy and is only resolved when the factory calls get().
     */
    @Provides
    @GalleryScope
    fun provideNativeAdFactory(
        adInitializer: Initializer,
        nativeAdManagerFactory: NativeAdManagerFactory,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeRendererRegister: NativeRendererRegister,
        mopudDebugMopubManager: DebugMopubManager,
        testModeMopubManager: TestModeMopubManager,
        @Named("NativeNewGallery") nativeAdMoPubRepository: Lazy<NativeAdMoPubRepository>,
        nativeAdSourceType: NativeAdSourceType
    ): NativeAdFactory {
        return createNativeAdFactory(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeRendererRegister,
            mopudDebugMopubManager,
            testModeMopubManager,
            nativeAdMoPubRepository,
            nativeAdSourceType
        )
    }

    /**
     * Overridable hook whose default asks MoPub for server-side ad positioning.
     */
    protected open fun createServerPositioning(): MoPubNativeAdPositioning.MoPubPositioning {
        return MoPubNativeAdPositioning.serverPositioning()
    }

    protected open fun createNativeAdFactory(
        adInitializer: Initializer,
        nativeAdManagerFactory: NativeAdManagerFactory,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeRendererRegister: NativeRendererRegister,
        mopudDebugMopubManager: DebugMopubManager,
        testModeMopubManager: TestModeMopubManager,
        nativeAdMoPubRepository: Lazy<NativeAdMoPubRepository>,
        nativeAdSourceType: NativeAdSourceType
    ): NativeAdFactory {
        // The constructor takes its arguments in a different order from this method's parameters:
        // the test-mode manager comes before the positioning and mopudDebugMopubManager after it,
        // so reorder with care.
        return NativeAdFactory(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            testModeMopubManager,
            createServerPositioning(),
            mopudDebugMopubManager,
            nativeRendererRegister,
            nativeAdMoPubRepository,
            nativeAdSourceType
        )
    }

    /**
     * Lazy lets Dagger defer building the default factory until this provider runs, and the result
     * is then kept for the scope.
     */
    @Provides
    @GalleryScope
    fun provideNativeAdManagerFactory(defaultFactory: Lazy<DefaultNativeAdManagerFactory>): NativeAdManagerFactory {
        return defaultFactory.get()
    }

    /**
     * Returns the NativeAdGallerySourceType object as the source type for everything in this
     * scope.
     */
    @Provides
    @GalleryScope
    fun provideNativeAdSourceType(): NativeAdSourceType {
        return NativeAdGallerySourceType
    }

    /**
     * Unscoped alias: it re-exposes the "GalleryBids" storage as the plain NativeBidsStorage
     * binding, so whether callers share one instance depends on how that named binding is scoped.
     */
    @Provides
    fun provideNativeAdBrareRoStorage(@Named("GalleryBids") bidsStorage: NativeBidsStorage): NativeBidsStorage = bidsStorage

    /**
     * Callers that ask for INativeBrareRoController get the V3 controller, one per GalleryScope.
     */
    @Provides
    @GalleryScope
    fun provideNativeBrareRoController(nativeBrareRoControllerV3: NativeBrareRoControllerV3): INativeBrareRoController {
        return nativeBrareRoControllerV3
    }
}
