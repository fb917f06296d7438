/*
 * Sets up a NativeResourcesModelBuilder for a single native ad in the vertical feed. It shares the
 * base view ids and nativeAdLayout with NativeBuilderFactory. It adds a top control with its own
 * background color and a root background color, and it enables the double subtitle without setting
 * the double renderer flag. A new builder is created on each call to create and is returned
 * unbuilt.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context

import com.common.models.NativeResourcesModelBuilder

import mobi.garlavel.config.ProjectR

class SingleNativeBuilderFactory : DoubleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {

    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder =
        NativeResourcesModelBuilder().apply {
            nativeAdLayoutId(resources.nativeAdLayoutId)
            nativeRootId(resources.nativeAdRootId)

            iconImageId(resources.nativeAdIconViewId)
            iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            titleId(resources.nativeAdTitleViewId)
            subtitleId(resources.nativeAdSubtitleViewId)
            subtitleStyleId(resources.nativeAdSubtitleStyleId)
            subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)

            layout(resources.nativeAdLayout)

            // titleAdBackgroundColor is a color resource resolved here with getColor, so the
            // builder receives an ARGB Int rather than a resource id.
            topControlBackgroundColor(context.getColor(resources.titleAdBackgroundColor))
            defaultIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            topControlId(resources.topControlsId)

            textId(resources.nativeAdTextViewId)
            textStyleId(resources.nativeAdTextStyleId)
            titleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            callToActionStyleId(resources.nativeAdCallToActionStyleId)
            backgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
            // setIsDoubleNativeRenderer is never called in this factory, so that flag keeps
            // whatever value the builder starts with.
            setIsDoubleSubtitleEnabled(true)
        }
}
