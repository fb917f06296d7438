/*
 * Produces a VastResourcesModelBuilder for the in-house VAST layout taken from the resource
 * provider. The builder receives a header, icon, title, subtitle and body, a media container for
 * the video (vastContainerId), an overlay with its own CTA view and brown style, a video-play
 * drawable, and a call to action with a stroke background. The hint overlay and transparency are
 * added only when their flags are true. Ids, styles and default strings come from the
 * AdResourceProvider, and colors, strings and the corner radius are resolved through the Context.
 */
package ads.render

import android.content.Context
import android.graphics.Color
import ads.mediation.VastResourcesModelBuilder
import app.config2.AdResourceProvider

/**
 * Open, and typed to VastResourcesModelBuilder rather than NativeResourcesModelBuilder, so its
 * builder methods differ slightly (withHeaderIconView, withIconDefaultDrawableId).
 */
open class NativeSettingsFactory : TemplateFactory<VastResourcesModelBuilder>() {

    /**
     * Every string and color used below is looked up eagerly, so a missing resource throws here
     * rather than later during rendering.
     */
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): VastResourcesModelBuilder {
        // The layout comes from resources.inHouseVastLayout, not from a fixed R.layout constant as
        // in the NativeResourcesModelBuilder factories.
        return VastResourcesModelBuilder(resources.inHouseVastLayout)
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
            .withOverlayCtaId(resources.overlayCtaId)
            .withOverlayCtaStyleId(resources.brownTitleStyle)
            .withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            .withOverlayCtaText(context.getString(resources.ctaText))
            .withOverlayHintId(resources.overlayHintId)
            .also {
                // When false, the overlay hint id is set but no hint drawable, style or text is
                // set.
                if (isHintOverlayEnabled) {
                    // Uses the swipe icon with the hint text, the same pairing as
                    // VastPrebidFactory.
                    it.withOverlayHintDrawableId(resources.swipeIcon)
                        .withOverlayHintStyleId(resources.yellowTextStyle)
                        .withOverlayHintText(context.getString(resources.hintText))
                }
            }
            .withVideoPlayDrawableId(resources.videoIcon)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withCallToActionStyleId(resources.titleStyleW)
            .withCallToActionDrawableId(resources.strokeButtonBackground)
            .withCallToActionDefaultText(context.getString(resources.callToActionText))
            .also {
                // Last in the chain; a true flag sets both background colors to transparent on the
                // builder that is returned.
                if (isNeedTransparentBackground) {
                    // withAdLayoutBackgroundColor is chained on the result of withBackgroundColor,
                    // and the result of the whole block is discarded; also returns the original
                    // builder.
                    it.withBackgroundColor(Color.TRANSPARENT)
                        .withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
