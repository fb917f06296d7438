/*
 * Deprecated single-call contract that builds a native ad renderer from a resources builder and
 * four display flags, which NativeAdRendererBuilder instead sets one by one.
 */
package co.`milavia`.bricks.ads.native_ad

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

@Deprecated("Use [NativeAdRendererBuilder] instead")
interface INativeAdRendererProvider {
    fun provideRenderer(
            nativeResourceBuilder: NativeResourcesModelBuilder,
            isVerticalScrollEnabled: Boolean,
            isDoubleNativeEnabled: Boolean,
            isFullscreenEnabled: Boolean,
            isBlurEnabled: Boolean,
    ): NativeAdRenderer<*>
}
