/*
 * Configures a resource builder for Prebid in-house MREC ads and returns a
 * PrebidMRECBiddingRenderer built from it. The double-native and vertical-scroll flags choose the
 * layout type. The MREC content view id is stored under the common MREC content view extra key.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.nativead.NativeRenderer
import ads.mediation.NativeResourcesModelBuilder
import adresources.MrecIds
import ads.core2.NativeLayoutType

object PrebidNativeMRECRendererProvider {

    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeRenderer<*> {
        val contentViewId = MrecIds.CONTENT_VIEW
        nativeResourceBuilder.run {
            // Double takes precedence. Both flags give DOUBLE_NATIVE_VERTICAL, double alone gives
            // DOUBLE, vertical alone gives VERTICAL_SCROLL and neither gives PLAIN.
            val layoutType = when {
                isDoubleNativeEnabled && isVerticalScrollEnabled -> NativeLayoutType.DOUBLE_NATIVE_VERTICAL
                isDoubleNativeEnabled -> NativeLayoutType.DOUBLE
                isVerticalScrollEnabled -> NativeLayoutType.VERTICAL_SCROLL
                else -> NativeLayoutType.PLAIN
            }
            layout = layoutType
            addExtra("EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW", contentViewId)
        }

        return PrebidMRECBiddingRenderer(
            nativeResourceBuilder = nativeResourceBuilder.build(),
        )
    }
}
