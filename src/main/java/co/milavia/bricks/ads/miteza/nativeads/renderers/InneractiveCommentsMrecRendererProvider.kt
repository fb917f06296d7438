/*
 * Points the caller's native resources builder at the comment MREC layout and its content view,
 * then wraps the built model in an Inneractive MREC renderer.
 */
package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import ads.nativead.NativeRenderer
import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder

object InneractiveCommentsMrecRendererProvider {

    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeRenderer<*> {
        // The builder passed in is changed in place, so the caller sees this layout on it
        // afterwards.
        nativeResourceBuilder.layout = NativeLayoutType.comment_mrec_layout
        nativeResourceBuilder.addExtra("EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW", NativeExtras.comment_mrec_content_view)

        return InneractiveMRECNativeRenderer(nativeResourceBuilder.build())
    }
}
