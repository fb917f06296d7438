/*
 * Sets the main layout and the replies layout type on the builder and returns a
 * PrebidNativeBiddingRenderer built from it. The renderer gets only the built builder, so its
 * fullscreen, vertical-scroll and blur options keep their false defaults.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.nativead.NativeRenderer
import ads.mediation.NativeResourcesModelBuilder
import nativeviews.NativeIds
import nativeviews.NativeLayouts

object PrebidRepliesNativeRendererProvider {

    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeRenderer<*> {
        nativeResourceBuilder.run {
            nativeAdLayoutId = NativeIds.MAIN_LAYOUT
            layout = NativeLayouts.REPLIES
        }

        return PrebidNativeBiddingRenderer(
            nativeResourceBuilder = nativeResourceBuilder.build(),
        )
    }
}
