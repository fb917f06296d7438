/*
 * Builds the model for an in-house native ad as one fluent chain on NativeResourcesModelBuilder.
 * Each with call returns the builder that the next call works on, and a trailing apply handles
 * transparency. The layout comes from the resource provider's in-house layout, and the title falls
 * back to the feed-ads label. The model also sets top-control colors, a white background and the
 * double-subtitle mode.
 */
package ads.nativetemplates

import android.content.Context
import android.graphics.Color

import app.config2.AdResourceProvider

import ads.mediation.NativeResourcesModelBuilder

class InHouseFactory : AdTemplate<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // The chain starts from a builder with no layout argument; the layout is supplied later
        // through withLayoutId, and the content frame is supplied through withNativeAdLayoutId.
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
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withTextId(resources.bodyTextId)
            .withTextStyleId(resources.headlineStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withCallToActionStyleId(resources.titleStyleW75)
            .withLayoutId(resources.inHouseVastLayout)
            .withTopControlId(resources.topControlsLayoutId)
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withTopControlBackgroundColor(context.getColor(resources.darkBlueColor))
            .withBackgroundColor(context.getColor(resources.whiteColor))
            .withDoubleSubtitleEnabled(true)
            .apply {
                // This block runs after the white withBackgroundColor call in the chain, so with
                // the flag set withBackgroundColor is called again with Color.TRANSPARENT. The ad
                // layout background is set only on this path.
                if (isNeedTransparentBackground) {
                    withBackgroundColor(Color.TRANSPARENT)
                    withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
