/*
 * Assembles the full list of native ad renderers for the app. NativeRendererBuilder reads one flag
 * from a design-borders criterion and several values from an experiments gate. It builds nine
 * resource sets that all share the same context, resource provider and borders flag. It then asks
 * a shared renderer factory for one renderer per ad source, choosing between plain and styled
 * resource variants by the gate's flag. Finally it hands the finished list to a configurator, with
 * the plain default resources as fallback, and returns that same list.
 */
package ads.builders

import android.content.Context
import ads.config2.AdRendererConfigurator
import ads.config2.NativeDesignBordersCriterion
import ads.nativead.NativeRenderer
import app.config2.ProjectModules
import app.experiments2.ExperimentsGate

/**
 * Holds no state besides its constructor dependencies, so createRenderers can be called repeatedly
 * and builds fresh resources and renderers each time.
 */
class NativeRendererBuilder(
    private val context: Context,
    private val additionalNativeRendererRegister: AdRendererConfigurator,
    private val fullScreenNativeConfig: ExperimentsGate,
    private val designBordersCriterion: NativeDesignBordersCriterion,
) {
    /**
     * Each call reads the gate and criterion once at the start, so every renderer in one result
     * sees the same flag values even if they change during the call.
     */
    fun createRenderers(): List<NativeRenderer<*>> {
        // Both the resource provider and the renderer factory come from the global ProjectModules
        // platform module, not from the constructor.
        val resourceProvider = ProjectModules.platformModule.resources
        val nativeRenderersFactory = ProjectModules.platformModule.nativeRendererModule.nativeRendererProvider

        // This single value is passed to every resource builder below, so bordered and borderless
        // resources are never mixed within one result.
        val hasDesignBorders = designBordersCriterion.isEnabled

        // The flag plays two roles: it selects the styled or alternative resource set for each
        // flag-dependent renderer, and it is passed unchanged as canUseGoogleNpaNativeAd.
        val shouldUseStyledDefault = fullScreenNativeConfig.isFlagOn()
        // Unlike the flag above, this comes from isEnabledAndActive and only reaches renderers as
        // shouldReceiveAdditionalAssets; it never affects which resources are chosen.
        val shouldReceiveAdditionalAssets = fullScreenNativeConfig.isEnabledAndActive()
        val authState = fullScreenNativeConfig.authState

        // All nine resource sets are created eagerly, including the variants the current flag
        // value leaves unused.
        val nativeResources = DefaultAdBuilder().create(
            context,
            resourceProvider,
            hasDesignBorders = hasDesignBorders
        )
        val extendedNativeResources = ExtendedDefaultAdBuilder().create(
            context,
            resourceProvider,
            hasDesignBorders = hasDesignBorders
        )
        val vastResources = VideoAdBuilder().create(
            context,
            resourceProvider,
            hasDesignBorders = hasDesignBorders
        )
        val vastNativeResources = VastAdBuilder().create(
            context,
            resourceProvider,
            hasDesignBorders = hasDesignBorders
        )
        val extendedVastResources = ExtendedVideoAdBuilder().create(
            context,
            resourceProvider,
            hasDesignBorders = hasDesignBorders
        )
        val fullscreenVastResources = FullscreenVastAdBuilder().create(
            context,
            resourceProvider,
            hasDesignBorders = hasDesignBorders
        )
        val richMediaNativeResources = InHouseAdBuilder().create(
            context,
            resourceProvider,
            hasDesignBorders = hasDesignBorders
        )
        val styledNativeResources = StyledDefaultAdBuilder().create(
            context,
            resourceProvider,
            hasDesignBorders = hasDesignBorders
        )
        val styledRichMediaNativeResources = StyledInHouseAdBuilder().create(
            context,
            resourceProvider,
            hasDesignBorders = hasDesignBorders
        )

        // The first eight renderers always get nativeResources and take no flag arguments, so the
        // gate does not change them.
        val builtInNativeRenderers = listOf(
            nativeRenderersFactory.stubNativeFeedRenderer(
                nativeResources,
            ),
            nativeRenderersFactory.smaatoMRECNativeRenderer(
                nativeResources,
            ),
            nativeRenderersFactory.amazonMRECNativeRenderer(
                nativeResources,
            ),
            nativeRenderersFactory.amazonMRECSdkNativeRenderer(
                nativeResources,
            ),
            nativeRenderersFactory.prebidMRECNativeRenderer(
                nativeResources,
            ),
            nativeRenderersFactory.prebidMRECNativeSdkRenderer(
                nativeResources,
            ),
            nativeRenderersFactory.appodealMRECNativeRenderer(
                nativeResources,
            ),
            nativeRenderersFactory.inneractiveMRECNativeRenderer(
                nativeResources,
            ),
            nativeRenderersFactory.googleNativeRenderer(
                if (shouldUseStyledDefault) {
                    // With the flag on, the Google renderer gets styledNativeResources and
                    // canUseGoogleNpaNativeAd = true; with it off, nativeResources and false.
                    styledNativeResources
                } else {
                    nativeResources
                },
                canUseGoogleNpaNativeAd = shouldUseStyledDefault,
                shouldReceiveAdditionalAssets = shouldReceiveAdditionalAssets,
                authState = authState,
            ),
            nativeRenderersFactory.applovinNativeRenderer(
                if (shouldUseStyledDefault) {
                    styledNativeResources
                } else {
                    nativeResources
                },
                canUseGoogleNpaNativeAd = shouldUseStyledDefault,
                shouldReceiveAdditionalAssets = shouldReceiveAdditionalAssets,
                authState = authState,
            ),
            nativeRenderersFactory.applovinNativeMediationRenderer(
                if (shouldUseStyledDefault) {
                    styledNativeResources
                } else {
                    nativeResources
                },
                canUseGoogleNpaNativeAd = shouldUseStyledDefault,
                shouldReceiveAdditionalAssets = shouldReceiveAdditionalAssets,
                authState = authState,
            ),
            nativeRenderersFactory.mintegralNativeMediationRenderer(
                if (shouldUseStyledDefault) {
                    styledNativeResources
                } else {
                    nativeResources
                },
                canUseGoogleNpaNativeAd = shouldUseStyledDefault,
                shouldReceiveAdditionalAssets = shouldReceiveAdditionalAssets,
                authState = authState,
            ),
            nativeRenderersFactory.facebookNativeRenderer(
                if (shouldUseStyledDefault) {
                    // Facebook and Prebid native differ from the Google-style group: when the flag
                    // is off they fall back to extendedNativeResources rather than
                    // nativeResources.
                    styledNativeResources
                } else {
                    extendedNativeResources
                },
                canUseGoogleNpaNativeAd = shouldUseStyledDefault,
                shouldReceiveAdditionalAssets = shouldReceiveAdditionalAssets,
                authState = authState,
            ),
            nativeRenderersFactory.prebidNativeRenderer(
                if (shouldUseStyledDefault) {
                    styledNativeResources
                } else {
                    extendedNativeResources
                },
                canUseGoogleNpaNativeAd = shouldUseStyledDefault,
                shouldReceiveAdditionalAssets = shouldReceiveAdditionalAssets,
                authState = authState,
            ),
            nativeRenderersFactory.vastNativeRenderer(
                if (shouldUseStyledDefault) {
                    // The VAST renderer switches between two video sets, extendedVastResources
                    // when the flag is on and vastResources when off, never the styled native
                    // sets.
                    extendedVastResources
                } else {
                    vastResources
                },
                canUseGoogleNpaNativeAd = shouldUseStyledDefault,
                shouldReceiveAdditionalAssets = shouldReceiveAdditionalAssets,
                authState = authState,
            ),
            nativeRenderersFactory.prebidVastSdkRenderer(
                if (shouldUseStyledDefault) {
                    // The Prebid VAST SDK renderer uses its own pair: fullscreenVastResources when
                    // the flag is on, vastNativeResources otherwise.
                    fullscreenVastResources
                } else {
                    vastNativeResources
                },
                canUseGoogleNpaNativeAd = shouldUseStyledDefault,
                shouldReceiveAdditionalAssets = shouldReceiveAdditionalAssets,
                authState = authState,
            ),
            nativeRenderersFactory.appodealRichMediaNativeRenderer(
                if (shouldUseStyledDefault) {
                    // Rich media switches between the two in-house resource sets, styled when the
                    // flag is on and plain otherwise.
                    styledRichMediaNativeResources
                } else {
                    richMediaNativeResources
                },
                canUseGoogleNpaNativeAd = shouldUseStyledDefault,
                shouldReceiveAdditionalAssets = shouldReceiveAdditionalAssets,
                authState = authState,
            ),
        )

        // apply returns the list built above itself, and the configurator's return value is
        // ignored, so only what it does to that list or elsewhere has an effect.
        return builtInNativeRenderers.apply {
            // Whatever flag values were read, nativeResources, the plain unstyled set, is always
            // the fallback handed to the configurator.
            additionalNativeRendererRegister.configureRenderers(
                adRenderers = this,
                fallbackNativeResources = nativeResources,
            )
        }
    }
}
