/*
 * Picks a stub ad layout from the vertical-scroll flag, sets it on the builder and wraps the built
 * model in MitezaStubRenderer.
 */
package nativead.render

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import com.americasbestpics.R

object StubNativeAdFactory {

    fun createRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {
        // The builder is changed in place, so the caller's builder keeps this layout after the
        // call.
        nativeResourceBuilder.layout =
            if (isVerticalScrollEnabled) {
                R.layout.free_scroll_native_ad_stub
            } else {
                R.layout.native_ad_stub
            }
        // The other three flags have no effect on the result.
        return MitezaStubRenderer(nativeResourceBuilder.build())
    }
}
