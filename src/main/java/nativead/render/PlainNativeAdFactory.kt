/*
 * Builds the renderer for plain stub ads by passing the builder's result straight to
 * StubNativeAdRenderer, setting no layout on the builder first.
 */
package nativead.render

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

object PlainNativeAdFactory {

    fun createRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {
        // The four Boolean arguments are not read here.
        return StubNativeAdRenderer(nativeResourceBuilder.build())
    }
}
