/*
 * Configures a NativeResourcesModelBuilder for rich-media ads in the vertical feed on the in-house
 * VAST layout. It has the usual icon, title, subtitle, text, rating and call-to-action ids, a
 * header with avatar, a report icon, and the single-renderer flag set to false. It sets no
 * background color and no call-to-action drawable. Unlike FacebookBuilderFactory and
 * NativeBuilderFactory, it also sets a title style.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

class RichMediaBuilderFactory : SingleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder =
        NativeResourcesModelBuilder()
            .layout(R.layout.native_ad_in_house_vast)
            .nativeAdLayoutId(resources.nativeAdLayoutId)
            .nativeRootId(resources.nativeAdRootId)
            .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            .iconImageId(resources.nativeAdIconViewId)
            .iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            .titleId(resources.nativeAdTitleViewId)
            .titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .subtitleId(resources.nativeAdSubtitleViewId)
            .subtitleStyleId(resources.nativeAdSubtitleStyleId)
            .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .textId(resources.nativeAdTextViewId)
            .ratingTextId(resources.nativeAdRatingTextViewId)
            .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            .callToActionId(resources.nativeAdCallToActionViewId)
            .textStyleId(resources.nativeAdTextStyleId)
            .titleStyleId(resources.nativeAdHeaderStyleId)
            .callToActionStyleId(resources.nativeAdCallToActionStyleId)
            .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .headerId(resources.nativeAdHeaderTextViewId)
            .headerText(context.getString(resources.nativeAdHeaderTextId))
            .headerStyleId(resources.nativeAdHeaderStyleId)
            .headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .headerIconViewId(resources.nativeAdHeaderAvatarViewId)
            .setIsDoubleNativeRenderer(false)
            .reportIconViewId(resources.verticalScrollReportIconViewId)
            .reportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
}
