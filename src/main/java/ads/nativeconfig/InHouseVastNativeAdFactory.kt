/*
 * Configures the in-house VAST layout on a new builder, with the layout fixed to a resource from
 * the app's R class rather than taken from the resource provider. It maps view ids, styles and
 * default texts, then applies the shared background rule: transparent first, otherwise highlight.
 * AdSlotListProvider uses the result for a single renderer.
 */
package ads.nativeconfig

import android.content.Context
import android.graphics.Color
import ads.mediation.NativeResourcesModelBuilder
import app.config2.AdResourceProvider
import app.util2.dpToPx
import com.americasbestpics.R

class InHouseVastNativeAdFactory : NativeAdFactory<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedHighlighAdContainer: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {
        // The title uses bodyStyleWhite60, the same style as the header. partnerIcon serves as
        // both the default icon and the header icon. No call-to-action drawable or default
        // call-to-action text is set here.
        val nativeModelBuilder = NativeResourcesModelBuilder()
            .withLayoutId(R.layout.native_ad_in_house_vast)
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withIconCornerRadius(context.getResources().getDimension(resources.iconCornerRadius))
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

        // With transparent and highlight both true, the result is two TRANSPARENT colors and no
        // padding change. With only the highlight true, the result is the safetyBackgroundColor
        // and zero vertical padding. With neither flag set, no background setters run.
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
