/*
 * Builds a native ad resource model for the free-scroll inline layout in one builder chain fed by
 * an AdResourceProvider. Compared with DefaultAdBuilder, it adds a header row with label text,
 * style, partner icon and avatar view. It also adds a report icon with its drawable and a
 * call-to-action background drawable. It uses brandIcon as the fallback icon and sets no title
 * style. The Context resolves string, dimension and color ids into values as the chain runs.
 */
package ads.builders

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider

class ExtendedDefaultAdBuilder : AdBuilder<NativeResourcesModelBuilder>() {
    override fun create(context: Context,
                        resources: AdResourceProvider,
                        isHintOverlayEnabled: Boolean,
                        isNeedTransparentBackground : Boolean): NativeResourcesModelBuilder {
        // The header text and the title default text both resolve the same feedAdsLabel string.
        return NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withTitleId(resources.titleId)
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withTextId(resources.bodyTextId)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withLayoutId(resources.inlineFreeScrollLayout)
            .withReportIconViewId(resources.reportIconId)
            .withReportIconDrawableRes(resources.horizontalDotsIcon)
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withDefaultIconImageDrawableId(resources.brandIcon)
            .withDoubleNativeRenderer(false)
            .withBackgroundColor(context.getColor(resources.whiteColor))
            .withTextStyleId(resources.headlineStyle)
            .withCallToActionStyleId(resources.titleStyleW75)
            .withCallToActionDrawableId(resources.buttonBackgroundImage)
            .apply {
                // Transparency is applied last, after the white background color, and it also
                // clears the ad layout background. Without the flag, only the white color is set.
                if (isNeedTransparentBackground) {
                    withBackgroundColor(Color.TRANSPARENT)
                    withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
