/*
 * Chooses a Google native ad layout from the builder's feature flags and stores it on the resource
 * model. It also registers the rating, rating description, container and media view ids as extras.
 * It returns the new-feed renderer when vertical scroll is on, and otherwise the general renderer
 * with every flag passed in.
 */
package co.`6`

import ads.core2.ResourceIds
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.GoogleNativeAdNewFeedRendererMiteZa
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.GoogleNativeAdRenderer
import co.`milavia`.bricks.ads.native_ad.NativeAdBuilder
import googleads.R
import media.type.MediaKind

class GoogleNativeAdRendererBuilder : NativeAdBuilder() {

    override fun buildInternal(nativeResourceBuilder: NativeResourcesModelBuilder): NativeRenderer<*> {

        // Branch order decides overlaps: double plus vertical wins first, and fullscreen beats
        // double-only and vertical-only, so double and fullscreen with vertical off gives a
        // fullscreen layout.
        nativeResourceBuilder.layout = when {
            isDoubleNativeEnabled && isVerticalScrollEnabled -> R.layout.google_native_ad_double_vertical
            isFullscreenEnabled -> fullscreenLayout()
            isDoubleNativeEnabled -> R.layout.google_native_ad_double
            isVerticalScrollEnabled -> R.layout.google_native_ad_vertical
            else -> R.layout.google_native_ad
        }

        nativeResourceBuilder.callToActionDrawableId = ResourceIds.firstId
        nativeResourceBuilder.addExtra("GOOGLE_RATING_VIEW_ID", R.id.native_ad_rating)
        nativeResourceBuilder.addExtra("GOOGLE_RATING_DESCRIPTION_VIEW_ID", R.id.native_ad_rating_description)
        nativeResourceBuilder.addExtra("GOOGLE_UNIFIED_AD_VIEW", R.id.native_ad_container_view)
        nativeResourceBuilder.addExtra("GOOGLE_MEDIA_VIEW", R.id.admob_media_view)

        // Vertical scroll alone picks the renderer class, so fullscreen and blur flags only reach
        // the general renderer.
        return if (isVerticalScrollEnabled) {
            GoogleNativeAdNewFeedRendererMiteZa(nativeResourceBuilder, isDoubleNativeEnabled)
        } else {
            GoogleNativeAdRenderer(nativeResourceBuilder, isDoubleNativeEnabled, isFullscreenEnabled, isBlurEnabled)
        }

    }

    /**
     * Only MediaKind.N1 gets the compact fullscreen layout; every other kind uses the regular one.
     */
    private fun fullscreenLayout(): Int = when (fullscreenLayoutType) {
        MediaKind.N1 -> R.layout.google_native_ad_fullscreen_compact
        else -> R.layout.google_native_ad_fullscreen
    }
}
