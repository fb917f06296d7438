/*
 * Adds the rich media view resource id as an extra and returns a comments rich media renderer over
 * the built model. The builder's layout is left as the caller set it, and the flags do not change
 * the result.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import app.auction.ResourceIds
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer

internal object AppodealCommentsRichMediaProvider {
    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {
        nativeResourceBuilder.addExtra("EXTRA_APPODEAL_RICH_MEDIA_VIEW", ResourceIds.resourceId)

        return AppodealCommentsRichMediaRenderer(nativeResourceBuilder.build())
    }
}
