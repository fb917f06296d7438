/*
 * Prepares the resource model for a Prebid VAST renderer and creates it. When fullscreen is
 * enabled it first swaps in a fullscreen layout chosen by fullscreenLayoutType. It always stores
 * the VAST container view id in the extras, under a key named after the holder.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import co.`milavia`.bricks.ads.native_ad.NativeAdBuilder
import media.type.MediaKind
import prebid.bid.NativeLayoutIds
import prebid.bid.NativeViewIds

/**
 * Builder for [PrebidVastSdkRenderer].
 */
internal class PrebidVastSdkRendererBuilder : NativeAdBuilder() {

    override fun buildInternal(nativeResourceBuilder: NativeResourcesModelBuilder): NativeRenderer<*> {
        if (isFullscreenEnabled) {
            nativeResourceBuilder.layout = provideFullscreenLayout()
        }
        nativeResourceBuilder.extras.put("PrebidVastSdkHolder.vast_container_id", NativeViewIds.VAST_CONTAINER_ID)
        return PrebidVastSdkRenderer(nativeResourceBuilder)
    }

    /**
     * MediaKind.N1 gets FULLSCREEN_LAYOUT; every other kind falls back to
     * DEFAULT_FULLSCREEN_LAYOUT.
     */
    private fun provideFullscreenLayout(): Int =
        when (fullscreenLayoutType) {
            MediaKind.N1 -> NativeLayoutIds.FULLSCREEN_LAYOUT
            else -> NativeLayoutIds.DEFAULT_FULLSCREEN_LAYOUT
        }
}
