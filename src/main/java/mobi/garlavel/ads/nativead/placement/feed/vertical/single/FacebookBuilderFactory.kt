/*
 * Configures a NativeResourcesModelBuilder for a single native ad in the vertical feed. It uses
 * the nativeAdLayout layout with the common ids and styles for icon, title, subtitle, text, rating
 * and call to action, plus a top-controls area and a root background color. Each setter returns
 * the builder, so the whole chain is the value of create, and colors, strings and the icon radius
 * are resolved through the Context when create runs.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.config.ProjectR

class FacebookBuilderFactory : SingleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) = NativeResourcesModelBuilder()
        .layout(resources.nativeAdLayout)
        .nativeAdLayoutId(resources.nativeAdLayoutId)
        .nativeRootId(resources.nativeAdRootId)
        .iconImageId(resources.nativeAdIconViewId)
        .iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
        .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
        .titleId(resources.nativeAdTitleViewId)
        .titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
        .subtitleId(resources.nativeAdSubtitleViewId)
        .subtitleStyleId(resources.nativeAdSubtitleStyleId)
        .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
        .textId(resources.nativeAdTextViewId)
        .ratingTextId(resources.nativeAdRatingTextViewId)
        .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
        .callToActionId(resources.nativeAdCallToActionViewId)
        .callToActionStyleId(resources.nativeAdCallToActionStyleId)
        .textStyleId(resources.nativeAdTextStyleId)
        .topControlBackgroundColor(context.getColor(resources.titleAdBackgroundColor))
        .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
        .topControlId(resources.topControlsId)
        .backgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
        .setIsDoubleSubtitleEnabled(true)
}
