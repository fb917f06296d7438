/*
 * Builds a Smaato renderer for the comments placement. The layout is always COMMENTS, the MREC
 * view extra is added, and the built model is handed to the renderer.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

object SmaatoCommentsAdRendererProvider {

    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {
        val s = NativeExtras.SMAATO_MREC_VIEW

        nativeResourceBuilder.layout = NativeLayoutType.COMMENTS
        nativeResourceBuilder.addExtra("EXTRA_SMAATO_MREC_VIEW", s)

        return SmaatoNativeRenderer(nativeResourceBuilder.build())
    }
}
