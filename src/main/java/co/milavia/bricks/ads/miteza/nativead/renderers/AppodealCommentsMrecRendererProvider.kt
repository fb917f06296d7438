/*
 * Sets the fixed DEFAULT layout whatever the flags say and registers the MREC view id under the
 * Appodeal MREC extra key. It returns an Appodeal MREC renderer over the built model.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

object AppodealCommentsMrecRendererProvider {
    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {
        nativeResourceBuilder.layout = NativeLayoutType.DEFAULT
        nativeResourceBuilder.addExtra("EXTRA_APPODEAL_MREC_VIEW", NativeExtras.MREC_VIEW)

        return AppodealNativeMrecRenderer(nativeResourceBuilder.build())
    }
}
