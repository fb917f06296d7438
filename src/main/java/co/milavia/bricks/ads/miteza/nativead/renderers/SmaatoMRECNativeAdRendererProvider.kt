/*
 * Builds a Smaato renderer for MREC native ads. It picks the layout from the double-native and
 * vertical-scroll flags, adds the MREC view extra, and passes the built model to the renderer.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

object SmaatoMRECNativeAdRendererProvider {

    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {
        val s = NativeExtras.SMAATO_MREC_VIEW

        // Vertical scroll only counts together with double native: both set gives
        // DOUBLE_VERTICAL_SCROLL, and double alone gives DOUBLE. Vertical scroll alone falls
        // through to STANDARD.
        nativeResourceBuilder.layout =
            when {
                isDoubleNativeEnabled && isVerticalScrollEnabled -> NativeLayoutType.DOUBLE_VERTICAL_SCROLL
                isDoubleNativeEnabled -> NativeLayoutType.DOUBLE
                else -> NativeLayoutType.STANDARD
            }
        nativeResourceBuilder.addExtra("EXTRA_SMAATO_MREC_VIEW", s)

        return SmaatoNativeRenderer(nativeResourceBuilder.build())
    }
}
