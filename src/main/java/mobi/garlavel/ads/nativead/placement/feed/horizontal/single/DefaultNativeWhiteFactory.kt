/*
 * Builds a feed native ad configuration that uses the vertical-scroll layout, a report icon and a
 * header row with avatar and text. A new builder is filled from ProjectR ids, with strings and the
 * background color resolved through the Context when create runs. Compared with
 * DefaultNativeFactory, it adds header, report icon and call-to-action drawable settings. It also
 * uses a different default icon resource and sets no title style.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.config.ProjectR

class DefaultNativeWhiteFactory :
    SingleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder {
        // The header text string is read twice, once for headerText and once for titleDefaultText,
        // so both show the same localized text.
        return NativeResourcesModelBuilder()
            .nativeAdLayoutId(resources.nativeAdLayoutId)
            .nativeRootId(resources.nativeAdRootId)
            .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            .iconImageId(resources.nativeAdIconViewId)
            .iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            .titleId(resources.nativeAdTitleViewId)
            .subtitleId(resources.nativeAdSubtitleViewId)
            .subtitleStyleId(resources.nativeAdSubtitleStyleId)
            .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .textId(resources.nativeAdTextViewId)
            .ratingTextId(resources.nativeAdRatingTextViewId)
            .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            .callToActionId(resources.nativeAdCallToActionViewId)
            .layout(resources.verticalScrollNativeAdLayout)
            .reportIconViewId(resources.verticalScrollReportIconViewId)
            .reportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
            .headerId(resources.nativeAdHeaderTextViewId)
            .headerText(context.getString(resources.nativeAdHeaderTextId))
            .headerStyleId(resources.nativeAdHeaderStyleId)
            .titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .headerIconViewId(resources.nativeAdHeaderAvatarViewId)
            .defaultIconImageDrawableId(resources.nativeAdDefaultIconImageDrawableId)
            .setIsDoubleNativeRenderer(false)
            .backgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
            .textStyleId(resources.nativeAdTextStyleId)
            .callToActionStyleId(resources.nativeAdCallToActionStyleId)
            .callToActionDrawableId(resources.defaultAdCallToActionDrawableId)
    }
}
