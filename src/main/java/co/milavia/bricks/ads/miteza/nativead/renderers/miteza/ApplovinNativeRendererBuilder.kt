/*
 * Builds the AppLovin native renderer for the feed, double and fullscreen placements, using the
 * builder's placement flags. buildInternal first writes the layout and registers each child view
 * id under its extra key, including the rating bar. It then hands the resource builder to one of
 * two renderers.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import co.`milavia`.bricks.ads.native_ad.NativeAdBuilder
import media.type.MediaKind
import resources.LayoutIds
import resources.ViewIds

class ApplovinNativeRendererBuilder : NativeAdBuilder() {

    override fun buildInternal(nativeResourceBuilder: NativeResourcesModelBuilder): NativeRenderer<*> {
        nativeResourceBuilder.layout = provideNativeAdLayout()
        nativeResourceBuilder.run {
            addExtra("EXTRA_APPLOVIN_ROOT_VIEW", provideRootLayout())
            addExtra("EXTRA_APPLOVIN_TITLE_VIEW", ViewIds.title)
            addExtra("EXTRA_APPLOVIN_BODY_VIEW", ViewIds.body)
            addExtra("EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW", ViewIds.advertiserText)
            addExtra("EXTRA_APPLOVIN_ICON_IMAGE_VIEW", ViewIds.iconImage)
            addExtra("EXTRA_MEDIA_CONTENT_VIEW", ViewIds.mediaContent)
            addExtra("EXTRA_APPLOVIN_CTA_VIEW", ViewIds.ctaButton)
            addExtra("EXTRA_OPTIONS_VIEW", ViewIds.options)
            addExtra("EXTRA_APPLOVIN_RATING_BAR_VIEW", ViewIds.ratingBar)
        }
        // Vertical scroll without double native goes to the feed renderer, which gets the unbuilt
        // resource builder and the fullscreen flag. Everything else goes to
        // ApplovinNativeRenderer, where CTA resizing is off only for the N1 fullscreen layout.
        return if (isVerticalScrollEnabled && !isDoubleNativeEnabled) {
            ApplovinNativeRendererNewFeed(
                nativeResourceBuilder,
                isFullscreenEnabled
            )
        } else {
            ApplovinNativeRenderer(
                nativeResourceBuilder,
                isDoubleNativeEnabled,
                isFullscreenEnabled,
                isBlurEnabled,
                fullscreenLayoutType != MediaKind.N1
            )
        }
    }

    private fun fullscreenLayout(): Int {
        return when (fullscreenLayoutType) {
            MediaKind.N1 -> LayoutIds.fullscreenN1Root
            else -> LayoutIds.fullscreenRoot
        }
    }

    /**
     * The layout and the root use the same precedence, so they always match: vertical scroll wins
     * over fullscreen, and fullscreen wins over double native. For example, vertical with double
     * gives the vertical double pair, and fullscreen with double gives the fullscreen pair.
     */
    private fun provideNativeAdLayout(): Int {
        return when {
            isVerticalScrollEnabled && isDoubleNativeEnabled -> LayoutIds.verticalDoubleNativeAd
            isVerticalScrollEnabled -> LayoutIds.verticalNativeAd
            isFullscreenEnabled -> LayoutIds.fullscreenNativeAd
            isDoubleNativeEnabled -> LayoutIds.doubleNativeAd
            else -> LayoutIds.defaultNativeAd
        }
    }

    private fun provideRootLayout(): Int {
        return when {
            isVerticalScrollEnabled && isDoubleNativeEnabled -> LayoutIds.verticalDoubleNativeRoot
            isVerticalScrollEnabled -> LayoutIds.verticalRoot
            isFullscreenEnabled -> fullscreenLayout()
            isDoubleNativeEnabled -> LayoutIds.doubleNativeRoot
            else -> LayoutIds.defaultRoot
        }
    }
}
