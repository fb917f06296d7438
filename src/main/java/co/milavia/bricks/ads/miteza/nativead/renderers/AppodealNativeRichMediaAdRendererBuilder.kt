/*
 * Builds an Appodeal rich media renderer, choosing the layout from flags held by the parent
 * builder: fullscreen first, then double native, then vertical scroll, else DEFAULT. The resource
 * builder itself, not a built model, is handed to the renderer.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import app.auction.ResourceIds
import app.auction.RichMediaLayoutType
import co.`milavia`.bricks.ads.native_ad.NativeAdBuilder
import media.type.MediaKind
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

internal class AppodealNativeRichMediaAdRendererBuilder : NativeAdBuilder() {

    override fun buildInternal(nativeResourceBuilder: NativeResourcesModelBuilder): NativeRenderer<*> {

        nativeResourceBuilder.layout =
            when {
                // Fullscreen wins even when other flags are set; for example, fullscreen plus
                // double native still yields a fullscreen layout.
                isFullscreenEnabled -> provideFullscreenLayout()
                isDoubleNativeEnabled -> RichMediaLayoutType.DOUBLE_NATIVE
                isVerticalScrollEnabled -> RichMediaLayoutType.VERTICAL_SCROLL
                else -> RichMediaLayoutType.DEFAULT
            }
        nativeResourceBuilder.addExtra("EXTRA_APPODEAL_RICH_MEDIA_VIEW", ResourceIds.resourceId)

        return AppodealNativeRichMediaRenderer(nativeResourceBuilder)
    }

    private fun provideFullscreenLayout(): Int {

        // Only MediaKind.N1 maps to the special fullscreen layout; every other kind falls back to
        // FULLSCREEN_DEFAULT.
        return when (fullscreenLayoutType) {
            MediaKind.N1 -> RichMediaLayoutType.FULLSCREEN_SPECIAL
            else -> RichMediaLayoutType.FULLSCREEN_DEFAULT
        }
    }
}
