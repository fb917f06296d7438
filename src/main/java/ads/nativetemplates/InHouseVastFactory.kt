/*
 * Builds the model for an in-house ad in the fixed in-house VAST layout from R, using one fluent
 * chain on NativeResourcesModelBuilder and a trailing apply for transparency. Compared with the
 * in-house factory, it adds a header with an avatar view and a report icon, gives the title the
 * white header style, and switches the double native renderer off. It sets no top-control or
 * background colors of its own.
 */
package ads.nativetemplates

import android.content.Context
import android.graphics.Color

import com.americasbestpics.R

import app.config2.AdResourceProvider

import ads.mediation.NativeResourcesModelBuilder

class InHouseVastFactory : AdTemplate<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {
        // Each with call returns the builder, so the chain's final value is the builder that apply
        // receives and create returns.
        return NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withTitleId(resources.titleId)
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withTextId(resources.bodyTextId)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withTextStyleId(resources.headlineStyle)
            .withTitleStyleId(resources.bodyStyleWhite60)
            .withCallToActionStyleId(resources.titleStyleW75)
            .withLayoutId(R.layout.native_ad_in_house_vast)
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withSubtitleText(context.getString(resources.subtitleText))
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withDoubleNativeRenderer(false)

            .withReportIconViewId(resources.reportIconId)
            .withReportIconDrawableRes(resources.horizontalDotsIcon)

            .apply {
                // Because no background color is set earlier in this chain, the only background
                // colors this factory gives the builder are the transparent ones set here when the
                // flag is true.
                if (isNeedTransparentBackground) {
                    withBackgroundColor(Color.TRANSPARENT)
                    withAdLayoutBackgroundColor(Color.TRANSPARENT)
                }
            }
    }
}
