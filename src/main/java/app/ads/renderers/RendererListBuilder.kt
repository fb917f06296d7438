/*
 * Assembles the list of network renderers for comments. It creates one builder from each of the
 * four factories, all with the same transparency flag, and passes them to the
 * CommentRendererProvider from ProviderRegistry.
 */
package app.ads.renderers

import ads.config2.NativeDesignBordersCriterion
import ads.nativead.NativeRenderer
import android.content.Context
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider
import app.config2.ProviderRegistry

/**
 * Service class for building default renderer list with different templates
 */
class RendererListBuilder(
        private val context: Context,
        private val bordersCriterion: NativeDesignBordersCriterion
) {

    /**
     * Creates new factories and builders on every call, so each call returns a fresh set of
     * renderers.
     */
    fun buildRenderers(): List<NativeRenderer<*>> {
        // Each list entry comes from this provider's methods, so an override there changes the
        // renderer here.
        val rendererProvider: CommentRendererProvider = ProviderRegistry.getTrackingProvider()
        val adResourceProvider: AdResourceProvider = CollectiveAdResourceProvider
        // Transparency is tied to the borders criterion: enabled borders give transparent
        // backgrounds in all four builders.
        val isNeedTransparentBackground = bordersCriterion.isEnabled

        // The minimal and compact builders take the default hint-overlay value of true. Neither
        // factory reads it.
        val minimalModelBuilder =
                RendererFactory.newInstance<MinimalRendererFactory>().create(context, adResourceProvider, isNeedTransparentBackground = isNeedTransparentBackground)
        val compactModelBuilder = RendererFactory.newInstance<CompactRendererFactory>().create(context, adResourceProvider, isNeedTransparentBackground = isNeedTransparentBackground)
        // This result goes to vastRenderer, so OverlayStyleFactory yields a
        // VastResourcesModelBuilder rather than a native one.
        val vastRendererBuilder = RendererFactory.newInstance<OverlayStyleFactory>().create(context, adResourceProvider, true, isNeedTransparentBackground = isNeedTransparentBackground)
        val prebidVastRendererBuilder = RendererFactory.newInstance<FullRendererFactory>().create(context, adResourceProvider, true, isNeedTransparentBackground = isNeedTransparentBackground)

        // The same minimal builder instance is passed to twelve renderers. Only applovinRenderer
        // and applovinMediationRenderer get an explicit flag, false, and defaultRenderer is last.
        return listOf(
                rendererProvider.appodealRichMediaRenderer(compactModelBuilder),
                rendererProvider.vastRenderer(vastRendererBuilder),
                rendererProvider.prebidVastRenderer(prebidVastRendererBuilder),
                rendererProvider.prebidMrecRenderer(minimalModelBuilder),
                rendererProvider.facebookRenderer(minimalModelBuilder),
                rendererProvider.amazonRenderer(minimalModelBuilder),
                rendererProvider.smaatoRenderer(minimalModelBuilder),
                rendererProvider.inneractiveMrecRenderer(minimalModelBuilder),
                rendererProvider.appodealMrecRenderer(minimalModelBuilder),
                rendererProvider.googleRenderer(minimalModelBuilder),
                rendererProvider.applovinRenderer(minimalModelBuilder, false),
                rendererProvider.applovinMediationRenderer(minimalModelBuilder, false),
                rendererProvider.prebidNativeRenderer(minimalModelBuilder),
                rendererProvider.mintegralRenderer(minimalModelBuilder),
                rendererProvider.defaultRenderer(minimalModelBuilder)
        )
    }
}
