/*
 * Chooses a layout from the double-native and vertical-scroll flags and stores the MREC view id
 * under the common MREC content extra. It then returns an Amazon SDK MREC renderer built from the
 * configured model.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

internal object AmazonNativeMRECSdkRendererProvider {
    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {

        nativeResourceBuilder.layout =
            when {
                // Checked in this order so the combined case wins: double native plus vertical
                // scroll yields DOUBLE_NATIVE_VERTICAL, and double native alone yields
                // DOUBLE_NATIVE.
                isDoubleNativeEnabled && isVerticalScrollEnabled -> NativeLayoutType.DOUBLE_NATIVE_VERTICAL
                isDoubleNativeEnabled -> NativeLayoutType.DOUBLE_NATIVE
                isVerticalScrollEnabled -> NativeLayoutType.VERTICAL_SCROLL
                else -> NativeLayoutType.PLAIN
            }
        nativeResourceBuilder.addExtra("EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW", NativeExtras.MREC_VIEW)

        return AmazonMRECSdkNativeRenderer(nativeResourceBuilder.build())
    }
}
