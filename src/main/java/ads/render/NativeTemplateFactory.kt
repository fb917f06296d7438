/*
 * Produces a VastResourcesModelBuilder for the double-VAST layout taken from the resource
 * provider, parallel to DoubleVastPrebidFactory but with a media container and a video-play
 * drawable. The builder gets a header, icon, title, subtitle and body, an overlay without its own
 * CTA view id or style, an optional tap-style hint, and a call to action with default text. The
 * double native renderer, hint-on-top and keep-call-to-action options are switched on.
 * Transparency is the last, flag-dependent step.
 */
package ads.render

import android.content.Context
import android.graphics.Color
import ads.mediation.VastResourcesModelBuilder
import app.config2.AdResourceProvider

/**
 * Final class producing the VastResourcesModelBuilder type, so callers get the VAST builder API
 * instead of the native one.
 */
class NativeTemplateFactory : TemplateFactory<VastResourcesModelBuilder>() {

    /**
     * The isHintOverlayEnabled default of true is inherited from TemplateFactory.create; overrides
     * cannot declare their own defaults.
     */
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): VastResourcesModelBuilder {
        // The layout comes from resources.doubleVastLayout, supplied through the constructor.
        return VastResourcesModelBuilder(resources.doubleVastLayout)
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconView(resources.avatarViewId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withIconDefaultDrawableId(resources.brandIcon)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withTitleId(resources.titleId)
            .withTitleStyleId(resources.boldTitleStyle)
            .withTitleDefaultText(context.getString(resources.titleText))
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withTextId(resources.bodyTextId)
            .withTextStyleId(resources.secondaryBodyStyle)
            .withMediaLayoutId(resources.vastContainerId)
            .withOverlayGroupId(resources.overlayGroupId)
            .withOverlayBackgroundId(resources.backgroundOverlayId)
            .withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
            .withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            .withOverlayCtaText(context.getString(resources.ctaText))
            .withOverlayHintId(resources.overlayHintId)
            .also {
                // With the flag false, only the overlay hint id is set, with no drawable, style or
                // text.
                if (isHintOverlayEnabled) {
                    // The tap-button icon with the comments CTA text, as in
                    // DoubleVastPrebidFactory.
                    it.withOverlayHintDrawableId(resources.tapButtonIcon)
                        .withOverlayHintStyleId(resources.yellowTextStyle)
                        .withOverlayHintText(context.getString(resources.commentsCtaText))
                }
            }
            .withVideoPlayDrawableId(resources.videoIcon)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withCallToActionStyleId(resources.titleStyleWhite60)
            .withCallToActionDefaultText(context.getString(resources.callToActionText))
            .withDoubleNativeRenderer(true)
            .withHintDrawableOnTop(true)
            .withKeepCallToAction(true)
            .also {
                // On a true flag, both background colors are set to transparent after every other
                // setting in the chain.
                if (isNeedTransparentBackground) {
                    it.withBackgroundColor(Color.TRANSPARENT)
                        .withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
