/*
 * Sets the native ad layout and the main image id on the given builder, then builds it into a
 * GoogleCommentNativeAdRecyclerRenderer.
 */
package co.`milavia`.bricks.ads.miteza.comments

import ads.nativead.NativeRenderer
import ads.mediation.NativeResourcesModelBuilder

import resources.ResourceBindings
import resources.ResourceIds

object GoogleCommentNativeAdRendererProvider {
    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeRenderer<*> {
        // The caller's builder is changed in place, so it keeps this layout and image id after the
        // call.
        nativeResourceBuilder.layout = ResourceBindings.nativeAdLayout
        nativeResourceBuilder.mainImageId = ResourceIds.mainImageId

        val googleNativeAdRecyclerRenderer = GoogleCommentNativeAdRecyclerRenderer(
            nativeResourceBuilder.build(),
        )

        return googleNativeAdRecyclerRenderer
    }
}
