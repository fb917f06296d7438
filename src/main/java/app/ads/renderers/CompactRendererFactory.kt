/*
 * Fills a NativeResourcesModelBuilder for the compact comment layout: it maps view ids from the
 * AdResourceProvider and resolves colors, dimensions and strings through the Context at creation
 * time. The result goes to appodealRichMediaRenderer in RendererListBuilder.
 */
package app.ads.renderers

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider

/**
 * Service class for creating pre-configured NativeResourcesModelBuilders
 */
class CompactRendererFactory : RendererFactory<NativeResourcesModelBuilder>() {


    /**
     * Resolves resources eagerly, so it must run with a Context whose theme and locale are the
     * ones the ad should show.
     */
    override fun create(
        context: Context, resources: AdResourceProvider, isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean
    ): NativeResourcesModelBuilder {
        // The feedAdsLabel string fills both the title default text and the header text, and
        // partnerIcon serves as both the default icon and the header icon. The background starts
        // as the white color resource.
        val builder = NativeResourcesModelBuilder()
                .withLayoutId(resources.commentItemVastLayout)
                .withNativeAdLayoutId(resources.contentFrameId)
                .withNativeRootId(resources.rootLayoutId)
                .withBackgroundColor(context.getColor(resources.whiteColor))
                .withPrivacyInformationIconImageId(resources.privacyIconId)
                .withIconImageId(resources.iconId)
                .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
                .withDefaultIconImageDrawableId(resources.partnerIcon)
                .withTitleStyleId(resources.bodyStyleWhite60)
                .withTitleDefaultText(context.getString(resources.feedAdsLabel))
                .withTitleId(resources.titleId)
                .withSubtitleId(resources.subtitleId)
                .withSubtitleStyleId(resources.captionStyle)
                .withSubtitleText(context.getString(resources.subtitleText))
                .withTextId(resources.bodyTextId)
                .withTextStyleId(resources.headlineStyle)
                .withRatingTextId(resources.ratingInfoId)
                .withRatingTextStyleId(resources.darkGreyCaptionStyle)
                .withCallToActionStyleId(resources.titleStyleW75)
                .withCallToActionId(resources.callToActionButtonId)
                .withHeaderId(resources.headerId)
                .withHeaderText(context.getString(resources.feedAdsLabel))
                .withHeaderStyleId(resources.bodyStyleWhite60)
                .withHeaderIconImageDrawableId(resources.partnerIcon)
                .withHeaderIconViewId(resources.avatarViewId)

        // Runs after the white background is set, so a transparent request replaces it; both the
        // card and the ad layout backgrounds are cleared.
        if (isNeedTransparentBackground) {
            builder.withBackgroundColor(Color.TRANSPARENT)
            builder.withAdLayoutBackgroundColor(Color.TRANSPARENT)
        }

        return builder
    }
}
