/*
 * Builds the VAST video ad model on a VastResourcesModelBuilder, starting from the provider's
 * inHouseVastLayout. It covers the same fields as VastAdBuilder and adds a media container id for
 * the video and a play icon drawable. Some setters have other names on this builder type,
 * withHeaderIconView and withIconDefaultDrawableId. isHintOverlayEnabled decides whether the
 * overlay hint gets a drawable, a style and text. isNeedTransparentBackground makes both
 * background colors transparent. ExtendedVideoAdBuilder calls this and then resets the layout and
 * styles.
 */
package ads.builders

import android.content.Context
import android.graphics.Color
import ads.mediation.VastResourcesModelBuilder
import app.config2.AdResourceProvider

open class VideoAdBuilder : AdBuilder<VastResourcesModelBuilder>() {
    override fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean,
                        isNeedTransparentBackground : Boolean): VastResourcesModelBuilder {
        // The overlay background color goes through context.getColor, so
        // withOverlayBackgroundColorId receives a color value rather than a resource id.
        return VastResourcesModelBuilder(layoutId = resources.inHouseVastLayout)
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
            .apply {
                // When the flag is disabled, the hint keeps only the view id from
                // withOverlayHintId above.
                if (isHintOverlayEnabled) {
                    withOverlayHintDrawableId(resources.swipeIcon)
                    withOverlayHintStyleId(resources.yellowTextStyle)
                    withOverlayHintText(context.getString(resources.hintText))
                }
            }
            .withVideoPlayDrawableId(resources.videoIcon)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withCallToActionStyleId(resources.titleStyleW)
            .withCallToActionDrawableId(resources.strokeButtonBackground)
            .withCallToActionDefaultText(context.getString(resources.callToActionText))
            .apply {
                // Without the flag, no background color is set; both transparent calls happen only
                // when it is true.
                if (isNeedTransparentBackground) {
                    withBackgroundColor(Color.TRANSPARENT)
                    withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
