/*
 * Produces the resources model for the free-scroll inline layout. It maps the provider's view ids
 * and styles and adds a header, a report icon and a call-to-action background drawable. It uses
 * the brand icon as the default icon and marks the builder as not a double-native renderer. A
 * white background is set first, and the transparency branch may set it again afterwards.
 */
package ads.nativetemplates

import android.content.Context
import android.graphics.Color
import app.config2.AdResourceProvider
import ads.mediation.NativeResourcesModelBuilder

internal class ExtendedTemplate : AdTemplate<NativeResourcesModelBuilder>() {
    override fun create(
        context: Context,
        resources: AdResourceProvider,
        isHintOverlayEnabled: Boolean,
        isNeedTransparentBackground: Boolean,
    ): NativeResourcesModelBuilder {

        // The background colour is resolved to a colour value through context.getColor inside this
        // chain. When isNeedTransparentBackground is true, the branch below calls
        // withBackgroundColor again after the chain with Color.TRANSPARENT, so the order of these
        // two steps matters. feedAdsLabel supplies both the header text and the default title.
        // isHintOverlayEnabled is not read.
        val model = NativeResourcesModelBuilder()
            .withNativeAdLayoutId(resources.contentFrameId)
            .withNativeRootId(resources.rootLayoutId)
            .withPrivacyInformationIconImageId(resources.privacyIconId)
            .withIconImageId(resources.iconId)
            .withIconCornerRadius(context.resources.getDimension(resources.iconCornerRadius))
            .withTitleId(resources.titleId)
            .withSubtitleId(resources.subtitleId)
            .withSubtitleStyleId(resources.captionStyle)
            .withSubtitleText(context.getString(resources.subtitleText))
            .withTextId(resources.bodyTextId)
            .withRatingTextId(resources.ratingInfoId)
            .withRatingTextStyleId(resources.darkGreyCaptionStyle)
            .withCallToActionId(resources.callToActionButtonId)
            .withLayoutId(resources.inlineFreeScrollLayout)
            .withReportIconViewId(resources.reportIconId)
            .withReportIconDrawableRes(resources.horizontalDotsIcon)
            .withHeaderId(resources.headerId)
            .withHeaderText(context.getString(resources.feedAdsLabel))
            .withHeaderStyleId(resources.bodyStyleWhite60)
            .withTitleDefaultText(context.getString(resources.feedAdsLabel))
            .withHeaderIconImageDrawableId(resources.partnerIcon)
            .withHeaderIconViewId(resources.avatarViewId)
            .withBackgroundColor(context.getColor(resources.whiteColor))
            .withDefaultIconImageDrawableId(resources.brandIcon)
            .withDoubleNativeRenderer(false)
            .withTextStyleId(resources.headlineStyle)
            .withCallToActionStyleId(resources.titleStyleW75)
            .withCallToActionDrawableId(resources.buttonBackgroundImage)

        // Only this branch sets the ad layout background, and it sets it to Color.TRANSPARENT.
        // Without borders, the white colour above is the only background set.
        if (isNeedTransparentBackground) {
            model.withBackgroundColor(Color.TRANSPARENT)
            model.withAdLayoutBackgroundColor(Color.TRANSPARENT)
        }

        return model
    }
}
