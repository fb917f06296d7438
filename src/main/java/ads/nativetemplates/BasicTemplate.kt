package ads.nativetemplates

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.NativeResourcesModelBuilder

/**
 * Inline template with no header or report icon. It enables the double native renderer together
 * with the double subtitle.
 */
internal class BasicTemplate : AdTemplate<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {

        // Strings are resolved now through context.getString, so a bad resource id throws
        // Resources.NotFoundException here rather than when the ad is drawn.
        val model = NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.getContentFrameId())
            .withNativeRootId(resources.getRootLayoutId())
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
            .withLayoutId(resources.getInlineLayout())
            .withDefaultIconImageDrawableId(resources.getPartnerIcon())
            .withTextStyleId(resources.getHeadlineStyle())
            .withPrivacyInformationIconImageId(resources.getPrivacyIconId())
            .withTitleDefaultText(context.getString(resources.getFeedAdsLabel()))
            .withCallToActionStyleId(resources.getTitleStyleW75())
            .withDoubleNativeRenderer(enabled = true)
            .withDoubleSubtitleEnabled(true)
        // Applied after the chain so the transparent colours take the place of anything the chain
        // set.
        if (isNeedTransparentBackground) {
            model.withBackgroundColor(Color.TRANSPARENT)
            model.withAdLayoutBackgroundColor(Color.TRANSPARENT)
        }
        return model
    }
}
