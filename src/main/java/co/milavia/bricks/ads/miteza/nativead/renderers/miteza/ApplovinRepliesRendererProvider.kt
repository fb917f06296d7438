/*
 * Picks and configures the AppLovin native renderer for a replies placement. It first stores the
 * layout and the eight view ids in the resource builder as extras under ApplovinViewHolder's keys,
 * which is where the view holders read them back. It then chooses the renderer class from the
 * scroll and double-native flags.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import resources.LayoutIds
import resources.ViewIds

object ApplovinRepliesRendererProvider {
    /**
     * Must run before any holder is created, because fillFromResources casts every one of these
     * extras and throws when one is absent.
     */
    fun provideRenderer(nativeResourceBuilder: NativeResourcesModelBuilder, isVerticalScrollEnabled: Boolean, isDoubleNativeEnabled: Boolean, isFullscreenEnabled: Boolean, isBlurEnabled: Boolean): NativeRenderer<*> {
        val nativeRootViewId = LayoutIds.nativeRoot
        val nativeTitleViewId = ViewIds.titleView
        val nativeBodyViewId = ViewIds.bodyView
        val advertiserTextViewId = ViewIds.advertiserView
        val iconImageViewId = ViewIds.iconImageView
        val mediaContentViewId = ViewIds.mediaContentView
        val optionsContentViewGroupId = ViewIds.optionsView
        val callToActionButtonId = ViewIds.ctaView

        nativeResourceBuilder.layout = LayoutIds.nativeAdLayout
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_ROOT_VIEW, nativeRootViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_TITLE_VIEW, nativeTitleViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_BODY_VIEW, nativeBodyViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW, advertiserTextViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_ICON_IMAGE_VIEW, iconImageViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_MEDIA_CONTENT_VIEW, mediaContentViewId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_OPTIONS_VIEW, optionsContentViewGroupId)
        nativeResourceBuilder.addExtra(ApplovinViewHolder.EXTRA_APPLOVIN_CTA_VIEW, callToActionButtonId)

        // Only vertical scroll without double native gives the feed renderer, with fullscreen left
        // at its false default. For example, scroll=true and double=true gives
        // ApplovinNativeRenderer(…, true), and scroll=false gives it with the double-native flag
        // as passed.
        return if (isVerticalScrollEnabled && !isDoubleNativeEnabled) {
            ApplovinNativeRendererNewFeed(
                nativeResourceBuilder.build()
            )
        } else {
            ApplovinNativeRenderer(
                nativeResourceBuilder.build(),
                isDoubleNativeEnabled
            )
        }
    }
}
