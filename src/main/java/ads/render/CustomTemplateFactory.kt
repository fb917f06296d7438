/*
 * Builds an inline native-ad configuration close to BaseVastFactory's, with a top-control area
 * that has its own black background and the double-subtitle option switched on. Ids, styles and
 * default strings come from the AdResourceProvider, and colors, strings and the corner-radius
 * dimension are resolved through the Context. No title style is set here. The privacy icon is set
 * further down the chain than in the base factory. Transparency, if requested, is applied as the
 * final step.
 */
package ads.render

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider

/**
 * Not open, so unlike BaseVastFactory this configuration cannot be extended through super.create.
 */
class CustomTemplateFactory : TemplateFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // The no-argument builder constructor is used, so the layout comes from the later
        // withLayoutId(resources.inlineLayout) call.
        return NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withIconImageId(resources.iconId)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withTitleId(resources.titleId)
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withLayoutId(resources.inlineLayout)
            .withTopControlBackgroundColor(context.getColor(resources.blackColor))
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withTopControlId(resources.topControlsLayoutId)
            .withTextId(resources.bodyTextId)
            .withBackgroundColor(context.getColor(resources.whiteColor))
            .withTextStyleId(resources.headlineStyle)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withCallToActionStyleId(resources.titleStyleW75)
            .withDoubleSubtitleEnabled(true)
            .also {
                // Runs after withBackgroundColor(white), so a true flag gives transparent
                // backgrounds on the same builder; the black top-control color is left as set.
                if (isNeedTransparentBackground) {
                    it.withBackgroundColor(Color.TRANSPARENT)
                        .withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
