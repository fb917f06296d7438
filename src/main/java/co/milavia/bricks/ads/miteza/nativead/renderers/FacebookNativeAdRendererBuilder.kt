/*
 * Chooses a feed layout and a renderer for these native ads from the flags held by the
 * NativeAdBuilder base. It stores the layout, the view-id extras and the call-to-action background
 * in the resource model, then hands that same model to the renderer it returns.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import ads.core2.ResourceIds
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import app.resources7.LayoutIds
import app.resources7.ViewIds
import co.`milavia`.bricks.ads.native_ad.NativeAdBuilder
import media.type.MediaKind

class FacebookNativeAdRendererBuilder : NativeAdBuilder() {

    override fun buildInternal(nativeResourceBuilder: NativeResourcesModelBuilder): NativeRenderer<*> {
        // The first matching branch wins. Vertical scroll with double native beats fullscreen, and
        // fullscreen beats double native alone. For example, fullscreen plus double native without
        // vertical scroll picks the fullscreen layout.
        val feedLayout = when {
            isVerticalScrollEnabled && isDoubleNativeEnabled -> LayoutIds.verticalDoubleNativeLayout
            isFullscreenEnabled -> provideFullscreenLayout()
            isDoubleNativeEnabled -> LayoutIds.doubleNativeLayout
            isVerticalScrollEnabled -> LayoutIds.verticalScrollLayout
            else -> LayoutIds.defaultLayout
        }
        nativeResourceBuilder.layout = feedLayout
        nativeResourceBuilder.addExtra("EXTRA_MEDIA_VIEW", ViewIds.mediaView)
        nativeResourceBuilder.addExtra("EXTRA_AD_OPTIONS_VIEW", ViewIds.adOptionsView)
        nativeResourceBuilder.addExtra("EXTRA_AD_ICON_VIEW", ViewIds.adIconView)
        nativeResourceBuilder.addExtra("EXTRA_MEDIA_VIEW_CONTAINER", ViewIds.mediaViewContainer)
        nativeResourceBuilder.addExtra("EXTRA_SOCIAL_VIEW", ViewIds.socialView)
        nativeResourceBuilder.callToActionDrawableId = ResourceIds.secondId
        // Vertical scroll always gets the feed renderer, even when fullscreen is on. Otherwise the
        // last argument is true for every fullscreen layout type except N1.
        return if (isVerticalScrollEnabled) {
            FacebookNewFeedNativeRenderer(nativeResourceBuilder)
        } else {
            FacebookNativeRenderer(
                nativeResourceBuilder,
                isFullscreenEnabled,
                isBlurEnabled,
                fullscreenLayoutType != MediaKind.N1)
        }
    }

    private fun provideFullscreenLayout(): Int {
        return when (fullscreenLayoutType) {
            MediaKind.N1 -> LayoutIds.fullscreenN1Layout
            else -> LayoutIds.fullscreenLayout
        }
    }
}
