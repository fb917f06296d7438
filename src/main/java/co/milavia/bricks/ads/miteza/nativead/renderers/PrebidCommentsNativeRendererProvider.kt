/*
 * Points the passed builder at the bidding install layout, with container_card_image as the main
 * image. It then builds a PrebidNativeBiddingRenderer. The settings are written before build(), so
 * they go into the built model and remain on the caller's builder.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import prebid.bid.NativeLayoutIds
import prebid.bid.NativeViewIds
import ads.nativead.NativeRenderer
import ads.mediation.NativeResourcesModelBuilder

object PrebidCommentsNativeRendererProvider {

    fun provideRenderer(nativeResourceBuilder: NativeResourcesModelBuilder,
                        isVerticalScrollEnabled: Boolean,
                        isDoubleNativeEnabled: Boolean,
                        isFullscreenEnabled: Boolean,
                        isBlurEnabled: Boolean): NativeRenderer<*> {

        nativeResourceBuilder.mainImageId = NativeViewIds.container_card_image
        nativeResourceBuilder.layout = NativeLayoutIds.advertisement_app_install_native_view_biding
        return PrebidNativeBiddingRenderer(nativeResourceBuilder.build())

    }
}
