/*
 * Picks a layout from the double-native and vertical-scroll flags and records the MREC view id
 * under the common MREC content extra. It returns a bidding MREC renderer over the built model,
 * and the fullscreen and blur flags play no part.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

internal object AmazonNativeMRECRendererProvider {
    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {

        val mrecViewId = NativeExtras.MREC_VIEW

        nativeResourceBuilder.layout =
            when {
                // Order matters: the combined case is tested first, or double native with vertical
                // scroll would land on DOUBLE_NATIVE. Both true gives DOUBLE_NATIVE_VERTICAL,
                // vertical scroll alone gives VERTICAL_SCROLL, and neither gives PLAIN.
                isDoubleNativeEnabled && isVerticalScrollEnabled -> NativeLayoutType.DOUBLE_NATIVE_VERTICAL
                isDoubleNativeEnabled -> NativeLayoutType.DOUBLE_NATIVE
                isVerticalScrollEnabled -> NativeLayoutType.VERTICAL_SCROLL
                else -> NativeLayoutType.PLAIN
            }
        nativeResourceBuilder.addExtra("EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW", mrecViewId)

        return AmazonMRECBiddingRenderer(nativeResourceBuilder.build())
    }
}
