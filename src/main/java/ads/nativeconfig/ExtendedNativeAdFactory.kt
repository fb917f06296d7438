/*
 * Produces the extended native layout builder used by most feed renderers. Each ad view id, text
 * style, drawable and default text is mapped from the resource provider onto a new
 * NativeResourcesModelBuilder. Two flags then pick at most one background treatment, and the
 * builder is returned.
 */
package ads.nativeconfig

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.util2.dpToPx

class ExtendedNativeAdFactory : NativeAdFactory<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedHighlighAdContainer: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {
        // The title default and the header text both come from feedAdsLabel. The icon corner
        // radius is read through getDimension, which gives the dimension as a pixel float.
        val nativeModelBuilder = NativeResourcesModelBuilder()
            .withLayoutId(resources.inlineFreeScrollLayout)
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withIconImageId(resources.iconId)
            .withIconCornerRadius(context.getResources().getDimension(resources.iconCornerRadius))
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withTitleId(resources.titleId)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withTextId(resources.bodyTextId)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withCallToActionStyleId(resources.titleStyleW)
            .withTextStyleId(resources.bodyStyle)
            .withReportIconViewId(resources.reportIconId)
            .withReportIconDrawableRes(resources.horizontalDotsIcon)
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withCallToActionDrawableId(resources.strokeButtonBackground)
            .withDefaultIconImageDrawableId(resources.brandIcon)
            .withDoubleNativeRenderer(false)

        // Transparency is checked first, so with both flags true only the two TRANSPARENT colors
        // are set and the highlight is skipped. With both flags false, neither background setter
        // is called here.
        if (isNeedTransparentBackground) {
            nativeModelBuilder
                .withBackgroundColor(Color.TRANSPARENT)
                .withAdLayoutBackgroundColor(Color.TRANSPARENT)
        } else if (isNeedHighlighAdContainer) {
            // The highlight takes its ad layout color from safetyBackgroundColor and converts 0
            // dp, so the vertical padding becomes zero pixels.
            nativeModelBuilder
                .withAdLayoutBackgroundColor(
                    context.getColor(resources.safetyBackgroundColor)
                )
                .withAdLayoutVerticalPaddingPx(0.dpToPx())
        }

        // The chains inside the if branches are not reassigned. nativeModelBuilder itself is what
        // the method hands back, and the wrapping factory builds on top of it.
        return nativeModelBuilder
    }
}
