/*
 * Builds the list of native ad renderers that the ad layer picks from, pairing each renderer from
 * the platform's renderer provider with a template produced by one of thirteen template factories.
 * createItems reads the full-screen and border settings once, builds every template through
 * createFactory, and hands each template to one or more renderer constructors. The first group of
 * entries gets fixed templates, while the full-screen group picks its template from the drtb flag.
 * The finished list is passed to the additional configurator before it is returned.
 */
package ads.render

import android.content.Context
import ads.config2.AdRendererConfigurator
import ads.config2.NativeDesignBordersCriterion
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig
import ads.nativead.NativeRenderer
import app.config2.AdResourceProvider
import app.config2.ProjectModules
import kotlin.reflect.KClass

/**
 * The four constructor values are the only per-instance state; everything else createItems uses
 * comes from ProjectModules, so the result also depends on whatever platform module is installed
 * when it is called.
 */
class NativeItemsBuilder(
    private val context: Context,
    private val additionalNativeRendererRegister: AdRendererConfigurator,
    private val fullScreenNativeConfig: FullScreenNativeConfig,
    private val designBordersCriterion: NativeDesignBordersCriterion,
) {
    /**
     * Each call builds every factory and renderer anew, so two calls return separate lists with
     * separate template instances.
     */
    fun createItems(): List<NativeRenderer<*>> {
        // Resources and the renderer provider come from the global platform module, not from the
        // constructor, so that module must already be set up before this runs.
        val resources = ProjectModules.platformModule.resources
        val rendererProvider = ProjectModules.platformModule.rendererModule.rendererProvider
        // drtb is read once and used both to pick the templates of the full-screen entries and as
        // an argument passed to those renderers, so both always see the same value within one
        // call.
        val drtb = fullScreenNativeConfig.isFlagOn()
        val isPostBidConfigOn = fullScreenNativeConfig.isEnabledAndActive()
        val fsnativeTypeConfig = fullScreenNativeConfig.authState
        // The border setting is captured once and passed to every factory, so all templates in one
        // list share the same border choice.
        val withBorders = designBordersCriterion.isEnabled

        // All thirteen templates are built here even though, for a given drtb value, only one side
        // of each full-screen choice below is used.
        val customTemplateFactory = createFactory(
            CustomTemplateFactory::class,
            context,
            resources,
            withBorders
        )
        val vastBaseTemplateFactory = createFactory(
            BaseVastFactory::class,
            context,
            resources,
            withBorders
        )
        val standardTemplateFactory = createFactory(
            StandardTemplateFactory::class,
            context,
            resources,
            withBorders
        )
        val settingsTemplateFactory = createFactory(
            NativeSettingsFactory::class,
            context,
            resources,
            withBorders
        )
        val vastPrebidTemplateFactory = createFactory(
            VastPrebidFactory::class,
            context,
            resources,
            withBorders
        )
        val nativeTemplateFactory = createFactory(
            NativeTemplateFactory::class,
            context,
            resources,
            withBorders
        )
        val vastDoublePrebidFactory = createFactory(
            DoubleVastPrebidFactory::class,
            context,
            resources,
            withBorders
        )
        val vastInHouseTemplateFactory = createFactory(
            InHouseVastFactory::class,
            context,
            resources,
            withBorders
        )
        val vastRichMediaDoubleFactory = createFactory(
            RichMediaDoubleVastFactory::class,
            context,
            resources,
            withBorders
        )
        val vastTransparentPrebidFactory = createFactory(
            TransparentVastPrebidFactory::class,
            context,
            resources,
            withBorders
        )
        val vastOverlayViewFactory = createFactory(
            OverlayViewFactory::class,
            context,
            resources,
            withBorders
        )
        // Picked only for the prebidVastSdk full-screen entry when drtb is true; otherwise
        // VastPrebidFactory's template is used there.
        val vastFullscreenPostbidFactory = createFactory(
            FullscreenVastPrebidFactory::class,
            context,
            resources,
            withBorders
        )
        val inHouseVastWideTemplateFactory = createFactory(
            InHouseVastWideFactory::class,
            context,
            resources,
            withBorders
        )

        // Several renderer methods appear more than once with different templates and arguments,
        // such as googleNativeRendererMiteZa with isFeed = true and again as a full-screen entry,
        // so the entries are separate and duplicates here are expected.
        return listOf(
            rendererProvider.googleNativeRendererMiteZa(standardTemplateFactory, isFeed = true),
            rendererProvider.prebidNativeRendererMiteZa(standardTemplateFactory, isFeed = true),
            rendererProvider.prebidMRECNativeRendererMiteZa(standardTemplateFactory, isFeed = true),
            rendererProvider.prebidMRECNativeSdkRendererMiteZa(standardTemplateFactory, isFeed = true),
            rendererProvider.facebookNativeRendererMiteZa(standardTemplateFactory, isFeed = true),
            rendererProvider.appodealMRECNativeRendererMiteZa(standardTemplateFactory, isCompact = true),
            rendererProvider.amazonMRECNativeRendererMiteZa(standardTemplateFactory, isFeed = true),
            rendererProvider.amazonMRECSdkNativeRendererMiteZa(standardTemplateFactory, isFeed = true),
            rendererProvider.inneractiveMRECNativeRendererMiteZa(standardTemplateFactory, isCompact = true),
            rendererProvider.applovinNativeRendererMiteZa(standardTemplateFactory, isFeed = true),
            rendererProvider.applovinNativeMediationRenderer(standardTemplateFactory, isFeed = true),
            rendererProvider.smaatoMRECNativeRendererMiteZa(standardTemplateFactory, isCompact = true),
            rendererProvider.stubNativeFeedRendererMiteZa(standardTemplateFactory),
            rendererProvider.vastNativeRendererMiteZa(nativeTemplateFactory),
            rendererProvider.prebidVastSdkRenderer(vastDoublePrebidFactory),
            rendererProvider.appodealRichMediaNativeRendererMiteZa(vastRichMediaDoubleFactory, isFeed = true),
            rendererProvider.mintegralNativeMediationRenderer(standardTemplateFactory, isFeed = true),
            rendererProvider.smaatoMRECNativeRendererMiteZa(customTemplateFactory),
            rendererProvider.prebidMRECNativeRendererMiteZa(vastBaseTemplateFactory),
            rendererProvider.prebidMRECNativeSdkRendererMiteZa(vastBaseTemplateFactory),
            rendererProvider.amazonMRECNativeRendererMiteZa(vastBaseTemplateFactory),
            rendererProvider.amazonMRECSdkNativeRendererMiteZa(vastBaseTemplateFactory),
            rendererProvider.appodealMRECNativeRendererMiteZa(vastBaseTemplateFactory),
            rendererProvider.inneractiveMRECNativeRendererMiteZa(vastBaseTemplateFactory),
            // full-screen variants: the template depends on the full-screen flag
            rendererProvider.facebookNativeRendererMiteZa(
                f = if (drtb) vastTransparentPrebidFactory else customTemplateFactory,
                drtb = drtb,
                isPostBidConfigOn = isPostBidConfigOn,
                fsnativeTypeConfig = fsnativeTypeConfig
            ),
            rendererProvider.googleNativeRendererMiteZa(
                f = if (drtb) vastTransparentPrebidFactory else customTemplateFactory,
                drtb = drtb,
                isPostBidConfigOn = isPostBidConfigOn,
                fsnativeTypeConfig = fsnativeTypeConfig
            ),
            rendererProvider.mintegralNativeMediationRenderer(
                f = if (drtb) vastTransparentPrebidFactory else customTemplateFactory,
                drtb = drtb,
                isPostBidConfigOn = isPostBidConfigOn,
                fsnativeTypeConfig = fsnativeTypeConfig
            ),
            rendererProvider.applovinNativeRendererMiteZa(
                f = if (drtb) vastTransparentPrebidFactory else vastBaseTemplateFactory,
                drtb = drtb,
                isPostBidConfigOn = isPostBidConfigOn,
                fsnativeTypeConfig = fsnativeTypeConfig
            ),
            rendererProvider.applovinNativeMediationRenderer(
                f = if (drtb) vastTransparentPrebidFactory else vastBaseTemplateFactory,
                drtb = drtb,
                isPostBidConfigOn = isPostBidConfigOn,
                fsnativeTypeConfig = fsnativeTypeConfig
            ),
            rendererProvider.prebidNativeRendererMiteZa(
                f = if (drtb) vastTransparentPrebidFactory else vastBaseTemplateFactory,
                drtb = drtb,
                isPostBidConfigOn = isPostBidConfigOn,
                fsnativeTypeConfig = fsnativeTypeConfig
            ),
            rendererProvider.vastNativeRendererMiteZa(
                f = if (drtb) vastOverlayViewFactory else settingsTemplateFactory,
                drtb = drtb,
                isPostBidConfigOn = isPostBidConfigOn,
                fsnativeTypeConfig = fsnativeTypeConfig
            ),
            rendererProvider.prebidVastSdkRenderer(
                f = if (drtb) vastFullscreenPostbidFactory else vastPrebidTemplateFactory,
                drtb = drtb,
                isPostBidConfigOn = isPostBidConfigOn,
                fsnativeTypeConfig = fsnativeTypeConfig
            ),
            rendererProvider.appodealRichMediaNativeRendererMiteZa(
                f = if (drtb) inHouseVastWideTemplateFactory else vastInHouseTemplateFactory,
                drtb = drtb,
                isPostBidConfigOn = isPostBidConfigOn,
                fsnativeTypeConfig = fsnativeTypeConfig
            ),
        ).apply {
            // apply returns the same list it receives, so the caller gets exactly the list the
            // configurator was shown; listOf yields a read-only List, which is also the type the
            // configurator gets.
            additionalNativeRendererRegister.configureRenderers(
                renderersList = this,
                standardTemplateFactory
            )
        }
    }

    // Instantiates the factory of the given type and builds its template.
    @Suppress("UNCHECKED_CAST")
    private fun <R, T : TemplateFactory<R>> createFactory(
        type: KClass<T>,
        context: Context,
        res: AdResourceProvider,
        withBorders: Boolean
    ): R =
        (when (type) {
            // when compares KClass values by equality, so only these exact classes match; a
            // subclass or any class not listed falls to the else branch and throws
            // IllegalArgumentException naming the class.
            CustomTemplateFactory::class -> CustomTemplateFactory()
            StandardTemplateFactory::class -> StandardTemplateFactory()
            BaseVastFactory::class -> BaseVastFactory()
            OverlayViewFactory::class -> OverlayViewFactory()
            FullscreenVastPrebidFactory::class -> FullscreenVastPrebidFactory()
            InHouseVastWideFactory::class -> InHouseVastWideFactory()
            TransparentVastPrebidFactory::class -> TransparentVastPrebidFactory()
            VastPrebidFactory::class -> VastPrebidFactory()
            DoubleVastPrebidFactory::class -> DoubleVastPrebidFactory()
            RichMediaDoubleVastFactory::class -> RichMediaDoubleVastFactory()
            InHouseVastFactory::class -> InHouseVastFactory()
            NativeSettingsFactory::class -> NativeSettingsFactory()
            // Adding a new template type needs a branch here as well as a createFactory call in
            // createItems, or the first call to createItems will throw.
            NativeTemplateFactory::class -> NativeTemplateFactory()
            else -> throw IllegalArgumentException("unsupported param = ${type.simpleName}")
        } as T).setResources(context = context, res = res, withBorders = withBorders)
}
