/*
 * Builds the native ad model for VAST prebid ads. The layout from R is a constructor argument, and
 * every other value comes from the AdResourceProvider. Besides the header, icon, title, subtitle,
 * body, rating and call-to-action views, it configures an overlay group with a background color, a
 * call-to-action and a hint. isHintOverlayEnabled decides whether the hint gets a drawable, a
 * style and text. isNeedTransparentBackground makes both background colors transparent.
 * FullscreenVastAdBuilder starts from this result.
 */
package ads.builders

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import com.americasbestpics.R

open class VastAdBuilder : AdBuilder<NativeResourcesModelBuilder>() {
    override fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean,
                        isNeedTransparentBackground: Boolean): NativeResourcesModelBuilder {
        // The overlay background gets a color value resolved by context.getColor, not a resource
        // id, even though the setter's name ends in Id.
        return NativeResourcesModelBuilder(layout = R.layout.native_ad_vast_prebid)
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withDefaultIconImageDrawableId(resources.brandIcon)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withTitleId(resources.titleId)
            .withTitleStyleId(resources.boldTitleStyle)
            .withTitleDefaultText(context.getString(resources.titleText))
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withTextId(resources.bodyTextId)
            .withTextStyleId(resources.secondaryBodyStyle)
            .withOverlayGroupId(resources.overlayGroupId)
            .withOverlayBackgroundId(resources.backgroundOverlayId)
            .withOverlayBackgroundColorId(context.getColor(resources.overlayBackgroundColor))
            .withOverlayCtaId(resources.overlayCtaId)
            .withOverlayCtaStyleId(resources.brownTitleStyle)
            .withOverlayCtaDrawableId(resources.overlayCtaDrawableId)
            .withOverlayCtaText(context.getString(resources.ctaText))
            .withOverlayHintId(resources.overlayHintId)
            .apply {
                // With the flag off, the overlay hint keeps only the view id set by
                // withOverlayHintId; this builder gives it no drawable, style or text.
                if (isHintOverlayEnabled) {
                    withOverlayHintDrawableId(resources.swipeIcon)
                    withOverlayHintStyleId(resources.yellowTextStyle)
                    withOverlayHintText(context.getString(resources.hintText))
                }
            }
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withCallToActionStyleId(resources.titleStyleW)
            .withCallToActionDrawableId(resources.strokeButtonBackground)
            .withCallToActionDefaultText(context.getString(resources.callToActionText))
            .apply {
                // When the flag is false, no background color is set at all, unlike
                // DefaultAdBuilder, which starts from white.
                if (isNeedTransparentBackground) {
                    withBackgroundColor(Color.TRANSPARENT)
                    withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
