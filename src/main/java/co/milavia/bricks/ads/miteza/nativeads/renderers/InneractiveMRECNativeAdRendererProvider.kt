/*
 * Chooses an MREC layout from the double-native and vertical-scroll flags. It stores that layout
 * and the MREC content view id on the caller's builder, then returns an Inneractive MREC renderer
 * over the built model.
 */
package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import ads.nativead.NativeRenderer
import ads.mediation.NativeResourcesModelBuilder
import adresources.MrecIds
import ads.core2.NativeLayoutType

object InneractiveMRECNativeAdRendererProvider {

    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeRenderer<*> {
        nativeResourceBuilder.run {
            // Order matters: the combined case must be tested first, or the double flag alone
            // would match and pick DOUBLE. With neither flag set, PLAIN is used.
            layout = when {
                isDoubleNativeEnabled && isVerticalScrollEnabled -> NativeLayoutType.DOUBLE_NATIVE_VERTICAL
                isDoubleNativeEnabled -> NativeLayoutType.DOUBLE
                isVerticalScrollEnabled -> NativeLayoutType.VERTICAL_SCROLL
                else -> NativeLayoutType.PLAIN
            }
            addExtra("EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW", MrecIds.CONTENT_VIEW)
        }

        return InneractiveMRECNativeRenderer(nativeResourceBuilder.build())
    }
}
