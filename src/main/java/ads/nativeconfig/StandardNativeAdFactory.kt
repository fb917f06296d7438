/*
 * Configures the standard inline native layout. On top of the usual view ids and styles, it adds a
 * top control strip with a dark blue background, a white overall background and double subtitles.
 * Afterwards it applies the same transparent-or-highlight rule as the extended factory.
 * AdSlotListProvider uses the result for one renderer.
 */
package ads.nativeconfig

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.util2.dpToPx

class StandardNativeAdFactory : NativeAdFactory<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedHighlighAdContainer: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {
        // The background color is set to white here and may be set again to transparent below. The
        // top control background and the double subtitle setting are never touched by the flags.
        val nativeModelBuilder = NativeResourcesModelBuilder()
            .withLayoutId(resources.inlineLayout)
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
            .withCallToActionStyleId(resources.titleStyleW75)
            .withTextStyleId(resources.headlineStyle)
            .withTopControlBackgroundColor(context.getColor(resources.darkBlueColor))
            .withDefaultIconImageDrawableId(resources.partnerIcon)
            .withTopControlId(resources.topControlsLayoutId)
            .withBackgroundColor(context.getColor(resources.whiteColor))
            .withDoubleSubtitleEnabled(true)

        // This branch runs after the white background above, so when transparency is requested,
        // the builder's last background call is TRANSPARENT. With both flags true, only this
        // branch runs and no padding is set.
        if (isNeedTransparentBackground) {
            nativeModelBuilder
                .withBackgroundColor(Color.TRANSPARENT)
                .withAdLayoutBackgroundColor(Color.TRANSPARENT)
        } else if (isNeedHighlighAdContainer) {
            nativeModelBuilder
                .withAdLayoutBackgroundColor(
                    context.getColor(resources.safetyBackgroundColor)
                )
                .withAdLayoutVerticalPaddingPx(0.dpToPx())
        }

        return nativeModelBuilder
    }
}
