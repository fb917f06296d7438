/*
 * Builds an Applovin native renderer from the flags inherited from NativeAdBuilder. It picks a
 * layout and a matching root view ID, registers the view IDs the Applovin holder looks up, and
 * chooses between the feed renderer and ApplovinNativeRendererV2. provideNativeAdLayout and
 * provideRootLayout test the flags in the same order, which keeps the layout and its root ID
 * paired. Fullscreen ads also pick their root from fullscreenLayoutType, and that type decides
 * whether V2 resizes the call-to-action button.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import co.`milavia`.bricks.ads.native_ad.NativeAdBuilder
import media.type.MediaKind
import res.LayoutIds
import res.ViewIds

internal class ApplovinNativeRendererBuilderV2 : NativeAdBuilder() {
    override fun buildInternal(nativeResourceBuilder: NativeResourcesModelBuilder): NativeRenderer<*> {
        with(nativeResourceBuilder) {
            layout = provideNativeAdLayout()
            // The report icon ID is set as its own builder field, not as an extra, unlike the
            // views below.
            reportIconViewId = ViewIds.report_icon
            addExtra("EXTRA_APPLOVIN_ROOT_VIEW", provideRootLayout())
            addExtra("EXTRA_APPLOVIN_TITLE_VIEW", ViewIds.tv_native_ad_title)
            addExtra("EXTRA_APPLOVIN_BODY_VIEW", ViewIds.tv_native_ad_body)
            addExtra("EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW", ViewIds.tv_brand_name)
            addExtra("EXTRA_APPLOVIN_ICON_IMAGE_VIEW", ViewIds.ac_native_ad_icon_image)
            addExtra("EXTRA_MEDIA_CONTENT_VIEW", ViewIds.active_media_content)
            addExtra("EXTRA_OPTIONS_VIEW", ViewIds.options_view)
            addExtra("EXTRA_APPLOVIN_CTA_VIEW", ViewIds.ac_btn_call_to_action)
            addExtra("EXTRA_APPLOVIN_AD_CONTAINER", ViewIds.ad_container)
            addExtra("EXTRA_APPLOVIN_RATING_BAR_VIEW", ViewIds.rating_bar)
        }

        // The feed renderer receives the unbuilt builder plus the fullscreen flag. V2 receives
        // every flag. For example, fullscreen on with type N1 gives needResizeCTA = false, so V2
        // keeps the layout's own CTA width.
        return if (isVerticalScrollEnabled && !isDoubleNativeEnabled) ApplovinNativeRendererV2NewFeed(nativeResourceBuilder, isFullscreenEnabled)
        else ApplovinNativeRendererV2(
            nativeResourcesModelBuilder = nativeResourceBuilder,
            isDoubleNative = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenEnabled,
            isBlurEnabled = isBlurEnabled,
            needResizeCTA = fullscreenLayoutType != MediaKind.N1
        )
    }

    /**
     * Only fullscreen roots depend on the media kind: N1 maps to one root ID, and every other kind
     * maps to the other.
     */
    private fun fullscreenLayout(): Int = when (fullscreenLayoutType) {
        MediaKind.N1 -> LayoutIds.native_ad_entire_view_fullscreen_mediation_sup
        else -> LayoutIds.native_ad_entire_view_fullscreen_mediation_super
    }

    /**
     * Priority is vertical scroll, then fullscreen, then double native. So vertical with
     * fullscreen still yields a vertical layout, and fullscreen with double native yields the
     * fullscreen layout.
     */
    private fun provideNativeAdLayout(): Int = when {
        isVerticalScrollEnabled && isDoubleNativeEnabled -> LayoutIds.native_ad_entire_view_vertical_with_media_content
        isVerticalScrollEnabled -> LayoutIds.native_ad_entire_view_mediation_vertical
        isFullscreenEnabled -> LayoutIds.native_ad_entire_view_fullscreen_mediation
        isDoubleNativeEnabled -> LayoutIds.native_ad_entire_view_with_media_content
        else -> LayoutIds.native_ad_entire_view_mediation_new
    }

    /**
     * Keep these branches in the same order as provideNativeAdLayout so that each root ID matches
     * the layout chosen there.
     */
    private fun provideRootLayout(): Int = when {
        isVerticalScrollEnabled && isDoubleNativeEnabled -> LayoutIds.ac_native_ad_entire_vertical_view_with_media_content
        isVerticalScrollEnabled -> LayoutIds.ac_native_ad_entire_vertical_view
        isFullscreenEnabled -> fullscreenLayout()
        isDoubleNativeEnabled -> LayoutIds.ac_native_ad_entire_view_with_mc
        else -> LayoutIds.nativeRootView
    }
}
