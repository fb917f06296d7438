/*
 * Adds the feed provider's default renderer and then its unsupported renderer to the renderer
 * list.
 */
package adsconfig

import ads.config2.AdRendererConfigurator
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import app.config2.ProviderRegistry

class IdpAdRendererConfigurator : AdRendererConfigurator {

    override fun configureRenderers(
        renderers: MutableList<NativeRenderer<*>>,
        builder: NativeResourcesModelBuilder
    ) {
        val rendererProvider = ProviderRegistry.getFeedProvider()
        // Appends without clearing, so renderers already in the list stay ahead of these two.
        renderers.add(rendererProvider.defaultRenderer(builder))
        renderers.add(rendererProvider.unsupportedRenderer(builder))
    }
}
