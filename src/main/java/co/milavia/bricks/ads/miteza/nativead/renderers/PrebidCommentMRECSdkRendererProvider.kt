/*
 * Sets the passed builder to the comment MREC layout and registers the content view under the
 * EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW key. It then builds a PrebidMRECSdkNativeRenderer from
 * it. The caller's builder is changed in place and keeps these settings.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.nativead.NativeRenderer
import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import ads.mediation.NativeResourcesModelBuilder

object PrebidCommentMRECSdkRendererProvider {
    fun provideRenderer(nativeResourceBuilder: NativeResourcesModelBuilder,
                        isVerticalScrollEnabled: Boolean,
                        isDoubleNativeEnabled: Boolean,
                        isFullscreenEnabled: Boolean,
                        isBlurEnabled: Boolean): NativeRenderer<*> {

        nativeResourceBuilder.layout = NativeLayoutType.comment_mrec_layout
        nativeResourceBuilder.addExtra("EXTRA_FUN_PUB_COMMON_MREC_CONTENT_VIEW", NativeExtras.comment_mrec_content_view)

        return PrebidMRECSdkNativeRenderer(nativeResourceBuilder.build())
    }
}
