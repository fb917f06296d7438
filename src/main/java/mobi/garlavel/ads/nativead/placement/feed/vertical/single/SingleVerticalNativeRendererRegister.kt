/*
 * Builds the list of native ad renderers used by this placement. Each call reads the current
 * config's resources and renderer factory, and makes one resource model builder per builder
 * factory type through createFactory. It passes each renderer factory method the builder for its
 * ad format, then hands the list to the injected additional register before returning it. The
 * result is the fixed renderers plus whatever that register changes.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig
import mobi.garlavel.ads.nativead.placement.NativeRendererRegister
import mobi.garlavel.config.ConfigProvider
import javax.inject.Inject

class SingleVerticalNativeRendererRegister : NativeRendererRegister {
    /**
     * Config and the fullscreen flag are read at call time, so a later call reflects any change.
     * The flag reaches only the two AppLovin renderers, the Google renderer and the Facebook
     * renderer.
     */
    fun createVerticalGalleryNativeAdaptersMiteZa(): List<NativeAdRenderer<*>> {
        val resources = ConfigProvider.getCurrentConfig().resources
        val adRenderers = ConfigProvider.getCurrentConfig().ads.nativeAdRenderers
        val fullscreenNativeEnabled: Boolean = fullScreenNativeConfig.isFullscreenNativeEnabled

        val nativeModelBuilder = createFactory<NativeBuilderFactory>().create(applicationContext, resources)

        val nativeWhiteModelBuilder = createFactory<NativeBuilderWhiteFactory>().create(applicationContext, resources)

        val facebookNativeModelBuilder = createFactory<FacebookBuilderFactory>().create(applicationContext, resources)

        val vastModelBuilder = createFactory<VastBuilderFactory>().create(applicationContext, resources)

        val richMediaNativeModelBuilder = createFactory<RichMediaBuilderFactory>().create(applicationContext, resources)

        // Entries keep this order in the returned list. The first eleven share nativeModelBuilder
        // and the next two use the white builder. Then come one Facebook, two rich media and one
        // VAST renderer, nineteen in all.
        val renderers: MutableList<NativeAdRenderer<*>> = mutableListOf(
            adRenderers.amazonMRECNativeRendererMiteZa(nativeModelBuilder, true),
            adRenderers.amazonMRECSdkNativeRendererMiteZa(nativeModelBuilder, true),
            adRenderers.prebidMRECNativeRendererMiteZa(nativeModelBuilder, true),
            adRenderers.prebidMRECNativeSdkRendererMiteZa(nativeModelBuilder, true),
            adRenderers.mintegralNativeMediationRenderer(nativeModelBuilder, true),
            adRenderers.applovinNativeRendererMiteZa(nativeModelBuilder, true, false, fullscreenNativeEnabled),
            adRenderers.applovinNativeMediationRenderer(nativeModelBuilder, true, false, fullscreenNativeEnabled),
            adRenderers.stubNativeFeedRendererMiteZa(nativeModelBuilder, true),

            adRenderers.appodealMRECNativeRendererMiteZa(nativeModelBuilder, false, true),
            adRenderers.smaatoMRECNativeRendererMiteZa(nativeModelBuilder, false, true),
            adRenderers.inneractiveMRECNativeRendererMiteZa(nativeModelBuilder, false, true),

            adRenderers.prebidNativeRendererMiteZa(nativeWhiteModelBuilder, true),
            adRenderers.googleNativeRendererMiteZa(nativeWhiteModelBuilder, true, false, fullscreenNativeEnabled),
            adRenderers.facebookNativeRendererMiteZa(facebookNativeModelBuilder, true, false, fullscreenNativeEnabled),

            adRenderers.appodealRichMediaNativeRendererMiteZa(richMediaNativeModelBuilder, true),
            adRenderers.smaatoRichMediaRendererMiteZa(richMediaNativeModelBuilder, true),

            adRenderers.vastNativeRendererMiteZa(vastModelBuilder)
        )
        // The register receives the mutable list itself along with the default builder, so
        // anything it adds or removes shows up in the returned list.
        additionalNativeRendererRegister.createAdditionalRenderers(renderers, nativeModelBuilder)

        return renderers
    }

    // Maps the requested factory type to a new instance of that factory
    private inline fun <reified T : SingleVerticalAbstractRendererBuilderFactory<*>> createFactory(): T {
        // Because T is reified, the when compares the requested class with the five supported
        // factories. Each branch constructs an instance of exactly T, which is what the final cast
        // relies on. Any other subtype throws IllegalArgumentException at runtime.
        val factory: SingleVerticalAbstractRendererBuilderFactory<*> = when (T::class) {
            FacebookBuilderFactory::class -> FacebookBuilderFactory()
            NativeBuilderFactory::class -> NativeBuilderFactory()
            NativeBuilderWhiteFactory::class -> NativeBuilderWhiteFactory()
            VastBuilderFactory::class -> VastBuilderFactory()
            RichMediaBuilderFactory::class -> RichMediaBuilderFactory()
            else -> throw IllegalArgumentException("unsupported param = " + T::class.simpleName)
        }
        return factory as T
    }

    private val applicationContext: Context

    private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister

    private val fullScreenNativeConfig: FullScreenNativeConfig

    /**
     * Dependency injection supplies all three collaborators. They are assigned once here and never
     * reassigned.
     */
    @Inject
    constructor(
        context: Context,
        additionalNativeRendererRegister: IAdditionalNativeRendererRegister,
        fullScreenNativeConfig: FullScreenNativeConfig
    ) {
        applicationContext = context
        this.additionalNativeRendererRegister = additionalNativeRendererRegister
        this.fullScreenNativeConfig = fullScreenNativeConfig
    }
}
