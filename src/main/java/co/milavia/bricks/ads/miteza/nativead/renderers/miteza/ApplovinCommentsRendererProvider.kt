/*
 * Sets up a native resource builder for the comments placement and picks the AppLovin renderer
 * that will draw the ad. It sets the comments layout and registers each child view id under its
 * extra key. It then builds the resource model and passes it to one of two renderers.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza

import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeRenderer
import resources.LayoutIds
import resources.ViewIds

object ApplovinCommentsRendererProvider {

    fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
        isFullscreenEnabled: Boolean,
        isBlurEnabled: Boolean
    ): NativeRenderer<*> {

        val rootLayoutId = LayoutIds.commentsRoot
        val titleViewId = ViewIds.title
        val bodyViewId = ViewIds.body
        val advertiserViewId = ViewIds.advertiserText
        val iconViewId = ViewIds.iconImage
        val mediaContentViewId = ViewIds.mediaContent
        val optionsViewId = ViewIds.options
        val callToActionViewId = ViewIds.ctaButton

        val nativeLayout = LayoutIds.commentsNativeAd

        nativeResourceBuilder.layout = nativeLayout
        nativeResourceBuilder.addExtra("EXTRA_APPLOVIN_ROOT_VIEW", rootLayoutId)
        nativeResourceBuilder.addExtra("EXTRA_APPLOVIN_TITLE_VIEW", titleViewId)
        nativeResourceBuilder.addExtra("EXTRA_APPLOVIN_BODY_VIEW", bodyViewId)
        nativeResourceBuilder.addExtra("EXTRA_APPLOVIN_ADVERTISER_TEXT_VIEW", advertiserViewId)
        nativeResourceBuilder.addExtra("EXTRA_APPLOVIN_ICON_IMAGE_VIEW", iconViewId)
        nativeResourceBuilder.addExtra("EXTRA_MEDIA_CONTENT_VIEW", mediaContentViewId)
        nativeResourceBuilder.addExtra("EXTRA_OPTIONS_VIEW", optionsViewId)
        nativeResourceBuilder.addExtra("EXTRA_APPLOVIN_CTA_VIEW", callToActionViewId)
        // Only vertical scroll without double native takes the feed renderer. Every other mix,
        // including vertical plus double, goes to ApplovinNativeRenderer with just the double
        // flag, so fullscreen and blur stay off and CTA resizing keeps its default there.
        return if (isVerticalScrollEnabled && !isDoubleNativeEnabled) {
            ApplovinNativeRendererNewFeed(nativeResourceBuilder.build())
        } else {
            ApplovinNativeRenderer(nativeResourceBuilder.build(), isDoubleNativeEnabled)
        }
    }
}
