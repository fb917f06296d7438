/*
 * Sets up the resource builder for the replies surface the same way the comments provider does,
 * with one difference. The root view ID is the replies one, while the layout is still the comments
 * layout. The view IDs and extra keys are the same, so both providers yield models that the same
 * Applovin view holder can read. Renderer choice follows the same rule: vertical scroll without
 * double native gets the feed renderer, and everything else gets V2.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import res.LayoutIds
import res.ViewIds

/** Provides renderer for replies scent in case of Applovin mediation */
object ApplovinMediationRepliesRendererProvider {
    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean,
    ): NativeRenderer<*> {
        val rootViewId = LayoutIds.nativeRootViewReplies
        val titleViewId = ViewIds.tv_native_ad_title
        val bodyViewId = ViewIds.tv_native_ad_body
        val advertiserTextViewId = ViewIds.tv_brand_name
        val iconImageViewId = ViewIds.ac_native_ad_icon_image
        val mediaContentViewId = ViewIds.active_media_content
        val callToActionViewId = ViewIds.ac_btn_call_to_action
        // Each extra is added before build() below, so the renderer's view holder can look up each
        // view by these keys.
        with(nativeResourceBuilder) {
            layout = LayoutIds.native_ad_entire_view_comments
            addExtra("EXTRA_APPLOVIN_ROOT_VIEW", rootViewId)
            addExtra("EXTRA_APPLOVIN_TITLE_VIEW", titleViewId)
            addExtra("EXTRA_APPLOVIN_BODY_VIEW", bodyViewId)
            addExtra("EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW", advertiserTextViewId)
            addExtra("EXTRA_APPLOVIN_ICON_IMAGE_VIEW", iconImageViewId)
            addExtra("EXTRA_MEDIA_CONTENT_VIEW", mediaContentViewId)
            addExtra("EXTRA_APPLOVIN_CTA_VIEW", callToActionViewId)
        }
        // If double native is on, V2 is always chosen, even when vertical scroll is on.
        return if (isVerticalScrollEnabled && !isDoubleNativeEnabled)
            ApplovinNativeRendererV2NewFeed(nativeResourceBuilder.build())
        else ApplovinNativeRendererV2(nativeResourceBuilder.build(), isDoubleNativeEnabled)
    }
}
