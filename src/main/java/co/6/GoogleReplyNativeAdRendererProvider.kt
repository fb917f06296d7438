/*
 * Builds the renderer for comment reply native ads by setting a fixed recycler layout and main
 * image id, then giving the built resource model to the comment recycler renderer.
 */
package co.`6`

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import co.`milavia`.bricks.ads.miteza.comments.GoogleCommentNativeAdRecyclerRenderer
import googleads.R

object GoogleReplyNativeAdRendererProvider {

    fun provideRenderer(nativeResourceBuilder: NativeResourcesModelBuilder,
                        isVerticalScrollEnabled: Boolean,
                        isDoubleNativeEnabled: Boolean,
                        isFullscreenEnabled: Boolean,
                        isBlurEnabled: Boolean): NativeRenderer<*> {
        nativeResourceBuilder.layout = R.layout.recycler_google_comment_ad
        nativeResourceBuilder.mainImageId = R.id.native_ad_main_image

        // build() runs after both ids are assigned, so the model the renderer receives contains
        // them.
        return GoogleCommentNativeAdRecyclerRenderer(nativeResourceBuilder.build())
    }

}
