package ads.nativetemplates

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.NativeResourcesModelBuilder
import com.americasbestpics.R

/**
 * Double rich-media template. Unlike the others shown, it fixes its layout to
 * R.layout.rich_media_native_ad_double_vast instead of reading one from the resource provider.
 */
internal class DoubleVastTemplate : AdTemplate<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {

        // The feed ads label fills both the header text and the default title. The partner icon
        // serves as both the default icon and the header icon.
        val model = NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.getContentFrameId())
            .withNativeRootId(resources.getRootLayoutId())
            .withPrivacyInformationIconImageId(resources.getPrivacyIconId())
            .withIconImageId(resources.getIconId())
            .withIconCornerRadius(context.resources.getDimension(resources.getIconCornerRadius()))
            .withTitleId(resources.getTitleId())
            .withSubtitleId(resources.getSubtitleId())
            .withSubtitleStyleId(resources.getCaptionStyle())
            .withTextId(resources.getBodyTextId())
            .withRatingTextId(resources.getRatingInfoId())
            .withRatingTextStyleId(resources.getDarkGreyCaptionStyle())
            .withCallToActionId(resources.getCallToActionButtonId())
            .withTextStyleId(resources.getHeadlineStyle())
            .withTitleStyleId(resources.getBodyStyleWhite60())
            .withCallToActionStyleId(resources.getTitleStyleW75())
            .withTitleDefaultText(context.getString(resources.getFeedAdsLabel()))
            .withDefaultIconImageDrawableId(resources.getPartnerIcon())
            .withSubtitleText(context.getString(resources.getSubtitleText()))
            .withHeaderId(resources.getHeaderId())
            .withHeaderText(context.getString(resources.getFeedAdsLabel()))
            .withHeaderStyleId(resources.getBodyStyleWhite60())
            .withHeaderIconImageDrawableId(resources.getPartnerIcon())
            .withHeaderIconViewId(resources.getAvatarViewId())
            .withLayoutId(R.layout.rich_media_native_ad_double_vast)
            .withDoubleNativeRenderer(true)

        // Runs after the chain, so the transparent values replace any background the chain set.
        // Both the outer background and the ad layout background turn transparent.
        if (isNeedTransparentBackground) {
            model.withBackgroundColor(Color.TRANSPARENT)
            model.withAdLayoutBackgroundColor(Color.TRANSPARENT)
        }

        return model
    }
}
