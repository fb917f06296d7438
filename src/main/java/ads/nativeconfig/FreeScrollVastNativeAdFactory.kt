/*
 * Configures the free-scroll VAST layout, passing its layout resource to the builder constructor
 * rather than through withLayoutId. Setup runs in three stages on one builder. First come the
 * header, title, text and overlay views, then the optional hint content, then rating, call to
 * action and report icon. The same background rule as the extended factory follows. Unlike the
 * other factories shown, it takes its title default from titleText and also sets a default
 * call-to-action text.
 */
package ads.nativeconfig

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.util2.dpToPx
import com.americasbestpics.R

class FreeScrollVastNativeAdFactory : NativeAdFactory<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedHighlighAdContainer: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {
        // withOverlayBackgroundColorId receives a resolved color int from context.getColor, not a
        // resource id. The overlay hint view id is set even when no hint content is added below.
        val nativeModelBuilder = NativeResourcesModelBuilder(R.layout.native_ad_free_scroll_vast_prebid)
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withDefaultIconImageDrawableId(resources.brandIcon)
            .withIconCornerRadius(context.getResources().getDimension(resources.iconCornerRadius))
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

        // The hint drawable, style and text are set only when this flag is true.
        // AdSlotListProvider omits the argument, so the default of true applies there and the hint
        // content is filled in.
        if (isHintOverlayEnabled) {
            nativeModelBuilder
                .withOverlayHintDrawableId(resources.swipeUpIcon)
                .withOverlayHintStyleId(resources.yellowTextStyle)
                .withOverlayHintText(context.getString(resources.hintText))
        }

        // As in the if blocks, this chain's result is not reassigned. nativeModelBuilder is what
        // the method returns.
        nativeModelBuilder
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withCallToActionStyleId(resources.titleStyleW)
            .withCallToActionDrawableId(resources.strokeButtonBackground)
            .withCallToActionDefaultText(context.getString(resources.callToActionText))
            .withReportIconViewId(resources.reportIconId)
            .withReportIconDrawableRes(resources.horizontalDotsIcon)

        // With both flags true, only Color.TRANSPARENT is applied and the padding is left alone.
        // With only the highlight flag, the safety color and zero vertical padding are used
        // instead.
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
