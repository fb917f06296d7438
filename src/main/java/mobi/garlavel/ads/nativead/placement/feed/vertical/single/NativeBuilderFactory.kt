/*
 * Builds the vertical-scroll variant of the single native ad configuration. The layout comes from
 * the verticalScroll resources, and the chain adds a report icon, a header with text, style and
 * avatar, a call-to-action drawable and a default icon drawable. No background color is set here.
 * NativeBuilderWhiteFactory starts from this same chain and adds one, so a change here also
 * reaches that factory.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.config.ProjectR

class NativeBuilderFactory : SingleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean) = NativeResourcesModelBuilder()
        .layout(resources.verticalScrollNativeAdLayout)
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
        .textStyleId(resources.verticalScrollNativeAdTextStyleId)
        .ratingTextId(resources.nativeAdRatingTextViewId)
        .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
        .callToActionId(resources.nativeAdCallToActionViewId)
        .callToActionStyleId(resources.verticalScrollNativeAdCallToActionStyleId)
        .reportIconViewId(resources.verticalScrollReportIconViewId)
        .reportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
        .headerId(resources.nativeAdHeaderTextViewId)
        .headerText(context.getString(resources.nativeAdHeaderTextId))
        .headerStyleId(resources.nativeAdHeaderStyleId)
        .headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
        .headerIconViewId(resources.nativeAdHeaderAvatarViewId)
        .callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
        .defaultIconImageDrawableId(resources.nativeAdDefaultIconImageDrawableId)
        .setIsDoubleNativeRenderer(false)
}
