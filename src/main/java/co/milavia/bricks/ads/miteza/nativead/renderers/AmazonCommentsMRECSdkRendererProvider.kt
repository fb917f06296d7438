/*
 * Sets the resource builder to the fixed DEFAULT layout and stores the MREC view id under the
 * common MREC content extra. It then returns an Amazon SDK MREC renderer over the built model, so
 * none of the flag parameters affect the result.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

internal object AmazonCommentsMRECSdkRendererProvider {
    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {

        val mrecViewId = NativeExtras.MREC_VIEW

        nativeResourceBuilder.layout = NativeLayoutType.DEFAULT
        // The builder is changed in place, so the layout and the extra must be set before build()
        // is called.
        nativeResourceBuilder.addExtra("EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW", mrecViewId)

        return AmazonMRECSdkNativeRenderer(nativeResourceBuilder.build())
    }
}
