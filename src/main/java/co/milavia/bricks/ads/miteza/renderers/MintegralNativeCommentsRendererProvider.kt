/*
 * Points a native-ad resource builder at the comments layout and stores the media-container and
 * ad-choice view ids as extras. It then wraps the built result in a MintegralNativeRenderer with
 * fullscreen and blur passed through.
 */
package co.`milavia`.bricks.ads.miteza.renderers

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import app.resources8.ActionType
import app.resources8.ViewIds

object MintegralNativeCommentsRendererProvider {

    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {

        nativeResourceBuilder.layout =
            ActionType.commentsNativeLayout

        nativeResourceBuilder.addExtra(
            "MINTERTAL_MEDIA_VIEW_CONTAINER",
            ViewIds.firstViewId
        )
        nativeResourceBuilder.addExtra("MINTERTAL_AD_CHOICE_VIEW", ViewIds.secondViewId)


        // The last argument turns off aspect-ratio updating, so the media container keeps the
        // ratio set by the comments layout.
        return MintegralNativeRenderer(
            nativeResourceBuilder.build(),
            isFullscreenEnabled,
            isBlurEnabled, false
        )
    }
}
