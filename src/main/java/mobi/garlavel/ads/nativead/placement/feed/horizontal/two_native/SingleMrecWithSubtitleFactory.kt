/*
 * Configures a NativeResourcesModelBuilder for a single native ad with the double subtitle enabled
 * and a top-control area colored from ProjectR.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.config.ProjectR

/**
 * create resolves both colors with context.getColor at call time, so the result follows the
 * Context passed in, and a missing color id throws Resources.NotFoundException.
 */
class SingleMrecWithSubtitleFactory : DoubleHorizontalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {
    /**
     * Sets the same ids as SingleMrecFactory in a different order, but omits titleStyleId. It adds
     * topControlId and a top-control background resolved from
     * fullscreenNativeVastAdRootBackgroundColorId, and ends with setIsDoubleSubtitleEnabled(true).
     * isHintOverlayEnabled is not read.
     */
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): NativeResourcesModelBuilder =
        NativeResourcesModelBuilder()
            .nativeAdLayoutId(resources.nativeAdLayoutId)
            .nativeRootId(resources.nativeAdRootId)
            .iconImageId(resources.nativeAdIconViewId)
            .iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            .titleId(resources.nativeAdTitleViewId)
            .subtitleId(resources.nativeAdSubtitleViewId)
            .subtitleStyleId(resources.nativeAdSubtitleStyleId)
            .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .ratingTextId(resources.nativeAdRatingTextViewId)
            .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            .callToActionId(resources.nativeAdCallToActionViewId)
            .layout(resources.nativeAdLayout)
            .topControlBackgroundColor(context.getColor(resources.fullscreenNativeVastAdRootBackgroundColorId))
            .defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            .topControlId(resources.topControlsId)
            .textId(resources.nativeAdTextViewId)
            .backgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
            .textStyleId(resources.nativeAdTextStyleId)
            .titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .callToActionStyleId(resources.nativeAdCallToActionStyleId)
            .setIsDoubleSubtitleEnabled(true)
}
