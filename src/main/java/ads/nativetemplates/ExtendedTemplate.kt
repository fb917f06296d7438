package ads.nativetemplates

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.NativeResourcesModelBuilder

/**
 * Free-scroll template with a header and a report icon. Among the templates shown, it is the only
 * one that turns the double native renderer off. It uses the brand icon as the default icon, while
 * the header keeps the partner icon.
 */
internal class ExtendedTemplate : AdTemplate<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {

        // The white background set in this chain is only a default for when borders are off.
        val model = NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.getContentFrameId())
            .withNativeRootId(resources.getRootLayoutId())
            .withPrivacyInformationIconImageId(resources.getPrivacyIconId())
            .withIconImageId(resources.getIconId())
            .withIconCornerRadius(context.resources.getDimension(resources.getIconCornerRadius()))
            .withTitleId(resources.getTitleId())
            .withSubtitleId(resources.getSubtitleId())
            .withSubtitleStyleId(resources.getCaptionStyle())
            .withSubtitleText(context.getString(resources.getSubtitleText()))
            .withTextId(resources.getBodyTextId())
            .withRatingTextId(resources.getRatingInfoId())
            .withRatingTextStyleId(resources.getDarkGreyCaptionStyle())
            .withCallToActionId(resources.getCallToActionButtonId())
            .withLayoutId(resources.getInlineFreeScrollLayout())
            .withReportIconViewId(resources.getReportIconId())
            .withReportIconDrawableRes(resources.getHorizontalDotsIcon())
            .withHeaderId(resources.getHeaderId())
            .withHeaderText(context.getString(resources.getFeedAdsLabel()))
            .withHeaderStyleId(resources.getBodyStyleWhite60())
            .withTitleDefaultText(context.getString(resources.getFeedAdsLabel()))
            .withHeaderIconImageDrawableId(resources.getPartnerIcon())
            .withHeaderIconViewId(resources.getAvatarViewId())
            .withBackgroundColor(context.getColor(resources.getWhiteColor()))
            .withDefaultIconImageDrawableId(resources.getBrandIcon())
            .withDoubleNativeRenderer(false)
            .withTextStyleId(resources.getHeadlineStyle())
            .withCallToActionStyleId(resources.getTitleStyleW75())
            .withCallToActionDrawableId(resources.getDefaultButtonBackground())

        // Must stay after the chain. The white withBackgroundColor above gives way to transparent
        // only because this later call replaces it. Moved earlier, white would remain behind
        // bordered ads.
        if (isNeedTransparentBackground) {
            model.withBackgroundColor(Color.TRANSPARENT)
            model.withAdLayoutBackgroundColor(Color.TRANSPARENT)
        }

        return model
    }
}
